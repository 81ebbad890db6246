package com.cyridor.yun.major.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import com.cyridor.yun.major.adcore.core.XYAdHandler;

import unnamed.AdConfig;
import unnamed.AdConfigHolder;
import unnamed.AdEventCallback;
import unnamed.AdWaterfall;
import unnamed.Badge;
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
    /** What is reported about this ad. */
    public final AdStatBean statBean = new AdStatBean();

    private Double bidPrice;
    private int loadState;
    private int reportType;
    /** The load has ended (the ad came, or it did not). */
    public boolean loadCompleted;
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
        statBean.setPositionId(sourceTag);
        statBean.setSourceType(source != null ? source.getSourceType() : null);
        this.contextInfo = context;
        this.adListener = listener;
        this.mStgAdEventListener = listener;
        this.extras = positionId;
        this.targetId = positionId;
        this.slotId = positionId;
        this.STG_NAME_KEY = positionId;
        this.adPositionId = positionId;
        this.logTag = sourceTag;
        this.bidStrategyType = positionConfigItem != null ? positionConfigItem.getBidStrategyType() : 0;
        this.AD_POSITION_TYPE_NAME_KEY = positionConfigItem != null ? positionConfigItem.getAdPositionType() : 0;
    }

    // ---------------------------------------------------------------- load

    /** Starts the network's SDK when it has not started, then asks it for the ad. */
    public void load() {
        if (destroyed) {
            return;
        }
        loadTimes++;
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
        status |= STATUS_SHOWN;
        showAd(activity);
    }

    /** Shows the ad (the waterfalls' form; the container comes from the ad info). */
    public void show(Activity activity, int containerId) {
        show(activity);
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
        status |= STATUS_DESTROYED;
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

    /** Why the last load failed (null before any failure). */
    public String getLastError() {
        return lastError;
    }

    public boolean isLoadCompleted() {
        return loadCompleted;
    }

    /** The load failed: the listener hears why. */
    public void recordError(String msg) {
        lastError = msg;
        status |= STATUS_FAILED;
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
        unnamed.EventReporter.report(event, statBean.getStatValue());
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
        return statBean;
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
    public int bidStrategyType;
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
        return extraInfo(withUser).toString();
    }

    private org.json.JSONObject extraInfo(boolean withUser) {
        org.json.JSONObject extra = new org.json.JSONObject();
        try {
            if (withUser) {
                extra.put("userId", getUserId());
            }
            extra.put("appVersion", getAppVersion());
        } catch (org.json.JSONException ignored) {
        }
        return extra;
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

    // ---------------------------------------------------------------- the mediation engine's view (cache, waterfall, pools)

    /** Status bits the caches read (hasStatus): shown, destroyed, failed. */
    public static final int STATUS_SHOWN = 2;
    public static final int STATUS_DESTROYED = 4;
    public static final int STATUS_FAILED = 8;
    /** How long a loaded ad stays good to show; the sources give no time of their own. */
    public static final int DEFAULT_CACHE_MINUTES = 30;

    private int status;
    private boolean loadedAd;
    private long createTime;
    private int cacheIndex;
    private int loadTimes;
    private boolean useChecked = true;
    private XYAdHandler adHandler;
    private XYAdHandler backupHandler;
    public int cacheMinutes = DEFAULT_CACHE_MINUTES;

    /** The handler that asked for this ad. */
    public void setAdHandler(XYAdHandler handler) {
        this.adHandler = handler;
    }

    public XYAdHandler getAdHandler() {
        return adHandler;
    }

    public XYAdHandler getHandler() {
        return adHandler;
    }

    /** The handler that took this ad over from a cache (null while none has). */
    public void setBackupHandler(XYAdHandler handler) {
        this.backupHandler = handler;
    }

    public XYAdHandler getBackupHandler() {
        return backupHandler;
    }

    public XYAdHandler getLinkedHandler() {
        return backupHandler;
    }

    /** The ad has loaded (at loadTime, elapsed-realtime clock): it counts as a success and its cache time starts. */
    public void markLoaded(long loadTime) {
        loadedAd = true;
        if (createTime == 0) {
            createTime = loadTime;
        }
    }

    /** Loaded ads this loader holds that are not shown yet (0 or 1). */
    public int getSuccessCount() {
        return loadedAd && !hasStatus(STATUS_SHOWN) ? 1 : 0;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getLoadTime() {
        return createTime;
    }

    /** Taken from a cache to be shown: its cache time starts again. */
    public void refreshExpiry() {
        createTime = android.os.SystemClock.elapsedRealtime();
    }

    public int getCacheMinutes() {
        return cacheMinutes;
    }

    public boolean hasStatus(int bit) {
        return (status & bit) != 0;
    }

    /** Shown, destroyed or taken over by a handler from a cache: no cache may hand it out again. */
    public boolean isDiscarded() {
        return destroyed || hasStatus(STATUS_SHOWN) || hasStatus(STATUS_DESTROYED) || backupHandler != null;
    }

    /** May go into a cache: it has loaded and is not used up. */
    public boolean isAllowed() {
        return loadedAd && !isDiscarded();
    }

    /** Going into a cache: it is no longer tied to the handler that took it last. */
    public void resetState() {
        backupHandler = null;
    }

    public void reset() {
        resetState();
    }

    /** The loader a cache keeps for this one (itself). */
    public AdLoader getCacheLoader() {
        return this;
    }

    /** The loader that pads this one's position where a handler pads (none). */
    public AdLoader getPaddingSource() {
        return null;
    }

    public void setCacheIndex(int index) {
        this.cacheIndex = index;
    }

    public int getCacheIndex() {
        return cacheIndex;
    }

    /** Whether a cache checks that the ad is still of use before trimming it. */
    public void enableUse() {
        useChecked = true;
    }

    public void resetUse() {
        useChecked = true;
    }

    public void disableUseCheck() {
        useChecked = false;
    }

    public boolean isTrimmable() {
        return useChecked;
    }

    /** Times this loader was asked to load. */
    public int getLoadTimes() {
        return loadTimes;
    }

    /** Started and not yet ended. */
    public boolean isLoading() {
        return loadTimes > 0 && !loadCompleted;
    }

    /** May be handed to the strategy cache (a loaded ad). */
    public boolean isShareable() {
        return getSuccessCount() > 0;
    }

    /** The ranking the caches sort by: the price. */
    public double getScore() {
        return getEcpm();
    }

    public int getPriority() {
        return positionConfigItem != null ? positionConfigItem.getPriority() : 0;
    }

    public int getWeight() {
        return positionConfigItem != null ? positionConfigItem.getWeight() : 0;
    }

    /** The network's id of the ad (its code id). */
    public String getPositionId() {
        return positionId;
    }

    public String getAdId() {
        return positionId;
    }

    /** The app's ad position that asked. */
    public String getAdPosId() {
        return sourceTag;
    }

    public String getVAdPosId() {
        return positionConfigItem != null ? positionConfigItem.getVAdPosId() : null;
    }

    /** The ad's kind (the name some loaders override). */
    public com.cyridor.yun.major.adcore.global.AdSourceType getSourceType() {
        return getAdSourceType();
    }

    /** The network's name. */
    private String networkName() {
        return source != null ? source.getSourceType() : null;
    }

    /** The configured ad's style (AdSourceTypeMap reads the ad's kind from it). */
    public int getAdStyle() {
        return positionConfigItem != null ? positionConfigItem.getAdStyle() : 0;
    }

    public String getSourceName() {
        return positionConfigItem != null ? positionConfigItem.getAdPlatform() : networkName();
    }

    public String getSourceId() {
        return networkName();
    }

    public String getPlatformName() {
        return getSourceName();
    }

    public String getTag() {
        return networkName();
    }

    public String getLoaderName() {
        return getSourceName() + " " + positionId;
    }

    public String getDescription() {
        return getLoaderName() + " " + getEcpm();
    }

    /** The position's type (the key of the position-type caches). */
    public int getSdkId() {
        return AD_POSITION_TYPE_NAME_KEY;
    }

    public int getStrategyIndex() {
        return AD_POSITION_TYPE_NAME_KEY;
    }

    public int getFormat() {
        return getAdType();
    }

    public boolean isVideo() {
        com.cyridor.yun.major.adcore.global.AdSourceType t = getAdSourceType();
        return t == com.cyridor.yun.major.adcore.global.AdSourceType.REWARD_VIDEO
                || t == com.cyridor.yun.major.adcore.global.AdSourceType.FULL_VIDEO;
    }

    public boolean isVideoStyle() {
        return getAdSourceType() == com.cyridor.yun.major.adcore.global.AdSourceType.REWARD_VIDEO;
    }

    public boolean isFullScreenStyle() {
        return getAdSourceType() == com.cyridor.yun.major.adcore.global.AdSourceType.FULL_VIDEO;
    }

    public boolean isBanner() {
        return getAdSourceType() == com.cyridor.yun.major.adcore.global.AdSourceType.BANNER;
    }

    public boolean isSplash() {
        return getAdSourceType() == com.cyridor.yun.major.adcore.global.AdSourceType.SPLASH;
    }

    // ---------------------------------------------------------------- the strategy builder's names (AdLoaderDispatcher, AdTracker)

    private XYAdRequest dispatchRequest;
    private long requestTime;
    private PositionConfigBean positionBean;
    private String slotKey;
    private int sourceCounterType;
    private boolean cacheEnabled = true;
    private boolean showCountLimited;
    /** The token that the position's loaders of one network share for a request, and the request's number (AdTracker). */
    public String token;
    public int rtCtrl;

    /** The request the position was asked with, and when (the strategy builder's). */
    public void setAdRequest(XYAdRequest request) {
        this.dispatchRequest = request;
    }

    /** The request the ad was asked with: the strategy builder's, else its handler's. */
    public XYAdRequest getAdRequest() {
        if (dispatchRequest != null) {
            return dispatchRequest;
        }
        XYAdHandler handler = getHandler();
        return handler != null ? handler.getRequest() : null;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    /** The config of the position this loader was made for. */
    public void setPositionConfig(PositionConfigBean positionBean) {
        this.positionBean = positionBean;
    }

    /** The key of the position's request (the strategy builder's slot key). */
    public void setSlotKey(String slotKey) {
        this.slotKey = slotKey;
    }

    /** The type of the source counter (AdConfig3.SourcesCounter) the position's loaders are counted under. */
    public void setSourceType(int sourceType) {
        this.sourceCounterType = sourceType;
    }

    /** Its ad may wait in a cache to be shown later: caching is not switched off and the ad has a cache time. */
    public boolean isCacheSupported() {
        return cacheEnabled && getCacheMinutes() > 0;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    /** Its shows count against the configured limit of its show-count key. */
    public void setShowCountLimited(boolean showCountLimited) {
        this.showCountLimited = showCountLimited;
    }

    /** The token this loader carries (AdTracker hands the first one on to the others). */
    public String getToken() {
        return token;
    }

    // ---------------------------------------------------------------- a link of a waterfall

    /** Asked by its waterfall (prepare() was called). */
    public boolean started;
    /** Its load ended with an ad. */
    public boolean loadSucceeded;
    /** Its ad was taken to be shown. */
    public boolean consumed;
    /** What is reported about the ad (the slot it is shown in), the name the waterfall uses. */
    public final AdStatBean adInfo = statBean;

    private AdLoader next;
    private AdLoader prev;
    private AdWaterfall waterfall;
    private int index;
    private int flags;
    private boolean preloaded;
    private AdConfigHolder.AdConfigItem strategyConfig;

    public AdLoader getNext() {
        return next;
    }

    /** {@link #getNext()} under the name LoaderUtils walks the chain with. */
    public AdLoader getNextLoader() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public AdWaterfall getWaterfall() {
        return waterfall;
    }

    /**
     * Joins a waterfall: from now on the end of this loader's load goes to the waterfall
     * ({@link AdWaterfall#loadAd}), which decides what the caller hears; the ad's other events
     * (shown, clicked, closed, video, reward) go on to the caller's listener.
     */
    public void setWaterfall(AdWaterfall waterfall) {
        this.waterfall = waterfall;
        if (waterfall != null && !(eventListener instanceof WaterfallRelay)) {
            WaterfallRelay relay = new WaterfallRelay(eventListener);
            eventListener = relay;
            adListener = relay;
            mStgAdEventListener = relay;
        }
    }

    /** The caller's listener behind the waterfall's relay (or the listener itself). */
    public AdEventListener3 getCallerListener() {
        return eventListener instanceof WaterfallRelay ? ((WaterfallRelay) eventListener).caller : eventListener;
    }

    /** Points the ad's events at another caller (a cached ad handed to the next caller). */
    public void setCallerListener(AdEventListener3 caller) {
        if (eventListener instanceof WaterfallRelay) {
            ((WaterfallRelay) eventListener).caller = caller;
        } else {
            eventListener = caller;
            adListener = caller;
            mStgAdEventListener = caller;
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /** The waterfall is about to ask it. */
    public void prepare() {
        loadSucceeded = false;
        loadCompleted = false;
    }

    /** Lets go of this loader and every loader after it in its waterfall. */
    public void releaseAll() {
        AdLoader loader = this;
        while (loader != null) {
            AdLoader following = loader.getNext();
            loader.destroy();
            loader = following;
        }
    }

    /** Still usable in a waterfall (not destroyed). */
    public boolean isValid() {
        return !isDestroyed();
    }

    /** Passed over when the best ad is picked: used up. */
    public boolean isDisabled() {
        return isDiscarded();
    }

    /** Taken from a cache rather than loaded for this waterfall. */
    public boolean isFromCache() {
        return getBackupHandler() != null;
    }

    /** 0 not asked yet; 1 loading; 2 loaded; 3 failed. */
    public int getStatus() {
        if (!started && getLoadTimes() == 0) {
            return 0;
        }
        if (!loadCompleted) {
            return 1;
        }
        return loadSucceeded ? 2 : 3;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }

    public void addFlag(int flag) {
        flags |= flag;
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    /** The automatic strategy's price config for this network (see AdConfigHolder). */
    public void applyConfig(AdConfigHolder.AdConfigItem config, String sourceKey) {
        this.strategyConfig = config;
    }

    public AdConfigHolder.AdConfigItem getStrategyConfig() {
        return strategyConfig;
    }

    public double getPrice() {
        return getEcpm();
    }

    public String getCodeId() {
        return positionId;
    }

    public String getId() {
        return positionId;
    }

    public String getName() {
        return getLoaderName();
    }

    public String getAdName() {
        return getLoaderName();
    }

    /** The key its position's cache keeps it under. */
    public String getCacheKey() {
        XYAdHandler handler = getAdHandler();
        return handler != null ? handler.getCacheKey() : sourceTag;
    }

    public String getPlacementId() {
        return sourceTag;
    }

    /** The request it was loaded for (the position asked, and its code id). */
    public String getRequestId() {
        return sourceTag + ":" + positionId;
    }

    public org.json.JSONObject getExtraInfo() {
        return extraInfo(false);
    }

    public boolean isSplashAd() {
        return isSplash();
    }

    public boolean isBannerAd() {
        return isBanner();
    }

    /** An in-house (operation) ad: none of the outside networks' loaders is one. */
    public boolean isOperationAd() {
        return false;
    }

    /** Its ad is of a kind that must not stand with another on one screen (splash, banner, operation). */
    public boolean isConflicted() {
        return isSplashAd() || isBannerAd() || isOperationAd();
    }

    /** Hears a loader's ad for its waterfall: the load's end goes to the waterfall, the rest to the caller. */
    private final class WaterfallRelay implements AdEventCallback {

        AdEventListener3 caller;

        WaterfallRelay(AdEventListener3 caller) {
            this.caller = caller;
        }

        @Override
        public void onAdLoaded() {
            loadSucceeded = true;
            completeLoad();
            markLoaded(android.os.SystemClock.elapsedRealtime());
            AdWaterfall w = waterfall;
            if (w != null) {
                w.loadAd(AdLoader.this);
            } else if (caller != null) {
                caller.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String msg) {
            if (loadSucceeded) {
                return;
            }
            completeLoad();
            AdWaterfall w = waterfall;
            if (w != null) {
                w.loadAd(AdLoader.this);
            } else if (caller != null) {
                caller.onAdFailed(msg);
            }
        }

        @Override
        public void onLoadFailed(Badge badge) {
            onAdFailed(badge != null ? badge.getLabel() : null);
        }

        @Override
        public void onAdExposed() {
            if (caller != null) {
                caller.onAdExposed();
            }
        }

        @Override
        public void onAdClicked() {
            if (caller != null) {
                caller.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (caller != null) {
                caller.onAdClosed();
            }
        }

        @Override
        public void onVideoStart() {
            if (caller != null) {
                caller.onVideoStart();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (caller != null) {
                caller.onSkippedVideo();
            }
        }

        @Override
        public void onAdVideoEnd() {
            if (caller != null) {
                caller.onAdVideoEnd();
            }
        }

        @Override
        public void onAdRewarded() {
            if (caller != null) {
                caller.onAdRewarded();
            }
        }
    }

    // ---------------------------------------------------------------- the show controller's names (AdShowController)

    /** The network's name as configured. */
    public String getAdPlatform() {
        return getSourceName();
    }

    /** 0 for a loader of the position's first rank (the SDK's own preload counts there). */
    public int getCacheMode() {
        return getPriority();
    }

    /** The waterfall link that holds it (the show controller's name). */
    public AdWaterfall getController() {
        return getWaterfall();
    }

    public void setController(AdWaterfall controller) {
        setWaterfall(controller);
    }

    /** Its price comes from a server-side bid. */
    public boolean isCompeting() {
        return isServerBidding();
    }

    /** Its price comes from its network (a bidding ad): a replacement is looked for among bidding ads. */
    public boolean isPrimary() {
        return isBidding();
    }

    /** It cannot be shown: its ad was shown already or its load failed. */
    public boolean isLoadFailed() {
        return hasStatus(STATUS_SHOWN) || loadCompleted && !loadSucceeded;
    }

    /** One line for the logs. */
    public String reportCurrent() {
        return getDescription();
    }

    /** It could not be shown: the handler's reports hear why. */
    public void reportFailure(XYAdHandler handler, String reason) {
        unnamed.EventReporter.report(unnamed.StringDecoder.decode(""), getDescription() + unnamed.StringDecoder.decode("") + reason);
    }

    /**
     * The loader that shows this ad for a caller: this one, now showing in the caller's ad info
     * and heard by the caller's listener.
     */
    public AdLoader createShowLoader(Context context, XYAdHandler handler, NativeAdInfo adInfo, String placementId,
                                     AdEventListener3 listener) {
        if (adInfo != null) {
            setNativeAdInfo(adInfo);
        }
        setCallerListener(listener);
        return this;
    }

    // ---------------------------------------------------------------- the serial link's names (AdDispatcher2)

    /** Its rank when a link picks among loaders: the price. */
    public double getLevel() {
        return getEcpm();
    }

    public PositionConfigBean.PositionConfigItem getConfig() {
        return positionConfigItem;
    }

    public String getPosition() {
        return getCacheKey();
    }

    /** Its price comes from its network (the serial link's name). */
    public boolean isDisplayed() {
        return isBidding();
    }

    /** Its price rank in a price-ordered link (1 = highest price; AdPositionLoader sets it, AdLoadScheduler reads it). */
    public int rank;

    /** A price-ordered link's channel took it in (AdLoaderPool): its link asks it now. */
    public void onCached() {
        if (waterfall != null) {
            waterfall.postPrepare(this);
        }
    }

    public void setDispatcher(AdWaterfall dispatcher) {
        setWaterfall(dispatcher);
    }

    public void postStatus(XYAdHandler handler, String status) {
        reportFailure(handler, status);
    }

    public AdLoader createLoader(Context context, XYAdHandler handler, NativeAdInfo adInfo, String placementId,
                                 AdEventListener3 listener) {
        return createShowLoader(context, handler, adInfo, placementId, listener);
    }

    // ---------------------------------------------------------------- the show queue's names (AdQueueManager)

    /** Its bid came under the position's price floor: the show queue passes it over. */
    public boolean filtered;
    /** The loader its price was compared with when it was picked (told to its network when it wins). */
    private AdLoader competitor;

    /** Its bid price has come (a bidding ad may be ranked before its ad has loaded). */
    public boolean isReady() {
        return bidPrice != null;
    }

    /** It was dropped (code and reason reported); its listener hears nothing. */
    public void reportFailure(int code, String reason) {
        lastError = reason;
        unnamed.EventReporter.report(code, getDescription() + unnamed.StringDecoder.decode("") + reason);
    }

    public void setCompetitor(AdLoader competitor) {
        this.competitor = competitor;
    }

    /** It won the show queue's price comparison: its network hears so, with the competitor it beat. */
    public void notifyWin() {
        onBiddingWon(competitor);
    }

    /** It lost the show queue's price comparison to the winner: its network hears so. */
    public void setWinner(AdLoader winner) {
        onBiddingLost(winner);
    }

    /** The loader the show queue picked, from this link on: the first still usable (its ad may still be loading). */
    public AdLoader findLoadingLoader() {
        for (AdLoader loader = this; loader != null; loader = loader.getNext()) {
            if (loader.isValid()) {
                return loader;
            }
        }
        return null;
    }

    /** The ad to show, from this link on: the first loaded one that is not used up. */
    public AdLoader resolveShowLoader() {
        for (AdLoader loader = this; loader != null; loader = loader.getNext()) {
            if (loader.loadSucceeded && !loader.isDiscarded()) {
                return loader;
            }
        }
        return null;
    }
}
