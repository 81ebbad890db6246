package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

public class KsSplashAdWrapper extends KsBidAdAdapter {
    public KsSplashScreenAd legacyBidFloor;


    public KsSplashAdWrapper(Context context, AdSource adSource,
                                  PositionConfigBean.PositionConfigItem positionConfigItem,
                                  AdEventListener3 listener3, NativeAdInfo interactionType,
                                  String scene) {
        super(context, adSource, positionConfigItem, listener3, interactionType, scene);
    }

    private void loadSplashAd() {
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildKsScene().build(),
                new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        getErrorAdUnitId(KsSplashAdWrapper.this);
                        String logInfo = StringDecoder.decode("")
                                + code
                                + StringDecoder.decode("")
                                + msg;
                        handleError(KsSplashAdWrapper.this);
                        notifyLoadError(KsSplashAdWrapper.this,
                                code + StringDecoder.decode("") + msg);
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
                        getLoadAdUnitId(KsSplashAdWrapper.this);
                        String logInfo = StringDecoder.decode("")
                                + splashScreenAd;
                        if (splashScreenAd == null) {
                            handleLoadFailure(KsSplashAdWrapper.this);
                            reportLoadFailure(KsSplashAdWrapper.this,
                                    StringDecoder.decode(""));
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            return;
                        }
                        setSplashAd(KsSplashAdWrapper.this, splashScreenAd);
                        applyExtraData(getSplashAd(KsSplashAdWrapper.this).getMediaExtraInfo());
                        if (getLoadCheckListener(KsSplashAdWrapper.this) != null) {
                            getLoadListener(KsSplashAdWrapper.this).onAdLoaded();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onRequestResult(int adNumber) {
                        for (int i = 0; i < 10; i++) {}
                    }
                });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void handleError(KsSplashAdWrapper wrapper) {
        wrapper.onLoadFailed();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void notifyLoadError(KsSplashAdWrapper wrapper, String message) {
        wrapper.recordError(message);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void handleLoadFailure(KsSplashAdWrapper wrapper) {
        wrapper.onLoadFailed();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void reportLoadFailure(KsSplashAdWrapper wrapper, String message) {
        wrapper.recordError(message);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static KsSplashScreenAd getSplashAd(KsSplashAdWrapper wrapper) {
        KsSplashScreenAd ad = wrapper.legacyBidFloor;
        for (int i = 0; i < 10; i++) {}
        return ad;
    }

    public static KsSplashScreenAd setSplashAd(KsSplashAdWrapper wrapper, KsSplashScreenAd ad) {
        wrapper.legacyBidFloor = ad;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ad;
    }


    @Override
    public void showAd(Activity activity) {
        if (legacyBidFloor != null) {
            NativeAdInfo interactionType = adContainerHolder;
            if (interactionType != null && interactionType.getContainer() != null) {
                String logInfo = StringDecoder.decode("")
                        + bidFloorGroup;
                attachSplashView(activity, adContainerHolder.getContainer());
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void attachSplashView(Activity activity, ViewGroup container) {
        View view = legacyBidFloor.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                getClickAdUnitId(KsSplashAdWrapper.this);
                StringDecoder.decode("");
                if (getClickCheckListener(KsSplashAdWrapper.this) != null) {
                    getClickListener(KsSplashAdWrapper.this).onAdClicked();
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdShowError(int code, String extraMsg) {
                getCachedAdUnitId(KsSplashAdWrapper.this);
                String logInfo = StringDecoder.decode("")
                        + code
                        + StringDecoder.decode("")
                        + extraMsg;
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onAdShowStart() {
                getShowAdUnitId(KsSplashAdWrapper.this);
                StringDecoder.decode("");
                if (getShowListener(KsSplashAdWrapper.this) != null) {
                    getShowStartListener(KsSplashAdWrapper.this).onAdShowed();
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onAdShowEnd() {
                getAdUnitId(KsSplashAdWrapper.this);
                StringDecoder.decode("");
                if (getCloseCheckListener(KsSplashAdWrapper.this) != null) {
                    getCloseListener(KsSplashAdWrapper.this).onAdClosed();
                }
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onDownloadTipsDialogShow() {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onSkippedAd() {
                getSkipAdUnitId(KsSplashAdWrapper.this);
                StringDecoder.decode("");
                if (getSkipCheckListener(KsSplashAdWrapper.this) != null) {
                    getSkipListener(KsSplashAdWrapper.this).onAdClosed();
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });

        if (view != null) {
            container.addView(view);
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean isSupportBidding() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return true;
    }

    @Override
    public void sendLossReport() {
        runIfSdkReady(this::loadSplashAd);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // The ad keeps its template in a private field; its first AdInfo is returned.
        Field f = legacyBidFloor.getClass().getDeclaredField(StringDecoder.decode(""));
        f.setAccessible(true);
        AdTemplate template = (AdTemplate) f.get(legacyBidFloor);
        AdInfo info = template == null || template.adInfoList.size() <= 0 ? null : template.adInfoList.get(0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return info;
    }

    public static String getAdUnitId(KsSplashAdWrapper wrapper) {
        String name = wrapper.positionId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return name;
    }
    public static String getSkipAdUnitId(KsSplashAdWrapper wrapper) {
        String name = wrapper.positionId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return name;
    }
    public static String getShowAdUnitId(KsSplashAdWrapper wrapper) {
        String name = wrapper.positionId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return name;
    }
    public static String getClickAdUnitId(KsSplashAdWrapper wrapper) {
        String name = wrapper.positionId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return name;
    }
    public static String getLoadAdUnitId(KsSplashAdWrapper wrapper) {
        String name = wrapper.positionId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return name;
    }
    public static String getErrorAdUnitId(KsSplashAdWrapper wrapper) {
        String name = wrapper.positionId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return name;
    }
    public static String getCachedAdUnitId(KsSplashAdWrapper wrapper) {
        String name = wrapper.positionId;
        for (int i = 0; i < 10; i++) {}
        return name;
    }

    public static AdEventListener3 getCloseListener(KsSplashAdWrapper wrapper) {
        AdEventListener3 listener = wrapper.eventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }
    public static AdEventListener3 getClickListener(KsSplashAdWrapper wrapper) {
        AdEventListener3 listener = wrapper.eventListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }
    public static AdEventListener3 getShowStartListener(KsSplashAdWrapper wrapper) {
        AdEventListener3 listener = wrapper.eventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }
    public static AdEventListener3 getLoadListener(KsSplashAdWrapper wrapper) {
        AdEventListener3 listener = wrapper.eventListener;
        for (int i = 0; i < 10; i++) {}
        return listener;
    }
    public static AdEventListener3 getSkipListener(KsSplashAdWrapper wrapper) {
        AdEventListener3 listener = wrapper.eventListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }
    public static AdEventListener3 getShowListener(KsSplashAdWrapper wrapper) {
        AdEventListener3 listener = wrapper.eventListener;
        for (int i = 0; i < 10; i++) {}
        return listener;
    }
    public static AdEventListener3 getClickCheckListener(KsSplashAdWrapper wrapper) {
        AdEventListener3 listener = wrapper.eventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }
    public static AdEventListener3 getLoadCheckListener(KsSplashAdWrapper wrapper) {
        AdEventListener3 listener = wrapper.eventListener;
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    public static AdEventListener3 getSkipCheckListener(KsSplashAdWrapper wrapper) {
        AdEventListener3 listener = wrapper.eventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }
    public static AdEventListener3 getCloseCheckListener(KsSplashAdWrapper wrapper) {
        AdEventListener3 listener = wrapper.eventListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }
}
