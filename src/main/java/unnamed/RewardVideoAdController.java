package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RewardVideoAdController extends KsBidAdAdapter {

    public static AdEventListener3 getPlayCallback(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static AdEventListener3 getPageCallback(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static AdEventListener3 getCallbackHolder(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static AdEventListener3 getShowCallback(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static AdEventListener3 getVerifyCallback(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static AdEventListener3 getAdListenerHolder(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static AdEventListener3 getVideoEndCallback(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static AdEventListener3 getCloseCallback(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static AdEventListener3 getSkipListener(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static AdEventListener3 getSession(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static AdEventListener3 getSkipCallback(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    public static AdEventListener3 getAdCallback(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static AdEventListener3 getShowListener(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    public static AdEventListener3 getLandscapeListener(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static AdEventListener3 getRewardCallback(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static AdEventListener3 getCloseListener(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static AdEventListener3 getPlayerConfig(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    public static AdEventListener3 getClickCallback(RewardVideoAdController controller) {
        AdEventListener3 listener = controller.eventListener;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static String getVerifyText(RewardVideoAdController controller) {
        String s = controller.title;
        for (int i = 0; i < 10; i++) {}
        return s;
    }

    public static String getClickText(RewardVideoAdController controller) {
        String s = controller.title;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    public static String getErrorText(RewardVideoAdController controller) {
        String s = controller.title;
        for (int i = 0; i < 10; i++) {}
        return s;
    }

    public static String getEndText(RewardVideoAdController controller) {
        String s = controller.title;
        for (int i = 0; i < 10; i++) {}
        return s;
    }

    public static String getPlayEndText(RewardVideoAdController controller) {
        String s = controller.title;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return s;
    }

    public static String getTagText(RewardVideoAdController controller) {
        String s = controller.title;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return s;
    }

    public static String getLoadedText(RewardVideoAdController controller) {
        String s = controller.title;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public static String getSlotIdValue(RewardVideoAdController controller) {
        String s = controller.title;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public static String getRequestId(RewardVideoAdController controller) {
        String s = controller.title;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public static String getSlotId(RewardVideoAdController controller) {
        String s = controller.title;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public static String getErrorMessageStr(RewardVideoAdController controller) {
        String s = controller.title;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    public static String getPositionKeyText(RewardVideoAdController controller) {
        String s = controller.bidFloorValue;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public static AdPositionConfig getRewardInfo(RewardVideoAdController controller) {
        AdPositionConfig positionConfig = controller.positionConfig;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return positionConfig;
    }

    public static AdPositionConfig getStyleInfo(RewardVideoAdController controller) {
        AdPositionConfig positionConfig = controller.positionConfig;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionConfig;
    }

    public static AdPositionConfig getRewardInfoHolder(RewardVideoAdController controller) {
        AdPositionConfig positionConfig = controller.positionConfig;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return positionConfig;
    }

    public static AdPositionConfig getStyleHolder(RewardVideoAdController controller) {
        AdPositionConfig positionConfig = controller.positionConfig;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return positionConfig;
    }

    public static AdPositionConfig getAdWrapper(RewardVideoAdController controller) {
        AdPositionConfig positionConfig = controller.positionConfig;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return positionConfig;
    }

    public static KsRewardVideoAd getAdObject(RewardVideoAdController controller) {
        KsRewardVideoAd ad = controller.rewardVideoAd;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ad;
    }

    public static KsRewardVideoAd setRewardVideoAd(RewardVideoAdController controller,
        KsRewardVideoAd ad) {
        controller.rewardVideoAd = ad;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ad;
    }

    public static void reloadAd(RewardVideoAdController controller) {
        controller.completeLoad();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void refreshAd(RewardVideoAdController controller) {
        controller.completeLoad();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void setErrorMessage(RewardVideoAdController controller,
        String s) {
        controller.recordError(s);
        for (int i = 0; i < 10; i++) {}
    }

    public static void onLoadFailed(RewardVideoAdController controller, String s) {
        controller.recordError(s);
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void setErrorToast(RewardVideoAdController controller, String s) {
        ReportUtil.setDescription(s);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public ArrayList < String > bidFloorReady;

    public KsRewardVideoAd rewardVideoAd;

    public String bidFloorValue;

    public RewardVideoAdController(Context context, AdSource adSource,
        PositionConfigBean.PositionConfigItem positionConfigItem,
        AdEventListener3 adListener,
        NativeAdInfo nativeAdInfo,
        String ecpmLevel) {
        super(context, adSource, positionConfigItem, adListener,
                nativeAdInfo, ecpmLevel);
        bidFloorValue = StringDecoder.decode("") + positionConfigItem.getAdPositionType()
                + hashCode();
        bidFloorReady = new ArrayList<String>();
        bidFloorReady.add(StringDecoder.decode(""));
    }

    @Override
    public void sendLossReport() {
        runIfSdkReady(() -> {
            requestRewardVideoAd();
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // The SDK keeps its AdInfo in a private field, read it via reflection.
        Class mClass = rewardVideoAd.getClass();
        Field field = mClass.getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        AdInfo info = (AdInfo) field.get(rewardVideoAd);
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return info;
    }

        @Override
    public boolean isSupportBidding() {
    if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
    }
    return true;
}

        private void requestRewardVideoAd() {
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildKsScene().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String str) {
                getErrorMessageStr(RewardVideoAdController.this);
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(i);
                sb.append(StringDecoder.decode(""));
                sb.append(str);
                refreshAd(RewardVideoAdController.this);
                setErrorMessage(RewardVideoAdController.this, i + StringDecoder.decode("") + str);
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                getLoadedText(RewardVideoAdController.this);
                StringDecoder.decode("");
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    setRewardVideoAd(RewardVideoAdController.this, list.get(0));
                    applyExtraData(getAdObject(RewardVideoAdController.this).getMediaExtraInfo());
                    if (getCallbackHolder(RewardVideoAdController.this) != null) {
                        getAdListenerHolder(RewardVideoAdController.this).onAdLoaded();
                    }
                } else {
                    reloadAd(RewardVideoAdController.this);
                    onLoadFailed(RewardVideoAdController.this, StringDecoder.decode(""));
                }
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void showAd(Activity activity) {
    if (rewardVideoAd == null || !rewardVideoAd.isAdEnable() || activity == null) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return;
    }
    rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

        @Override
        public void onPageDismiss() {
            getErrorText(RewardVideoAdController.this);
            StringDecoder.decode("");
            if (getShowCallback(RewardVideoAdController.this) != null) {
                getAdWrapper(RewardVideoAdController.this).setSelected(ActivityTracker2.getInstance().isScrolled());
                getPlayerConfig(RewardVideoAdController.this).onPageDismiss();
                getCloseListener(RewardVideoAdController.this).onAdClosed();
            }
            for (int i = 0; i < 10; i++) {
            }
        }

        @Override
        public void onVideoSkipToEnd(long j) {
            getSlotIdValue(RewardVideoAdController.this);
            StringDecoder.decode("");
            if (getSkipListener(RewardVideoAdController.this) != null) {
                getVideoEndCallback(RewardVideoAdController.this).onSkippedVideo();
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void onExtraRewardVerify(@KsExtraRewardType int i) {
            getTagText(RewardVideoAdController.this);
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            sb.append(i);
            if (i == 1) {
                if (getPlayCallback(RewardVideoAdController.this) != null && getPageCallback(RewardVideoAdController.this) != null) {
                    getShowListener(RewardVideoAdController.this).onAdRewarded();
                }
            } else {
                getEndText(RewardVideoAdController.this);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(StringDecoder.decode(""));
                sb2.append(i);
                sb2.append(StringDecoder.decode(""));
            }
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onRewardVerify() {
            getSlotId(RewardVideoAdController.this);
            StringDecoder.decode("");
            if (getLandscapeListener(RewardVideoAdController.this) != null) {
                getAdCallback(RewardVideoAdController.this).onAdRewarded();
            }
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onRewardStepVerify(int i, int i2) {
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onVideoPlayError(int i, int i2) {
            ActivityTracker2.getInstance().removeFilter(getPositionKeyText(RewardVideoAdController.this));
            getRequestId(RewardVideoAdController.this);
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            sb.append(i);

            sb.append(StringDecoder.decode(""));
            sb.append(i2);
            setErrorToast(RewardVideoAdController.this, i + StringDecoder.decode("") + i2);
            RewardVideoAdController.this.onVideoError(i, StringDecoder.decode("") + i2);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void onVideoPlayStart() {
            getVerifyText(RewardVideoAdController.this);
            StringDecoder.decode("");
            boolean z = ActivityTracker2.getInstance().removeFilter(getPositionKeyText(RewardVideoAdController.this));
            getStyleHolder(RewardVideoAdController.this).setPinned(z);
            boolean z2 = ActivityTracker2.getInstance().recordEvent(StringDecoder.decode(""), getRewardInfo(RewardVideoAdController.this).getLegacyCode());
            getStyleInfo(RewardVideoAdController.this).setStarred2(z2);
            if (getVerifyCallback(RewardVideoAdController.this) != null) {
                getSession(RewardVideoAdController.this).onAdShow();
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void onVideoPlayEnd() {
            getPlayEndText(RewardVideoAdController.this);
            StringDecoder.decode("");
            if (getRewardCallback(RewardVideoAdController.this) != null) {
                getCloseCallback(RewardVideoAdController.this).onAdVideoEnd();
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void onAdClicked() {
            getClickText(RewardVideoAdController.this);
            StringDecoder.decode("");
            if (getSkipCallback(RewardVideoAdController.this) != null) {
                getRewardInfoHolder(RewardVideoAdController.this).setSelected(ActivityTracker2.getInstance().isScrolled());
                getClickCallback(RewardVideoAdController.this).onAdClicked();
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    });
    String message = StringDecoder.decode("") + bidFloorGroup;
    KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
    int i = adPositionType;
    if (i != 0) {
        boolean z = true;
        if (i != 1) {
            z = false;
        }
        build.setVideoSoundEnable(!z);
    }
    ActivityTracker2.getInstance().registerFilter(bidFloorValue, bidFloorReady);
    rewardVideoAd.showRewardVideoAd(activity, build);
    if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
    }
}

        public void onVideoError(int code, String message) {
        AdEventListener3 listener = eventListener;
        if (listener != null) {
            if (listener instanceof AdEventCallback) {
                ((AdEventCallback) listener).onLoadFailed(new Badge(code, message));
            } else {
                listener.onAdFailed();
            }
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    public boolean isValid() {
    if (0x4000000L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
    }
    return true;
}

}
