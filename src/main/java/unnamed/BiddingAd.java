package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * The base of the in-house ("meteor") network's loaders (FeedAdView, FeedVideoAd, RewardVideoBidding,
 * SplashAdWrapper, InteractionAdWrapper): one configured in-house ad for one position. Its request
 * (getReportResult) asks the in-house ad server (AdSdk) for the position's network ad id; the
 * loader asks AdSdk for it in loadAd (or sendLossReport), and its price is the configured one.
 *
 * <p>The loaders reach the base's members under several names: the listener is listener,
 * callback or adEventListener; the texts of their logs are title, description and the others;
 * the ad's container is CROWD_ID_KEY; a failed load ends with one of refresh, reload, hideView,
 * resetLoadState (the load is over) and one of showError, setDesc, setText, setLoadErrorMessage,
 * handleLoadError (the listener hears why); a failed show with handleShowError, setShowErrorText
 * or setTitle.</p>
 */
public abstract class BiddingAd extends AdLoader {

    /** Hears the ad's events (the names the in-house loaders use). */
    public AdEventListener3 listener;
    public AdEventListener3 callback;
    public AdEventListener3 adEventListener;
    /** The texts of the loaders' logs. */
    public String description;
    public String label;
    public String adTitle;
    public String adId;
    public String adDesc;
    public String subtitle;
    public String desc;
    public String titleText;
    public String tagText;
    public String descText;
    /** The network's id of the ad (the name InteractionAdWrapper uses). */
    public String mAdSource;
    /** Where the ad's view goes. */
    public NativeAdInfo CROWD_ID_KEY;
    /** The ad's price (yuan per thousand shows), as the loaders report it. */
    public double cpm;
    /** The feed ad as the app's feed shows it. */
    public AdExcitationBean adRequest;

    public BiddingAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                     AdEventListener3 listener, NativeAdInfo nativeAdInfo, String sourceTag) {
        super(context, source, positionConfigItem, listener, nativeAdInfo, sourceTag);
        this.listener = listener;
        this.callback = listener;
        this.adEventListener = listener;
        this.description = sourceTag;
        this.label = sourceTag;
        this.adTitle = sourceTag;
        this.adId = positionId;
        this.adDesc = sourceTag;
        this.subtitle = sourceTag;
        this.desc = sourceTag;
        this.titleText = sourceTag;
        this.tagText = sourceTag;
        this.descText = sourceTag;
        this.mAdSource = positionId;
        this.CROWD_ID_KEY = nativeAdInfo;
        this.cpm = getEcpm();
        statBean.setPrice(cpm);
    }

    @Override
    public void setNativeAdInfo(NativeAdInfo nativeAdInfo) {
        super.setNativeAdInfo(nativeAdInfo);
        this.CROWD_ID_KEY = nativeAdInfo;
    }

    /** The request for this ad: the in-house ad server's address of the ad id, the position's name, price and network. */
    public AdContainer2 getReportResult() {
        AdContainer2 request = new AdContainer2();
        request.setRequestUrl(AdSdk.adUrl(positionId));
        request.setTitle(sourceTag);
        request.setPrice(getEcpm());
        request.setLoadTime(System.currentTimeMillis());
        request.setAdName(source != null ? source.getSourceType() : null);
        return request;
    }

    /** The loaders that load in sendLossReport. */
    @Override
    public void fetchAd() {
        sendLossReport();
    }

    public void sendLossReport() {
    }

    // ---------------------------------------------------------------- outcome (the loaders' names)

    public void refresh() {
        completeLoad();
    }

    public void reload() {
        completeLoad();
    }

    public void hideView() {
        completeLoad();
    }

    public void resetLoadState() {
        completeLoad();
    }

    public void showError(String msg) {
        recordError(msg);
    }

    public void setDesc(String msg) {
        recordError(msg);
    }

    public void setText(String msg) {
        recordError(msg);
    }

    public void setLoadErrorMessage(String msg) {
        recordError(msg);
    }

    public void handleLoadError(String msg) {
        recordError(msg);
    }

    /** The ad could not be shown: the listener hears it as a failure. */
    public void handleShowError(String msg) {
        if (listener != null) {
            listener.onAdFailed(msg);
        }
    }

    public void setShowErrorText(String msg) {
        handleShowError(msg);
    }

    public void setTitle(String msg) {
        handleShowError(msg);
    }

    // ---------------------------------------------------------------- lifecycle and details

    public void onResume() {
    }

    public void onPause() {
    }

    /** The ad's details for the reports (null where the loader has none). */
    public JSONObject getConfigJson() {
        return null;
    }

    public JSONObject getExtraInfo() {
        return getConfigJson();
    }

    public boolean isReady() {
        return isLoadCompleted();
    }

    public boolean isAvailable() {
        return isReady();
    }

    public boolean canShow() {
        return isReady();
    }

    public boolean isVideoAd() {
        return false;
    }

    /** The ad's page went away. */
    public void onActivityClosed(Activity activity) {
    }

    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
