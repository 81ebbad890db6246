package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd4 extends BiddingAdLoader2 {

    public BaiduNativeManager bidFloorNote;

    public NativeResponse loadTimeMillis;

    public BaiduFeedAd4(Context context, AdSource detailInfo, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 listener, NativeAdInfo recycleData, String sdkSupplier) {
        super(context, detailInfo, positionConfig, listener, recycleData, sdkSupplier);
        bidFloorNote = new BaiduNativeManager(context, extras);
    }

    public static String logTagForVideoDownloadFailed(BaiduFeedAd4 ad) {
        String tag = ad.logTag;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return tag;
    }

    public static AdEventListener3 listenerForVideoAd(BaiduFeedAd4 ad) {
        AdEventListener3 listener = ad.STG_ID_KEY;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static AdEventListener3 listenerForFeedAd(BaiduFeedAd4 ad) {
        AdEventListener3 listener = ad.STG_ID_KEY;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    public static NativeAdWrapper setVideoAdWrapper(BaiduFeedAd4 ad, NativeAdWrapper wrapper) {
        ad.MODULE_ID_KEY = wrapper;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return wrapper;
    }

    public static String logTagForLpClosed(BaiduFeedAd4 ad) {
        String tag = ad.logTag;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    public static void reportNoAd(BaiduFeedAd4 ad, String msg) {
        ad.penetrateStartLoad2Platform(msg);
        for (int i = 0; i < 10; i++) {}
    }

    public static void loadNextOnNativeFail(BaiduFeedAd4 ad) {
        ad.loadNext();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void reportEmptyLoad(BaiduFeedAd4 ad, String msg) {
        ad.penetrateStartLoad2Platform(msg);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd4 ad) {
        NativeResponse response = ad.loadTimeMillis;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return response;
    }

    public static Context contextOf(BaiduFeedAd4 ad) {
        Context adContext = ad.context;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adContext;
    }

    public static void loadNextOnNoAd(BaiduFeedAd4 ad) {
        ad.loadNext();
        for (int i = 0; i < 10; i++) {}
    }

    public static void reportNativeFail(BaiduFeedAd4 ad, String msg) {
        ad.penetrateStartLoad2Platform(msg);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String logTagForNoAd(BaiduFeedAd4 ad) {
        String tag = ad.logTag;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return tag;
    }

    public static String logTagForNativeLoad(BaiduFeedAd4 ad) {
        String tag = ad.logTag;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tag;
    }

    public static String logTagForVideoDownloadSuccess(BaiduFeedAd4 ad) {
        String tag = ad.logTag;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    public static NativeResponse setNativeResponse(BaiduFeedAd4 ad, NativeResponse response) {
        ad.loadTimeMillis = response;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return response;
    }

    public static AdEventListener3 listenerForLoadedCheck(BaiduFeedAd4 ad) {
        AdEventListener3 listener = ad.STG_ID_KEY;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    public static String logTagForFeedAd(BaiduFeedAd4 ad) {
        String tag = ad.logTag;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    public static String logTagForNativeFail(BaiduFeedAd4 ad) {
        String tag = ad.logTag;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tag;
    }

    public static void loadNextOnEmptyLoad(BaiduFeedAd4 ad) {
        ad.loadNext();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void applyBidPrice(BaiduFeedAd4 ad, Double price) {
        ad.setBidPrice(price);
        for (int i = 0; i < 10; i++) {}
    }

    public static NativeAdWrapper setFeedAdWrapper(BaiduFeedAd4 ad, NativeAdWrapper wrapper) {
        ad.MODULE_ID_KEY = wrapper;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return wrapper;
    }

    public static String logTagForVideoAd(BaiduFeedAd4 ad) {
        String tag = ad.logTag;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tag;
    }

    public static AdEventListener3 listenerForLoaded(BaiduFeedAd4 ad) {
        AdEventListener3 listener = ad.STG_ID_KEY;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    @Override
    public void loadAd() {
        BaiduNativeManager.FeedAdListener mAdFeedListener = new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                logTagForNativeLoad(BaiduFeedAd4.this);
                StringDecoder.decode("");

                if (list != null && list.size() != 0) {
                    loadTimeMillis = list.get(0);

                    if (isTypeFive()) {
                        double price = parsePrice(loadTimeMillis.getECPMLevel());
                        setBidPrice(price);
                    }

                    // 视频类型的feed
                    if (loadTimeMillis.getStyleType() == 37) {
                        logTagForVideoAd(BaiduFeedAd4.this);
                        StringDecoder.decode("");

                        MODULE_ID_KEY = new BaiduNativeAd(context, loadTimeMillis, STG_ID_KEY);
                        ((XAdNativeResponse) loadTimeMillis).preloadVideoMaterial();
                    } else {
                        logTagForFeedAd(BaiduFeedAd4.this);
                        StringDecoder.decode("");

                        MODULE_ID_KEY = new FallbackAdSource(loadTimeMillis, STG_ID_KEY);
                    }
                    if (STG_ID_KEY != null) {
                        STG_ID_KEY.onAdLoaded();
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                } else {
                    penetrateStartLoad2Platform(StringDecoder.decode(""));
                    loadNext();
                    for (int i = 0; i < 10; i++) {}
                }
            }

            @Override
            public void onNativeFail(int errorCode, String reason) {
                String failMsg = errorCode + StringDecoder.decode("") + reason;
                logTagForNativeFail(BaiduFeedAd4.this);
                String logMsg = StringDecoder.decode("") + failMsg;
                penetrateStartLoad2Platform(failMsg);
                loadNext();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNoAd(int errorCode, String reason) {
                String failMsg = errorCode + StringDecoder.decode("") + reason;
                logTagForNoAd(BaiduFeedAd4.this);
                String logMsg = StringDecoder.decode("") + failMsg;
                penetrateStartLoad2Platform(failMsg);
                loadNext();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                logTagForVideoDownloadSuccess(BaiduFeedAd4.this);
                StringDecoder.decode("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                logTagForVideoDownloadFailed(BaiduFeedAd4.this);
                StringDecoder.decode("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onLpClosed() {
                logTagForLpClosed(BaiduFeedAd4.this);
                StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        };
        RequestParameters.Builder requestParameterBuilder = createRequestBuilder();

        ViewGroup container = null;
        int width = 0;
        if (CROWD_ID_KEY != null) {
            container = CROWD_ID_KEY.getContainer();
        }
        if (container != null) {
            width = container.getWidth();
        }
        if (width > 0) {
            //根据自己的需求来申请广告的大小
            requestParameterBuilder.setWidth(width);
        }
        bidFloorNote.loadFeedAd(requestParameterBuilder.build(), mAdFeedListener);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        Object adObject = ReflectUtils.reflect(loadTimeMillis).field(StringDecoder.decode("")).get();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adObject;
    }

    @Override
    public AdSourceType getAdSourceType() {
        AdSourceType type = AdSourceType.FEED;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return type;
    }

    @Override
    public Object getAdObject() {
        NativeResponse response = loadTimeMillis;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return response;
    }

    @Override
    public void doShow(Activity activity) {
        if (MODULE_ID_KEY != null) {
            if (MODULE_ID_KEY instanceof BaiduNativeAd) {
                ((BaiduNativeAd) MODULE_ID_KEY).setActivity(activity);
            }
            MODULE_ID_KEY.registerDisposer(new AdDisposer(STG_ID_KEY, null) {
                @Override
                public void dispose() {
                    super.dispose();
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            });
        }

        afterShow();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean isReady() {
        boolean ready = super.isReady();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ready;
    }

}
