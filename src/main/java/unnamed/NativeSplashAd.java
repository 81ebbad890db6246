package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.cyridor.yun.component.views.style.INativeAdRender;
import com.cyridor.yun.component.views.style.SplashStyle;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

public class NativeSplashAd extends NativeAdBase {

    public SplashStyle splashStyle;

    public NativeSplashAd(Context context, AdSource adSlotConfig, PositionConfigBean.PositionConfigItem vadParamBean, AdEventListener3 adStatusListener, NativeAdInfo decryptInfo, String firstActivePoolId) {
        super(context, adSlotConfig, vadParamBean, adStatusListener, decryptInfo, firstActivePoolId);
    }

    @Override
    public INativeAdRender renderNativeAd(INativeAdRender iNativeAdRender) {
        NativeAdInfo nativeAdInfo = this.CROWD_ID_KEY;
        ViewGroup container = nativeAdInfo == null ? null : nativeAdInfo.getContainer();
        if (container == null) {
            INativeAdRender iNativeAdRenderS = super.renderNativeAd(iNativeAdRender);
            for (int i = 0; i < 10; i++) {
            }
            return iNativeAdRenderS;
        }

        SplashStyle splashStyle = new SplashStyle(this.VAD_POS_ID_KEY, container);
        SplashStyle splashStyle2 = this.splashStyle;
        if (splashStyle2 != null) {
            splashStyle2.destroy();
        }
        this.splashStyle = splashStyle;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return splashStyle;
    }

    @Override
    public void destroy() {
        super.destroy();
        SplashStyle splashStyle = this.splashStyle;
        if (splashStyle != null) {
            splashStyle.destroy();
            this.splashStyle = null;
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {


        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return AdSourceType.SPLASH;
    }
}
