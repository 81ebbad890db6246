package unnamed;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * One of the four ad-loader caches: the bottom pools' cache (loaders kept by position type, which
 * AdPoolManager counts and fills); {@link AdLoaderManager} is it. Loaded ads wait here for a
 * position of their type; the default methods are the names other callers use for the same
 * operations.
 */
public interface AdManager3 extends AdSourceReader {

    AdLoader obtainLoader(String scene, @Nullable AdLoader failedLoader, boolean needCached, boolean autoReset);

    void onSetEmpty(int remain);

    Set<AdLoaderCacheEntry> getCachedItems(String scene);

    Set<AdLoaderCacheEntry> getCachedItemsForced(String scene, boolean isShow);

    AdLoader loadAdLoader(String scene);

    int countItems(String scene, boolean force);

    boolean isCheckEnabled();

    void putItems(String scene, AdSourceReader reader);

    String describeSet(String scene);

    void cacheLoader(String scene, AdLoader loader);

    void releaseLoader(String scene, AdLoader loader);

    AdLoader createLoaderFor(String scene, String opening, int height);

    AdLoader[] loadAll(String scene, @Nullable AdLoader activity, boolean outside);

    Collection<? extends SortedSet<AdLoaderCacheEntry>> getSortedItems();


    default AdLoader[] fetchLoaders(String scene, @Nullable AdLoader loader, boolean filter) {
        return loadAll(scene, loader, filter);
    }

    default AdLoader fetchLoader(String scene, @Nullable AdLoader loader, boolean filter, boolean silent) {
        return obtainLoader(scene, loader, filter, silent);
    }

    default Set<AdLoaderCacheEntry> fetchEntries(String scene, boolean checkExpired) {
        return getCachedItemsForced(scene, checkExpired);
    }

    default int getCount(String scene, boolean countBusy) {
        return countItems(scene, countBusy);
    }

    default AdLoader getLoaderByKey(String scene) {
        return loadAdLoader(scene);
    }
}
