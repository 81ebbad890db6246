package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流
 */
public class BaiduFeedAd2 extends BiddingAdLoader2 {

    public final BaiduNativeManager nativeManager;
    public NativeResponse nativeResponse;

    public BaiduFeedAd2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem mPositionConfigItem, AdEventListener3 adEventListener, NativeAdInfo nativeAdInfo, String channelId) {
        super(context, adSource, mPositionConfigItem, adEventListener, nativeAdInfo, channelId);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    public static AdExcitationBean cacheAd(BaiduFeedAd2 baiduFeedAd2, AdExcitationBean adExcitationBean) {
        baiduFeedAd2.MODULE_ID_KEY = adExcitationBean;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adExcitationBean;
    }

    public static void logMessage(BaiduFeedAd2 baiduFeedAd2, String string) {
        baiduFeedAd2.log(string);
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static Context contextOf(BaiduFeedAd2 baiduFeedAd2) {
        Context context = baiduFeedAd2.context;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return context;
    }

    public static void finishAd(BaiduFeedAd2 baiduFeedAd2) {
        baiduFeedAd2.clear();
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static String getDescription(BaiduFeedAd2 baiduFeedAd2) {
        String string = baiduFeedAd2.title;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return string;
    }

    public static void logFailure(BaiduFeedAd2 baiduFeedAd2, String string) {
        baiduFeedAd2.log(string);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static AdEventListener3 getAdSlot(BaiduFeedAd2 baiduFeedAd2) {
        AdEventListener3 adEventListener = baiduFeedAd2.STG_ID_KEY;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adEventListener;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd2 baiduFeedAd2) {
        NativeResponse nativeResponse = baiduFeedAd2.nativeResponse;
        for (int i = 0; i < 10; ++i) {
        }
        return nativeResponse;
    }

    public static void resetAd(BaiduFeedAd2 baiduFeedAd2) {
        baiduFeedAd2.clear();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static String getErrorDetail(BaiduFeedAd2 baiduFeedAd2) {
        String string = baiduFeedAd2.title;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return string;
    }

    public static String getLabel(BaiduFeedAd2 baiduFeedAd2) {
        String string = baiduFeedAd2.title;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return string;
    }

    public static void reportEcpm(BaiduFeedAd2 baiduFeedAd2, Double d) {
        baiduFeedAd2.setEcpm(d);
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static AdEventListener3 peekAdSlot(BaiduFeedAd2 baiduFeedAd2) {
        AdEventListener3 adEventListener = baiduFeedAd2.STG_ID_KEY;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adEventListener;
    }

    public static void stopAd(BaiduFeedAd2 baiduFeedAd2) {
        baiduFeedAd2.clear();
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void logNoAdError(BaiduFeedAd2 baiduFeedAd2, String string) {
        baiduFeedAd2.log(string);
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static NativeResponse setNativeResponse(BaiduFeedAd2 baiduFeedAd2, NativeResponse nativeResponse) {
        baiduFeedAd2.nativeResponse = nativeResponse;
        for (int i = 0; i < 10; ++i) {
        }
        return nativeResponse;
    }

    public static AdEventListener3 getSlotRef(BaiduFeedAd2 baiduFeedAd2) {
        AdEventListener3 adEventListener = baiduFeedAd2.STG_ID_KEY;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adEventListener;
    }

    public static String getTitleText(BaiduFeedAd2 baiduFeedAd2) {
        String string = baiduFeedAd2.title;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    public static String getSubtitle(BaiduFeedAd2 baiduFeedAd2) {
        String string = baiduFeedAd2.title;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = createRequestBuilder()
                .build();
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onNativeFail(int i, String string) {
                String string2 = i + StringDecoder.decode("") + string;
                getTitleText(BaiduFeedAd2.this);
                String string3 = StringDecoder.decode("") + string2;
                logMessage(BaiduFeedAd2.this, string2);
                stopAd(BaiduFeedAd2.this);
                if (1 << 26 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponseList) {
                getLabel(BaiduFeedAd2.this);
                String string = StringDecoder.decode("");
                if (nativeResponseList == null || nativeResponseList.size() == 0) {
                    logFailure(BaiduFeedAd2.this, StringDecoder.decode(""));
                    finishAd(BaiduFeedAd2.this);
                    if (1 << 26 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                } else {
                    setNativeResponse(BaiduFeedAd2.this, nativeResponseList.get(0));
                    if (BaiduFeedAd2.this.isTypeFive()) {
                        BaiduFeedAd2 baiduFeedAd2 = BaiduFeedAd2.this;
                        double doubleValue = baiduFeedAd2.parsePrice(getNativeResponse(baiduFeedAd2).getECPMLevel());
                        reportEcpm(BaiduFeedAd2.this, Double.valueOf(doubleValue));
                    }
                    cacheAd(BaiduFeedAd2.this, new BaiduNativeAd2(contextOf(BaiduFeedAd2.this), getNativeResponse(BaiduFeedAd2.this), getAdSlot(BaiduFeedAd2.this)));
                    if (peekAdSlot(BaiduFeedAd2.this) != null) {
                        getSlotRef(BaiduFeedAd2.this).onAdLoaded();
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            }

            @Override
            public void onNoAd(int i, String string) {
                String string2 = i + StringDecoder.decode("") + string;
                getSubtitle(BaiduFeedAd2.this);
                String string3 = StringDecoder.decode("") + string2;
                logNoAdError(BaiduFeedAd2.this, string2);
                resetAd(BaiduFeedAd2.this);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                getErrorDetail(BaiduFeedAd2.this);
                String string = StringDecoder.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                getDescription(BaiduFeedAd2.this);
                String string = StringDecoder.decode("");
                if (1 << 26 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        ReflectUtils reflectUtils = ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode(""));
        Object object = reflectUtils.get();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return object;
    }

    @Override
    public AdSourceType getSourceType2() {
        AdSourceType adSourceType = AdSourceType.FEED;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adSourceType;
    }

    @Override
    public Object getAdObject() {
        NativeResponse nativeResponse = this.nativeResponse;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return nativeResponse;
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        if (this.MODULE_ID_KEY != null) {
            if (this.MODULE_ID_KEY instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) this.MODULE_ID_KEY).setContext(activity);
            }
            this.MODULE_ID_KEY.addDisposer(new AdDisposer(this.STG_ID_KEY, null) {
                @Override
                public void dispose() {
                    super.dispose();
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            });
        }
        releaseResources();
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean isBidding() {
        boolean bidding = super.isBidding();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return bidding;
    }
}
