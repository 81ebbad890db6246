package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class CacheStrategy {
    /**
     * A cache strategy that caches remote data and resources not already loaded from a cache.
     */
    public static final CacheStrategy ALL =
            new CacheStrategy() {
                @Override
                public boolean isDataCacheable(DataSource dataSource) {
                    return dataSource == DataSource.REMOTE;
                }

                @Override
                public boolean isResourceCacheable(
                        boolean isFromAlternateCacheKey,
                        DataSource dataSource,
                        EncodeStrategy encodeStrategy) {
                    return dataSource != DataSource.RESOURCE_DISK_CACHE
                            && dataSource != DataSource.MEMORY_CACHE;
                }

                @Override
                public boolean isMemoryCacheable() {
                    return true;
                }

                @Override
                public boolean isTransformedCacheable() {
                    return true;
                }
            };

    /**
     * A cache strategy that disables all caching.
     */
    public static final CacheStrategy NONE =
            new CacheStrategy() {
                @Override
                public boolean isDataCacheable(DataSource dataSource) {
                    return false;
                }

                @Override
                public boolean isResourceCacheable(
                        boolean isFromAlternateCacheKey,
                        DataSource dataSource,
                        EncodeStrategy encodeStrategy) {
                    return false;
                }

                @Override
                public boolean isMemoryCacheable() {
                    return false;
                }

                @Override
                public boolean isTransformedCacheable() {
                    return false;
                }
            };

    /**
     * Stores only original, unmodified data in the cache.
     */
    public static final CacheStrategy DATA =
            new CacheStrategy() {
                @Override
                public boolean isDataCacheable(DataSource dataSource) {
                    return dataSource != DataSource.DATA_DISK_CACHE
                            && dataSource != DataSource.MEMORY_CACHE;
                }

                @Override
                public boolean isResourceCacheable(
                        boolean isFromAlternateCacheKey,
                        DataSource dataSource,
                        EncodeStrategy encodeStrategy) {
                    return false;
                }

                @Override
                public boolean isMemoryCacheable() {
                    return true;
                }

                @Override
                public boolean isTransformedCacheable() {
                    return false;
                }
            };

    /**
     * Stores only resources in the cache.
     */
    public static final CacheStrategy RESOURCE =
            new CacheStrategy() {
                @Override
                public boolean isDataCacheable(DataSource dataSource) {
                    return false;
                }

                @Override
                public boolean isResourceCacheable(
                        boolean isFromAlternateCacheKey,
                        DataSource dataSource,
                        EncodeStrategy encodeStrategy) {
                    return dataSource != DataSource.RESOURCE_DISK_CACHE
                            && dataSource != DataSource.MEMORY_CACHE;
                }

                @Override
                public boolean isMemoryCacheable() {
                    return false;
                }

                @Override
                public boolean isTransformedCacheable() {
                    return true;
                }
            };

    /**
     * Caches remote data as is, and transformed resources of local data.
     */
    public static final CacheStrategy AUTOMATIC =
            new CacheStrategy() {
                @Override
                public boolean isDataCacheable(DataSource dataSource) {
                    return dataSource == DataSource.REMOTE;
                }

                @Override
                public boolean isResourceCacheable(
                        boolean isFromAlternateCacheKey,
                        DataSource dataSource,
                        EncodeStrategy encodeStrategy) {
                    return ((isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE)
                            || dataSource == DataSource.LOCAL)
                            && encodeStrategy == EncodeStrategy.TRANSFORMED;
                }

                @Override
                public boolean isMemoryCacheable() {
                    return true;
                }

                @Override
                public boolean isTransformedCacheable() {
                    return true;
                }
            };

    /**
     * Returns true if data from the given {@link DataSource} should be cached.
     */
    public abstract boolean isDataCacheable(DataSource dataSource);

    /**
     * Returns true if resources decoded from data fetched from the given {@link DataSource} should
     * be cached.
     */
    public abstract boolean isResourceCacheable(
            boolean isFromAlternateCacheKey,
            DataSource dataSource,
            EncodeStrategy encodeStrategy);

    public abstract boolean isMemoryCacheable();

    public abstract boolean isTransformedCacheable();
}
