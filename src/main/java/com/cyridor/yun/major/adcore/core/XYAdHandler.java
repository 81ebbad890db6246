package com.cyridor.yun.major.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.android.volley.VolleyError;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import unnamed.AdCacheManager;
import unnamed.AdCallbackHolder;
import unnamed.AdConfigHolder;
import unnamed.AdDispatcher2;
import unnamed.AdLoaderDispatcher;
import unnamed.AdQueueManager;
import unnamed.AdInfo;
import unnamed.AdLifecycle;
import unnamed.AdLoadManager2;
import unnamed.AdLoaderCache;
import unnamed.AdLoaderSelector2;
import unnamed.AdReportData;
import unnamed.AdSlotConfig2;
import unnamed.AdWaterfall;
import unnamed.Badge;
import unnamed.BottomAdPoolItemWrapper;
import unnamed.EventReporter;
import unnamed.StringDecoder;
import unnamed.AdConfigClient;
import unnamed.AdData4;
import unnamed.AdEventListener3;
import unnamed.AdSource;
import unnamed.NativeAdInfo;
import unnamed.PositionConfigRequest;
import unnamed.SourceFactory;

/**
 * One ad request at one ad position, as screens make it: {@link #load()} asks the ad-config
 * server for the position's config (protobuf over Volley) through AdConfigClient.requestAdConfig,
 * takes an ad kept for the position in the mediation's caches, or else hands the config to the
 * mediation's strategy builder (AdLoaderDispatcher.runStrategy: bidding networks into a show queue,
 * the others into waterfall links by priority), or, where that made no loader, the configured
 * networks' loaders, in their order, to the mediation engine's waterfall, which asks each until
 * one has an ad; the listener hears loaded, or failed once none had one. {@link #show(Activity)}
 * puts the loaded ad on screen (into the NativeAdInfo's container where the ad is a view), and the
 * listener hears shown, clicked and closed. {@link #destroy()} lets the ad go (an unshown one
 * waits in the position cache).
 *
 * <p>A network's source and loader generator are
 * found by the class names that SourceFactory builds from the network's name; the parts of those
 * names are hidden values, so a network is found only where its classes bear the names so built.</p>
 */
public class XYAdHandler {

    protected final Context context;
    protected final XYAdRequest request;
    protected NativeAdInfo nativeAdInfo;
    protected AdEventListener3 listener;
    protected boolean destroyed;

    private PositionConfigBean config;
    private List<PositionConfigBean.PositionConfigItem> pending = new ArrayList<>();
    private AdWaterfall waterfall;
    private AdLoader loaded;
    private boolean requesting;
    private String lastError;

    public XYAdHandler(Context context, XYAdRequest request) {
        this(context, request, null, null);
    }

    public XYAdHandler(Context context, XYAdRequest request, NativeAdInfo nativeAdInfo) {
        this(context, request, nativeAdInfo, null);
    }

    public XYAdHandler(Context context, XYAdRequest request, NativeAdInfo nativeAdInfo, AdEventListener3 listener) {
        this.context = context;
        this.request = request;
        this.nativeAdInfo = nativeAdInfo;
        this.listener = listener;
    }

    // ---------------------------------------------------------------- load

    /** Asks for the position's ad; the listener hears onAdLoaded or onAdFailed. */
    public void load() {
        if (destroyed || requesting) {
            return;
        }
        requesting = true;
        loaded = null;
        requestConfig();
    }

    /** The position-config request: AdConfigClient.requestAdConfig for this handler's position. */
    private void requestConfig() {
        PositionConfigRequest configRequest = PositionConfigRequest.builder()
                .withContext(context)
                .withAdHandler(this)
                .withPlacementId(getPosition())
                .build();
        new AdConfigClient(context).requestAdConfig(configRequest, this::onConfig, this::onConfigError);
    }

