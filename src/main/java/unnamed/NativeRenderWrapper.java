package unnamed;

import com.cyridor.yun.component.views.style.INativeAdRender;

/** The app's render of a native ad as a GDT loader hands it on (BaseInterstitialAd.wrapNativeRender). */
public class NativeRenderWrapper implements INativeAdRender {

    public final INativeAdRender render;

    public NativeRenderWrapper(INativeAdRender render) {
        this.render = render;
    }
}
