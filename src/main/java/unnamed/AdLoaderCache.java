package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class AdLoaderCache implements AdSourceReader {

    public String logBuffer = StringDecoder.decode("");

    public boolean disabled = false;

    public final Map<String, NavigableSet<AdLoaderCacheEntry>> cache = new ConcurrentHashMap<>();

    public AdLoaderCache() {
    }

    public AdLoaderCache(String log) {
        logBuffer += StringDecoder.decode("") + log;
    }

    public static AdConfig6 createConfig(String suffix) {
        return new AdConfigImpl(StringDecoder.decode("") + suffix);
    }

    public static AdManager3 getSettings() {
        return Defaults.getSettings();
    }

    public static AdLoaderBuilder getStrategy() {
        return Defaults.getStrategy();
    }

    public static AdConfig6 getConfig() {
        return Defaults.getConfig();
    }

    public static AdLoaderProvider createLogger(String tag) {
        return new AdLoaderSelector(tag, true);
    }

    public static AdLoaderProvider getDefaultLogger() {
        return Defaults.getLogger();
    }

    /** The strategy cache, under the name the strategy cache's own lookups use. */
    public static AdLoaderBuilder getInstance() {
        return Defaults.getStrategy();
    }

    /** The entries held under the key (a reader's view of this cache). */
    public Set<AdLoaderCacheEntry> getEntries(String key) {
        return getLoaders(key);
    }

    public static AdManager3 createSettings(String suffix) {
        return new AdLoaderManager(StringDecoder.decode("") + suffix);
    }

    // Shrinks the set down to the configured maximum, keeping loaders that are still needed
    public final void trimLoaders(NavigableSet<AdLoaderCacheEntry> adLoaders, AdLoader finalTargetLoader) {
        if (disabled) {
            return;
        }
        if (adLoaders != null && adLoaders.size() >= 1) {
            AdLoader targetLoader;
            if (finalTargetLoader == null) {
                targetLoader = adLoaders.first().loader;
            } else {
                targetLoader = finalTargetLoader;
            }
            int maxLoaders = AdFeatureToggle.getCurrent().getMaxLoaders();
            if (adLoaders.size() > maxLoaders) {
                NavigableSet<AdLoaderCacheEntry> res = new ConcurrentSkipListSet<>();
                StringDecoder.decode("");
                String sizeMessage = StringDecoder.decode("")
                        + maxLoaders
                        + StringDecoder.decode("")
                        + adLoaders.size();
                final AdLoaderCacheEntry adLoaderCacheEntry = adLoaders.first();
                List<AdLoaderCacheEntry> willSortList = new ArrayList<>();
                for (AdLoaderCacheEntry entry : adLoaders) {
                    final AdLoader loader = entry.loader;
                    if (!loader.isTrimmable()) {
                        res.add(entry);
                        continue;
                    }
                    if (entry.isExpired()) {
                        final boolean remove = adLoaders.remove(entry);
                        StringDecoder.decode("");
                        String removeMessage = StringDecoder.decode("")
                                + loader.getAdPosId()
                                + StringDecoder.decode("")
                                + loader.getPositionId()
                                + StringDecoder.decode("")
                                + loader.getWeight()
                                + StringDecoder.decode("")
                                + remove
                                + StringDecoder.decode("")
                                + Integer.toHexString(entry.hashCode());
                        logLoadAttempt(loader, adLoaderCacheEntry.loader);
                    } else if (loader.getSuccessCount() == 0 && !loader.isDiscarded()) {
                        willSortList.add(entry);
                    } else {
                        res.add(entry);
                    }
                }
                // Highest score first; on equal score the later loaded entry comes first
                Collections.sort(willSortList, (o1, o2) -> {
                    double wa1 = o1.loader.getScore();
                    double wa2 = o2.loader.getScore();

                    if (wa1 > wa2) {
                        return -1;
                    } else if (o1.loader.getScore() < o2.loader.getScore()) {
                        return 1;
                    } else {
                        return o1.getLoadTime() <= o2.getLoadTime() ? 1 : -1;
                    }
                });
                StringDecoder.decode("");
                String sortMessage = StringDecoder.decode("")
                        + willSortList.size();
                if (willSortList.size() > maxLoaders) {
                    int k = 0;
                    for (AdLoaderCacheEntry o2 : willSortList) {
                        if (++k <= maxLoaders) {
                            res.add(o2);
                        } else {
                            final AdLoader loader = o2.loader;

                            final boolean targetPreLoader = targetLoader.getAdHandler() != null && targetLoader.getAdHandler().isPreloadFor(loader);
                            final boolean ownPreLoader = loader.getLinkedHandler() != null && loader.getLinkedHandler().isPreloadFor(loader);
                            if (!targetPreLoader && !ownPreLoader && loader.getLoadTimes() <= 0) {
                                final boolean remove = adLoaders.remove(o2);
                                StringDecoder.decode("");
                                String removeMessage = StringDecoder.decode("")
                                        + loader.getAdPosId()
                                        + StringDecoder.decode("")
                                        + loader.getPositionId()
                                        + StringDecoder.decode("")
                                        + loader.getWeight()
                                        + StringDecoder.decode("")
                                        + remove
                                        + StringDecoder.decode("")
                                        + Integer.toHexString(o2.hashCode());
                                logLoadAttempt(loader, adLoaderCacheEntry.loader);
                            } else {
                                res.add(o2);
                                StringDecoder.decode("");
                                String keepMessage = StringDecoder.decode("")
                                        + loader.getAdPosId()
                                        + StringDecoder.decode("")
                                        + loader.getPositionId()
                                        + StringDecoder.decode("")
                                        + loader.getWeight()
                                        + StringDecoder.decode("")
                                        + Integer.toHexString(o2.hashCode());
                            }
                        }
                    }
                } else {
                    res.addAll(willSortList);
                }

                if (res.size() > 0 && res.size() != adLoaders.size()) {
                    adLoaders.clear();
                    adLoaders.addAll(res);
                }
                if (AppInitializer2.isSessionValid()) {
                    for (AdLoaderCacheEntry loaderEntry : adLoaders) {
                        final AdLoader loader = loaderEntry.loader;
                        StringDecoder.decode("");
                        new StringBuilder()
                                .append(StringDecoder.decode(""))
                                .append(loader.getAdPosId())
                                .append(StringDecoder.decode(""))
                                .append(loader.getPositionId())
                                .append(StringDecoder.decode(""))
                                .append(Integer.toHexString(loaderEntry.hashCode()))
                                .append(StringDecoder.decode(""))
                                .append(loader.getSuccessCount() == 0)
                                .append(StringDecoder.decode(""))
                                .append((SystemClock.elapsedRealtime() - loaderEntry.getLoadTime()) / 1000L)
                                .append(StringDecoder.decode(""))
                                .append(loader.getScore())
                                .toString();
                    }
                }
            }
        }
    }

    public AdLoader findLoader(String aliasOrId, String tag, int positionType) {
        if (tag == null) {
            return null;
        }
        if (!cache.containsKey(aliasOrId)) {
            return null;
        }

        NavigableSet<AdLoaderCacheEntry> adLoaders = cache.get(aliasOrId);
        if (adLoaders == null) {
            return null;
        }

        for (AdLoaderCacheEntry adLoaderCacheEntry : adLoaders) {
            if (!adLoaderCacheEntry.isExpired()) {
                AdLoader loader = adLoaderCacheEntry.loader;
                if (loader != null && !loader.isDiscarded()
                        && tag.equals(loader.getTag()) && matchesType(loader, positionType)) {
                    return loader;
                }
            }
        }
        return null;
    }

    public Collection<? extends SortedSet<AdLoaderCacheEntry>> getAllSets() {
        return cache.values();
    }

    public AdLoader acquireLoader(AdRequestParams requestParams) {
        String id = requestParams.getPosition();
        boolean prefetch = requestParams.isPrefetch();
        String bidding = requestParams.getBiddingKey();
        String mTrackURLFilter = requestParams.getTagKey();
        AdLoader adLoader = requestParams.getPreferredLoader();
        boolean shouldFilter = requestParams.shouldFilter();
        boolean silent = requestParams.isSilent();
        if (!cache.containsKey(id)) {
            return null;
        }
        NavigableSet<AdLoaderCacheEntry> adLoaderEntrys = cache.get(id);
        if (adLoaderEntrys != null && !adLoaderEntrys.isEmpty()) {
            adLoaderEntrys.size();
            purgeExpired(adLoaderEntrys);
            if (adLoaderEntrys.isEmpty()) {
                return null;
            }
            boolean biddingKeyOperate = isBiddingKey(id, bidding);
            adLoaderEntrys.size();
            boolean preferredSkipped = false;
            for (AdLoaderCacheEntry adLoaderEntry : adLoaderEntrys) {
                AdLoader adLoader_ = adLoaderEntry.loader;
                if (!requestParams.isStrict() && !biddingKeyOperate
                        || !TextUtils.isEmpty(adLoader_.getAdPosId()) && adLoader_.getAdPosId().equals(bidding)
                        || !TextUtils.isEmpty(adLoader_.getVAdPosId()) && adLoader_.getVAdPosId().equals(mTrackURLFilter)) {
                    adLoader_.getSdkId();
                    String keyMessage = StringDecoder.decode("")
                            + bidding
                            + StringDecoder.decode("")
                            + mTrackURLFilter;
                    String sdkName = "";
                    if (!silent && isCheckEnabled() && isIdle(adLoader_)) {
                        StringBuilder builder = new StringBuilder()
                                .append(StringDecoder.decode(""))
                                .append(id)
                                .append(StringDecoder.decode(""))
                                .append(adLoader_.getPositionId())
                                .append(StringDecoder.decode(""))
                                .append(adLoader_.getWeight())
                                .append(StringDecoder.decode(""));
                        if (adLoader_.getAdHandler() != null) {
                            sdkName = adLoader_.getAdHandler().getPositionName();
                        }
                        builder.append(sdkName)
                                .append(StringDecoder.decode(""))
                                .toString();
                    } else {
                        AdLoader showLoader = pickLoader(requestParams, adLoaderEntry, adLoaderEntrys).loader;
                        if (!shouldFilter || !AdFilter.isFiltered(showLoader)) {
                            if (preferredSkipped && showLoader != adLoader) {
                                EventReporter.reportEvent(adLoader.getStatisticsAdBean(), 1);
                            }
                            if (AppInitializer2.isSessionValid()) {
                                if (prefetch) {
                                    new StringBuilder()
                                            .append(StringDecoder.decode(""))
                                            .append(id)
                                            .append(StringDecoder.decode(""))
                                            .append(showLoader.getPositionId())
                                            .append(StringDecoder.decode(""))
                                            .append(showLoader.getAdHandler() != null ? showLoader.getAdHandler().getPositionName() : sdkName)
                                            .append(StringDecoder.decode(""))
                                            .toString();
                                } else {
                                    new StringBuilder()
                                            .append(StringDecoder.decode(""))
                                            .append(id)
                                            .append(StringDecoder.decode(""))
                                            .append(showLoader.getPositionId())
                                            .append(StringDecoder.decode(""))
                                            .append(showLoader.getAdHandler() != null ? showLoader.getAdHandler().getPositionName() : sdkName)
                                            .append(StringDecoder.decode(""))
                                            .toString();
                                }
                            }
                            if (AppInitializer2.isSessionValid()) {
                                String setMessage = StringDecoder.decode("")
                                        + id
                                        + StringDecoder.decode("")
                                        + adLoaderEntrys.toString();
                            }
                            if (!prefetch) {
                                showLoader.refreshExpiry();
                            }
                            showLoader.getStatisticsAdBean().setZoom(-1.0);
                            return showLoader;
                        }
                        String filterMessage = StringDecoder.decode("")
                                + id
                                + StringDecoder.decode("")
                                + showLoader.getPositionId()
                                + StringDecoder.decode("")
                                + showLoader.getSdkId()
                                + StringDecoder.decode("")
                                + showLoader.getTag()
                                + StringDecoder.decode("");
                        if (adLoader != null && showLoader == adLoader) {
                            preferredSkipped = true;
                            continue;
                        }
                        EventReporter.reportEvent(showLoader.getStatisticsAdBean(), 1);
                    }
                }
            }
        }
        return null;
    }

    public void addLoader(String position, AdLoader enabledLoader) {
        if (enabledLoader == null) {
            return;
        }

        boolean allowed = enabledLoader.isAllowed();
        String emptyName = "";
        if (!allowed) {
            if (AppInitializer2.isSessionValid()) {
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(position)
                        .append(StringDecoder.decode(""))
                        .append(enabledLoader.getPositionId())
                        .append(StringDecoder.decode(""))
                        .append(enabledLoader.getAdHandler() != null ? enabledLoader.getAdHandler().getPositionName() : emptyName)
                        .append(StringDecoder.decode(""))
                        .toString();
            }
            return;
        }

        if (enabledLoader.isDiscarded()) {
            if (AppInitializer2.isSessionValid()) {
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(position)
                        .append(StringDecoder.decode(""))
                        .append(enabledLoader.getPositionId())
                        .append(StringDecoder.decode(""))
                        .append(enabledLoader.getAdHandler() != null ? enabledLoader.getAdHandler().getPositionName() : emptyName)
                        .append(StringDecoder.decode(""))
                        .toString();
            }
            return;
        }

        XYAdHandler handler = enabledLoader.getAdHandler();
        boolean applyCheckIsUseful = true;
        if (handler != null) {
            if (handler.isRequesting() || handler.isNeedCacheOfRequestAd()) {
                enabledLoader.disableUseCheck();
            } else if (handler.isUlpMode()) {
                enabledLoader.enableUse();
                applyCheckIsUseful = false;
            } else if (handler.isFilledLocally()) {
                enabledLoader.resetUse();
                applyCheckIsUseful = false;
            }
        }
        AdLoader growingUpLoader = enabledLoader.getCacheLoader();

        NavigableSet<AdLoaderCacheEntry> loaders = cache.computeIfAbsent(position, k -> new ConcurrentSkipListSet<>());

        loaders.add(AdLoaderCacheEntry.createNow(growingUpLoader));
        if (AppInitializer2.isSessionValid()) {
            new StringBuilder()
                    .append(StringDecoder.decode(""))
                    .append(position)
                    .append(StringDecoder.decode(""))
                    .append(growingUpLoader.getPositionId())
                    .append(StringDecoder.decode(""))
                    .append(growingUpLoader.getAdHandler() == null ? "" : growingUpLoader.getAdHandler().getPositionName())
                    .append(StringDecoder.decode(""))
                    .toString();
        }

        if (applyCheckIsUseful) {
            trimLoaders(loaders, enabledLoader);
        }

        assignPositions(loaders, (handler == null || !handler.isPaddingEnabled() || enabledLoader.getPaddingSource() == null) ? 0 : 1);
        if (AppInitializer2.isSessionValid()) {
            new StringBuilder()
                    .append(StringDecoder.decode(""))
                    .append(position)
                    .append(StringDecoder.decode(""))
                    .append(growingUpLoader.getPositionId())
                    .append(StringDecoder.decode(""))
                    .append(growingUpLoader.getWeight())
                    .append(StringDecoder.decode(""))
                    .append(growingUpLoader.getAdHandler() != null ? growingUpLoader.getAdHandler().getPositionName() : emptyName)
                    .append(StringDecoder.decode(""))
                    .toString();
        }

        cache.putIfAbsent(position, loaders);
        if (AppInitializer2.isSessionValid()) {
            String setMessage = StringDecoder.decode("")
                    + position
                    + StringDecoder.decode("")
                    + loaders.toString();
        }
    }

    // Returns at most two loaders for a request
    public AdLoader[] acquireLoaders(AdRequestParams requestParams) {
        String posAlias = requestParams.getPosition();
        boolean prefetch = requestParams.isPrefetch();
        String bidding = requestParams.getBiddingKey();
        String mTrackURLFilter = requestParams.getTagKey();
        AdLoader adLoader = requestParams.getPreferredLoader();
        boolean shouldFilter = requestParams.shouldFilter();
        final AdLoader[] loaders = new AdLoader[2];
        if (!cache.containsKey(posAlias)) {
            return loaders;
        }

        NavigableSet<AdLoaderCacheEntry> loaders_ = cache.get(posAlias);
        AdLoaderCacheEntry adLoaderCacheEntry = null;
        int count;
        if (loaders_ != null && !loaders_.isEmpty()) {
            purgeExpired(loaders_);
            if (loaders_.isEmpty()) {
                return loaders;
            }
            Iterator<AdLoaderCacheEntry> it = loaders_.iterator();
            StringDecoder.decode("");
            int i = 0;
            count = 0;
            while (it.hasNext() && i < 2) {
                String tag = StringDecoder.decode("") + i;
                AdLoaderCacheEntry adLoaderCacheEntry_ = it.next();
                AdLoader adLoader_ = adLoaderCacheEntry_.loader;
                if (!requestParams.isStrict() && !isBiddingKey(posAlias, bidding) || i != 0
                        || !TextUtils.isEmpty(adLoader_.getAdPosId()) && adLoader_.getAdPosId().equals(bidding)
                        || !TextUtils.isEmpty(adLoader_.getVAdPosId()) && adLoader_.getVAdPosId().equals(mTrackURLFilter)) {
                    if (shouldFilter && AdFilter.isFiltered(adLoader_)) {
                        String filterMessage = StringDecoder.decode("")
                                + posAlias
                                + StringDecoder.decode("")
                                + adLoader_.getPositionId()
                                + StringDecoder.decode("")
                                + adLoader_.getSdkId()
                                + StringDecoder.decode("")
                                + adLoader_.getTag()
                                + StringDecoder.decode("");
                        if (adLoader != null && adLoader_ == adLoader) {
                            StringDecoder.decode("");
                            String keepMessage = StringDecoder.decode("")
                                    + adLoader_.getAdPosId()
                                    + StringDecoder.decode("")
                                    + adLoader_.getPositionId()
                                    + StringDecoder.decode("");
                            continue;
                        }
                        EventReporter.reportEvent(adLoader_.getStatisticsAdBean(), 1);
                        continue;
                    }

                    if (AppInitializer2.isSessionValid()) {
                        if (prefetch) {
                            new StringBuilder()
                                    .append(StringDecoder.decode(""))
                                    .append(posAlias)
                                    .append(StringDecoder.decode(""))
                                    .append(adLoader_.getPositionId())
                                    .append(StringDecoder.decode(""))
                                    .append(adLoader_.getAdHandler() != null ? adLoader_.getAdHandler().getPositionName() : "")
                                    .append(StringDecoder.decode(""))
                                    .toString();
                        } else {
                            new StringBuilder()
                                    .append(StringDecoder.decode(""))
                                    .append(posAlias)
                                    .append(StringDecoder.decode(""))
                                    .append(adLoader_.getPositionId())
                                    .append(StringDecoder.decode(""))
                                    .append(adLoader_.getAdHandler() != null ? adLoader_.getAdHandler().getPositionName() : "")
                                    .append(StringDecoder.decode(""))
                                    .toString();
                        }
                    }

                    if (AppInitializer2.isSessionValid()) {
                        String setMessage = StringDecoder.decode("")
                                + posAlias
                                + StringDecoder.decode("")
                                + loaders_.toString();
                    }

                    adLoader_.getStatisticsAdBean().setZoom(-1.0d);
                    count = i + 1;
                    loaders[i] = adLoader_;
                    adLoaderCacheEntry = adLoaderCacheEntry_;
                    i = count;
                }
            }
        } else {
            count = 0;
        }

        if (count > 0 && (!TextUtils.isEmpty(bidding) || !TextUtils.isEmpty(mTrackURLFilter))) {
            AdLoader showLoader = pickLoader(requestParams, adLoaderCacheEntry, loaders_).loader;
            if (count == 2) {
                AdLoader first = loaders[0];
                AdLoader second = loaders[1];
                if (showLoader != first && showLoader != second) {
                    if (first.getWeight() == second.getWeight()) {
                        loaders[0] = showLoader;
                        loaders[1] = first;
                    } else {
                        loaders[1] = showLoader;
                    }
                } else if (first.getWeight() == second.getWeight() && second == showLoader) {
                    // Equal weights: move the picked loader to the front
                    AdLoader swap = loaders[0];
                    loaders[0] = loaders[1];
                    loaders[1] = swap;
                }
            } else {
                loaders[0] = showLoader;
            }
        }

        if (!prefetch) {
            for (AdLoader loader : loaders) {
                if (loader != null) {
                    loader.refreshExpiry();
                }
            }
        }
        return loaders;
    }

    public void purgeExpired(NavigableSet<AdLoaderCacheEntry> adLoaders) {
        if (adLoaders == null)
            return;
        int libId = -1;
        boolean hasDelete = false;
        for (AdLoaderCacheEntry loadEntry : adLoaders) {
            AdLoader loader = loadEntry.loader;
            libId = loader.getSdkId();
            if (loadEntry.isExpired()) {
                final boolean remove = adLoaders.remove(loadEntry);
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + loader.getAdPosId()
                        + StringDecoder.decode("")
                        + loader.getPositionId()
                        + StringDecoder.decode("")
                        + loader.getWeight()
                        + StringDecoder.decode("")
                        + remove;
                if (!remove) {
                    continue;
                }
                AdLoaderCacheEntry adLoaderCacheEntry = selectBestEntry(loadEntry);
                AdLoader bestLoader = adLoaderCacheEntry != null ? adLoaderCacheEntry.loader : null;
                logLoadAttempt(loadEntry.loader, bestLoader);
                reportLoadResult(loader, 1, 0);
            } else if (loader.hasStatus(AdLoader.STATUS_DESTROYED)) {
                reportLoadResult(loader, 3, 4);
                adLoaders.remove(loadEntry);
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + loader.getAdPosId()
                        + StringDecoder.decode("")
                        + loader.getPositionId()
                        + StringDecoder.decode("")
                        + loader.getWeight()
                        + StringDecoder.decode("");
            } else if (loader.hasStatus(AdLoader.STATUS_FAILED)) {
                reportLoadResult(loader, 3, 8);
                adLoaders.remove(loadEntry);
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + loader.getAdPosId()
                        + StringDecoder.decode("")
                        + loader.getPositionId()
                        + StringDecoder.decode("")
                        + loader.getWeight()
                        + StringDecoder.decode("");
            } else if (loader.hasStatus(AdLoader.STATUS_SHOWN)) {
                reportLoadResult(loader, 3, 2);
                adLoaders.remove(loadEntry);
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + loader.getAdPosId()
                        + StringDecoder.decode("")
                        + loader.getPositionId()
                        + StringDecoder.decode("")
                        + loader.getWeight()
                        + StringDecoder.decode("");
            } else {
                if (!loader.isDiscarded() || !adLoaders.remove(loadEntry)) {
                    continue;
                }
                reportLoadResult(loader, 2, 0);
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + loader.getAdPosId()
                        + StringDecoder.decode("")
                        + loader.getPositionId()
                        + StringDecoder.decode("")
                        + loader.getWeight()
                        + StringDecoder.decode("");
            }
            hasDelete = true;
        }
        if (hasDelete && adLoaders.size() == 0) {
            onSetEmpty(libId);
        }
    }

    public final void replaceEntry(String position, NavigableSet<AdLoaderCacheEntry> loaders, AdLoaderCacheEntry adLoaderCacheEntry) {
        if (adLoaderCacheEntry == null)
            return;
        final String LOG_CLS_TAG = StringDecoder.decode("") + adLoaderCacheEntry.loader.getPositionId();
        List<AdLoaderCacheEntry> adLoaderCacheEntryList = new ArrayList<>(loaders);
        AdLoaderCacheEntry ent = null;
        for (AdLoaderCacheEntry oldEntry : adLoaderCacheEntryList) {
            if (oldEntry.loader == adLoaderCacheEntry.loader) {
                ent = oldEntry;
                break;
            }
        }
        if (ent != null) {
            adLoaderCacheEntryList.remove(ent);
        }
        NavigableSet<AdLoaderCacheEntry> cacheEntrySet = new ConcurrentSkipListSet<>(adLoaderCacheEntryList);
        cache.put(position, cacheEntrySet);
    }

    public void addAllLoaders(String position, Set<AdLoaderCacheEntry> gotLoaders) {
        replaceLoaders(position, gotLoaders, null);
    }

    public boolean hasLoaderMatching(String posAlias, String bidding, String tagKey, boolean anyLoader, boolean matchKeys) {
        if (posAlias == null) {
            return false;
        }

        if (cache.containsKey(posAlias)) {
            NavigableSet<AdLoaderCacheEntry> loaders = cache.get(posAlias);
            if (loaders != null && !loaders.isEmpty()) {
                purgeExpired(loaders);
            }
            if ((loaders != null) && !loaders.isEmpty()) {
                boolean biddingKeyOperate = isBiddingKey(posAlias, bidding);
                if (matchKeys || biddingKeyOperate) {
                    for (AdLoaderCacheEntry entryLoader : loaders) {
                        AdLoader adLoader_ = entryLoader.loader;
                        if ((anyLoader || !isIdle(adLoader_)) && ((!TextUtils.isEmpty(adLoader_.getAdPosId()) && adLoader_.getAdPosId().equals(bidding)) || (!TextUtils.isEmpty(adLoader_.getVAdPosId()) && adLoader_.getVAdPosId().equals(tagKey)))) {
                            return true;
                        }
                    }
                } else {
                    if (anyLoader)
                        return true;

                    for (AdLoaderCacheEntry loadEntry : loaders) {
                        AdLoader adLoader_ = loadEntry.loader;
                        if (adLoader_.getSuccessCount() > 0) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    public boolean hasLoaderForBean(String posAlias, PositionConfigBean positionConfigBean) {
        if (positionConfigBean == null) return false;
        if (!positionConfigBean.hasHelperBiddingGroup()) {
            boolean isBiddingKey = isBiddingKey(posAlias, positionConfigBean.getAdPosId());
            return checkLoader(posAlias, positionConfigBean.getAdPosId(), positionConfigBean.getVAdPosId(), isBiddingKey);
        } else {
            List<PositionConfigBean> tempBidGroups = new ArrayList<>(positionConfigBean.getMultiBidPositionConfigList());
            tempBidGroups.add(positionConfigBean);
            boolean loaderLatestResult = false;
            for (PositionConfigBean config : tempBidGroups) {
                boolean isBidGroup = config.hasHelperBiddingGroup();
                String key = StringDecoder.decode("") + config.getAdPositionType();
                boolean enableBidLoader = !isBidGroup || isBiddingKey(key, config.getAdPosId());
                loaderLatestResult |= checkLoader(key, config.getAdPosId(), config.getVAdPosId(), enableBidLoader);
                if (loaderLatestResult)
                    return true;
            }
            return false;
        }
    }

    public final void reportLoadResult(AdLoader loader, int status, int errorCode) {
        if (loader == null) {
            return;
        }
        AdStatBean adPositionConfig = loader.getStatisticsAdBean();
        XYAdHandler handler = loader.getAdHandler();

        String titleKey = null;

        if (handler != null) {
            titleKey = loader.getAdHandler().getCacheKey();
        }
        if (!TextUtils.isEmpty(titleKey)) {
            adPositionConfig.setTitle3(describeSet(titleKey));
        }
        String errorMsg = null;
        if (status == 3) {
            switch (errorCode) {
                case 4:
                    errorMsg = StringDecoder.decode("");
                    break;

                case 8:
                    errorMsg = StringDecoder.decode("");
                    break;

                case 2:
                    errorMsg = StringDecoder.decode("");
                    break;
            }
        }
        EventReporter.report(adPositionConfig, titleKey, status, loader.getPositionId(), errorMsg);
    }

    public final void logLoaderList(List<AdLoaderCacheEntry> loaders, String position, String akPrice, String trackurl) {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode("")).append(position).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(akPrice).append(StringDecoder.decode("")).append(trackurl).append(StringDecoder.decode("")).append(StringDecoder.decode(""));
        new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA);
        for (AdLoaderCacheEntry loader : loaders) {
            stringBuilder.append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(loader.loader.getAdPosId()).append(StringDecoder.decode("")).append(loader.loader.getVAdPosId()).append(StringDecoder.decode("")).append(loader.loader.getPositionId()).append(StringDecoder.decode("")).append(loader.loader.getSource().getSourceType()).append(StringDecoder.decode("")).append(loader.loader.getScore()).append(StringDecoder.decode("")).append(loader.getLoadTime()).append(StringDecoder.decode("")).append(StringDecoder.decode(""));
        }
        stringBuilder.append(StringDecoder.decode("")).toString();
    }

    public boolean isIdle(AdLoader loader) {
        return (loader != null) && (loader.getSuccessCount() == 0) && (!loader.isLoading());
    }

    public int countLoaders(String nameOrId, boolean countBusy) {
        if (nameOrId == null) {
            return 0;
        }

        if (cache.containsKey(nameOrId)) {
            NavigableSet<AdLoaderCacheEntry> loaders = cache.get(nameOrId);
            if (loaders != null && !loaders.isEmpty()) {
                purgeExpired(loaders);
            }

            List<AdLoaderCacheEntry> matchedLoaders = new ArrayList<>();

            if (loaders != null) {
                for (AdLoaderCacheEntry loadEntry : loaders) {
                    AdLoader adLoader_ = loadEntry.loader;
                    if (adLoader_ == null) {
                        continue;
                    }

                    if (countBusy) {
                        matchedLoaders.add(loadEntry);
                    } else {
                        if (isIdle(adLoader_)) {
                            continue;
                        } else {
                            matchedLoaders.add(loadEntry);
                        }
                    }
                }
            }
            return matchedLoaders.size();
        }
        return 0;
    }

    public final boolean matchesType(AdLoader loader, int positionType) {
        if (positionType == 1) {
            return loader.isVideoStyle() || loader.isFullScreenStyle();
        }
        return !loader.isVideoStyle() && !loader.isFullScreenStyle();
    }

    public boolean isCheckEnabled() {
        final AdFeatureToggle adLibOptions = AdFeatureToggle.getCurrent();
        return adLibOptions.isCheckEnabled();
    }

    // Highest-scoring head entry among the sets related to the entry's handler, or null if none
    public final AdLoaderCacheEntry selectBestEntry(AdLoaderCacheEntry excepEntry) {
        XYAdHandler handler = excepEntry.loader.getAdHandler();
        String keyFour = "";
        String keyOne = handler != null ? StringDecoder.decode("") + excepEntry.loader.getAdHandler().getAdPositionType() : "";
        String keyThree = excepEntry.loader.getAdHandler() != null ? StringDecoder.decode("") + excepEntry.loader.getAdHandler().getPositionGroup() : "";
        if (excepEntry.loader.getAdHandler() != null) {
            keyFour = excepEntry.loader.getAdHandler().getPositionName();
        }
        AdLoaderCacheEntry adLoaderCacheEntry = null;
        try {
            for (String adCacheKey : cache.keySet()) {
                if (adCacheKey.equals(keyOne) || adCacheKey.equals(keyThree) || adCacheKey.equals(keyFour)) {
                    NavigableSet<AdLoaderCacheEntry> adLoaderSet = cache.get(adCacheKey);
                    if (adLoaderSet != null && adLoaderSet.size() != 0) {
                        if (adLoaderCacheEntry == null) {
                            adLoaderCacheEntry = adLoaderSet.first();
                        } else {
                            if (adLoaderCacheEntry.loader.getScore() < adLoaderSet.first().loader.getScore()) {
                                adLoaderCacheEntry = adLoaderSet.first();
                            }
                        }
                    }
                }
            }
        } catch (NoSuchElementException e) {
        }
        if (adLoaderCacheEntry != null && adLoaderCacheEntry.loader.getScore() < excepEntry.loader.getScore()) {
            return excepEntry;
        }
        return adLoaderCacheEntry;
    }

    public String describeSet(String key) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        NavigableSet<AdLoaderCacheEntry> loadList = cache.get(key);
        if (loadList != null) {
            builder.append(StringDecoder.decode(""));
            builder.append(key);
            builder.append(StringDecoder.decode(""));
            Iterator<AdLoaderCacheEntry> its = loadList.iterator();
            while (its.hasNext()) {
                AdLoaderCacheEntry entry = its.next();
                builder.append(entry.loader.getPositionId());
                builder.append(StringDecoder.decode(""));
            }
        }
        return builder.toString();
    }

    public Set<AdLoaderCacheEntry> getLoaders(String posAlias) {
        return fetchLoaders(posAlias, false);
    }

    public final AdLoaderCacheEntry pickLoader(AdRequestParams requestParams, AdLoaderCacheEntry packEntry, NavigableSet<AdLoaderCacheEntry> loaders) {
        AdLoaderCacheEntry finalPackLoader = packEntry;
        String id = requestParams.getPosition();
        String bidding = requestParams.getBiddingKey();
        String mTrackURLFilter = requestParams.getTagKey();
        boolean silent = requestParams.isSilent();
        boolean shouldFilter = requestParams.shouldFilter();
        if (!TextUtils.isEmpty(bidding) || !TextUtils.isEmpty(mTrackURLFilter)) {
            // Candidates sharing the weight of the packed entry
            List<AdLoaderCacheEntry> entries = new ArrayList<>();
            final double level = packEntry.loader.getWeight();
            for (AdLoaderCacheEntry loadEntry : loaders) {
                final AdLoader loader_ = loadEntry.loader;
                if (loader_ == null) {
                    continue;
                }
                if (loadEntry.isExpired()) {
                    continue;
                }
                if (loader_.isDiscarded()) {
                    continue;
                }
                if (loadEntry == packEntry) {
                    continue;
                }

                if (!silent && isCheckEnabled() && isIdle(loader_)) {
                    new StringBuilder()
                            .append(StringDecoder.decode(""))
                            .append(id)
                            .append(StringDecoder.decode(""))
                            .append(loader_.getPositionId())
                            .append(StringDecoder.decode(""))
                            .append(loader_.getAdHandler() == null ? "" : loader_.getAdHandler().getPositionName())
                            .append(StringDecoder.decode(""))
                            .toString();
                    continue;
                }
                boolean isFiltered = shouldFilter && AdFilter.isFiltered(loader_);
                if (isFiltered) {
                    continue;
                }

                // Stop at the first loader with a different weight
                if (level == loader_.getWeight()) {
                    if (entries.size() == 0) {
                        entries.add(packEntry);
                    }
                    entries.add(loadEntry);
                } else {
                    break;
                }
            }
            if (entries.size() > 0) {
                Collections.sort(entries, (o1, o2) -> {
                    AdLoader pickLoader = o1.loader;
                    AdLoader pickLoader2 = o2.loader;

                    boolean isBidGroup1 = pickLoader.getAdPosId().equals(bidding);
                    boolean isBidGroup2 = pickLoader2.getAdPosId().equals(bidding);

                    boolean useTrackURLFilter1 = pickLoader.getVAdPosId() != null && pickLoader.getVAdPosId().equals(mTrackURLFilter);
                    boolean useTrackURLFilter2 = pickLoader2.getVAdPosId() != null && pickLoader2.getVAdPosId().equals(mTrackURLFilter);

                    if (isBidGroup1 && isBidGroup2) {
                        return o1.getLoadTime() < o2.getLoadTime() ? -1 : 1;
                    } else if (isBidGroup1) {
                        return -1;
                    } else if (isBidGroup2) {
                        return 1;
                    } else if (useTrackURLFilter1 && useTrackURLFilter2) {
                        return o1.getLoadTime() < o2.getLoadTime() ? -1 : 1;
                    } else if (useTrackURLFilter1) {
                        return -1;
                    } else if (useTrackURLFilter2) {
                        return 1;
                    } else {
                        return o1.getLoadTime() < o2.getLoadTime() ? -1 : 1;
                    }
                });

                logLoaderList(entries, id, bidding, mTrackURLFilter);
                finalPackLoader = entries.get(0);
                String pickMessage = StringDecoder.decode("") + id + StringDecoder.decode("") + finalPackLoader.loader.getAdPosId() + StringDecoder.decode("") + finalPackLoader.loader.getPositionId();
                return finalPackLoader;
            }
            String keepMessage = StringDecoder.decode("") + id + StringDecoder.decode("") + finalPackLoader.loader.getPositionId();
            return finalPackLoader;
        }
        return finalPackLoader;
    }

    public Set<AdLoaderCacheEntry> fetchLoaders(String nameOrId, boolean checkExpired) {
        if (nameOrId == null) {
            return null;
        }

        if (!cache.containsKey(nameOrId)) {
            return null;
        }

        NavigableSet<AdLoaderCacheEntry> loaders = cache.get(nameOrId);

        if (checkExpired && loaders != null && loaders.size() > 0) {
            // Clear expired loaders
            purgeExpired(loaders);
        }
        return loaders;
    }

    // Gives each loader in the set a consecutive index starting at paddingIndex
    public final void assignPositions(NavigableSet<AdLoaderCacheEntry> sets, int paddingIndex) {
        if (sets == null)
            return;
        int position = paddingIndex;
        for (AdLoaderCacheEntry loaderEntry : sets) {
            loaderEntry.loader.setCacheIndex(position);
            position++;
        }
    }

    public final boolean isBiddingKey(String string1, String key) {
        return string1.startsWith(StringDecoder.decode("")) && AdFeatureToggle.getCurrent().isBiddingPosition(key);
    }

    public boolean hasLoader(String nameOrId) {
        return hasLoaderMatching(nameOrId, null, null, !isCheckEnabled(), false);
    }

    public final void logLoadAttempt(AdLoader loader, AdLoader ifLoader) {
        if (!AdFeatureToggle.getCurrent().isCheckEnabled()) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + loader.getSource().getSourceType() + StringDecoder.decode("") + loader.getAdPosId() + " " + loader.getPositionId() + " " + loader.getWeight() + StringDecoder.decode("");
            StringDecoder.decode("");
            String detail = StringDecoder.decode("") + loader.getAdPosId() + " " + loader.getPositionId() + StringDecoder.decode("");
            return;
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (loader != null && loader.getSuccessCount() == 0) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + loader.getSource().getSourceType() + StringDecoder.decode("") + loader.getAdPosId() +
                    " " + loader.getPositionId() + " " + loader.getWeight() + StringDecoder.decode("");
            if (loader.getAdHandler() != null) {
                AdEventHelper.reportLoaderEvent(loader, ifLoader);
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            StringDecoder.decode("");
            String doneMessage = StringDecoder.decode("") + loader.getSource().getSourceType() + StringDecoder.decode("") + loader.getAdPosId() +
                    " " + loader.getPositionId() + " " + loader.getWeight() + StringDecoder.decode("");
            return;
        }
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + loader.getSource().getSourceType() + StringDecoder.decode("") + loader.getAdPosId() + " " + loader.getPositionId() +
                " " + loader.getWeight() + StringDecoder.decode("");
    }

    public void removeLoader(String position, AdLoader enableLoader) {
        final String LOG_CLS_TAG = StringDecoder.decode("") + position;
        if (position == null)
            return;

        if (cache.containsKey(position)) {
            NavigableSet<AdLoaderCacheEntry> loaders = cache.get(position);
            if (AppInitializer2.isSessionValid()) {
                String setMessage = StringDecoder.decode("") + position + StringDecoder.decode("") + loaders.toString();
            }
            if (loaders.isEmpty()) {
                return;
            }
            final AdLoaderCacheEntry adLoaderCacheEntry = AdLoaderCacheEntry.createNow(enableLoader);
            final boolean isRemove = loaders.remove(adLoaderCacheEntry);
            String removeMessage = StringDecoder.decode("") + isRemove;
            if (isRemove) {
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(position)
                        .append(StringDecoder.decode(""))
                        .append(enableLoader.getPositionId())
                        .append(StringDecoder.decode(""))
                        .append(enableLoader.getAdHandler() == null ? "" : enableLoader.getAdHandler().getPositionName())
                        .append(StringDecoder.decode(""))
                        .toString();
                if (AppInitializer2.isSessionValid()) {
                    String setMessage = StringDecoder.decode("") + position + StringDecoder.decode("") + loaders.toString();
                }
            } else {
                replaceEntry(position, loaders, adLoaderCacheEntry);
                if (AppInitializer2.isSessionValid()) {
                    String setMessage = StringDecoder.decode("") + position + StringDecoder.decode("") + cache.get(position).toString();
                }
            }
        }
    }

    // Adds the entries to the position's set, skipping those contained in skipEntries, then clears cacheEntries
    public void replaceLoaders(String position, final Set<AdLoaderCacheEntry> cacheEntries, final Set<AdLoaderCacheEntry> skipEntries) {
        final String LOG_CLS_TAG = StringDecoder.decode("") + position + StringDecoder.decode("");
        if (cacheEntries != null && !cacheEntries.isEmpty()) {
            String entriesMessage = StringDecoder.decode("") + position + StringDecoder.decode("") + cacheEntries.toString();
            NavigableSet<AdLoaderCacheEntry> loaders = cache.computeIfAbsent(position, k -> new ConcurrentSkipListSet<>());

            if (skipEntries != null && skipEntries.size() != 0) {
                for (AdLoaderCacheEntry entry : cacheEntries) {
                    if (skipEntries.contains(entry)) {
                        String skipMessage = StringDecoder.decode("") + position + StringDecoder.decode("") + entry.loader.getPositionId() + StringDecoder.decode("");
                        continue;
                    }
                    loaders.add(entry);
                }
            } else {
                loaders.addAll(cacheEntries);
            }

            trimLoaders(loaders, cacheEntries.iterator().next().loader);

            String setMessage = StringDecoder.decode("") + position + StringDecoder.decode("") + loaders.toString();
            cacheEntries.clear();
            String clearedMessage = StringDecoder.decode("") + position + StringDecoder.decode("") + cacheEntries.toString();
        } else {
            String emptyMessage = StringDecoder.decode("") + position + StringDecoder.decode("");
        }
    }

    public boolean checkLoader(String nameOrId, String bidKey, String tagKey, boolean isBidKeyMatch) {
        return hasLoaderMatching(nameOrId, bidKey, tagKey, !isCheckEnabled(), isBidKeyMatch);
    }

    public void onSetEmpty(int libId) {
    }

    public static class Defaults {
        public static final AdConfig6 defaultConfig = new AdConfigImpl();

        public static final AdLoaderProvider defaultLogger = new AdLoaderSelector();

        public static final AdLoaderBuilder defaultStrategy = new AdLoaderRegistry();

        public static final AdManager3 defaultSettings = new AdLoaderManager();

        public static AdLoaderBuilder getStrategy() {
            AdLoaderBuilder strategy = defaultStrategy;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return strategy;
        }

        public static AdManager3 getSettings() {
            AdManager3 settings = defaultSettings;
            for (int i = 0; i < 10; i++) {
            }
            return settings;
        }

        public static AdLoaderProvider getLogger() {
            AdLoaderProvider logger = defaultLogger;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return logger;
        }

        public static AdConfig6 getConfig() {
            AdConfig6 config = defaultConfig;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return config;
        }
    }

}