    private void onConfig(PositionConfigBean config) {
        if (destroyed) {
            return;
        }
        if (config == null || config.isEmpty()) {
            fail("position " + getPosition() + " has no ad network configured");
            return;
        }
        AdCacheManager.cachePositionConfig(getPosition(), config);
        this.config = config;
        if (takeFromCache()) {
            return;
        }
        if (runStrategy(config) != null) {
            return;
        }
        pending = new ArrayList<>(config.getAdConfig() != null ? config.getAdConfig()
                : new ArrayList<PositionConfigBean.PositionConfigItem>());
        lastError = null;
        loadNext();
    }

    /**
     * A loaded ad kept for this position in the mediation's caches (AdLoaderSelector2 picks the
     * highest price among the position's cache, the high-eCPM and bottom pools of its type and the
     * strategy cache): this handler takes it over (its events now come here, no other handler can
     * take it) instead of asking the networks.
     */
    private boolean takeFromCache() {
        AdLoader cached = AdLoaderSelector2.selectBestLoader(getPosition(), this, null, false, true);
        if (cached == null || cached.isDiscarded()) {
            return false;
        }
        cached.setBackupHandler(this);
        cached.setCallerListener(engineListener);
        loaded = cached;
        requesting = false;
        if (listener != null) {
            listener.onAdLoaded();
        }
        return true;
    }

    private void onConfigError(VolleyError error) {
        if (destroyed) {
            return;
        }
        PositionConfigBean cached = AdCacheManager.loadPositionConfig(getPosition());
        if (cached != null) {
            onConfig(cached);
        } else {
            fail("position config request failed: "
                    + (error.networkResponse != null ? "HTTP " + error.networkResponse.statusCode : String.valueOf(error)));
        }
    }

    /**
     * Makes the loader of each configured network (in config order) and hands them to the
     * mediation engine's waterfall ({@link #runWaterfall}); fails when none could be made.
     */
    private void loadNext() {
        List<AdLoader> loaders = new ArrayList<>();
        while (!pending.isEmpty()) {
            PositionConfigBean.PositionConfigItem item = pending.remove(0);
            AdLoader loader = dispatch(item);
            if (loader != null) {
                loaders.add(loader);
            }
        }
        if (loaders.isEmpty()) {
            fail(lastError != null ? lastError : "no ad for position " + getPosition());
            return;
        }
        runWaterfall(config, loaders);
    }

    /**
     * The position's waterfall: the loaders go, in this order, into one link of the mediation
     * engine (an {@link AdDispatcher2}, the link the engine makes for a position without bidding
     * or automatic strategy), which asks them one after another until one has an ad; the listener
     * hears loaded once one has, or failed once none had. The link also shows the ad
     * ({@link #show(Activity)}), taking a higher-priced cached one where the caches hold one.
     */
    public AdWaterfall runWaterfall(PositionConfigBean config, List<AdLoader> loaders) {
        if (config != null) {
            this.config = config;
        }
        requesting = true;
        AdSlotConfig2 slot = new AdSlotConfig2();
        slot.setHandler(this);
        slot.setContext(context);
        slot.setTag(getPosition());
        slot.setSubtitle(getPosition());
        slot.setSlotId(getPosition());
        slot.setStatus(nativeAdInfo);
        slot.setListener(engineListener);
        if (config != null) {
            slot.setLabel(config.getStgId());
            slot.setWidth(config.getAdPositionType());
        }
        AdLoadManager2 link = new AdDispatcher2(slot);
        for (AdLoader loader : loaders) {
            loader.setAdHandler(this);
            if (loader.getCallerListener() != engineListener) {
                loader.setCallerListener(engineListener);
            }
            link.appendLoader(loader);
        }
        waterfall = link;
        link.startScheduler();
        return link;
    }

