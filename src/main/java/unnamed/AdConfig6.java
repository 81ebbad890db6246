package unnamed;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * One of the four ad-loader caches: the high-eCPM pools' cache (loaders kept by position type,
 * which AdPositionManager checks before it loads a pool); {@link AdConfigImpl} is it. The default
 * methods are the names other callers use for the same operations.
 */
public interface AdConfig6 extends AdSourceReader {

    void onSetEmpty(int positionId);

    AdLoader[] createLoaders(String adPosition, @Nullable AdLoader oldLoader, boolean fromCache);

    AdLoader createLoader(String adPosition, @Nullable AdLoader oldLoader, boolean fromCache, boolean enabled);

    Set<AdLoaderCacheEntry> findSet(String adPosition);

    Set<AdLoaderCacheEntry> fetchSet(String adPosition, boolean fromCache);

    void addLoader2(String adPosition, AdLoader adLoader);

    void removeLoader2(String adPosition, AdLoader adLoader);

    void loadSource(String adPosition, AdSourceReader positionData);

    String describeSet(String adPosition);

    boolean containsKey(String adPosition);

    AdLoader createTypedLoader(String adPosition, String networkId, int vendorId);

    void removeAndLog(String tag, AdLoader adLoader);

    Collection<? extends SortedSet<AdLoaderCacheEntry>> getSortedSets();


    default AdLoader[] fetchLoaders(String adPosition, @Nullable AdLoader loader, boolean filter) {
        return createLoaders(adPosition, loader, filter);
    }

    default AdLoader fetchLoader(String adPosition, @Nullable AdLoader loader, boolean filter, boolean silent) {
        return createLoader(adPosition, loader, filter, silent);
    }

    default Set<AdLoaderCacheEntry> fetchEntries(String adPosition, boolean checkExpired) {
        return fetchSet(adPosition, checkExpired);
    }

    default Collection<? extends SortedSet<AdLoaderCacheEntry>> getEntries() {
        return getSortedSets();
    }

    /** True when the cache already holds a loader for the position type (nothing to load). */
    default boolean isDisabled(String adPosition) {
        return containsKey(adPosition);
    }
}
