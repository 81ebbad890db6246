package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * Base waterfall class.
 */
public abstract class AdWaterfall {

    public final XYAdHandler handler;
    public final Context context;
    public final String sourceId;
    public final int priority;
    public final String requestId;
    public final String sortKey;
    public int maxSize;
    public final int type;
    public final NativeAdInfo reporter;

    @Nullable
    public AdCallbackHolder listener;

    public AdLoader headLoader;
    public AdLoader tailLoader;

    public boolean released;
    public boolean finished;

    public AdWaterfall parent;
    @Nullable
    public final String adType;
    public String groupKey;

    public List<AdLoader> loaderList;
    public String logPrefix;

    public boolean enabled;
    public boolean debugMode;
    public StringBuffer logBuffer;
    public boolean destroyed;

    public long startTime;
    public AdSlotConfig2.AdRequestInfo pageConfig;
    public String placementId;
    public boolean waitingForBest;
    public boolean loading;
    public boolean autoRefresh;
    public boolean biddingEnabled;
    public boolean preloadEnabled;
    public AdLoader bestLoader;
    public Map<String, AdConfigHolder.AdConfigItem> loaderResults;

    public AdWaterfall(AdSlotConfig2 config) {
        this.handler = config.getHandler();
        this.placementId = config.getTag();
        this.priority = config.getPriority();
        this.sourceId = config.getSubtitle();
        this.requestId = config.getSlotId();
        this.sortKey = handler.getSortKey();
        this.listener = config.getListener();
        this.reporter = config.getStatus();
        this.context = config.getContext();
        this.type = config.getWidth();
        this.pageConfig = config.getRequestInfo();
        this.loading = false;
        this.groupKey = handler.getGroupPrefix() + StringDecoder.decode("");
        this.loaderList = new ArrayList<>();
        this.autoRefresh = AdFeatureToggle.refreshing().isAutoRefresh();
        this.logBuffer = new StringBuffer();
        this.preloadEnabled = config.isEnabled();
        this.debugMode = config.isVisible();
        this.adType = config.getTitle();
        this.maxSize = config.getCount();
        this.waitingForBest = false;
    }

    public abstract boolean hasBid();

    public abstract AdLoader findBest(boolean forceBestSelection);

    public abstract void showAd(Activity activity, int containerId);

    public abstract void canRefill();

    public abstract void loadAd(AdLoader loader);

    public abstract void onLoaderStart(AdLoader loader);

    public abstract void startScheduler();

    /** Where the show queue's candidate stands against this link: its loaded ad (prev) and its first loader still loading (next). */
    public ExtraInfo getExtra() {
        ExtraInfo info = new ExtraInfo();
        info.prev = findBest(false);
        info.next = firstUnfinished();
        return info;
    }

    public void addObserver(Observer observer) {
    }

    private void prepareLoad(AdLoader loader) {
        if (loader.started) {
            return;
        }
        loader.prepare();
        loader.started = true;
        loadAd(loader);
    }

    private void startLoader(AdLoader loader) {
        if (loader.started) {
            return;
        }
        loader.prepare();
        loader.started = true;
        onLoaderStart(loader);
        if (getHandlerLoader() != null) {
            getHandlerLoader().attach(loader);
        }
        if (released) {
            AdConfigHelper.getInstance().reportLoad(false,
                    loader.getStatisticsAdBean().getPositionId(),
                    loader.getAdType(),
                    loader.getStatisticsAdBean().getPositionName(),
                    loader.getCodeId(),
                    loader.getSourceName(),
                    loader.getStatisticsAdBean().getStrategyId(),
                    loader.getStatisticsAdBean().getSessionId(),
                    false,
                    System.currentTimeMillis());
        }
    }

    public boolean isPlacementReady() {
        return getHandler() != null && getHandler().hasPlacement(placementId);
    }

    public AdLoader newLoader(AdLoader loader, boolean flag) {
        return AdLoaderSelector2.selectLoaderOnce(sourceId, handler, loader, flag);
    }

    public void notifyError(Badge error) {
        AdCallbackHolder callback = listener;
        if (callback == null) {
            return;
        }
        callback.onError(error);
    }

    public boolean allLoadersDone() {
        for (AdLoader loader = headLoader; loader != null; loader = loader.getNext()) {
            if (!loader.loadCompleted) {
                return false;
            }
            if (loader.loadSucceeded) {
                return false;
            }
        }
        return true;
    }

    public void removeLoader(AdLoader loader) {
        detachLoader(loader, true);
    }

