package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

/**
 * 百度开屏 Adapter 实现
 */
public class BaiduSplashAdapter extends BiddingAdLoader2 {

    public SplashAd bidFloorNote;

    public BaiduSplashAdapter(Context context, AdSource sourceInfo,
                              PositionConfigBean.PositionConfigItem mPositionConfigItem,
                              AdEventListener3 stgCallback, NativeAdInfo belongAdInfo, String cfgType) {
        super(context, sourceInfo, mPositionConfigItem, stgCallback, belongAdInfo, cfgType);
    }

    @Override
    public void fetchAd() {
        RequestParameters.Builder requestBuilder = createRequestBuilder()
            .setHeight(contextInfo.getResources().getConfiguration().screenHeightDp)
            .setWidth(contextInfo.getResources().getConfiguration().screenWidthDp)
            .addExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            .addExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            .addExtra(StringDecoder.decode(""), StringDecoder.decode(""));

        RequestParameters requestParameters = requestBuilder.build();
        bidFloorNote = new SplashAd(contextInfo.getApplicationContext(), targetId,
            requestParameters, new SplashInteractionListener() {
            @Override
            public void onAdExposed() {
                StringDecoder.decode("");
            }

            @Override
            public void onAdClick() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLoaded() {

            }

            @Override
            public void onLpClosed() {
                StringDecoder.decode("");
            }

            @Override
            public void onAdFailed(String reason) {
                StringDecoder.decode("");
                registerError(reason);
                stgAuxiliaryCallback();
            }

            @Override
            public void onAdPresent() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.reportShow();
                }
            }

            @Override
            public void onAdDismissed() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdSkip() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onAdCacheSuccess() {
                StringDecoder.decode("");
                if (isTypeFive()) {
                    double price = splashCalcEcpm(bidFloorNote.getECPMLevel());
                    registerBidPrice(price);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdCacheFailed() {

            }
        });
        bidFloorNote.load();
    }

    @Override
    public Object bidResponseData() throws Throwable {
        Object inner = ReflectUtils.reflect(bidFloorNote).field(StringDecoder.decode("")).get();
        return ReflectUtils.reflect(inner).field(StringDecoder.decode("")).get();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bidFloorNote != null) {
            bidFloorNote.destroy();
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public Object getAdObject() {
        return bidFloorNote;
    }

    @Override
    public void show(final Activity activity) {
        if (adContainerHolder.getContainer() == null) {
            logError(StringDecoder.decode(""));
            return;
        }
        bidFloorNote.show(adContainerHolder.getContainer());
    }

    @Override
    public boolean isBidding() {
        return super.isBidding();
    }
}
