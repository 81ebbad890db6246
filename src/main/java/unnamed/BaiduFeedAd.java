package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流广告
 */
public class BaiduFeedAd extends BiddingAdLoader2 {

    public final BaiduNativeManager nativeManager;
    public NativeResponse nativeResponse;
    public BaiduFeedAd(Context context,
                       AdSource adData,
                       PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdEventListener3 adListener,
                       NativeAdInfo adContainer, String moduleId) {
        super(context, adData, positionConfigItem, adListener, adContainer, moduleId);
        nativeManager = new BaiduNativeManager(context, extras, true);
    }

    @Override
    public void loadAd() {
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        int appScreenHeight = (int) (appScreenWidth / 1.7777778f);
        RequestParameters requestParameters = createRequestBuilder()
                .setWidth(appScreenWidth)
                .setHeight(appScreenHeight)
                .build();
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                getCodeIdOnLoad(BaiduFeedAd.this);
                StringDecoder.decode("");
                if (list == null || list.size() == 0) {
                    String message = StringDecoder.decode("");
                    handleEmptyResult(BaiduFeedAd.this, message);
                    notifyLoadFinished(BaiduFeedAd.this);
                    for (int i = 0; i < 10; i++) {}
                    return;
                }
                setNativeResponse(BaiduFeedAd.this, list.get(0));
                if (isTypeFive()) {
                    double priceDouble = parsePrice(getResponse(BaiduFeedAd.this).getECPMLevel());
                    reportEcpm(BaiduFeedAd.this, priceDouble);
                }
                setAdWrapper(BaiduFeedAd.this, new BaiduNativeAd(getContext(BaiduFeedAd.this), getResponse(BaiduFeedAd.this), getAdDataForLoad(BaiduFeedAd.this)));
                //预加载视频
                ((XAdNativeResponse) getResponse(BaiduFeedAd.this)).preloadVideoMaterial();
                if (getAdData(BaiduFeedAd.this) != null) {
                    getAdListener(BaiduFeedAd.this).onAdLoaded();
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onNoAd(int errorCode, String
                    message) {
                String errorMessage = errorCode + StringDecoder.decode("") + message;
                getCodeIdOnNoAd(BaiduFeedAd.this);
                String logMessage = StringDecoder.decode("") + errorMessage;
                handleNoAd(BaiduFeedAd.this, errorMessage);
                notifyNoAdFinished(BaiduFeedAd.this);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onNativeFail(int errorCode, String
                    message) {
                String errorMessage = errorCode + StringDecoder.decode("") + message;
                getCodeIdOnNativeFail(BaiduFeedAd.this);
                String logMessage = StringDecoder.decode("") + errorMessage;
                handleFailure(BaiduFeedAd.this, errorMessage);
                finishAdLoading(BaiduFeedAd.this);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onLpClosed() {
                getCodeId(BaiduFeedAd.this);
                StringDecoder.decode("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                getCodeIdAfterVideo(BaiduFeedAd.this);
                StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                getCodeIdOnVideoFail(BaiduFeedAd.this);
                StringDecoder.decode("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        Object adObject = ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode(""))
                .get();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adObject;
    }

    @Override
    public AdSourceType getAdSourceType() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return AdSourceType.FEED;
    }

    @Override
    public Object getAdObject() {
        for (int i = 0; i < 10; i++) {}
        return nativeResponse;
    }


    @Override
    public void showAd(Activity activity) {
        if (adContainer == null || adContainer.getContainer() == null) {
            notifyFailure(StringDecoder.decode(""));
            releaseResources();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (wrapper != null) {
            if (wrapper instanceof BaiduNativeAd) {
                ((BaiduNativeAd) wrapper).setContext(activity);
            }
            wrapper.getCurrentSession(new AdDisposer(adListener, null) {
                @Override
                public void dispose() {
                    super.dispose();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            });
        }
        clearAdState();
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean isNativeAd() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    @Override
    public boolean isBidding() {
        boolean bidding = super.isBidding();
        for (int i = 0; i < 10; i++) {}
        return bidding;

    }

    public static void reportEcpm(final BaiduFeedAd baiduFeedAd, Double priceDouble) {
        baiduFeedAd.reportEcpmValue(priceDouble);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String getCodeId(final BaiduFeedAd baiduFeedAd) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return baiduFeedAd.title;
    }

    public static AdEventListener3 getAdListener(final BaiduFeedAd baiduFeedAd) {
        for (int i = 0; i < 10; i++) {}
        return baiduFeedAd.adListener;
    }

    public static String getCodeIdOnNoAd(final BaiduFeedAd baiduFeedAd) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return baiduFeedAd.title;
    }

    public static void notifyNoAdFinished(final BaiduFeedAd baiduFeedAd) {
        baiduFeedAd.releaseResources();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static String getCodeIdOnVideoFail(final BaiduFeedAd baiduFeedAd) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return baiduFeedAd.title;
    }

    public static AdEventListener3 getAdData(final BaiduFeedAd baiduFeedAd) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return baiduFeedAd.adListener;
    }

    public static void notifyLoadFinished(final BaiduFeedAd baiduFeedAd) {
        baiduFeedAd.releaseResources();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static String getCodeIdOnNativeFail(final BaiduFeedAd baiduFeedAd) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return baiduFeedAd.title;
    }

    public static AdExcitationBean setAdWrapper(final BaiduFeedAd baiduFeedAd, AdExcitationBean baiduNativeAd) {
        baiduFeedAd.wrapper = baiduNativeAd;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return baiduNativeAd;
    }

    public static String getCodeIdOnLoad(final BaiduFeedAd baiduFeedAd) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return baiduFeedAd.title;
    }

    public static AdEventListener3 getAdDataForLoad(final BaiduFeedAd baiduFeedAd) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return baiduFeedAd.adListener;
    }

    public static String getCodeIdAfterVideo(final BaiduFeedAd baiduFeedAd) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return baiduFeedAd.title;
    }

    public static void finishAdLoading(final BaiduFeedAd baiduFeedAd) {
        baiduFeedAd.releaseResources();
        for (int i = 0; i < 10; i++) {}
    }

    public static NativeResponse setNativeResponse(final BaiduFeedAd baiduFeedAd, NativeResponse list) {
        baiduFeedAd.nativeResponse = list;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return list;
    }

    public static void handleNoAd(final BaiduFeedAd baiduFeedAd, String message) {
        baiduFeedAd.notifyFailure(message);
        for (int i = 0; i < 10; i++) {}
    }

    public static void handleFailure(final BaiduFeedAd baiduFeedAd, String logMessage) {
        baiduFeedAd.notifyFailure(logMessage);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static NativeResponse getResponse(final BaiduFeedAd baiduFeedAd) {
        for (int i = 0; i < 10; i++) {}
        return baiduFeedAd.nativeResponse;
    }

    public static void handleEmptyResult(final BaiduFeedAd baiduFeedAd, String message) {
        baiduFeedAd.notifyFailure(message);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static Context getContext(final BaiduFeedAd baiduFeedAd) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return baiduFeedAd.context;
    }
}
