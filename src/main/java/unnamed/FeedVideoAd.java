package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FeedVideoAd extends BiddingAd {

    public AdCallback3 feedAd;

    public FeedVideoAd(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem
            positionConfigItem, AdEventListener3 adEventListener3,
                       NativeAdInfo adInfo, String src) {
        super(ctx, adSource, positionConfigItem, adEventListener3, adInfo, src);
    }

    @Override
    public void sendLossReport() {

        AdSdk.getInstance().loadAd(STG_NAME_KEY, getReportResult(),
                new LoadCallback3() {

                    @Override
                    public void onFail(int code, String message) {
                        getLogTag3(FeedVideoAd.this);
                        String flag = StringDecoder.decode("") + getTitle3(FeedVideoAd.this) + StringDecoder.decode("")
                                + getDescription3(FeedVideoAd.this) + StringDecoder.decode("") + code
                                + StringDecoder.decode("") + message;
                        resetAdState(FeedVideoAd.this);
                        setTipText3(FeedVideoAd.this, code + StringDecoder.decode("") + message);
                    }

                    @Override
                    public void onSuccess(AdData2 adData) {
                        onFeedLoaded((AdCallback3) adData);
                    }

                    @Override
                    public void onError(AdData2 adData) {
                        onFeedFailed((AdCallback3) adData);
                    }

                    public void onFeedLoaded(AdCallback3 ad) {
                        getLogTag(FeedVideoAd.this);
                        String flag = StringDecoder.decode("") + getTitle(FeedVideoAd.this) +
                                StringDecoder.decode("") + getDescription(FeedVideoAd.this);
                        setFeedAd(FeedVideoAd.this, ad);
                        if (getCallback(FeedVideoAd.this) != null) {
                            getCallback2(FeedVideoAd.this).onAdLoaded();
                        }
                    }

                    public void onFeedFailed(AdCallback3 adInfo) {
                        getLogTag2(FeedVideoAd.this);
                        String flag = StringDecoder.decode("") + getTitle2(FeedVideoAd.this) + StringDecoder.decode("")
                                + getDescription2(FeedVideoAd.this);
                    }
                });
    }

    @Override
    public JSONObject getConfigJson() {
        return feedAd != null ? feedAd.getExtraInfo() : null;
    }

    @Override
    public boolean isVideoAd() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedAd != null) {
            feedAd.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (feedAd != null) {
            feedAd.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (feedAd != null) {
            feedAd.pause();
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (feedAd != null && activity != null && CROWD_ID_KEY != null && CROWD_ID_KEY.getAdContainer() != null) {
            if (getStatisticsAdBean() != null) {
                feedAd.setBidInfo(getStatisticsAdBean().getStatisticsInfo(), cpm);
            }
            feedAd.setInteractionListener(new AdViewHolder() {
                @Override
                public void onError(int code, String message) {
                    getLogTag6(FeedVideoAd.this);
                    String flag = StringDecoder.decode("") + getTitle6(FeedVideoAd.this) + StringDecoder.decode("")
                            + getDescription6(FeedVideoAd.this);
                    setTipText2(FeedVideoAd.this, code + StringDecoder.decode("") + message);
                }

                @Override
                public void onAdShow() {
                    getLogTag5(FeedVideoAd.this);
                    String flag = StringDecoder.decode("") + getTitle5(FeedVideoAd.this) + StringDecoder.decode("")
                            + getDescription5(FeedVideoAd.this);
                    if (getCallback7(FeedVideoAd.this) != null) {
                        getCallback8(FeedVideoAd.this).onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    getLogTag7(FeedVideoAd.this);
                    String flag = StringDecoder.decode("") + getTitle7(FeedVideoAd.this) + StringDecoder.decode("")
                            + getDescription7(FeedVideoAd.this);
                    if (getCallback9(FeedVideoAd.this) != null) {
                        getCallback5(FeedVideoAd.this).onAdClicked();
                    }
                }

                @Override
                public void onAdClosed() {
                    getLogTag8(FeedVideoAd.this);
                    String flag = StringDecoder.decode("") + getTitle8(FeedVideoAd.this) + StringDecoder.decode("")
                            + getDescription8(FeedVideoAd.this);
                    if (getCallback10(FeedVideoAd.this) != null) {
                        getCallback6(FeedVideoAd.this).beforeAdClosed();
                        getCallback11(FeedVideoAd.this).onAdClosed();
                    }
                }

                @Override
                public void onRenderFail(int code, String message) {
                    getLogTag9(FeedVideoAd.this);
                    String flag = StringDecoder.decode("") + getTitle9(FeedVideoAd.this) + StringDecoder.decode("")
                            + getDescription9(FeedVideoAd.this);
                    setTipText(FeedVideoAd.this, code + StringDecoder.decode("") + message);
                    if (getCallback12(FeedVideoAd.this) != null) {
                        if (getCallback13(FeedVideoAd.this) instanceof AdCallbackHolder) {
                            ((AdCallbackHolder) getCallback3(FeedVideoAd.this)).onAdShowError(new Badge(code, message));
                        } else {
                            getCallback14(FeedVideoAd.this).onAdShowFailed();
                        }
                    }
                }

                @Override
                public void onVideoStart() {
                    getLogTag10(FeedVideoAd.this);
                    String flag = StringDecoder.decode("") + getTitle10(FeedVideoAd.this) + StringDecoder.decode("")
                            + getDescription10(FeedVideoAd.this);
                }

                @Override
                public void onVideoComplete() {
                    getLogTag11(FeedVideoAd.this);
                    String flag = StringDecoder.decode("") + getTitle11(FeedVideoAd.this) + StringDecoder.decode("")
                            + getDescription11(FeedVideoAd.this);
                    if (getCallback15(FeedVideoAd.this) != null) {
                        getCallback16(FeedVideoAd.this).onVideoFinish();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    getLogTag4(FeedVideoAd.this);
                    String flag = StringDecoder.decode("") + getTitle4(FeedVideoAd.this) + StringDecoder.decode("")
                            + getDescription4(FeedVideoAd.this);
                    if (getCallback17(FeedVideoAd.this) != null) {
                        getCallback18(FeedVideoAd.this).onSkippedVideo();
                    }
                }
            });
            CROWD_ID_KEY.getAdContainer().addView(feedAd.getAdView(activity, CROWD_ID_KEY.getAdContainer()));
        } else {
            if (callback != null) {
                callback.onAdShowFailed();
            }
        }
    }

    private static void setTipText(FeedVideoAd feedVideoAd, String message) {
        feedVideoAd.handleShowError(message);
    }

    private static void resetAdState(FeedVideoAd feedVideoAd) {
        feedVideoAd.resetLoadState();
    }

    private static void setTipText3(FeedVideoAd feedVideoAd, String message) {
        feedVideoAd.handleLoadError(message);
    }

    private static void setTipText2(FeedVideoAd feedVideoAd, String message) {
        feedVideoAd.handleShowError(message);
    }

    private static AdEventListener3 getCallback(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback2(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback3(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback5(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback6(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback7(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback8(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback9(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback10(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback11(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback12(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback13(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback14(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback15(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback16(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback17(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static AdEventListener3 getCallback18(FeedVideoAd feedVideoAd) {
        return feedVideoAd.callback;
    }

    private static String getLogTag(FeedVideoAd feedVideoAd) {
        return feedVideoAd.logTag;
    }

    private static String getLogTag2(FeedVideoAd feedVideoAd) {
        return feedVideoAd.logTag;
    }

    private static String getLogTag3(FeedVideoAd feedVideoAd) {
        return feedVideoAd.logTag;
    }

    private static String getLogTag4(FeedVideoAd feedVideoAd) {
        return feedVideoAd.logTag;
    }

    private static String getLogTag5(FeedVideoAd feedVideoAd) {
        return feedVideoAd.logTag;
    }

    private static String getLogTag6(FeedVideoAd feedVideoAd) {
        return feedVideoAd.logTag;
    }

    private static String getLogTag7(FeedVideoAd feedVideoAd) {
        return feedVideoAd.logTag;
    }

    private static String getLogTag8(FeedVideoAd feedVideoAd) {
        return feedVideoAd.logTag;
    }

    private static String getLogTag9(FeedVideoAd feedVideoAd) {
        return feedVideoAd.logTag;
    }

    private static String getLogTag10(FeedVideoAd feedVideoAd) {
        return feedVideoAd.logTag;
    }

    private static String getLogTag11(FeedVideoAd feedVideoAd) {
        return feedVideoAd.logTag;
    }

    private static String getTitle(FeedVideoAd feedVideoAd) {
        return feedVideoAd.title;
    }

    private static String getTitle2(FeedVideoAd feedVideoAd) {
        return feedVideoAd.title;
    }

    private static String getTitle3(FeedVideoAd feedVideoAd) {
        return feedVideoAd.title;
    }

    private static String getTitle4(FeedVideoAd feedVideoAd) {
        return feedVideoAd.title;
    }

    private static String getTitle5(FeedVideoAd feedVideoAd) {
        return feedVideoAd.title;
    }

    private static String getTitle6(FeedVideoAd feedVideoAd) {
        return feedVideoAd.title;
    }

    private static String getTitle7(FeedVideoAd feedVideoAd) {
        return feedVideoAd.title;
    }

    private static String getTitle8(FeedVideoAd feedVideoAd) {
        return feedVideoAd.title;
    }

    private static String getTitle9(FeedVideoAd feedVideoAd) {
        return feedVideoAd.title;
    }

    private static String getTitle10(FeedVideoAd feedVideoAd) {
        return feedVideoAd.title;
    }

    private static String getTitle11(FeedVideoAd feedVideoAd) {
        return feedVideoAd.title;
    }

    private static String getDescription(FeedVideoAd feedVideoAd) {
        return feedVideoAd.description;
    }

    private static String getDescription2(FeedVideoAd feedVideoAd) {
        return feedVideoAd.description;
    }

    private static String getDescription3(FeedVideoAd feedVideoAd) {
        return feedVideoAd.description;
    }

    private static String getDescription4(FeedVideoAd feedVideoAd) {
        return feedVideoAd.description;
    }

    private static String getDescription5(FeedVideoAd feedVideoAd) {
        return feedVideoAd.description;
    }

    private static String getDescription6(FeedVideoAd feedVideoAd) {
        return feedVideoAd.description;
    }

    private static String getDescription7(FeedVideoAd feedVideoAd) {
        return feedVideoAd.description;
    }

    private static String getDescription8(FeedVideoAd feedVideoAd) {
        return feedVideoAd.description;
    }

    private static String getDescription9(FeedVideoAd feedVideoAd) {
        return feedVideoAd.description;
    }

    private static String getDescription10(FeedVideoAd feedVideoAd) {
        return feedVideoAd.description;
    }

    private static String getDescription11(FeedVideoAd feedVideoAd) {
        return feedVideoAd.description;
    }

    private static AdCallback3 setFeedAd(FeedVideoAd feedVideoAd, AdCallback3 ad) {
        feedVideoAd.feedAd = ad;
        return ad;
    }
}
