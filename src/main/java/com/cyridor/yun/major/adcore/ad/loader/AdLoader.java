package com.cyridor.yun.major.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import unnamed.AdConfig;
import unnamed.AdEventListener3;
import unnamed.AdSource;
import unnamed.AdStatBean;
import unnamed.AppInitializer2;
import unnamed.InitCallback;
import unnamed.NativeAdInfo;
import unnamed.ServerConfig;

/**
 * The base of every network's loader: one configured ad (network, ad id, ad type) for one
 * position. {@link #load()} starts the network's SDK if needed and then asks it for the ad; the
 * network's loader tells the listener loaded or failed, and {@link #show(Activity)} puts the ad on
 * screen (into the NativeAdInfo's container where it is a view).
 *
 * <p>The networks' loaders reach these members under several names; each name is here, handing
 * on to the one that a loader overrides: the load is {@link #loadAd()}, then {@link #loadBidAd()};
 * the show is {@link #showAd}, then {@link #addToContainer}.</p>
 */
public abstract class AdLoader {

    public final Context context;
    public final AdSource source;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    /** Hears the ad's events (loaders name it eventListener). */
    public AdEventListener3 eventListener;
    /** Where a view ad goes (loaders name it AdContainerHolder or adContainerHolder). */
    public NativeAdInfo AdContainerHolder;
    public NativeAdInfo adContainerHolder;
    /** The app's ad position that asked. */
    public final String sourceTag;
    /** The network's id of the ad (its code id). */
    public final String positionId;
    /** The bidding server's base address, for the bid notices. */
    public String baseUrl;
    /** True when the position's config came from the local cache, not the server. */
    public boolean localStgReason;
    /** The report id that goes with a bid request, and the group shown in the logs. */
    public String bidFloorLabel;
    public String bidFloorGroup;
    /** The position's name in the logs (loaders name it title). */
    public String title;
    /** The position's type as the ad-config server gives it (0 where it is not given). */
    public int adPositionType;
    /** What is reported about this ad (loaders name it bidFloorStartMillis). */
    public final AdStatBean bidFloorStartMillis = new AdStatBean();

