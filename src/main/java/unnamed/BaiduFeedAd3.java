package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd3 extends BiddingAdLoader2 {

    public NativeResponse nativeResponse;
    public BaiduNativeManager nativeManager;

    public BaiduFeedAd3(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 eventListener, NativeAdInfo nativeAdInfo, String position) {
        super(context, adSource, positionConfigItem, eventListener, nativeAdInfo, position);
        nativeManager = new BaiduNativeManager(context, extras);
    }

    @Override
    public void loadAd() {
        RequestParameters request = createRequestBuilder().build();
        nativeManager.loadFeedAd(request, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNoAd(int code, String message) {
                String error = code + StringDecoder.decode("") + message;
                BaiduFeedAd3.getNoAdTag(BaiduFeedAd3.this);
                StringDecoder.decode("");
                BaiduFeedAd3.reportFailure(BaiduFeedAd3.this, error);
                BaiduFeedAd3.finishNoAd(BaiduFeedAd3.this);
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                BaiduFeedAd3.getLoadedTag(BaiduFeedAd3.this);
                StringDecoder.decode("");
                if (list == null || list.size() == 0) {
                    BaiduFeedAd3.failLoad(BaiduFeedAd3.this, StringDecoder.decode(""));
                    BaiduFeedAd3.finishLoad(BaiduFeedAd3.this);
                    return;
                }
                BaiduFeedAd3.setNativeResponse(BaiduFeedAd3.this, list.get(0));
                if (isTypeFive()) {
                    double cpm = parsePrice(BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                    BaiduFeedAd3.reportEcpm(BaiduFeedAd3.this, cpm);
                }

                if (BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getStyleType() == 37) {
                    BaiduFeedAd3.getVideoAdTag(BaiduFeedAd3.this);
                    StringDecoder.decode("");
                    BaiduFeedAd3.setAdSource(BaiduFeedAd3.this, new BaiduNativeAd(BaiduFeedAd3.getContext(BaiduFeedAd3.this), BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this), BaiduFeedAd3.getAdConfig(BaiduFeedAd3.this)));
                    // 预加载视频物料
                    XAdNativeResponse response = (XAdNativeResponse) BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this);

                    response.preloadVideoMaterial();
                } else {
                    BaiduFeedAd3.getNativeAdTag(BaiduFeedAd3.this);
                    StringDecoder.decode("");
                    BaiduFeedAd3.setFallbackSource(BaiduFeedAd3.this, new FallbackAdSource(BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this), BaiduFeedAd3.getFallbackConfig(BaiduFeedAd3.this)));
                }
                if (BaiduFeedAd3.getRequestConfig(BaiduFeedAd3.this) != null) {
                    BaiduFeedAd3.getCallbackConfig(BaiduFeedAd3.this).onAdLoaded();
                }

            }

            @Override
            public void onNativeFail(int i, String s) {
                String err = i + StringDecoder.decode("") + s;
                BaiduFeedAd3.getNativeFailTag(BaiduFeedAd3.this);
                StringDecoder.decode("");
                BaiduFeedAd3.failWithMessage(BaiduFeedAd3.this, err);
                BaiduFeedAd3.finishLoading(BaiduFeedAd3.this);
            }

            @Override
            public void onLpClosed() {
                BaiduFeedAd3.getLpClosedTag(BaiduFeedAd3.this);
                StringDecoder.decode("");
            }

            @Override
            public void onVideoDownloadSuccess() {
                BaiduFeedAd3.getVideoSuccessTag(BaiduFeedAd3.this);
                StringDecoder.decode("");
            }

            @Override
            public void onVideoDownloadFailed() {
                BaiduFeedAd3.getVideoFailedTag(BaiduFeedAd3.this);
                StringDecoder.decode("");
            }
        });
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void onHostActivityDestroy(Activity activity) {
        if (MODULE_ID_KEY != null) {
            if (MODULE_ID_KEY instanceof BaiduNativeAd) {
                BaiduNativeAd ba = (BaiduNativeAd) MODULE_ID_KEY;
                ba.setContext(activity);
            }
            MODULE_ID_KEY.addDisposer(new AdDisposer(STG_ID_KEY, null) {
                @Override
                public void dispose() {
                    super.dispose();
                }
            });
        }
        VADPOS_NAME_KEY = 2;
        clearState();
    }

    @Override
    public boolean isBidding() {
        return super.isBidding();
    }
    public static String getVideoFailedTag(BaiduFeedAd3 instance) {
        return instance.mTag;
    }
    public static AdEventListener3 getAdConfig(BaiduFeedAd3 instance) {
        return instance.STG_ID_KEY;
    }
    public static AdEventListener3 getFallbackConfig(BaiduFeedAd3 instance) {
        return instance.STG_ID_KEY;
    }
    public static AdExcitationBean setAdSource(BaiduFeedAd3 instance, AdExcitationBean exc) {
        instance.MODULE_ID_KEY = exc;
        return exc;
    }
    public static String getLpClosedTag(BaiduFeedAd3 instance) {
        return instance.mTag;
    }
    public static void reportFailure(BaiduFeedAd3 instance, String message) {
        instance.recordError(message);
    }
    public static void finishLoading(BaiduFeedAd3 instance) {
        instance.completeLoad();
    }
    public static void failLoad(BaiduFeedAd3 instance, String message) {
        instance.recordError(message);
    }
    public static NativeResponse getNativeResponse(BaiduFeedAd3 instance) {
        return instance.nativeResponse;
    }
    public static Context getContext(BaiduFeedAd3 instance) {
        return instance.context;
    }
    public static void finishNoAd(BaiduFeedAd3 instance) {
        instance.completeLoad();
    }
    public static void failWithMessage(BaiduFeedAd3 instance, String message) {
        instance.recordError(message);
    }
    public static String getNoAdTag(BaiduFeedAd3 instance) {
        return instance.mTag;
    }
    public static String getLoadedTag(BaiduFeedAd3 instance) {
        return instance.mTag;
    }
    public static String getVideoSuccessTag(BaiduFeedAd3 instance) {
        return instance.mTag;
    }
    public static NativeResponse setNativeResponse(BaiduFeedAd3 instance, NativeResponse response) {
        instance.nativeResponse = response;
        return response;
    }
    public static AdEventListener3 getRequestConfig(BaiduFeedAd3 instance) {
        return instance.STG_ID_KEY;
    }
    public static String getNativeAdTag(BaiduFeedAd3 instance) {
        return instance.mTag;
    }
    public static String getNativeFailTag(BaiduFeedAd3 instance) {
        return instance.mTag;
    }
    public static void finishLoad(BaiduFeedAd3 instance) {
        instance.completeLoad();
    }
    public static void reportEcpm(BaiduFeedAd3 instance, Double ecpm) {
        instance.sendEcpm(ecpm);
    }
    public static AdExcitationBean setFallbackSource(BaiduFeedAd3 instance, AdExcitationBean exc) {
        instance.MODULE_ID_KEY = exc;
        return exc;
    }
    public static String getVideoAdTag(BaiduFeedAd3 instance) {
        return instance.mTag;
    }
    public static AdEventListener3 getCallbackConfig(BaiduFeedAd3 instance) {
        return instance.STG_ID_KEY;
    }
}
