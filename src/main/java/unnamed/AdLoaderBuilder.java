package unnamed;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * One of the four ad-loader caches: the strategy cache (loaders shared between positions by
 * position type when the bidding switch is on); {@link AdLoaderRegistry} is it. The default
 * methods are the names other callers use for the same operations.
 */
public interface AdLoaderBuilder extends AdSourceReader {

    AdLoader selectAdLoader(PositionConfigBean config, @Nullable AdLoader loader, boolean bidding, boolean mc, boolean useCached);

    void cacheLoader(String positionType, AdLoader loader);

    Set<AdLoaderCacheEntry> getLoaderSet(String posId);

    Set<AdLoaderCacheEntry> queryLoaderSet(String posId, boolean flag);

    boolean containsLoader(String adPosId, String adPosType);

    AdLoader selectLoader(PositionConfigBean positionConfig, @Nullable AdLoader loader, boolean mc, boolean useCached);

    boolean isPositionLoaded(String posId, PositionConfigBean positionConfig);

    AdLoader[] selectLoaderPair(PositionConfigBean config, @Nullable AdLoader loader, boolean bidding);

    boolean hasPositionConfig(PositionConfigBean positionConfig);

    Collection<? extends SortedSet<AdLoaderCacheEntry>> getSortedLoaderSets();

    AdLoader fetchLoader(String posType, @Nullable String posId, @Nullable String vposId, @Nullable AdLoader loader, boolean mc, boolean bidding, boolean useCached);

    String describeSet(String posId);

    AdLoader createLoader(String positionType, String posId, int useCached);

    void putLoader(String positionType, AdLoader loader);

    AdLoader[] fetchLoaderPair(String posType, @Nullable String posId, @Nullable String vposId, @Nullable AdLoader loader, boolean useCached, boolean bidding);

    AdLoader fetchLoaderOnly(String posType, @Nullable String posId, @Nullable String vPosId, boolean mc);


    default AdLoader[] fetchLoaders(PositionConfigBean config, @Nullable AdLoader loader, boolean filter) {
        return selectLoaderPair(config, loader, filter);
    }

    default AdLoader fetchLoader(PositionConfigBean config, @Nullable AdLoader loader, boolean filter, boolean silent) {
        return selectLoader(config, loader, filter, silent);
    }

    default AdLoader build(PositionConfigBean config, @Nullable AdLoader loader, boolean filter, boolean silent) {
        return selectLoader(config, loader, filter, silent);
    }

    default Set<AdLoaderCacheEntry> fetchEntries(String posId, boolean checkExpired) {
        return queryLoaderSet(posId, checkExpired);
    }

    default Collection<? extends SortedSet<AdLoaderCacheEntry>> getEntries() {
        return getSortedLoaderSets();
    }

    default AdLoader acquire(String posType, @Nullable String posId, @Nullable String vposId,
                             @Nullable AdLoader loader, boolean filter, boolean silent, boolean prefetch) {
        return fetchLoader(posType, posId, vposId, loader, filter, silent, prefetch);
    }

    default void registerLoader(String positionType, AdLoader loader) {
        putLoader(positionType, loader);
    }
}
