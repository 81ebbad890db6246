package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 插屏广告的业务层封装包装类
 */
public class InteractionAdWrapper extends BiddingAd {
    public InteractionAd ad;

    public InteractionAdWrapper(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, NativeAdInfo nativeAdInfo, String lureTag) {
        super(context, adSource, positionConfigItem, adEventListener, nativeAdInfo, lureTag);
    }

    @Override
    public void loadAd() {
        AdSdk.getInstance().loadAd(mAdSource, getReportResult(), new AdLoadListener3() {
            @Override
            public void onFail(int errorCode, String errorMessage) {
                getAdTitleForLoop(InteractionAdWrapper.this);
                // the message text is built but not output
                String logMessage = StringDecoder.decode("")
                        + getAdDescForLog(InteractionAdWrapper.this)
                        + StringDecoder.decode("")
                        + getAdSubtitle(InteractionAdWrapper.this)
                        + StringDecoder.decode("")
                        + errorCode
                        + StringDecoder.decode("")
                        + errorMessage;
                reloadAd(InteractionAdWrapper.this);
                setAdSubtitleText(InteractionAdWrapper.this, errorCode + StringDecoder.decode("") + errorMessage);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            public void handleAdLoaded(InteractionAd interactionAd) {
                getAdTitleOnLoaded(InteractionAdWrapper.this);
                String logMessage = StringDecoder.decode("")
                        + getAdDescOnLoaded(InteractionAdWrapper.this)
                        + StringDecoder.decode("")
                        + getAdSubtitleOnLoaded(InteractionAdWrapper.this);
                setInteractionAd(InteractionAdWrapper.this, interactionAd);
                if (getListenerToCheckOnLoaded(InteractionAdWrapper.this) != null) {
                    getListenerOnLoaded(InteractionAdWrapper.this).onAdLoaded();
                }
                for (int i = 0; i < 10; i++) {

                }
            }

            public void handleAdReady(InteractionAd interactionAd) {
                getAdTitleOnReady(InteractionAdWrapper.this);
                String logMessage = StringDecoder.decode("")
                        + getAdDescOnReady(InteractionAdWrapper.this)
                        + StringDecoder.decode("")
                        + getAdSubtitleOnReady(InteractionAdWrapper.this);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onAdReady(AdData2 adData) {
                handleAdReady((InteractionAd) adData);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onAdLoaded(AdData2 adData) {
                handleAdLoaded((InteractionAd) adData);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        AdSourceType type = AdSourceType.INTERACTION;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return type;
    }

    @Override
    public boolean isAvailable() {
        for (int i = 0; i < 10; i++) {

        }
        return true;
    }

    @Override
    public void show(Activity activity) {
        if (ad != null && activity != null) {
            if (getStatisticsAdBean() != null) {
                ad.reportShow(getStatisticsAdBean().getPrice(), cpm);
            }

            ad.setInteractionListener(new AdInteractionListener2() {
                @Override
                public void onAdClicked() {
                    getAdTitleOnClicked(InteractionAdWrapper.this);
                    String logMessage = StringDecoder.decode("")
                            + getAdDescOnClicked(InteractionAdWrapper.this)
                            + StringDecoder.decode("")
                            + getAdSubtitleOnClicked(InteractionAdWrapper.this);
                    if (getListenerToCheckOnClicked(InteractionAdWrapper.this) != null) {
                        getListenerOnClicked(InteractionAdWrapper.this).onAdClicked();
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onAdClosed() {
                    getAdTitleOnClosed(InteractionAdWrapper.this);
                    String logMessage = StringDecoder.decode("")
                            + getAdDescOnClosed(InteractionAdWrapper.this)
                            + StringDecoder.decode("")
                            + getAdSubtitleOnClosed(InteractionAdWrapper.this);
                    if (getListenerToCheckOnClosed(InteractionAdWrapper.this) != null) {
                        getStatisticsListenerOnClosed(InteractionAdWrapper.this).reportClose();
                        getListenerOnClosed(InteractionAdWrapper.this).onAdClosed();
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onVideoComplete() {
                    getAdTitleOnVideoComplete(InteractionAdWrapper.this);
                    String logMessage = StringDecoder.decode("")
                            + getAdDescOnVideoComplete(InteractionAdWrapper.this)
                            + StringDecoder.decode("")
                            + getAdSubtitleOnVideoComplete(InteractionAdWrapper.this);
                    if (getListenerToCheckOnVideoComplete(InteractionAdWrapper.this) != null) {
                        getListenerOnVideoComplete(InteractionAdWrapper.this).onVideoComplete();
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onVideoStart() {
                    getAdTitleOnVideoStart(InteractionAdWrapper.this);
                    String logMessage = StringDecoder.decode("")
                            + getAdDescOnVideoStart(InteractionAdWrapper.this)
                            + StringDecoder.decode("")
                            + getAdSubtitleOnVideoStart(InteractionAdWrapper.this);
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onShowFail(int errorCode, String errorMessage) {
                    getAdTitleOnShowFail(InteractionAdWrapper.this);
                    String logMessage = StringDecoder.decode("")
                            + getAdDescOnShowFail(InteractionAdWrapper.this)
                            + StringDecoder.decode("")
                            + getAdSubtitleOnShowFail(InteractionAdWrapper.this);
                    setShowFailText(InteractionAdWrapper.this, errorCode + StringDecoder.decode("") + errorMessage);
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onAdShow() {
                    getAdTitleOnShow(InteractionAdWrapper.this);
                    String logMessage = StringDecoder.decode("")
                            + getAdDescOnShow(InteractionAdWrapper.this)
                            + StringDecoder.decode("")
                            + getAdSubtitleOnShow(InteractionAdWrapper.this);
                    if (getListenerToCheckOnShow(InteractionAdWrapper.this) != null) {
                        getListenerOnShow(InteractionAdWrapper.this).onAdShow();
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onSkip() {
                    getAdTitleOnSkip(InteractionAdWrapper.this);
                    String logMessage = StringDecoder.decode("")
                            + getAdDescOnSkip(InteractionAdWrapper.this)
                            + StringDecoder.decode("")
                            + getAdSubtitleOnSkip(InteractionAdWrapper.this);
                    if (getListenerToCheckOnSkip(InteractionAdWrapper.this) != null) {
                        getListenerOnSkip(InteractionAdWrapper.this).onSkip();
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    getAdTitleOnError(InteractionAdWrapper.this);
                    String logMessage = StringDecoder.decode("")
                            + getAdDescOnError(InteractionAdWrapper.this)
                            + StringDecoder.decode("")
                            + getAdSubtitleOnError(InteractionAdWrapper.this);
                    setErrorText(InteractionAdWrapper.this, errorCode + StringDecoder.decode("") + errorMessage);
                    if (getListenerToCheckOnError(InteractionAdWrapper.this) != null) {
                        if (getListenerToTestOnError(InteractionAdWrapper.this) instanceof AdCallbackHolder) {
                            ((AdCallbackHolder) getListenerToCastOnError(InteractionAdWrapper.this)).setBadge(new Badge(errorCode, errorMessage));
                        } else {
                            getListenerOnError(InteractionAdWrapper.this).isExpanded();
                        }
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            });
            ad.show(activity);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    @Override
    public JSONObject getConfigJson() {
        AdData2 adData = ad;
        JSONObject object = adData != null ? adData.getExtraInfo() : null;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return object;
    }


    public static String getAdTitleOnShowFail(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.title;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    public static String getAdTitleOnLoaded(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.title;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    public static AdEventListener3 getListenerOnShow(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static AdEventListener3 getListenerOnError(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static AdEventListener3 getListenerToCastOnError(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static String getAdDescOnShow(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.desc;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    public static String getAdDescOnVideoStart(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.desc;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static String getAdDescForLog(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.desc;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    public static AdEventListener3 getListenerToCheckOnSkip(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    public static String getAdDescOnVideoComplete(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.desc;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    public static String getAdSubtitleOnShow(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.subtitle;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    public static AdEventListener3 getStatisticsListenerOnClosed(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static String getAdDescOnClicked(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.desc;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    public static String getAdDescOnSkip(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.desc;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static void setErrorText(InteractionAdWrapper interactionAdWrapper, String text) {
        interactionAdWrapper.setShowErrorText(text);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void reloadAd(InteractionAdWrapper interactionAdWrapper) {
        interactionAdWrapper.reload();
        for (int i = 0; i < 10; i++) {

        }
    }

    public static AdEventListener3 getListenerToCheckOnClosed(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        for (int i = 0; i < 10; i++) {

        }
        return listener;
    }

    public static String getAdDescOnShowFail(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.desc;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    public static AdEventListener3 getListenerToCheckOnClicked(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static AdEventListener3 getListenerOnLoaded(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static String getAdSubtitleOnLoaded(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.subtitle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static String getAdTitleOnReady(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.title;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return str;
    }

    public static String getAdSubtitleOnSkip(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.subtitle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static AdEventListener3 getListenerToCheckOnError(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        for (int i = 0; i < 10; i++) {

        }
        return listener;
    }

    public static AdEventListener3 getListenerOnClicked(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static AdEventListener3 getListenerToTestOnError(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static InteractionAd setInteractionAd(InteractionAdWrapper interactionAdWrapper, InteractionAd interactionAd) {
        interactionAdWrapper.ad = interactionAd;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return interactionAd;
    }

    public static String getAdSubtitleOnClosed(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.subtitle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static void setShowFailText(InteractionAdWrapper interactionAdWrapper, String text) {
        interactionAdWrapper.setShowErrorText(text);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String getAdTitleOnVideoComplete(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.title;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    public static String getAdSubtitleOnShowFail(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.subtitle;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return str;
    }

    public static String getAdTitleForLoop(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.title;
        for (int i = 0; i < 10; i++) {

        }
        return str;
    }

    public static String getAdDescOnReady(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.desc;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static String getAdTitleOnVideoStart(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static String getAdTitleOnError(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.title;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return str;
    }

    public static String getAdSubtitle(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.subtitle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static AdEventListener3 getListenerToCheckOnShow(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static String getAdSubtitleOnVideoComplete(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.subtitle;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    public static String getAdTitleOnClosed(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.title;
        for (int i = 0; i < 10; i++) {

        }
        return str;
    }

    public static String getAdSubtitleOnClicked(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.subtitle;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    public static String getAdDescOnLoaded(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.desc;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static AdEventListener3 getListenerOnSkip(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static String getAdTitleOnShow(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.title;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return str;
    }

    public static void setAdSubtitleText(InteractionAdWrapper interactionAdWrapper, String format) {
        interactionAdWrapper.setText(format);
        for (int i = 0; i < 10; i++) {

        }
    }

    public static String getAdSubtitleOnVideoStart(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.subtitle;
        for (int i = 0; i < 10; i++) {

        }
        return str;
    }

    public static AdEventListener3 getListenerToCheckOnLoaded(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    public static String getAdDescOnClosed(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.desc;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static String getAdDescOnError(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.desc;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static AdEventListener3 getListenerToCheckOnVideoComplete(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static String getAdSubtitleOnError(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.subtitle;
        for (int i = 0; i < 10; i++) {

        }
        return str;
    }

    public static String getAdSubtitleOnReady(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.subtitle;
        for (int i = 0; i < 10; i++) {

        }
        return str;
    }

    public static String getAdTitleOnClicked(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.title;
        for (int i = 0; i < 10; i++) {

        }
        return str;
    }

    public static AdEventListener3 getListenerOnVideoComplete(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static String getAdTitleOnSkip(InteractionAdWrapper interactionAdWrapper) {
        String str = interactionAdWrapper.title;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return str;
    }

    public static AdEventListener3 getListenerOnClosed(InteractionAdWrapper interactionAdWrapper) {
        AdEventListener3 listener = interactionAdWrapper.adEventListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }
}