    private Double bidPrice;
    private int loadState;
    private int reportType;
    private boolean loadCompleted;
    private boolean destroyed;
    private String lastError;

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdEventListener3 listener, NativeAdInfo nativeAdInfo, String sourceTag) {
        this.context = context;
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.eventListener = listener;
        this.AdContainerHolder = nativeAdInfo;
        this.adContainerHolder = nativeAdInfo;
        this.sourceTag = sourceTag;
        this.positionId = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.title = sourceTag;
        this.baseUrl = ServerConfig.getHost() + "/";
        this.localStgReason = positionConfigItem != null && positionConfigItem.isUsePresetCache();
        bidFloorStartMillis.setPositionId(sourceTag);
        bidFloorStartMillis.setSourceType(source != null ? source.getSourceType() : null);
        this.contextInfo = context;
        this.adListener = listener;
        this.mStgAdEventListener = listener;
        this.extras = positionId;
        this.targetId = positionId;
        this.slotId = positionId;
        this.STG_NAME_KEY = positionId;
        this.adPositionId = positionId;
        this.logTag = sourceTag;
        this.moduleName = positionConfigItem != null ? positionConfigItem.getBidStrategyType() : 0;
        this.AD_POSITION_TYPE_NAME_KEY = positionConfigItem != null ? positionConfigItem.getAdPositionType() : 0;
    }

    // ---------------------------------------------------------------- load

    /** Starts the network's SDK when it has not started, then asks it for the ad. */
    public void load() {
        if (destroyed) {
            return;
        }
        if (source == null || source.isReady()) {
            loadAd();
            return;
        }
        AdConfig session = AppInitializer2.getCurrentSession();
        source.init(context, session, new InitCallback() {
            @Override
            public void onResult(boolean success, String msg) {
                if (success) {
                    loadAd();
                } else {
                    completeLoad();
                    recordError(msg != null ? msg : "sdk not started");
                }
            }
        });
    }

    public void loadAd() {
        loadBidAd();
    }

    /** The network's loader asks its SDK here (bidding first where the ad bids). */
    public void loadBidAd() {
        fetchAd();
    }

    /** The network's loader asks its SDK here (the name the Baidu loaders use). */
    public void fetchAd() {
    }

    // ---------------------------------------------------------------- show

    public void show(Activity activity) {
        showAd(activity);
    }

    public void showAd(Activity activity) {
        addToContainer(activity);
    }

    /** Puts a view ad into the NativeAdInfo's container. */
    public void addToContainer(Activity activity) {
    }

    /** Moves the ad to another container (and render) before it is shown. */
    public void setNativeAdInfo(NativeAdInfo nativeAdInfo) {
        this.AdContainerHolder = nativeAdInfo;
        this.adContainerHolder = nativeAdInfo;
    }

    public void destroy() {
        destroyed = true;
        onDestroy();
        eventListener = null;
        adListener = null;
        mStgAdEventListener = null;
    }

    /** Lets the network's loader drop its SDK ad when the loader is destroyed. */
    public void onDestroy() {
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    // ---------------------------------------------------------------- outcome

    /** The load has ended (the ad came, or it did not). */
    public void completeLoad() {
        loadCompleted = true;
    }

    /** The load has ended (the name some loaders use). */
    public void finishLoad() {
        completeLoad();
    }

    /** The load failed (the names some loaders use before setPlacementId / reportFailure / recordError). */
    public void handleLoadFailure() {
        completeLoad();
    }

    public void onLoadFailed() {
        completeLoad();
    }

    public void clearAd() {
        completeLoad();
    }

    public void setErrorMessage(String msg) {
        recordError(msg);
    }

    /** The load failed: the listener hears why (the names some loaders use). */
    public void setPlacementId(String msg) {
        recordError(msg);
    }

    public void reportFailure(String msg) {
        recordError(msg);
    }

    public boolean isLoadCompleted() {
        return loadCompleted;
    }

    /** The load failed: the listener hears why. */
    public void recordError(String msg) {
        lastError = msg;
        AdEventListener3 listener = eventListener;
        if (listener != null) {
            listener.onAdFailed(msg);
        }
    }

    /** The SDK was not ready or the bid failed: the load ends as failed. */
    public void ensureInit() {
        completeLoad();
        recordError(lastError != null ? lastError : "sdk not ready");
    }

    public void logDebug(String msg) {
    }

    // ---------------------------------------------------------------- bidding

    /** True when the ad is one of the position's bidding ads (its price comes from a bid). */
    public boolean isValidState() {
        return positionConfigItem != null && positionConfigItem.isBidding();
    }

    public boolean isSupportBidding() {
        return false;
    }

    public boolean isSupportBidPrice() {
        return false;
    }

    public void onBiddingWon(AdLoader competitor) {
        reportBiddingSuccess(competitor);
    }

    public void onBiddingLost(AdLoader competitor) {
        reportBiddingFail(competitor);
    }

    /** Tells the network's SDK that its ad won (or lost) the price comparison. */
    public void reportBiddingSuccess(AdLoader competitor) {
    }

    public void reportBiddingFail(AdLoader competitor) {
    }

    /** The ad's price: the bid's where there was one, else the configured one. */
    public double getEcpm() {
        if (bidPrice != null) {
            return bidPrice;
        }
        return positionConfigItem != null ? positionConfigItem.getEcpmPrice() : 0;
    }

    public double getBidPrice() {
        return bidPrice != null ? bidPrice : 0;
    }

    public void setBidPrice(Double price) {
        this.bidPrice = price;
    }

    /** The price the network gave with the ad (the name some loaders use). */
    public void setEcpm(Double price) {
        setBidPrice(price);
    }

    public void onBidPriceSet() {
    }

    public void notifyBidResult() {
    }

    public void setLoadState(int state) {
        this.loadState = state;
    }

    public int getLoadState() {
        return loadState;
    }

    public void setReportType(int type) {
        this.reportType = type;
    }

    public int getReportType() {
        return reportType;
    }

    /** Reports an event of this ad. */
    public void send(String event) {
        unnamed.EventReporter.report(event, bidFloorStartMillis.getStatValue());
    }

    /** Drops what this ad keeps for reuse. */
    public void clearCache() {
    }

    // ---------------------------------------------------------------- details

    /** The configured ad type (the ad-config server's number; 0 without a config). */
    public int getAdType() {
        return positionConfigItem != null ? positionConfigItem.getAdType() : 0;
    }

    /** The key this ad's revenue is counted under (the network's ad id). */
    public String getAdKey() {
        return positionId;
    }

    public AdSource getSource() {
        return source;
    }

    public PositionConfigBean.PositionConfigItem getPositionConfig() {
        return positionConfigItem;
    }

    public AdStatBean getStatisticsAdBean() {
        return bidFloorStartMillis;
    }

    /** The network's own details of the ad (null where the loader reads none). */
    public Object getAdInfo() throws Throwable {
        return null;
    }

    public Object getAdObject() throws Throwable {
        return getAdInfo();
    }

    /** Takes the ad's details (advertiser, texts) into the reports. */
    public void bindAdInfo() {
    }

    /** The kind of the ad; each network's loader names its own. */
    public com.cyridor.yun.major.adcore.global.AdSourceType getAdSourceType() {
        return com.cyridor.yun.major.adcore.global.AdSourceType.OTHER;
    }

    public boolean isEnabled() {
        return true;
    }

    public String getUserId() {
        return AppInitializer2.getUserId();
    }

    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- the names the Baidu, CSJ and GDT loaders use

    /** The context (the name some loaders use). */
    public Context contextInfo;
    /** Hears the ad's events (the names some loaders use). */
    public AdEventListener3 adListener;
    public AdEventListener3 mStgAdEventListener;
    /** The network's id of the ad (the names some loaders use). */
    public String extras;
    public String targetId;
    public String slotId;
    public String STG_NAME_KEY;
    public String adPositionId;
    /** The app's ad position, as the logs name it. */
    public String logTag;
    /** The position's bidding style as the ad-config server gives it (5: the network bids). */
    public int moduleName;
    /** The position's type as the ad-config server gives it (the name some loaders use). */
    public int AD_POSITION_TYPE_NAME_KEY;

    /** True when the ad's price comes from its network. */
    public boolean isBidding() {
        return isValidState();
    }

    /** True when the ad's price comes from a server-side bid. */
    public boolean isServerBidding() {
        return isValidState() && isSupportBidPrice();
    }

    /** The load failed: the listener hears why (the name some loaders use). */
    public void registerError(String msg) {
        recordError(msg);
    }

    /** The load has ended after a failure (the name some loaders use). */
    public void stgAuxiliaryCallback() {
        completeLoad();
    }

    /** The load failed: the listener hears why (the name the GDT loaders use). */
    public void reportLoadError(String msg) {
        recordError(msg);
    }

    public void logError(String msg) {
        recordError(msg);
    }

    /** A network's price text in cents per thousand shows, as yuan per thousand shows (0 when it is no number). */
    public double splashCalcEcpm(String cents) {
        try {
            return Double.parseDouble(cents) / 100;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The price the network gave with the ad (the name some loaders use). */
    public void registerBidPrice(double price) {
        setBidPrice(price);
    }

    /** The network's own object behind the ad, for the reports (null where a loader reads none). */
    public Object bidResponseData() throws Throwable {
        return null;
    }

    /** Takes the network's details of the ad into the reports. */
    public void reportReflectedInfo() {
    }

    /** The load failed: the listener hears why (the name some loaders use). */
    public void setFailMessage(String msg) {
        recordError(msg);
    }

    /** What the network passes back with a reward (the user and the app version), as JSON. */
    public String buildExtraInfo(boolean withUser) {
        org.json.JSONObject extra = new org.json.JSONObject();
        try {
            if (withUser) {
                extra.put("userId", getUserId());
            }
            extra.put("appVersion", getAppVersion());
        } catch (org.json.JSONException ignored) {
        }
        return extra.toString();
    }

    /** The price the network gave with the ad (the name some loaders use). */
    public void reportEcpm(Double price) {
        setBidPrice(price);
    }

    /**
     * After a reported failure: the load ends here, and whether another network or another load
     * follows is the caller's choice.
     */
    public void retryLoad() {
        completeLoad();
    }

    /** The load has ended after a failure (the name the Baidu express loader uses). */
    public void release() {
        completeLoad();
    }
}
