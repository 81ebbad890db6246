package unnamed;

import java.util.Set;

/**
 * A cache whose loaders another cache copies in (the caches' putItems / updateLoaders /
 * loadSource): the entries it holds for a key, read under the name each cache uses.
 */
public interface AdSourceReader {

    Set<AdLoaderCacheEntry> getEntries(String key);

    default Set<AdLoaderCacheEntry> findSet(String key) {
        return getEntries(key);
    }

    default Set<AdLoaderCacheEntry> getCachedItems(String key) {
        return getEntries(key);
    }
}
