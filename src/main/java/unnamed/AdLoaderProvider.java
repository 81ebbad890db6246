package unnamed;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * One of the four ad-loader caches: the position cache (loaders kept by position or virtual
 * position, which the preloader checks and where a handler leaves an ad it did not show); {@link
 * AdLoaderSelector} is it. The default methods are the names other callers use for the same
 * operations.
 */
public interface AdLoaderProvider extends AdSourceReader {

    AdLoader[] selectLoaders(PositionConfigBean positionConfig, @Nullable AdLoader loader, boolean refresh);

    Set<AdLoaderCacheEntry> getEntries(String key);

    Set<AdLoaderCacheEntry> fetchEntries(String key, boolean enforce);

    void updateLoaders(String positionKey, AdSourceReader reader);

    AdLoader pickLoader(String key, @Nullable AdLoader current, boolean refresh, boolean hasHighestEcpm);

    boolean containsLoader(String key);

    AdLoader selectLoader(PositionConfigBean positionConfig, @Nullable AdLoader loader, boolean refresh, boolean hasHighestEcpm);

    AdLoader getLoader(String key, String adType, int total);

    void dropLoader(String key, AdLoader loader);

    void registerLoader(String key, AdLoader loader);

    void storeLoader(String key, AdLoader loader);

    Collection<? extends SortedSet<AdLoaderCacheEntry>> allSets();


    default AdLoader[] fetchLoaders(PositionConfigBean config, @Nullable AdLoader loader, boolean filter) {
        return selectLoaders(config, loader, filter);
    }

    default AdLoader fetchLoader(PositionConfigBean config, @Nullable AdLoader loader, boolean filter, boolean silent) {
        return selectLoader(config, loader, filter, silent);
    }

    default AdLoader build(PositionConfigBean config, @Nullable AdLoader loader, boolean filter, boolean silent) {
        return selectLoader(config, loader, filter, silent);
    }

    /** True when the cache already holds a loader for the position (no preload needed). */
    default boolean shouldSkip(String key) {
        return containsLoader(key);
    }
}
