package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoBidding extends BiddingAd {

    public AdRevenueListener bidFloorTrail;
    public final AtomicBoolean bidFloorReady = new AtomicBoolean(false);

    public RewardVideoBidding(Context context, AdSource source, PositionConfigBean.PositionConfigItem item,
                              AdEventListener3 listener, NativeAdInfo info, String placementId) {
        super(context, source, item, listener, info, placementId);
    }

    @Override
    public void sendLossReport() {
        AdSdk.getManager().loadAd(STG_NAME_KEY, getReportResult(), new BannerAdListener() {
            @Override
            public void onAdReceived(AdData2 adData) {
                onRewardLoaded((AdRevenueListener) adData);
                for (int i = 0; i < 10; i++) {}
            }

            public void onRewardLoaded(final AdRevenueListener ad) {
                getAdTitleSafe(RewardVideoBidding.this);
                String warpUp = StringDecoder.decode("");
                String warpIn = getAdId(RewardVideoBidding.this);
                warpIn += StringDecoder.decode("");
                warpIn += getAdDesc(RewardVideoBidding.this);
                setTrail(RewardVideoBidding.this, ad);
                if (getVerifyListener(RewardVideoBidding.this) != null) {
                    getLoadListener(RewardVideoBidding.this).onAdLoaded();
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdLoaded(AdData2 adData) {
                onRewardReady((AdRevenueListener) adData);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            public void onRewardReady(AdRevenueListener ad) {
                getAdTitleForCallback(RewardVideoBidding.this);
                String warpUp = StringDecoder.decode("");
                String warpIn = getAdTitleForFail(RewardVideoBidding.this);
                warpIn += StringDecoder.decode("");
                warpIn += getAdDescForClose(RewardVideoBidding.this);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                getAdTitleForError(RewardVideoBidding.this);
                String warpUp = StringDecoder.decode("");
                String warpIn = getAdIdForTag(RewardVideoBidding.this);
                warpIn += StringDecoder.decode("");
                warpIn += getAdDescForStart(RewardVideoBidding.this);
                warpIn += StringDecoder.decode("");
                warpIn += code;
                warpIn += StringDecoder.decode("");
                warpIn += msg;
                releaseBidding(RewardVideoBidding.this);
                reportLoadError(RewardVideoBidding.this, code + StringDecoder.decode("") + msg);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public JSONObject getConfigJson() {
        AdData2 ad = bidFloorTrail;
        JSONObject config = ad != null ? ad.getExtraInfo() : null;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return config;
    }

    @Override
    public AdSourceType getAdSourceType() {
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        for (int i = 0; i < 10; i++) {}
        return type;
    }

    @Override
    public void show(Activity activity) {//装载成功以后展示出去
        if (bidFloorTrail != null && activity != null) {
            if (getStatisticsAdBean() != null) {
                bidFloorTrail.reportRevenue(getStatisticsAdBean().getPrice(), cpm);
            }
            bidFloorTrail.setCallback(new RewardVideoCallback() {

                @Override
                public void onVideoStart() {
                    getAdTitleForVideoStart(RewardVideoBidding.this);
                    String warpUp = StringDecoder.decode("");
                    String warpIn = getAdIdForVideoStart(RewardVideoBidding.this);
                    warpIn += StringDecoder.decode("");
                    warpIn += getAdDescForLog(RewardVideoBidding.this);
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onAdShown() {
                    getAdTitleForShown(RewardVideoBidding.this);
                    String warpUp = StringDecoder.decode("");
                    String warpIn = getAdIdForClose(RewardVideoBidding.this);
                    warpIn += StringDecoder.decode("");
                    warpIn += getAdDescQuiet(RewardVideoBidding.this);
                    if (getShowListener(RewardVideoBidding.this) != null) {
                        getShownListener(RewardVideoBidding.this).onAdShown();
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onAdClicked() {
                    getAdTitleForClick(RewardVideoBidding.this);
                    String warpUp = StringDecoder.decode("");
                    String warpIn = getAdIdForClick(RewardVideoBidding.this);
                    warpIn += StringDecoder.decode("");
                    warpIn += getAdDescAlt(RewardVideoBidding.this);
                    if (getRewardListener(RewardVideoBidding.this) != null) {
                        getClickListener2(RewardVideoBidding.this).onAdClicked();
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onVideoComplete() {
                    getAdTitleForLog(RewardVideoBidding.this);
                    String warpUp = StringDecoder.decode("");
                    String warpIn = getAdIdForComplete(RewardVideoBidding.this);
                    warpIn += StringDecoder.decode("");
                    warpIn += getAdDescForComplete(RewardVideoBidding.this);
                    if (getListenerSafe(RewardVideoBidding.this) != null) {
                        getCompleteListener(RewardVideoBidding.this).onVideoComplete();
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onError(final int code, String msg) {
                    getAdTitleForErrorLog(RewardVideoBidding.this);
                    String warpUp = StringDecoder.decode("");
                    String warpIn = getAdIdForError(RewardVideoBidding.this);
                    warpIn += StringDecoder.decode("");
                    warpIn += getAdDescForVideo(RewardVideoBidding.this);
                    reportErrorSafe(RewardVideoBidding.this, code + StringDecoder.decode("") + msg);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    getAdTitle(RewardVideoBidding.this);
                    String warpUp = StringDecoder.decode("");
                    String warpIn = getAdIdSafe(RewardVideoBidding.this);
                    warpIn += StringDecoder.decode("");
                    warpIn += getAdDescForError(RewardVideoBidding.this);
                    reportError(RewardVideoBidding.this, code + StringDecoder.decode("") + msg);
                    if (getCallbackListener(RewardVideoBidding.this) != null) {
                        if (getCallbackTarget(RewardVideoBidding.this) instanceof AdCallbackHolder) {
                            ((AdCallbackHolder) getCloseListener(RewardVideoBidding.this)).onError(new Badge(code, msg));
                        } else {
                            getErrorListener(RewardVideoBidding.this).onFailed();
                        }
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onReward(boolean isVerify, Bundle extra) {
                    getAdTitleForReward(RewardVideoBidding.this);
                    String warpUp = StringDecoder.decode("");
                    String warpIn = getAdIdQuiet(RewardVideoBidding.this);
                    warpIn += StringDecoder.decode("");
                    warpIn += getAdDescForCallback(RewardVideoBidding.this);
                    // the reward is passed on only once
                    if (getClickListener(RewardVideoBidding.this) != null && getReadyFlag(RewardVideoBidding.this)
                            .compareAndSet(false, true)) {
                        getLoadedListener(RewardVideoBidding.this).onRewardFinish();
                    }
                    for (int i = 0; i < 10; i++) {}
                }

                @Override
                public void onVideoSkipped() {
                    getAdTitleForLoad(RewardVideoBidding.this);
                    String warpUp = StringDecoder.decode("");
                    String warpIn = getAdIdForShow(RewardVideoBidding.this);
                    warpIn += StringDecoder.decode("");
                    warpIn += getAdDescForSkip(RewardVideoBidding.this);
                    if (getSkipListener2(RewardVideoBidding.this) != null) {
                        getSkipListener(RewardVideoBidding.this).onSkippedVideo();
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onAdClosed() {
                    getAdTitleForClose(RewardVideoBidding.this);
                    String warpUp = StringDecoder.decode("");
                    String warpIn = getAdIdForLog(RewardVideoBidding.this);
                    warpIn += StringDecoder.decode("");
                    warpIn += getAdDescForLoad(RewardVideoBidding.this);
                    if (getListener(RewardVideoBidding.this) != null) {
                        getRewardVerifyListener(RewardVideoBidding.this).onRewardVerify();
                        getCloseListener2(RewardVideoBidding.this).onAdClosed();
                    }
                    for (int i = 0; i < 10; i++) {}
                }
            });
            bidFloorTrail.show(activity);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean isReady() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return bidFloorTrail != null;
    }

    public static AdEventListener3 getListener(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    public static String getAdId(RewardVideoBidding bidding) {
        String result = bidding.adId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static String getAdTitle(RewardVideoBidding bidding) {
        String result = bidding.adTitle;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public static AdEventListener3 getListenerSafe(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public static String getAdIdSafe(RewardVideoBidding bidding) {
        String result = bidding.adId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static String getAdTitleSafe(RewardVideoBidding bidding) {
        String result = bidding.adTitle;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public static AdEventListener3 getSkipListener(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public static String getAdTitleForLog(RewardVideoBidding bidding) {
        String result = bidding.adTitle;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public static String getAdIdForLog(RewardVideoBidding bidding) {
        String result = bidding.adId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public static String getAdIdForTag(RewardVideoBidding bidding) {
        String result = bidding.adId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static AdEventListener3 getClickListener(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static String getAdDesc(RewardVideoBidding bidding) {
        String result = bidding.adDesc;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public static String getAdDescForLog(RewardVideoBidding bidding) {
        String result = bidding.adDesc;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static AdEventListener3 getRewardListener(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    public static void reportError(RewardVideoBidding bidding,
                                   String msg) {
        bidding.setErrorMessage(msg);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static String getAdIdQuiet(RewardVideoBidding bidding) {
        String result = bidding.adId;
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    public static String getAdDescQuiet(RewardVideoBidding bidding) {
        String result = bidding.adDesc;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public static void releaseBidding(RewardVideoBidding bidding) {
        bidding.release();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static String getAdDescAlt(RewardVideoBidding bidding) {
        String result = bidding.adDesc;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public static AdEventListener3 getRewardVerifyListener(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public static AdEventListener3 getCallbackTarget(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public static AdEventListener3 getLoadListener(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public static String getAdTitleForLoad(RewardVideoBidding bidding) {
        String result = bidding.adTitle;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public static String getAdTitleForCallback(RewardVideoBidding bidding) {
        String result = bidding.adTitle;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public static String getAdDescForCallback(RewardVideoBidding bidding) {
        String result = bidding.adDesc;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public static AdEventListener3 getShowListener(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static AdEventListener3 getVerifyListener(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public static AdEventListener3 getCloseListener(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static AdEventListener3 getShownListener(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static String getAdIdForShow(RewardVideoBidding bidding) {
        String result = bidding.adId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static String getAdIdForClick(RewardVideoBidding bidding) {
        String result = bidding.adId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static String getAdTitleForVideoStart(RewardVideoBidding bidding) {
        String result = bidding.adTitle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static String getAdIdForVideoStart(RewardVideoBidding bidding) {
        String result = bidding.adId;
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    public static AdEventListener3 getCloseListener2(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public static String getAdTitleForError(RewardVideoBidding bidding) {
        String result = bidding.adTitle;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public static String getAdTitleForFail(RewardVideoBidding bidding) {
        String result = bidding.adId;
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    public static String getAdTitleForClose(RewardVideoBidding bidding) {
        String result = bidding.adTitle;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public static AdEventListener3 getLoadedListener(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static String getAdDescForStart(RewardVideoBidding bidding) {
        String result = bidding.adDesc;
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    public static String getAdDescForComplete(RewardVideoBidding bidding) {
        String result = bidding.adDesc;
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    public static String getAdTitleForErrorLog(RewardVideoBidding bidding) {
        String result = bidding.adTitle;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public static AdEventListener3 getErrorListener(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    public static AdEventListener3 getCallbackListener(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static AdEventListener3 getCompleteListener(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static AtomicBoolean getReadyFlag(RewardVideoBidding bidding) {
        AtomicBoolean result = bidding.bidFloorReady;
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    public static void reportErrorSafe(RewardVideoBidding bidding,
                                       String msg) {
        bidding.setErrorMessage(msg);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void reportLoadError(RewardVideoBidding bidding, String code) {
        bidding.setLoadErrorMessage(code);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static String getAdDescForLoad(RewardVideoBidding bidding) {
        String result = bidding.adDesc;
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    public static String getAdDescForSkip(RewardVideoBidding bidding) {
        String result = bidding.adDesc;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public static String getAdTitleForClick(RewardVideoBidding bidding) {
        String result = bidding.adTitle;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public static String getAdTitleForShown(RewardVideoBidding bidding) {
        String result = bidding.adTitle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static AdEventListener3 getSkipListener2(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public static String getAdIdForComplete(RewardVideoBidding bidding) {
        String result = bidding.adId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static AdRevenueListener setTrail(RewardVideoBidding bidding, AdRevenueListener data) {
        bidding.bidFloorTrail = data;
        for (int i = 0; i < 10; i++) {}
        return data;
    }

    public static String getAdIdForClose(RewardVideoBidding bidding) {
        String result = bidding.adId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public static String getAdDescForClose(RewardVideoBidding bidding) {
        String result = bidding.adDesc;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static String getAdDescForError(RewardVideoBidding bidding) {
        String result = bidding.adDesc;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public static String getAdIdForError(RewardVideoBidding bidding) {
        String result = bidding.adId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static String getAdDescForVideo(RewardVideoBidding bidding) {
        String result = bidding.adDesc;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public static String getAdTitleForReward(RewardVideoBidding bidding) {
        String result = bidding.adTitle;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public static AdEventListener3 getClickListener2(RewardVideoBidding bidding) {
        AdEventListener3 result = bidding.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }
}
