package unnamed;

import com.cyridor.yun.component.views.style.IInteractionAdRender;

/** The app's render of an interstitial ad as a GDT loader hands it on (BaseInterstitialAd.wrapInteractionRender). */
public class InteractionRenderWrapper implements IInteractionAdRender {

    public final IInteractionAdRender render;

    public InteractionRenderWrapper(IInteractionAdRender render) {
        this.render = render;
    }
}
