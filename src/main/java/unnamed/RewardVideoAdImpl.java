package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoAdImpl extends BiddingAdLoader3 {
    public TTRewardVideoAd rewardVideoAd;
    public TTRewardVideoAd.RewardAdInteractionListener interactionListener;
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    public String adKey;
    public ArrayList<String> eventKeys;

    public RewardVideoAdImpl(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem item, AdEventListener3 callback, NativeAdInfo nativeAdInfo, String traceId) {
        super(context, adSource, item, callback, nativeAdInfo, traceId);
        adKey = StringDecoder.decode("") + item.getAdPositionType() + hashCode();
        eventKeys = new ArrayList<>();
        eventKeys.add(StringDecoder.decode(""));
    }


    @Override
    public void sendLossReport() {
        getAdNative().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                getTitleSnapshot(RewardVideoAdImpl.this);
                String logMsg = RewardVideoAdImpl.this.getClass().getSimpleName() + StringDecoder.decode("") + getTitleText(RewardVideoAdImpl.this) + StringDecoder.decode("") + getAdNameStub(RewardVideoAdImpl.this) + StringDecoder.decode("") + code + StringDecoder.decode("") + msg;
                releaseAd(RewardVideoAdImpl.this);
                setErrorMessage(RewardVideoAdImpl.this, code + StringDecoder.decode("") + msg);
            }


            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                getTitleAlt(RewardVideoAdImpl.this);
                String logMsg = RewardVideoAdImpl.this.getClass().getSimpleName() + StringDecoder.decode("") + getSummaryLog(RewardVideoAdImpl.this) + StringDecoder.decode("") + getAdIdAlt(RewardVideoAdImpl.this);
                setRewardVideoAd(RewardVideoAdImpl.this, ttRewardVideoAd);
                applyMapParams(getRewardVideoAdRef(RewardVideoAdImpl.this).getMediaExtraInfo());
                getRewardVideoAdRef(RewardVideoAdImpl.this).setDownloadListener(new AdDownloadListener(RewardVideoAdImpl.this));
                setInteractionListener(RewardVideoAdImpl.this, new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        getLogShow(RewardVideoAdImpl.this);
                        String logMsg = StringDecoder.decode("") + getAdIdValue(RewardVideoAdImpl.this) + StringDecoder.decode("") + getSummaryText(RewardVideoAdImpl.this);
                        boolean filterResult = ActivityTracker2.getInstance().removeFilter(getAdKey(RewardVideoAdImpl.this));
                        getPositionInfo(RewardVideoAdImpl.this).setPinned(filterResult);
                        boolean eventResult = ActivityTracker2.getInstance().recordEvent(StringDecoder.decode(""), getPositionConfigAlt(RewardVideoAdImpl.this).getLegacyCode());
                        getPositionLoop(RewardVideoAdImpl.this).setStarred2(eventResult);
                        if (getShowListener(RewardVideoAdImpl.this) != null) {
                            getRewardCallback(RewardVideoAdImpl.this).onAdShow();
                        }
                        AdTracker2.forApplication(getApplication(RewardVideoAdImpl.this)).trackAd(getAdSource(RewardVideoAdImpl.this) != null ? getNativeAdInfo(RewardVideoAdImpl.this).getTitle() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        getTitleForClick(RewardVideoAdImpl.this);
                        StringDecoder.decode("");
                        if (getClickListener(RewardVideoAdImpl.this) != null) {
                            getPositionConfig(RewardVideoAdImpl.this).setSelected(ActivityTracker2.getInstance().isScrolled());
                            getPrimaryCallback(RewardVideoAdImpl.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        getLogCloseCompat(RewardVideoAdImpl.this);
                        String msg = RewardVideoAdImpl.this.getClass().getSimpleName() + StringDecoder.decode("");
                        if (getAdCallback(RewardVideoAdImpl.this) != null) {
                            getCloseCallback(RewardVideoAdImpl.this).onPageDismiss();
                            getPositionConfigSelected(RewardVideoAdImpl.this).setSelected(ActivityTracker2.getInstance().isScrolled());
                            getAdCloseListener(RewardVideoAdImpl.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        getLogCompleteCompat(RewardVideoAdImpl.this);
                        String msg = RewardVideoAdImpl.this.getClass().getSimpleName() + StringDecoder.decode("");
                        if (getCompleteListener(RewardVideoAdImpl.this) != null) {
                            getBackupCallback(RewardVideoAdImpl.this).onAdVideoEnd();
                        }
                        AdTracker2.forApplication(getApplicationBrand(RewardVideoAdImpl.this)).report();
                    }

                    @Override
                    public void onVideoError() {
                        ActivityTracker2.getInstance().removeFilter(getAdKey(RewardVideoAdImpl.this));
                        getTitleForError(RewardVideoAdImpl.this);
                        String logMsg = RewardVideoAdImpl.this.getClass().getSimpleName() + StringDecoder.decode("") + getAdIdForError(RewardVideoAdImpl.this) + StringDecoder.decode("") + getAdIdBrand(RewardVideoAdImpl.this);
                        AdTracker2.forApplication(getActivityContext(RewardVideoAdImpl.this)).report();
                        boolean needPush = getRewardVideoAdRef(RewardVideoAdImpl.this) != null && System.currentTimeMillis() > getRewardVideoAdRef(RewardVideoAdImpl.this).getExpirationTimestamp();
                        appendLog(RewardVideoAdImpl.this, StringDecoder.decode("") + (needPush ? StringDecoder.decode("") : ""));
                        logError(RewardVideoAdImpl.this, -500, StringDecoder.decode(""));
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        getTitleSuffix(RewardVideoAdImpl.this);
                        String logMsg = StringDecoder.decode("") + rewardVerify;
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (getSkipListener(RewardVideoAdImpl.this) != null) {
                            getSecondaryCallback(RewardVideoAdImpl.this).onSkippedVideo();
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extra) {
                        RewardArgs rewardArgs = new RewardArgs(extra);
                        logTitle(RewardVideoAdImpl.this);
                        String logMsg = StringDecoder.decode("") + isRewardValid + StringDecoder.decode("") + rewardType + StringDecoder.decode("") + rewardArgs.getRewardName() + StringDecoder.decode("") + rewardArgs.getRewardAmount() + StringDecoder.decode("") + rewardArgs.getTransId();
                        if (!isRewardValid) {
                            getTitleCopy(RewardVideoAdImpl.this);
                            String msg = StringDecoder.decode("") + rewardArgs.getUserId() + StringDecoder.decode("") + rewardArgs.getRewardInfo();
                            if (getAuthorListener(RewardVideoAdImpl.this) instanceof AdEventCallback) {
                                ((AdEventCallback) getBadgeHolder(RewardVideoAdImpl.this)).onLoadFailed(new Badge(rewardArgs.getUserId(), rewardArgs.getRewardInfo()));
                            }
                            return;
                        }
                        // the flag makes sure the reward callback fires only once
                        if (rewardType == 0) {
                            getTitleOnZero(RewardVideoAdImpl.this);
                            String msg = StringDecoder.decode("") + rewardArgs.getRewardName() + StringDecoder.decode("") + rewardArgs.getRewardAmount();
                            if (getRewardListener(RewardVideoAdImpl.this) != null && getLoadingFlag(RewardVideoAdImpl.this).compareAndSet(false, true)) {
                                getBannerCallback(RewardVideoAdImpl.this).onAdRewarded();
                            }
                            return;
                        } else {
                            if (getRewardListenerCheck(RewardVideoAdImpl.this) != null && getLoadingFlag(RewardVideoAdImpl.this).compareAndSet(false, true)) {
                                getFallbackCallback(RewardVideoAdImpl.this).onAdRewarded();
                                return;
                            }
                            return;
                        }

                    }
                });
                getRewardVideoAdRef(RewardVideoAdImpl.this).setRewardAdInteractionListener(getInteractionListener(RewardVideoAdImpl.this));
                if (getRewardAd(RewardVideoAdImpl.this) != null) {
                    getLoadListener(RewardVideoAdImpl.this).onAdLoaded();
                }
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }
        });
    }

    public final void notifyError(int code, String msg) {
        if (adListener != null) {
            if (adListener instanceof AdEventCallback) {
                ((AdEventCallback) adListener).onLoadFailed(new Badge(code, msg));
            } else {
                adListener.onAdFailed();
            }
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return buildAdJson();
    }

    @Override
    public void showAd(Activity activityContext) {
        if (rewardVideoAd != null && activityContext != null) {
            rewardVideoAd.setRewardAdInteractionListener(interactionListener);
            ActivityTracker2.getInstance().registerFilter(adKey, eventKeys);
            rewardVideoAd.showRewardVideoAd(activityContext);
        }
    }

    public boolean isReady() {
        return true;
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
    }

    public JSONObject buildAdJson() throws Throwable {
        return parseJsonResponse(rewardVideoAd);
    }

    public static Application getApplicationBrand(RewardVideoAdImpl rewardVideoAdImpl) {
        return (Application) rewardVideoAdImpl.contextInfo.getApplicationContext();
    }

    public static AdEventListener3 getAuthorListener(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static String getAdNameStub(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.logTag;
    }

    public static AdPositionConfig getPositionConfig(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.positionConfig;
    }

    public static String getSummaryText(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.logTag;
    }

    public static AdEventListener3 getCompleteListener(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static String getAdKey(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adKey;
    }

    public static NativeAdInfo getNativeAdInfo(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.AdContainerHolder;
    }

    public static AdEventListener3 getCloseCallback(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static AdEventListener3 getRewardAd(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static String getLogCompleteCompat(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.title;
    }

    public static TTRewardVideoAd getRewardVideoAdRef(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.rewardVideoAd;
    }

    public static AdEventListener3 getAdCloseListener(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static TTRewardVideoAd.RewardAdInteractionListener getInteractionListener(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.interactionListener;
    }

    public static AdEventListener3 getRewardListener(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static String logTitle(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.title;
    }

    public static void setErrorMessage(RewardVideoAdImpl rewardVideoAdImpl, String msg) {
        rewardVideoAdImpl.recordError(msg);
    }

    public static AdEventListener3 getBannerCallback(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static AdPositionConfig getPositionConfigSelected(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.positionConfig;
    }

    public static Application getApplication(RewardVideoAdImpl rewardVideoAdImpl) {
        return (Application) rewardVideoAdImpl.contextInfo.getApplicationContext();
    }

    public static AtomicBoolean getLoadingFlag(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.isLoading;
    }

    public static String getTitleAlt(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.title;
    }

    public static AdEventListener3 getLoadListener(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static AdEventListener3 getBadgeHolder(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static AdEventListener3 getClickListener(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static String getSummaryLog(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.positionId;
    }

    public static AdEventListener3 getBackupCallback(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static String getLogShow(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.title;
    }

    public static AdEventListener3 getRewardListenerCheck(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static void logError(RewardVideoAdImpl rewardVideoAdImpl, int code, String msg) {
        rewardVideoAdImpl.notifyError(code, msg);
    }

    public static AdPositionConfig getPositionLoop(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.positionConfig;
    }

    public static AdEventListener3 getSkipListener(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static Application getActivityContext(RewardVideoAdImpl rewardVideoAdImpl) {
        return (Application) rewardVideoAdImpl.contextInfo.getApplicationContext();
    }

    public static String getAdIdValue(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.positionId;
    }

    public static TTRewardVideoAd setRewardVideoAd(RewardVideoAdImpl rewardVideoAdImpl, TTRewardVideoAd ttRewardVideoAd) {
        rewardVideoAdImpl.rewardVideoAd = ttRewardVideoAd;
        return ttRewardVideoAd;
    }

    public static AdPositionConfig getPositionInfo(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.positionConfig;
    }

    public static String getLogCloseCompat(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.title;
    }

    public static AdEventListener3 getSecondaryCallback(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static TTRewardVideoAd.RewardAdInteractionListener setInteractionListener(RewardVideoAdImpl rewardVideoAdImpl, TTRewardVideoAd.RewardAdInteractionListener listener) {
        rewardVideoAdImpl.interactionListener = listener;
        return listener;
    }

    public static AdEventListener3 getAdCallback(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static String getTitleCopy(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.title;
    }

    public static String getTitleSuffix(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.title;
    }

    public static void appendLog(RewardVideoAdImpl rewardVideoAdImpl, String log) {
        ReportUtil.setDescription(log);
    }

    public static String getTitleForClick(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.title;
    }

    public static AdEventListener3 getPrimaryCallback(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static String getTitleSnapshot(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.title;
    }

    public static AdPositionConfig getPositionConfigAlt(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.positionConfig;
    }

    public static String getAdIdAlt(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.logTag;
    }

    public static String getTitleText(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.positionId;
    }

    public static String getAdIdBrand(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.logTag;
    }

    public static void releaseAd(RewardVideoAdImpl rewardVideoAdImpl) {
        rewardVideoAdImpl.completeLoad();
    }

    public static AdEventListener3 getRewardCallback(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static AdEventListener3 getFallbackCallback(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }

    public static String getTitleForError(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.title;
    }

    public static String getAdIdForError(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.positionId;
    }

    public static NativeAdInfo getAdSource(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.AdContainerHolder;
    }

    public static String getTitleOnZero(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.title;
    }

    public static AdEventListener3 getShowListener(RewardVideoAdImpl rewardVideoAdImpl) {
        return rewardVideoAdImpl.adListener;
    }
}
