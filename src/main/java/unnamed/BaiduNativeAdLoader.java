package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.List;

public class BaiduNativeAdLoader extends BiddingAdLoader2 {
    public NativeResponse response;

    public final BaiduNativeManager nativeManager;

    public BaiduNativeAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adListener, NativeAdInfo adInfo, String extra) {
        super(context, adSource, positionConfigItem, adListener, adInfo, extra);
        nativeManager = new BaiduNativeManager(context, extras);
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = createRequestBuilder().build();
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                StringDecoder.decode("");
                if (list != null && list.size() != 0) {
                    response = list.get(0);
                    if (isTypeFive()) {
                        final double ecpmDouble = parsePrice(response.getECPMLevel());
                        recordEcpm(ecpmDouble);
                    }
                    adData = new BaiduNativeAd2(context, response, adListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    reportLoadError(StringDecoder.decode(""));
                    finishLoad();
                }

            }

            @Override
            public void onNativeFail(int i, String s) {
                String message = i + StringDecoder.decode("") + s;
                StringDecoder.decode("");
                reportLoadError(message);
                finishLoad();
            }

            @Override
            public void onNoAd(int i, String s) {
                String message = i + StringDecoder.decode("") + s;
                StringDecoder.decode("");
                reportLoadError(message);
                finishLoad();
            }

            @Override
            public void onVideoDownloadSuccess() {
                StringDecoder.decode("");
            }

            @Override
            public void onVideoDownloadFailed() {
                StringDecoder.decode("");
            }

            @Override
            public void onLpClosed() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        // reads the wrapped SDK ad object from the response by field name
        return ReflectUtils.reflect(response).field(StringDecoder.decode("")).get();
    }

    @Override
    public Object getAdObject() {
        return response;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void show(Activity activity) {
        if (adData != null) {
            if (adData instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) adData).setContext(activity);
            }
            adData.setDisposer(new AdDisposer(adListener, null) {
                @Override
                public void dispose() {
                    super.dispose();
                }
            });
        }
        status = 2;
        markShown();
    }

    @Override
    public boolean isBidding() {
        return super.isBidding();
    }
}