    /**
     * The position's strategy as the mediation's builder makes it ({@link AdLoaderDispatcher#runStrategy}):
     * the configured networks' loaders, the bidding ones in a show queue (a bid strategy's price order),
     * the others in waterfall links by priority; the handler starts what the builder gives and hears it
     * as it hears {@link #runWaterfall}'s link. Null where the builder made no loader (the handler's
     * own network-by-network path then tells why).
     */
    public AdWaterfall runStrategy(PositionConfigBean config) {
        if (config.getBidConfigs() == null) {
            // a config made without the server's answer names no bidders
            config.setBidConfigs(new ArrayList<PositionConfigBean.PositionConfigItem>());
        }
        AdLoaderDispatcher.AdRequestContext ctx = new AdLoaderDispatcher.AdRequestContext();
        ctx.context = context;
        ctx.positionBean = config;
        ctx.handler = this;
        ctx.sourceTag = getPosition();
        ctx.slotKey = getPosition();
        ctx.adRequest = request;
        ctx.requestTime = System.currentTimeMillis();
        ctx.preferCached = isNeedCacheOfRequestAd();
        AdWaterfall built = AdLoaderDispatcher.runStrategy(ctx);
        if (built == null) {
            return null;
        }
        requesting = true;
        waterfall = built;
        if (built instanceof AdQueueManager) {
            // the show queue: its bidding networks are asked at once; each load's end goes to the
            // queue, whose round (its TaskController) decides which ad it shows
            for (AdLoader loader = built.headLoader; loader != null; loader = loader.getNext()) {
                loader.load();
            }
        } else {
            built.startScheduler();
        }
        return built;
    }

    /** The loader for the configured network and ad type, or null (the reason kept) when there is none. */
    private AdLoader dispatch(PositionConfigBean.PositionConfigItem item) {
        AdSource source = SourceFactory.createSourceFromName(item.getAdPlatform());
        if (source == null) {
            lastError = "no source class for platform " + item.getAdPlatform();
            return null;
        }
        AdLoader loader = SourceFactory.createLoader(context, source, item, engineListener, nativeAdInfo,
                getPosition());
        if (loader == null) {
            lastError = "no loader for platform " + item.getAdPlatform() + " ad type " + item.getAdType();
        }
        return loader;
    }

    private void fail(String message) {
        failed = true;
        requesting = false;
        if (listener != null) {
            listener.onAdFailed(message);
        }
    }