    public void release() {
        destroyed = true;
        listener = null;
        if (parent != null) {
            parent.release();
        }
    }

    public void postPrepare(final AdLoader loader) {
        ThreadUtils.post(() -> startLoader(loader), false);
    }

    public String getSourceId() {
        return sourceId;
    }

    public void onLoaderFilled(@Nullable AdLoader loader) {
        if (loader == null || !getPlacementId().equals(loader.getPlacementId())) {
            return;
        }
        if (loader.getStatus() == 0) {
            loader.load();
        }
    }

    public AdLoader findLoader(String sourceId, int sourceType) {
        return handler.findLoader(sourceId, placementId, sourceType);
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean canPrecede(AdLoader target) {
        AdLoader current = headLoader;
        while (current != target) {
            if (!current.loadCompleted) {
                return false;
            }
            if (current.loadSucceeded && !current.consumed) {
                return false;
            }
            current = current.getNext();
            if (current == null || current.getPriority() > target.getPriority()) {
                return true;
            }
        }
        return true;
    }

    public AdWaterfall getParent() {
        return parent;
    }

    public final void removeFromChain(AdLoader loader, boolean detach) {
        if (loader == null) {
            return;
        }
        AdWaterfall ownerWaterfall = loader.getWaterfall();
        if (ownerWaterfall == this) {
            AdLoader target = headLoader;
            if (loader != target) {
                while (target != null && target != loader) {
                    target = target.getNext();
                }
                if (target == headLoader) {
                    target = null;
                }
            }
            if (target != null) {
                if (target == headLoader) {
                    headLoader = target.getNext();
                } else if (target == tailLoader) {
                    tailLoader = target.getPrev();
                    if (target.getPrev() != null) {
                        target.getPrev().setNext(null);
                    }
                } else {
                    if (target.getPrev() != null) {
                        target.getPrev().setNext(target.getNext());
                    }
                    if (target.getNext() != null) {
                        target.getNext().setPrev(target.getPrev());
                    }
                }
                target.setPrev(null);
                target.setNext(null);
            }
            if (detach) {
                loader.destroy();
            }
        } else if (ownerWaterfall != null) {
            ownerWaterfall.removeFromChain(loader, detach);
        } else if (loader.getPrev() != null || loader.getNext() != null) {
            logBuffer.append(StringDecoder.decode(""));
            logBuffer.append(StringDecoder.decode(""));
        }
    }

    public String getPlacementId() {
        return placementId;
    }

    public void scheduleFetch() {
        if (parent != null) {
            return;
        }
        if (!hasNoCycle()) {
            return;
        }
        String msg = logPrefix + StringDecoder.decode("");
        startScheduler();
    }

    public void recordBestPrice(AdLoader loader) {
        if (loader == null) {
            return;
        }
        double newPrice = loader.getEcpm();
        if (bestLoader == null) {
            bestLoader = loader;
        } else if (bestLoader.getEcpm() < newPrice) {
            bestLoader = loader;
        }
        if (priority == 1) {
            StringDecoder.decode("");
            String msg =
                    StringDecoder.decode("") +
                    getSourceId() +
                    StringDecoder.decode("") +
                    bestLoader.getEcpm();
        }
    }

    public boolean hasNoCycle() {
        AdLoader loader = headLoader;
        Set<Object> seen = new HashSet<>();
        while (loader != null) {
            if (!isLoaderValid(loader)) {
                return false;
            }
            if (seen.contains(loader)) {
                // Cycle found: log the chain and cut the link into the repeated loader
                logBuffer.append(StringDecoder.decode(""));
                logChain(headLoader, loader);
                logBuffer.append(StringDecoder.decode(""));
                AdLoader previous = loader.getPrev();
                if (previous != null) {
                    previous.setNext(null);
                }
                StringStatus.reportError(1, logBuffer.toString());
                loader = null;
                continue;
            }
            seen.add(loader);
            loader = loader.getNext();
        }
        return true;
    }

    @Nullable
    public AdLifecycle getHandlerLoader() {
        return getHandler() != null ? getHandler().getLifecycle() : null;
    }

    public void setParent(AdWaterfall parent) {
        if (parent.getClass() != getClass()) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.parent = parent;
    }

    public AdLoader[] buildLoaders(AdLoader loader, boolean flag) {
        return AdLoaderSelector2.selectLoaders(sourceId, handler, loader, flag, false);
    }

    public void insertHead(AdLoader loader) {
        logBuffer.append(StringDecoder.decode(""))
                .append(loader.getCodeId())
                .append(StringDecoder.decode(""))
                .append(loader.getPriority())
                .append(StringDecoder.decode(""));
        if (loader == headLoader) {
            return;
        }
        logBuffer.append(StringDecoder.decode(""));
        detachLoader(loader, false);
        if (headLoader != null) {
            headLoader.setPrev(loader);
            loader.setNext(headLoader);
            if (headLoader.getNext() == null) {
                tailLoader = headLoader;
            }
        } else {
            loader.setPrev(null);
            loader.setNext(null);
            tailLoader = loader;
        }
        headLoader = loader;
        loader.setWaterfall(this);
        loader.setIndex(indexOfLoader(loader));
    }

    public AdLoader getLoader(boolean allowRefresh, boolean flag) {
        return handler.getLoader(allowRefresh, flag);
    }

    public int countLoaders() {
        int count = 0;
        for (AdLoader loader = headLoader; loader != null; loader = loader.getNext()) {
            count++;
        }
        return count;
    }

    public void clearChain(boolean flag) {
        AdLoader loader = headLoader;
        if (loader == null) {
            return;
        }
        if (flag) {
            loader.releaseAll();
        }
        headLoader = null;
    }

    public boolean isLoaderValid(AdLoader loader) {
        return loader.isValid();
    }

    public void appendLoader(AdLoader loader) {
        logBuffer.append(StringDecoder.decode("")).append(loader.getCodeId()).append(StringDecoder.decode("")).append(loader.getPriority()).append(StringDecoder.decode(""));
        if (headLoader == null) {
            headLoader = loader;
        } else {
            tailLoader.setNext(loader);
            loader.setPrev(tailLoader);
        }
        tailLoader = loader;
        loader.setWaterfall(this);
        loader.setIndex(indexOfLoader(loader));
    }

    /** The show queue whose loaders this link serves (AdLoaderDispatcher binds each link to its position's queue). */
    public AdWaterfall queueManager;

    public void setQueueManager(AdWaterfall queueManager) {
        this.queueManager = queueManager;
    }

    /** How many loaders the link may hold: the position type's source counter (AdLoaderDispatcher). */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /** The place in this link of the loader appended last (-1 while it has none). */
    public int getLogBuilder() {
        return tailLoader != null ? tailLoader.getIndex() : -1;
    }

    public void logChain(AdLoader head, AdLoader target) {
        while (head != null) {
            logBuffer.append(head.getCodeId()).append(StringDecoder.decode(""));
            if (head == target) {
                break;
            }
            head = head.getNext();
        }
    }

    public boolean hasPendingLoader() {
        return getHandler() != null && getHandler().getLifecycle() != null && !getHandler().getLifecycle().isEmpty();
    }

    public boolean isLoading() {
        return loading;
    }

    public void setHeadLoader(AdLoader loader) {
        logBuffer.append(StringDecoder.decode(""));
        headLoader = loader;
        tailLoader = loader;
        if (loader.getWaterfall() != this) {
            logBuffer.append(StringDecoder.decode(""));
            detachLoader(loader, false);
            headLoader = loader;
            tailLoader = loader;
            loader.setWaterfall(this);
        }
    }

    public int indexOfLoader(AdLoader loader) {
        if (headLoader == null) {
            return -1;
        }
        AdLoader iterator = headLoader;
        int index = 0;
        while (iterator != null) {
            if (iterator == loader) {
                return index;
            }
            iterator = iterator.getNext();
            index++;
        }
        return index;
    }

    public void computeLoaderResults(Map<String, Double> results, AdWaterfall childWaterfall) {
        double maxValue = 0;
        String maxKey = StringDecoder.decode("");
        int validCount = 0;
        double avgValue = 0;
        XYAdHandler.ConfigCache configCache = new XYAdHandler.ConfigCache(handler);
        final AdConfigHolder.AdConfigItem[] bestItem = {null};
        Map<String, AdConfigHolder.AdConfigItem> resultMap;
        if (results.size() > 0) {
            resultMap = new HashMap<>();
            for (Map.Entry<String, Double> entry : results.entrySet()) {
                double value = entry.getValue();
                String key = entry.getKey();
                if (value < 0) {
                    continue;
                }
                validCount++;
                if (maxValue < value) {
                    maxValue = value;
                    maxKey = key;
                }
                avgValue += value;
            }
            if (avgValue > 0) {
                avgValue = avgValue / validCount;
            }
            results.put(StringDecoder.decode(""), avgValue);
            for (Map.Entry<String, Double> entry : results.entrySet()) {
                AdConfigHolder.AdConfigItem item = null;
                String key = entry.getKey();
                String logKey = StringDecoder.decode("").equals(key) ? StringDecoder.decode("") : key;
                if (childWaterfall != null) {
                    double value = entry.getValue();
                    boolean negative = value < 0;
                    if (negative) {
                        value = maxValue;
                    }
                    String msg = logPrefix + StringDecoder.decode("") + adType + StringDecoder.decode("") + logKey + StringDecoder.decode("") + value + StringDecoder.decode("");
                    item = AdConfigHolder.createItem(maxSize, adType, type, value, key);
                    if (bestItem[0] == null || key.equals(maxKey)) {
                        bestItem[0] = item;
                    }
                    if (item == null) {
                        msg = logPrefix + StringDecoder.decode("") + adType + StringDecoder.decode("") + logKey + StringDecoder.decode("") + value + StringDecoder.decode("");
                        AdFeatureToggle.refreshing().disableSource(childWaterfall.getSourceId());
                    } else {
                        item.maxEcpm = maxValue;
                        item.avgEcpm = avgValue;
                        item.sourceKey = maxKey;
                        if (negative) {
                            item.topKey = maxKey;
                        }
                        msg = logPrefix + StringDecoder.decode("") + adType + StringDecoder.decode("") + logKey + StringDecoder.decode("") + value + StringDecoder.decode("") + item.getName();
                        configCache.put(item);
                    }
                }
                resultMap.put(key, item);
            }
            if (priority == 0) {
                for (AdLoader loader = headLoader; loader != null; loader = loader.getNext()) {
                    AdConfigHolder.AdConfigItem item = resultMap.get(loader.getSource().getSourceType());
                    if (item == null) {
                        item = AdConfigHolder.AdConfigItem.of(adType, maxValue, avgValue, maxKey);
                    }
                    loader.applyConfig(item, null);
                }
            }
        } else {
            resultMap = null;
        }
        loaderResults = resultMap;
        AdConfigHolder.AdConfigItem bestCandidate = bestItem[0] == null ? AdConfigHolder.AdConfigItem.of(adType, maxValue, avgValue, maxKey) : bestItem[0];
        if (getHandler() != null) {
            getHandler().updateBestConfig(placementId, bestCandidate);
        }
        AdWaterfall adWaterfall = childWaterfall;
        while (adWaterfall != null) {
            adWaterfall.loaderResults = resultMap;
            adWaterfall = adWaterfall.parent;
            if (adWaterfall instanceof AdLoadManager2) {
                ((AdLoadManager2) adWaterfall).adResult = bestCandidate;
            }
        }
    }

    public boolean tryShow(AdLoader loader) {
        AdLoader matched;
        if (handler == null) {
            return false;
        }
        if (!handler.isCacheEnabled()) {
            String msg = logPrefix + StringDecoder.decode("");
            return false;
        }
        matched = AdLoaderCache.getStrategy().acquire(handler.getCacheGroup(), handler.getPosition(), handler.getCacheType(), null, false, hasPendingLoader(), false);
        if (matched != null) {
            if (matched.getHandler() != handler) {
                String msg = logPrefix + StringDecoder.decode("");
                boolean shouldReplace = false;
                if (loader != null) {
                    shouldReplace = loader.getEcpm() < matched.getEcpm();
                    if (!shouldReplace) {
                        return false;
                    }
                }
                matched.load();
                if (shouldReplace) {
                    String replaceMsg = logPrefix + StringDecoder.decode("");
                    logBuffer.append(StringDecoder.decode(""));
                    removeLoader(loader);
                    if (!loader.isFromCache()) {
                        reportLoader(sortKey, loader);
                    }
                    if (loader.getHandler() != null) {
                        loader.getHandler().onLoaderRemoved(loader.getPlacementId(), loader);
                    }
                } else {
                    String noReplaceMsg = logPrefix + StringDecoder.decode("");
                }
                logBuffer.append(StringDecoder.decode(""));
                setHeadLoader(matched);
                finished = true;
                return true;
            } else {
                String existMsg = logPrefix + StringDecoder.decode("");
            }
        } else {
            String missMsg = logPrefix + StringDecoder.decode("");
            boolean canShow = AdPoolManager.getInstance().checkPosition(handler.getPosition(), AdCacheManager.findPositionConfig(handler.getPosition()));
            if (loader == null && canShow) {
                String directMsg = logPrefix + StringDecoder.decode("");
                AdLoader backup = AdLoaderCache.getSettings().getLoaderByKey(handler.getLoaderKey());
                if (backup != null) {
                    String backupMsg = logPrefix + StringDecoder.decode("") + backup.getCodeId() + StringDecoder.decode("") + backup.getCacheKey();
                    logBuffer.append(StringDecoder.decode(""));
                    setHeadLoader(backup);
                    finished = true;
                    return true;
                }
            } else if (!canShow) {
                String capMsg = StringDecoder.decode("") + handler.getPosition() + StringDecoder.decode("");
            }
        }
        return false;
    }

    public void reportLoader(String sortKey, AdLoader loader) {
        handler.report(sortKey, loader);
    }

    public boolean isBest(AdLoader loader) {
        AdLoader best = findBest(false);
        return best != null && best == loader;
    }

    public Badge createResult(AdLoader loader, boolean success, boolean fromCache) {
        String msg = success ? (loader.hasFlag(8) ? StringDecoder.decode("") : StringDecoder.decode("")) : StringDecoder.decode("");
        int code = loader.hasFlag(8) ? 605 : (!success && !fromCache ? -500 : 503);
        return new Badge(code, msg);
    }

    public void markFilled() {
        finished = true;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void detachLoader(AdLoader loader, boolean detach) {
        logBuffer.append(StringDecoder.decode("")).append(loader.getCodeId()).append(StringDecoder.decode("")).append(loader.getPriority()).append(StringDecoder.decode(""));
        removeFromChain(loader, detach);
    }

    public AdLoader firstUnfinished() {
        for (AdLoader loader = headLoader; loader != null; loader = loader.getNext()) {
            if (!loader.loadCompleted) {
                return loader;
            }
        }
        return null;
    }

    public AdLoader pollLoader(boolean flag) {
        return getLoader(flag, false);
    }

    public boolean isEmpty() {
        return headLoader == null;
    }

    public int getPriority() {
        return priority;
    }

    public XYAdHandler getHandler() {
        return handler;
    }

    public AdLoader pickBest(List<AdLoader> loaders) {
        AdLoader best = null;
        if (loaders == null || loaders.size() == 0) {
            return null;
        }
        for (AdLoader loader : loaders) {
            if (loader.isDisabled()) {
                continue;
            }
            if (!loader.loadSucceeded) {
                continue;
            }
            if (best == null) {
                best = loader;
            } else if (best.getEcpm() < loader.getEcpm()) {
                best = loader;
            } else if (best.getEcpm() == loader.getEcpm()) {
                if (best.getWeight() < loader.getWeight()) {
                    best = loader;
                } else if (best.getWeight() == loader.getWeight() && best.getPriority() < loader.getPriority()) {
                    best = loader;
                }
            }
        }
        return best;
    }

    public boolean tryShowLoader(AdLoader loader) {
        String id = loader.adInfo.getSlotId();
        if (AppInitializer2.isSessionValid() && !TextUtils.isEmpty(AdPreloader2.lastSlotId)) {
            loader.adInfo.setSlotId(AdPreloader2.lastSlotId);
            id = AdPreloader2.lastSlotId;
        }
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        StringDecoder.decode("");
        String msg = StringDecoder.decode("") + loader.getAdName() + StringDecoder.decode("") + loader.getCodeId() + StringDecoder.decode("");
        if (AdPreloader2.isAllowed(loader.getCodeId(), id)) {
            msg = StringDecoder.decode("") + loader.getCodeId() + StringDecoder.decode("") + id + StringDecoder.decode("");
            loader.addFlag(8);
            loader.setPreloaded(true);
            return true;
        } else {
            StringDecoder.decode("");
            String reason = StringDecoder.decode("") + id + StringDecoder.decode("");
        }
        return false;
    }

    public boolean isReleased() {
        return released;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void reportRemoval(AdLoader loader) {
        getHandler().notifyRemoved(placementId);
    }

    public boolean isWaitingForBest() {
        return waitingForBest;
    }

    public AdLoader takeBestLoader() {
        return findBest(true);
    }

    public int compareLoaders(AdLoader a, AdLoader b) {
        if (a != null && b != null) {
            if (a.getEcpm() == b.getEcpm()) {
                if (a.getWeight() == b.getWeight()) {
                    return a.getPriority() > b.getPriority() ? 1 : -1;
                }
                return a.getWeight() > b.getWeight() ? 1 : -1;
            }
            return a.getEcpm() > b.getEcpm() ? 1 : -1;
        }
        if (a != null && b == null) {
            return 1;
        }
        if (a == null && b != null) {
            return -1;
        }
        return 0;
    }

    public void postRemove(final AdLoader loader) {
        ThreadUtils.post(() -> prepareLoad(loader), false);
    }

    public int getType() {
        return type;
    }
}
