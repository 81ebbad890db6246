package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.List;

public class BaiduExpressAdLoader extends BiddingAdLoader2 {

    public final BaiduNativeManager nativeManager;
    public ExpressResponse expressResponse;

    public BaiduExpressAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener3, NativeAdInfo nativeAdInfo, String realPosId) {
        super(context, adSource, positionConfigItem, adEventListener3, nativeAdInfo, realPosId);
        nativeManager = new BaiduNativeManager(context, extras);
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = createRequestBuilder().build();
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {

            @Override
            public void onLpClosed() {
                onLpCloseTag(BaiduExpressAdLoader.this);
                StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                String message = i + StringDecoder.decode("") + s;
                getJavaTag(BaiduExpressAdLoader.this);
                String description = StringDecoder.decode("") + message;
                reportFail(BaiduExpressAdLoader.this, message);
                releaseAfterFail(BaiduExpressAdLoader.this);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                getLoadTag(BaiduExpressAdLoader.this);
                StringDecoder.decode("");
                if (list == null || list.size() == 0) {
                    reportLoadFail(BaiduExpressAdLoader.this, StringDecoder.decode(""));
                    reportLoadEmpty(BaiduExpressAdLoader.this);
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    return;
                }
                setExpressResponse(BaiduExpressAdLoader.this, list.get(0));
                if (BaiduExpressAdLoader.this.isTypeFive()) {
                    double ecpm = parsePrice(getExpressAd(BaiduExpressAdLoader.this).getECPMLevel());
                    applyEcpm(BaiduExpressAdLoader.this, ecpm);
                }
                getExpressAd(BaiduExpressAdLoader.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        onClickTag(BaiduExpressAdLoader.this);
                        StringDecoder.decode("");
                        if (getClickListener(BaiduExpressAdLoader.this) != null) {
                            getClickTarget(BaiduExpressAdLoader.this).onAdClicked();
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        onExposeTag(BaiduExpressAdLoader.this);
                        StringDecoder.decode("");
                        if (getExposeListener(BaiduExpressAdLoader.this) != null) {
                            getExposeTarget(BaiduExpressAdLoader.this).onAdExposed();
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String s, int i) {
                        String message = i + StringDecoder.decode("") + s;
                        getBrandTag(BaiduExpressAdLoader.this);
                        String description = StringDecoder.decode("") + message;
                        reportRenderFail(BaiduExpressAdLoader.this, message);
                        releaseAfterRenderFail(BaiduExpressAdLoader.this);
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float v, float v1) {
                        onRenderTag(BaiduExpressAdLoader.this);
                        String description = StringDecoder.decode("") + v + StringDecoder.decode("") + v1;
                        if (getRenderListener(BaiduExpressAdLoader.this) != null) {
                            getLoadedListener(BaiduExpressAdLoader.this).onAdLoaded();
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        getUnionTag(BaiduExpressAdLoader.this);
                        StringDecoder.decode("");
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                });
                getExpressAd(BaiduExpressAdLoader.this).render();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                String message = i + StringDecoder.decode("") + s;
                getPosId(BaiduExpressAdLoader.this);
                String description = StringDecoder.decode("") + message;
                reportNoAd(BaiduExpressAdLoader.this, message);
                releaseNoAd(BaiduExpressAdLoader.this);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                onVideoFailTag(BaiduExpressAdLoader.this);
                StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                getVideoTag(BaiduExpressAdLoader.this);
                StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        Object adObject = ReflectUtils.reflect(expressResponse).field(StringDecoder.decode("")).get();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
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
        ExpressResponse response = expressResponse;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return response;
    }

    @Override
    public void showAd(Activity activity) {
        if (expressResponse == null || !expressResponse.isAdAvailable()) {
            reportError(-100, StringDecoder.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        View expressAdView = expressResponse.getExpressAdView();
        if (AdContainerHolder.getContainer() == null || expressAdView == null) {
            reportError(-100, StringDecoder.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        //控制渲染
        ViewGroup.LayoutParams layoutParams = expressResponse.getStyleType() == 41 ? new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT) : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        expressResponse.bindInteractionActivity(activity);
        AdContainerHolder.getContainer().addView(expressAdView, layoutParams);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean isBidding() {
        boolean bidding = super.isBidding();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return bidding;
    }

    public static String getPosId(BaiduExpressAdLoader receiver) {
        String title = receiver.title;
        for (int i = 0; i < 10; i++) {}
        return title;
    }

    public static void applyEcpm(BaiduExpressAdLoader receiver, Double ecpm) {
        receiver.setEcpm(ecpm);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String getBrandTag(BaiduExpressAdLoader receiver) {
        String title = receiver.title;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return title;
    }

    public static ExpressResponse getExpressAd(BaiduExpressAdLoader receiver) {
        ExpressResponse expressResponse = receiver.expressResponse;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return expressResponse;
    }

    public static void reportNoAd(BaiduExpressAdLoader receiver, String msg) {
        receiver.recordError(msg);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static String getJavaTag(BaiduExpressAdLoader receiver) {
        String title = receiver.title;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return title;
    }

    public static AdEventListener3 getLoadedListener(BaiduExpressAdLoader receiver) {
        AdEventListener3 adListener = receiver.adListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adListener;
    }

    public static void reportLoadFail(BaiduExpressAdLoader receiver, String msg) {
        receiver.recordError(msg);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void releaseNoAd(BaiduExpressAdLoader receiver) {
        receiver.release();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static ExpressResponse setExpressResponse(BaiduExpressAdLoader receiver, ExpressResponse item) {
        receiver.expressResponse = item;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return item;
    }

    public static void reportFail(BaiduExpressAdLoader receiver, String msg) {
        receiver.recordError(msg);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static AdEventListener3 getRenderListener(BaiduExpressAdLoader receiver) {
        AdEventListener3 adListener = receiver.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static String getUnionTag(BaiduExpressAdLoader receiver) {
        String title = receiver.title;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return title;
    }

    public static String getLoadTag(BaiduExpressAdLoader receiver) {
        String title = receiver.title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public static void releaseAfterFail(BaiduExpressAdLoader receiver) {
        receiver.release();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static String getVideoTag(BaiduExpressAdLoader receiver) {
        String title = receiver.title;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return title;
    }

    public static void reportRenderFail(BaiduExpressAdLoader receiver, String msg) {
        receiver.recordError(msg);
        for (int i = 0; i < 10; i++) {}
    }

    public static AdEventListener3 getClickListener(BaiduExpressAdLoader receiver) {
        AdEventListener3 adListener = receiver.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static AdEventListener3 getClickTarget(BaiduExpressAdLoader receiver) {
        AdEventListener3 adListener = receiver.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adListener;
    }

    public static String onClickTag(BaiduExpressAdLoader receiver) {
        String title = receiver.title;
        for (int i = 0; i < 10; i++) {}
        return title;
    }

    public static String onExposeTag(BaiduExpressAdLoader receiver) {
        String title = receiver.title;
        for (int i = 0; i < 10; i++) {}
        return title;
    }

    public static String onRenderTag(BaiduExpressAdLoader receiver) {
        String title = receiver.title;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return title;
    }

    public static void reportLoadEmpty(BaiduExpressAdLoader receiver) {
        receiver.release();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static AdEventListener3 getExposeListener(BaiduExpressAdLoader receiver) {
        AdEventListener3 adListener = receiver.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static String onVideoFailTag(BaiduExpressAdLoader receiver) {
        String title = receiver.title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public static AdEventListener3 getExposeTarget(BaiduExpressAdLoader receiver) {
        AdEventListener3 adListener = receiver.adListener;
        for (int i = 0; i < 10; i++) {}
        return adListener;
    }

    public static String onLpCloseTag(BaiduExpressAdLoader receiver) {
        String title = receiver.title;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return title;
    }

    public static void releaseAfterRenderFail(BaiduExpressAdLoader receiver) {
        receiver.release();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