    /**
     * Hears the waterfall: loaded once one of its loaders has an ad, failed once none had; then
     * the loaded ad's events (shown, clicked, closed, video, reward) go on to the caller.
     */
    private final AdCallbackHolder engineListener = new AdCallbackHolder() {

        @Override
        public void onAdLoaded() {
            if (destroyed || loaded != null) {
                return;
            }
            loaded = waterfall != null ? waterfall.findBest(false) : null;
            if (loaded == null && waterfall instanceof AdQueueManager) {
                // the show queue's pick: its best loader with a price (findBest gives it only once
                // the queue's cycle has finished, which a bid round the server did not answer resets)
                loaded = ((AdQueueManager) waterfall).getNext();
            }
            requesting = false;
            if (poolType != null && loaded != null) {
                // a bottom pool's load: the ad waits in the pool of its position type for a position to take it
                loaded.setCallerListener(null);
                AdLoaderCache.getSettings().releaseLoader(poolType, loaded);
            }
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String msg) {
            if (destroyed || loaded != null) {
                return;
            }
            fail(msg != null && !msg.isEmpty() ? msg : lastError != null ? lastError : "no ad for position " + getPosition());
        }

        @Override
        public void onAdExposed() {
            if (loaded != null) {
                shown = true;
                if (listener != null) {
                    listener.onAdExposed();
                }
            }
        }

        @Override
        public void onAdClicked() {
            if (loaded != null) {
                clicked = true;
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        }

        @Override
        public void onAdClosed() {
            if (loaded != null) {
                closed = true;
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }

        @Override
        public void onVideoStart() {
            if (listener != null && loaded != null) {
                listener.onVideoStart();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (listener != null && loaded != null) {
                listener.onSkippedVideo();
            }
        }

        @Override
        public void onAdVideoEnd() {
            if (listener != null && loaded != null) {
                listener.onAdVideoEnd();
            }
        }

        @Override
        public void onAdRewarded() {
            if (loaded != null) {
                rewarded = true;
                if (listener != null) {
                    listener.onAdRewarded();
                }
            }
        }

        @Override
        public void onTrackAdded(Badge tag) {
        }

        @Override
        public void onPlaybackError(AdInfo info) {
        }

        @Override
        public void onTrackRemoved(Badge tag) {
        }
    };

    // ---------------------------------------------------------------- show

    /** Shows the loaded ad; nothing happens before it has loaded. */
    public void show(Activity activity) {
        AdLoader ad = loaded;
        if (ad == null || destroyed || activity == null) {
            return;
        }
        if (poolType != null || ad.getBackupHandler() != null && ad.getBackupHandler() != this) {
            // the ad waits in a pool, or another handler has taken it over
            return;
        }
        if (nativeAdInfo != null) {
            ad.setNativeAdInfo(nativeAdInfo);
        }
        if (waterfall != null && ad.getWaterfall() == waterfall && waterfall.reporter == nativeAdInfo
                && waterfall.findBest(false) != null) {
            waterfall.showAd(activity, 0);
            return;
        }
        ad.show(activity);
    }

    /** Shows the loaded ad into the container (and with the render) of the given ad info. */
    public void show(Activity activity, NativeAdInfo adInfo) {
        if (adInfo != null) {
            nativeAdInfo = adInfo;
        }
        show(activity);
    }

    /** {@link #show(Activity)} under the name the native-ad holders use. */
    public void showAd(Activity activity) {
        show(activity);
    }

    /** {@link #show(Activity)} under the name the list screens use once their row is on screen. */
    public void bindActivity(Activity activity) {
        show(activity);
    }

    /** True once an ad has loaded and until it is destroyed. */
    public boolean isReady() {
        return loaded != null && !destroyed;
    }

    /**
     * Lets the ad go. A loaded ad that was not shown stays good: it goes into the position's cache
     * (when the config keeps one) for the next handler of the position; else it is destroyed, as
     * are the loaders still asking.
     */
    public void destroy() {
        destroyed = true;
        if (loaded != null && (poolType != null || loaded.getBackupHandler() != null && loaded.getBackupHandler() != this)) {
            // the ad waits in a pool, or another handler has taken it over
            loaded = null;
        }
        if (loaded != null && loaded.getBackupHandler() == this) {
            loaded.setBackupHandler(null);
        }
        if (loaded != null) {
            if (!shown && config != null && config.isEnableCache() && !loaded.isDiscarded()) {
                loaded.setCallerListener(null);
                AdLoaderCache.getDefaultLogger().registerLoader(getPositionKey(config), loaded);
            } else {
                loaded.destroy();
            }
        }
        if (waterfall != null) {
            for (AdLoader l = waterfall.headLoader; l != null; l = l.getNext()) {
                if (l != loaded && !l.loadCompleted) {
                    l.destroy();
                }
            }
            waterfall.release();
        }
        loaded = null;
        waterfall = null;
    }

    /** The data of the ad this handler has shown; null while none has been shown. */
    public AdData4 getAdData() {
        return null;
    }

    // ---------------------------------------------------------------- details

    public void setListener(AdEventListener3 listener) {
        this.listener = listener;
    }

    public void setAdListener(AdEventListener3 listener) {
        setListener(listener);
    }

    public AdEventListener3 getListener() {
        return listener;
    }

    /** What hears the position's loaders for this handler (the strategy builder gives it to each loader and link). */
    public AdCallbackHolder getCallback() {
        return engineListener;
    }

    public NativeAdInfo getNativeAdInfo() {
        return nativeAdInfo;
    }

    public XYAdRequest getRequest() {
        return request;
    }

    public Context getContext() {
        return context;
    }

    /** The position's config, once the server has given it. */
    public PositionConfigBean getPositionConfig() {
        return config;
    }

    /** The loader whose ad loaded, or null. */
    public AdLoader getAdLoader() {
        return loaded;
    }

    /** The ad position's id (callers read it under five names: this and the four below). */
    public String getPosition() {
        return request != null ? request.getAdpId() : null;
    }

    public String getPositionId() {
        return getPosition();
    }

    public String getPosId() {
        return getPosition();
    }

    public String getAdPosId() {
        return getPosition();
    }

    public String getVAdPosId() {
        return getPosition();
    }

    // ---------------------------------------------------------------- the mediation engine's view (caches)

    private boolean shown;
    private boolean clicked;
    private boolean closed;
    private boolean rewarded;
    private boolean failed;

    /** The key a position's loaders are cached under: its virtual position id, else its position id. */
    public static String getPositionKey(PositionConfigBean config) {
        if (config == null) {
            return null;
        }
        String vAdPosId = config.getVAdPosId();
        return vAdPosId != null && !vAdPosId.isEmpty() ? vAdPosId : config.getAdPosId();
    }

    /** This handler's cache key: its config's, else its position. */
    public String getCacheKey() {
        String key = getPositionKey(config);
        return key != null && !key.isEmpty() ? key : getPosition();
    }

    /** The position's type (as text: the key of the position-type caches). */
    public String getAdPositionType() {
        return String.valueOf(config != null ? config.getAdPositionType() : 0);
    }

    /** The pool the position belongs to. */
    public String getPositionGroup() {
        return config != null ? config.getAdPoolId() : null;
    }

    public String getPositionName() {
        return config != null && config.getAdPosName() != null ? config.getAdPosName() : getPosition();
    }

    /** True while this handler still waits for an ad, so it could take a cached one. */
    public boolean accepts(AdLoader loader) {
        return !destroyed && loaded == null && loader != null;
    }

    public boolean isRequesting() {
        return requesting;
    }

    /** The ad was shown. */
    public boolean isFilled() {
        return shown;
    }

    public boolean isClosed() {
        return closed;
    }

    /** The ad was clicked. */
    public boolean isPaid() {
        return clicked;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    /** The handler was let go. */
    public boolean isHidden() {
        return destroyed;
    }

    /** No network had an ad. */
    public boolean isBlocked() {
        return failed;
    }

    /** The request asks for its ad to be kept for later (the position's preset cache). */
    public boolean isNeedCacheOfRequestAd() {
        return config != null && config.isUsePresetCache();
    }

    /** The config came from this device's store, not the server. */
    public boolean isFilledLocally() {
        return config != null && config.isLocalCacheConfig();
    }

    /** The position's strategy is the server's automatic one. */
    public boolean isUlpMode() {
        return config != null && config.isAlgStrategy();
    }

    /** Whether cached ads of this position are padded by another source (never here). */
    public boolean isPaddingEnabled() {
        return false;
    }

    // ---------------------------------------------------------------- the engine's other calls

    private final List<AdLoader> started = new ArrayList<>();
    /** Set for a bottom pool's load: the position type whose pool the loaded ad goes into. */
    private String poolType;
    private final Map<String, AdConfigHolder.AdConfigItem> strategyConfigs = new HashMap<>();
    private AdConfigHolder.AdConfigItem bestConfig;
    private AdReportData reportData;
    private final List<String> tags = new ArrayList<>();

    /** The loaders this handler's waterfall started and that have not ended. */
    private final AdLifecycle lifecycle = new AdLifecycle() {
        @Override
        public void attach(AdLoader loader) {
            started.add(loader);
        }

        @Override
        public boolean isEmpty() {
            for (AdLoader l : started) {
                if (!l.loadCompleted) {
                    return false;
                }
            }
            return true;
        }
    };

    public AdLifecycle getLifecycle() {
        return lifecycle;
    }

    /** The key the handler's reports go under. */
    public String getSortKey() {
        return getPosition();
    }

    public String getGroupPrefix() {
        return getPosition() + StringDecoder.decode("");
    }

    public String getHandlerName() {
        return getPositionName();
    }

    public boolean hasPlacement(String placementId) {
        return placementId != null && placementId.equals(getPosition());
    }

    /** A started loader of this handler, by its network. */
    public AdLoader findLoader(String sourceId, String placementId, int sourceType) {
        if (!hasPlacement(placementId)) {
            return null;
        }
        for (AdLoader l : started) {
            if (sourceId != null && sourceId.equals(l.getSourceId())) {
                return l;
            }
        }
        return null;
    }

    /** The strategy cache's key for this position (its type). */
    public String getCacheGroup() {
        return getAdPositionType();
    }

    public String getSettingsAdPositionType() {
        return getAdPositionType();
    }

    public String getLoaderKey() {
        return getAdPositionType();
    }

    /** The virtual position id that the caches match. */
    public String getCacheType() {
        return config != null ? config.getVAdPosId() : null;
    }

    public boolean isVirtualPosition() {
        String v = getCacheType();
        return v != null && !v.isEmpty();
    }

    /** Whether the position keeps loaded ads in the caches. */
    public boolean isCacheEnabled() {
        return config != null && config.isEnableCache();
    }

    /** A loader for this position from the caches (the best price), or null. */
    public AdLoader getLoader(boolean filter, boolean silent) {
        return AdLoaderSelector2.selectLoaderOnce(getPosition(), this, loaded, filter);
    }

    /** This handler loaded the loader and has not shown it. */
    public boolean isPreloadFor(AdLoader loader) {
        return loader != null && loader.getAdHandler() == this && !shown && !destroyed;
    }

    /** A loader left the waterfall unshown. */
    public void report(String sortKey, AdLoader loader) {
        EventReporter.reportEvent(loader.getStatisticsAdBean(), 2);
    }

    public void notifyRemoved(String placementId) {
        EventReporter.report(StringDecoder.decode(""), placementId);
    }

    /** Whether the automatic strategy's tables were there for the position when its link asked (BaseAdLoader2). */
    public boolean strategyVisible;

    public void reportVisibility(String placementId, boolean show) {
        if (hasPlacement(placementId)) {
            strategyVisible = show;
        }
    }

    /** A price-ordered link started a loader of the placement (reported under the placement). */
    public void postPlacement(String placementId) {
        EventReporter.report(StringDecoder.decode(""), placementId);
    }

    public void onLoaderRemoved(String placementId, AdLoader loader) {
        started.remove(loader);
    }

    /** The automatic strategy's best config for the position. */
    public void updateBestConfig(String placementId, AdConfigHolder.AdConfigItem config) {
        this.bestConfig = config;
    }

    public AdConfigHolder.AdConfigItem getBestConfig() {
        return bestConfig;
    }

    /** The automatic strategy's configs of the position, by network. */
    public static class ConfigCache {
        private final XYAdHandler handler;

        public ConfigCache(XYAdHandler handler) {
            this.handler = handler;
        }

        public void put(AdConfigHolder.AdConfigItem item) {
            if (handler != null && item != null) {
                handler.strategyConfigs.put(item.sourceKey, item);
            }
        }
    }

    /** A new handler for the same position, ad info and config (the preloader's). */
    public static XYAdHandler copyOf(XYAdHandler other) {
        XYAdHandler copy = new XYAdHandler(other.context, other.request, other.nativeAdInfo, null);
        copy.config = other.config;
        return copy;
    }

    /** The report data of a cached ad this handler takes. */
    public void applyReportData(AdReportData data) {
        this.reportData = data;
    }

    public AdReportData getReportData() {
        return reportData;
    }

    public void addTag(String tag) {
        tags.add(tag);
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Loads with a config the caller already has (a pool's): no config request; the config is
     * taken up on the main thread after the caller's turn, as a server's answer would be.
     */
    public void load(PositionConfigBean config, long requestStartTime, long updateTime) {
        if (destroyed || requesting) {
            return;
        }
        requesting = true;
        loaded = null;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onConfig(config));
    }

    /** A bottom pool's load (AdPoolManager): the loaded ad goes into the pool of its position type. */
    public void load(BottomAdPoolItemWrapper pool) {
        poolType = String.valueOf(pool.getItem().getAdPositionType());
        load(pool.getItem(), 0, 0);
    }

    /**
     * The preloader's loads: a virtual position, bidding or not, loads as a plain one does (the
     * position's config says which networks bid).
     */
    public void loadVirtual() {
        load();
    }

    public void loadVirtualBidding() {
        load();
    }

    public void loadVirtualNormal() {
        load();
    }

    public void loadBidding() {
        load();
    }

    public void loadNormal() {
        load();
    }

    /** Still taking ads (not destroyed). */
    public boolean isEnabled() {
        return !destroyed;
    }

    /** A loader of this handler's waterfall left it unshown (reports go under sortKey). */
    public void handleLoader(String sortKey) {
        EventReporter.report(StringDecoder.decode(""), sortKey);
    }

    public boolean isValidPlacement(String placementId) {
        return hasPlacement(placementId);
    }

    /** A loader of this handler's waterfall left it unshown (the serial link's name). */
    public void removeCallbacks(String sortKey) {
        handleLoader(sortKey);
    }

    // ---------------------------------------------------------------- the show queue's calls (AdQueueManager and its controllers)

    /** What the show queue logged for this handler (the ad it picked, its request, code and session). */
    private final StringBuffer log = new StringBuffer();
    /** The lowest price this position takes (null: no floor); a bidding ad under it is not shown. */
    private Double priceFloor;
    /** The offset and threshold this position's config requests carry (the bid strategy's request). */
    private int offset;
    private int threshold;

    public void appendLog(String line) {
        log.append(line).append('\n');
    }

    public void setPriceFloor(Double priceFloor) {
        this.priceFloor = priceFloor;
    }

    public Double getPriceFloor() {
        return priceFloor;
    }

    public boolean hasPriceFloor() {
        return priceFloor != null;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getThreshold() {
        return threshold;
    }

    /** The show queue has decided its round (the listener heard loaded or failed): this request has ended. */
    public void onLoadFinished(String sortKey) {
        requesting = false;
    }

    /** The show queue starts another round for the position: the handler is asking again. */
    public void onRefill(String placementId) {
        if (hasPlacement(placementId)) {
            requesting = true;
        }
    }

    /** Every link of the show queue has ended its round: the handler no longer waits for a link. */
    public void onCycleFinished(String placementId) {
        if (hasPlacement(placementId)) {
            requesting = false;
        }
    }

    /**
     * The show queue's refill: on the main thread, each loader this handler started that ended
     * without an ad is asked again (the queue has reset them).
     */
    public static class RefillTask {
        private final XYAdHandler handler;

        public RefillTask(XYAdHandler handler) {
            this.handler = handler;
        }

        public void execute() {
            if (handler == null) {
                return;
            }
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                if (handler.destroyed) {
                    return;
                }
                for (AdLoader loader : new ArrayList<>(handler.started)) {
                    if (loader.loadCompleted && !loader.loadSucceeded && !loader.isDestroyed()) {
                        loader.prepare();
                        loader.load();
                    }
                }
            });
        }
    }

    /** The bid strategy's statistics of the position: its config requests and the best price seen before one. */
    public static class StatRecorder {
        private final XYAdHandler handler;

        public StatRecorder(XYAdHandler handler) {
            this.handler = handler;
        }

        public void recordRequest() {
            EventReporter.report(StringDecoder.decode(""), handler != null ? handler.getPosition() : null);
        }

        public void recordBestPrice(double bestPrice, String bestSource, String placementId) {
            EventReporter.report(StringDecoder.decode(""), placementId + StringDecoder.decode("") + bestSource
                    + StringDecoder.decode("") + bestPrice);
        }
    }
}
