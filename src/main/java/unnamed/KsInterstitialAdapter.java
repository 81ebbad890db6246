package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsInterstitialAdapter extends KsBidAdAdapter {
    public KsInterstitialAd ksInterstitialAd;
    public KsInterstitialAd.AdInteractionListener adInteractionListener;

    public KsInterstitialAdapter(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 eventListener, NativeAdInfo nativeAdInfo, String str) {
        super(ctx, adSource, positionConfigItem, eventListener, nativeAdInfo, str);
    }

    private void requestInterstitialAd() {
        KsAdSDK.getLoadManager().loadInterstitialAd(buildKsScene().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(final int n, final String s) {
                KsInterstitialAdapter.applyPlacementLabel(KsInterstitialAdapter.this);
                String message = StringDecoder.decode("") + n + StringDecoder.decode("") + s;
                KsInterstitialAdapter.notifyAdFailed(KsInterstitialAdapter.this);
                KsInterstitialAdapter.applyPlacementId(KsInterstitialAdapter.this, n + StringDecoder.decode("") + s);
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onInterstitialAdLoad(@Nullable final List<KsInterstitialAd> list) {
                KsInterstitialAdapter.getPlacementLabel(KsInterstitialAdapter.this);
                String message = StringDecoder.decode("") + list;
                if (list != null && list.size() != 0) {
                    KsInterstitialAdapter.setKsAd(KsInterstitialAdapter.this, list.get(0));
                    KsInterstitialAdapter.this.applyExtraData(KsInterstitialAdapter.getKsAd(KsInterstitialAdapter.this).getMediaExtraInfo());
                    KsInterstitialAdapter.setInteractionListener(KsInterstitialAdapter.this, new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            KsInterstitialAdapter.getPlacement(KsInterstitialAdapter.this);
                            StringDecoder.decode("");
                            if (KsInterstitialAdapter.getClickEventListener(KsInterstitialAdapter.this) != null) {
                                KsInterstitialAdapter.getCloseListenerConfig(KsInterstitialAdapter.this).onAdClicked();
                            }
                            for (int i = 0; i < 10; i++) {}
                        }

                        @Override
                        public void onAdClosed() {
                            KsInterstitialAdapter.getPlacementId(KsInterstitialAdapter.this);
                            StringDecoder.decode("");
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }

                        @Override
                        public void onAdShow() {
                            KsInterstitialAdapter.getShowPlacement(KsInterstitialAdapter.this);
                            StringDecoder.decode("");
                            if (KsInterstitialAdapter.getAdConfig(KsInterstitialAdapter.this) != null) {
                                KsInterstitialAdapter.getShowConfig(KsInterstitialAdapter.this).onAdShowed();
                            }
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            KsInterstitialAdapter.getPlacementCode(KsInterstitialAdapter.this);
                            StringDecoder.decode("");
                            if (KsInterstitialAdapter.getAdCloseConfig(KsInterstitialAdapter.this) != null) {
                                KsInterstitialAdapter.getCloseListener(KsInterstitialAdapter.this).onAdClosed();
                            }
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                        }

                        @Override
                        public void onSkippedAd() {
                            KsInterstitialAdapter.getPlacementSuffix(KsInterstitialAdapter.this);
                            StringDecoder.decode("");
                            if (KsInterstitialAdapter.getBrandConfig(KsInterstitialAdapter.this) != null) {
                                KsInterstitialAdapter.getConfig(KsInterstitialAdapter.this).onSkippedVideo();
                            }
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            KsInterstitialAdapter.getPlacementName(KsInterstitialAdapter.this);
                            StringDecoder.decode("");
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }

                        @Override
                        public void onVideoPlayError(int n, int n2) {
                            KsInterstitialAdapter.getPlaceholder(KsInterstitialAdapter.this);
                            String message = StringDecoder.decode("") + n + StringDecoder.decode("") + n2;
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            KsInterstitialAdapter.getPlacementTitle(KsInterstitialAdapter.this);
                            StringDecoder.decode("");
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }
                    });
                    KsInterstitialAdapter.getKsAd(KsInterstitialAdapter.this).setAdInteractionListener(KsInterstitialAdapter.getAdInteractionListener(KsInterstitialAdapter.this));
                    if (KsInterstitialAdapter.getLoadListener(KsInterstitialAdapter.this) != null) {
                        KsInterstitialAdapter.getSdkConfig(KsInterstitialAdapter.this).onAdLoaded();
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                } else {
                    KsInterstitialAdapter.notifyLoadFailed(KsInterstitialAdapter.this);
                    KsInterstitialAdapter.applyEmptyPlacementId(KsInterstitialAdapter.this, StringDecoder.decode(""));
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            }

            @Override
            public void onRequestResult(final int n) {
                KsInterstitialAdapter.getPlacementTag(KsInterstitialAdapter.this);
                String message = StringDecoder.decode("") + n;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });

        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void sendLossReport() {
        runIfSdkReady(() -> {
            KsInterstitialAdapter.this.requestInterstitialAd();
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adSourceType;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        Field field = ksInterstitialAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(ksInterstitialAd);
        AdInfo adInfo = null;
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adInfo;
    }

    @Override
    public void showAd(final Activity activity) {
        if (ksInterstitialAd != null && activity != null) {
            String message = StringDecoder.decode("") + bidFloorGroup;
            KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder().build();
            ksInterstitialAd.setAdInteractionListener(adInteractionListener);
            int n = adPositionType;
            if (n != 0) {
                ksVideoPlayConfig.setVideoSoundEnable(!(n == 1));
            }
            ksInterstitialAd.showInterstitialAd(activity, ksVideoPlayConfig);
            for (int i = 0; i < 10; i++) {}
        } else {
            for (int i = 0; i < 10; i++) {}
        }
    }

    @Override
    public boolean isSupportBidding() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return true;
    }

    public static String getPlacementLabel(KsInterstitialAdapter ksInterstitialAdapter) {
        String title = ksInterstitialAdapter.title;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return title;
    }

    public static KsInterstitialAd setKsAd(KsInterstitialAdapter ksInterstitialAdapter, KsInterstitialAd ksInterstitialAd) {
        ksInterstitialAdapter.ksInterstitialAd = ksInterstitialAd;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ksInterstitialAd;
    }

    public static String getPlacementId(KsInterstitialAdapter ksInterstitialAdapter) {
        String title = ksInterstitialAdapter.title;
        for (int i = 0; i < 10; i++) {}
        return title;
    }

    public static AdEventListener3 getConfig(KsInterstitialAdapter ksInterstitialAdapter) {
        AdEventListener3 eventListener = ksInterstitialAdapter.eventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return eventListener;
    }

    public static AdEventListener3 getAdConfig(KsInterstitialAdapter ksInterstitialAdapter) {
        AdEventListener3 eventListener = ksInterstitialAdapter.eventListener;
        for (int i = 0; i < 10; i++) {}
        return eventListener;
    }

    public static String getPlacement(KsInterstitialAdapter ksInterstitialAdapter) {
        String title = ksInterstitialAdapter.title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public static String getPlacementSuffix(KsInterstitialAdapter ksInterstitialAdapter) {
        String title = ksInterstitialAdapter.title;
        for (int i = 0; i < 10; i++) {}
        return title;
    }

    public static String getPlacementName(KsInterstitialAdapter ksInterstitialAdapter) {
        String title = ksInterstitialAdapter.title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public static String getPlaceholder(KsInterstitialAdapter ksInterstitialAdapter) {
        String title = ksInterstitialAdapter.title;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return title;
    }

    public static String getPlacementTitle(KsInterstitialAdapter ksInterstitialAdapter) {
        String title = ksInterstitialAdapter.title;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return title;
    }

    public static AdEventListener3 getShowConfig(KsInterstitialAdapter ksInterstitialAdapter) {
        AdEventListener3 eventListener = ksInterstitialAdapter.eventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return eventListener;
    }

    public static String getShowPlacement(KsInterstitialAdapter ksInterstitialAdapter) {
        String title = ksInterstitialAdapter.title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public static AdEventListener3 getLoadListener(KsInterstitialAdapter ksInterstitialAdapter) {
        AdEventListener3 eventListener = ksInterstitialAdapter.eventListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return eventListener;
    }

    public static String getPlacementTag(KsInterstitialAdapter ksInterstitialAdapter) {
        String title = ksInterstitialAdapter.title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public static AdEventListener3 getAdCloseConfig(KsInterstitialAdapter ksInterstitialAdapter) {
        AdEventListener3 eventListener = ksInterstitialAdapter.eventListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return eventListener;
    }

    public static AdEventListener3 getCloseListenerConfig(KsInterstitialAdapter ksInterstitialAdapter) {
        AdEventListener3 eventListener = ksInterstitialAdapter.eventListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return eventListener;
    }

    public static AdEventListener3 getClickEventListener(KsInterstitialAdapter ksInterstitialAdapter) {
        AdEventListener3 eventListener = ksInterstitialAdapter.eventListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return eventListener;
    }

    public static KsInterstitialAd.AdInteractionListener setInteractionListener(KsInterstitialAdapter ksInterstitialAdapter, KsInterstitialAd.AdInteractionListener adInteractionListener) {
        ksInterstitialAdapter.adInteractionListener = adInteractionListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adInteractionListener;
    }

    public static String getPlacementCode(KsInterstitialAdapter ksInterstitialAdapter) {
        String title = ksInterstitialAdapter.title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public static AdEventListener3 getCloseListener(KsInterstitialAdapter ksInterstitialAdapter) {
        AdEventListener3 eventListener = ksInterstitialAdapter.eventListener;
        for (int i = 0; i < 10; i++) {}
        return eventListener;
    }

    public static void applyPlacementId(KsInterstitialAdapter ksInterstitialAdapter, String str) {
        ksInterstitialAdapter.setPlacementId(str);
        for (int i = 0; i < 10; i++) {}
    }

    public static void applyEmptyPlacementId(KsInterstitialAdapter ksInterstitialAdapter, String str) {
        ksInterstitialAdapter.setPlacementId(str);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static AdEventListener3 getBrandConfig(KsInterstitialAdapter ksInterstitialAdapter) {
        AdEventListener3 eventListener = ksInterstitialAdapter.eventListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return eventListener;
    }

    public static String applyPlacementLabel(KsInterstitialAdapter ksInterstitialAdapter) {
        String title = ksInterstitialAdapter.title;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return title;
    }

    public static AdEventListener3 getSdkConfig(KsInterstitialAdapter ksInterstitialAdapter) {
        AdEventListener3 eventListener = ksInterstitialAdapter.eventListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return eventListener;
    }

    public static KsInterstitialAd getKsAd(KsInterstitialAdapter ksInterstitialAdapter) {
        KsInterstitialAd ksInterstitialAd = ksInterstitialAdapter.ksInterstitialAd;
        for (int i = 0; i < 10; i++) {}
        return ksInterstitialAd;
    }

    public static KsInterstitialAd.AdInteractionListener getAdInteractionListener(KsInterstitialAdapter ksInterstitialAdapter) {
        KsInterstitialAd.AdInteractionListener adInteractionListener = ksInterstitialAdapter.adInteractionListener;
        for (int i = 0; i < 10; i++) {}
        return adInteractionListener;
    }

    public static void notifyLoadFailed(KsInterstitialAdapter ksInterstitialAdapter) {
        ksInterstitialAdapter.handleLoadFailure();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void notifyAdFailed(KsInterstitialAdapter ksInterstitialAdapter) {
        ksInterstitialAdapter.handleLoadFailure();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
