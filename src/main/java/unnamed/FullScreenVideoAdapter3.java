package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class FullScreenVideoAdapter3 extends KsBidAdAdapter {
    public KsFullScreenVideoAd legacyBidFloor;

    public FullScreenVideoAdapter3(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, NativeAdInfo nativeAdInfo, String key) {
        super(context, adSource, positionConfigItem, adEventListener, nativeAdInfo, key);
    }

    @Override
    public void sendLossReport() {
        runIfSdkReady(() -> {
            this.loadFullScreenAd();
        });

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void loadFullScreenAd() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(this.buildKsScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                getErrorPositionId(FullScreenVideoAdapter3.this);
                String detail = StringDecoder.decode("") + i + StringDecoder.decode("") + s;
                releaseAd(FullScreenVideoAdapter3.this);
                notifyLoadErrorInfo(FullScreenVideoAdapter3.this, i + StringDecoder.decode("") + s);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                getLoadPositionId(FullScreenVideoAdapter3.this);
                StringDecoder.decode("");
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    setFullScreenAd(FullScreenVideoAdapter3.this, list.get(0));
                    FullScreenVideoAdapter3.this.applyExtraData(getFullScreenAd(FullScreenVideoAdapter3.this).getMediaExtraInfo());
                    if (getFullScreenAd(FullScreenVideoAdapter3.this).getECPM() > 0) {
                        reportEcpm(FullScreenVideoAdapter3.this, getFullScreenAd(FullScreenVideoAdapter3.this).getECPM() / 100.0D);
                    }

                    if (getLoadHolder(FullScreenVideoAdapter3.this) != null) {
                        getLoadListener(FullScreenVideoAdapter3.this).onAdLoaded();
                    }

                } else {
                    notifyFailed(FullScreenVideoAdapter3.this);
                    notifyLoadError(FullScreenVideoAdapter3.this, StringDecoder.decode(""));
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // The SDK keeps its AdInfo in a private field, read it via reflection
        Field field = this.legacyBidFloor.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        AdInfo adInfo = (AdInfo) field.get(this.legacyBidFloor);
        for (int i = 0; i < 10; i++) {
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        if (this.legacyBidFloor != null && this.legacyBidFloor.isAdEnable() && activity != null) {
            this.legacyBidFloor.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onSkippedVideo() {
                    getSkipPositionId(FullScreenVideoAdapter3.this);
                    StringDecoder.decode("");
                    if (getSkipHolder(FullScreenVideoAdapter3.this) != null) {
                        getSkipListener(FullScreenVideoAdapter3.this).onSkippedVideo();
                    }

                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }

                }

                @Override
                public void onPageDismiss() {
                    getDismissPositionId(FullScreenVideoAdapter3.this);
                    StringDecoder.decode("");
                    if (getPageDismissHolder(FullScreenVideoAdapter3.this) != null) {
                        getPageDismissListener(FullScreenVideoAdapter3.this).onPageDismiss();
                        getCloseListener(FullScreenVideoAdapter3.this).onAdClosed();
                    }

                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                }

                @Override
                public void onVideoPlayError(int errorCode, int extraCode) {
                    getPlayErrorPositionId(FullScreenVideoAdapter3.this);
                    String detail = StringDecoder.decode("") + errorCode + StringDecoder.decode("") + extraCode;
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }

                }

                @Override
                public void onAdClicked() {
                    getClickPositionId(FullScreenVideoAdapter3.this);
                    StringDecoder.decode("");
                    if (getClickHolder(FullScreenVideoAdapter3.this) != null) {
                        getClickListener(FullScreenVideoAdapter3.this).onAdClicked();
                    }

                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }

                }

                @Override
                public void onVideoPlayEnd() {
                    getPlayEndPositionId(FullScreenVideoAdapter3.this);
                    StringDecoder.decode("");
                    if (getPlayEndHolder(FullScreenVideoAdapter3.this) != null) {
                        getPlayEndListener(FullScreenVideoAdapter3.this).onVideoPlayEnd();
                    }

                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                }

                @Override
                public void onVideoPlayStart() {
                    getPlayStartPositionId(FullScreenVideoAdapter3.this);
                    StringDecoder.decode("");
                    if (getPlayStartHolder(FullScreenVideoAdapter3.this) != null) {
                        getPlayStartListener(FullScreenVideoAdapter3.this).onVideoPlayStart();
                    }

                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }

                }
            });
            KsVideoPlayConfig ksVideoPlayConfig = (new KsVideoPlayConfig.Builder()).showLandscape(false).build();
            if (this.adPositionType != 0) {
                ksVideoPlayConfig.setVideoSoundEnable(this.adPositionType != 1);
            }

            String detail = StringDecoder.decode("") + this.bidFloorGroup;
            this.legacyBidFloor.showFullScreenVideoAd(activity, ksVideoPlayConfig);
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public boolean isSupportBidding() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }

    public static AdEventListener3 getSkipListener(FullScreenVideoAdapter3 object) {
        AdEventListener3 listener = object.eventListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return listener;
    }

    public static AdEventListener3 getSkipHolder(FullScreenVideoAdapter3 object) {
        AdEventListener3 listener = object.eventListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    public static String getSkipPositionId(FullScreenVideoAdapter3 object) {
        String title = object.title;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return title;
    }

    public static KsFullScreenVideoAd getFullScreenAd(FullScreenVideoAdapter3 object) {
        KsFullScreenVideoAd ad = object.legacyBidFloor;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ad;
    }

    public static AdEventListener3 getPageDismissListener(FullScreenVideoAdapter3 object) {
        AdEventListener3 listener = object.eventListener;
        for (int i = 0; i < 10; i++) {
        }
        return listener;
    }

    public static AdEventListener3 getPageDismissHolder(FullScreenVideoAdapter3 object) {
        AdEventListener3 listener = object.eventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static String getClickPositionId(FullScreenVideoAdapter3 object) {
        String title = object.title;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return title;
    }

    public static AdEventListener3 getClickHolder(FullScreenVideoAdapter3 object) {
        AdEventListener3 listener = object.eventListener;
        for (int i = 0; i < 10; i++) {
        }
        return listener;
    }

    public static AdEventListener3 getCloseListener(FullScreenVideoAdapter3 object) {
        AdEventListener3 listener = object.eventListener;
        for (int i = 0; i < 10; i++) {
        }
        return listener;
    }

    public static AdEventListener3 getClickListener(FullScreenVideoAdapter3 object) {
        AdEventListener3 listener = object.eventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static AdEventListener3 getPlayEndHolder(FullScreenVideoAdapter3 object) {
        AdEventListener3 listener = object.eventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static String getPlayEndPositionId(FullScreenVideoAdapter3 object) {
        String title = object.title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public static AdEventListener3 getPlayEndListener(FullScreenVideoAdapter3 object) {
        AdEventListener3 listener = object.eventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static String getPlayErrorPositionId(FullScreenVideoAdapter3 object) {
        String title = object.title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public static String getErrorPositionId(FullScreenVideoAdapter3 object) {
        String title = object.title;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return title;
    }

    public static void reportEcpm(FullScreenVideoAdapter3 object, Double ecpm) {
        object.setEcpm(ecpm);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void notifyFailed(FullScreenVideoAdapter3 object) {
        object.clearAd();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void notifyLoadErrorInfo(FullScreenVideoAdapter3 object, String msg) {
        object.setErrorMessage(msg);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void notifyLoadError(FullScreenVideoAdapter3 object, String msg) {
        object.setErrorMessage(msg);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static AdEventListener3 getLoadHolder(FullScreenVideoAdapter3 object) {
        AdEventListener3 listener = object.eventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static AdEventListener3 getLoadListener(FullScreenVideoAdapter3 object) {
        AdEventListener3 listener = object.eventListener;
        for (int i = 0; i < 10; i++) {
        }
        return listener;
    }

    public static String getLoadPositionId(FullScreenVideoAdapter3 object) {
        String title = object.title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public static String getDismissPositionId(FullScreenVideoAdapter3 object) {
        String title = object.title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public static String getPlayStartPositionId(FullScreenVideoAdapter3 object) {
        String title = object.title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public static AdEventListener3 getPlayStartListener(FullScreenVideoAdapter3 object) {
        AdEventListener3 listener = object.eventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static AdEventListener3 getPlayStartHolder(FullScreenVideoAdapter3 object) {
        AdEventListener3 listener = object.eventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static KsFullScreenVideoAd setFullScreenAd(FullScreenVideoAdapter3 object, KsFullScreenVideoAd ad) {
        object.legacyBidFloor = ad;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ad;
    }

    public static void releaseAd(FullScreenVideoAdapter3 object) {
        object.clearAd();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }
}
