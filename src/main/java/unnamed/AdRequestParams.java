package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * One request to an ad-loader cache ({@link AdLoaderCache#acquireLoader}): the cache key, whether
 * only loaders of the given ad position / virtual position match, the loader already in use, and
 * whether filtered loaders are skipped, idle loaders are taken quietly and the take is a peek
 * (which leaves the loader's expiry as it is). The caches build it under three builder names
 * ({@code Builder.forKey}, {@code Builder.create}, {@code AdRequestBuilder.of}) whose setters come
 * in the same order under different names.
 */
public final class AdRequestParams {

    private final String position;
    private final boolean strict;
    private final String biddingKey;
    private final String tagKey;
    private final AdLoader preferredLoader;
    private final boolean filter;
    private final boolean silent;
    private final boolean prefetch;

    private AdRequestParams(Builder b) {
        position = b.position;
        strict = b.strict;
        biddingKey = b.biddingKey;
        tagKey = b.tagKey;
        preferredLoader = b.loader;
        filter = b.filter;
        silent = b.silent;
        prefetch = b.prefetch;
    }

    public String getPosition() {
        return position;
    }

    /** Only loaders of the given position or virtual position match (when one is given). */
    public boolean isStrict() {
        return strict && (biddingKey != null || tagKey != null);
    }

    public String getBiddingKey() {
        return biddingKey;
    }

    public String getTagKey() {
        return tagKey;
    }

    public AdLoader getPreferredLoader() {
        return preferredLoader;
    }

    public boolean shouldFilter() {
        return filter;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isPrefetch() {
        return prefetch;
    }

    public static class Builder {
        String position;
        boolean strict;
        String biddingKey;
        String tagKey;
        AdLoader loader;
        boolean filter;
        boolean silent;
        boolean prefetch;

        Builder(String position) {
            this.position = position;
        }

        public static Builder forKey(String key) {
            return new Builder(key);
        }

        public static Builder create(String key) {
            return new Builder(key);
        }

        // only loaders of the given position / virtual position match
        public Builder setStrict(boolean v) { strict = v; return this; }
        public Builder setEnabled(boolean v) { return setStrict(v); }
        public Builder setCache(boolean v) { return setStrict(v); }

        public Builder setPosition(String v) { biddingKey = v; return this; }
        public Builder setCurrent(String v) { return setPosition(v); }
        public Builder setPrimary(String v) { return setPosition(v); }

        public Builder setVPosition(String v) { tagKey = v; return this; }
        public Builder setCallback(String v) { return setVPosition(v); }
        public Builder setSecondary(String v) { return setVPosition(v); }

        public Builder setLoader(AdLoader v) { loader = v; return this; }

        public Builder setFilter(boolean v) { filter = v; return this; }
        public Builder setRefresh(boolean v) { return setFilter(v); }
        public Builder setUseCache(boolean v) { return setFilter(v); }
        public Builder setAutoLoad(boolean v) { return setFilter(v); }
        public Builder setForce(boolean v) { return setFilter(v); }

        public Builder setSilent(boolean v) { silent = v; return this; }
        public Builder setBidding(boolean v) { return setSilent(v); }
        public Builder setCached(boolean v) { return setSilent(v); }
        public Builder setShow(boolean v) { return setSilent(v); }
        public Builder setDisabled(boolean v) { return setSilent(v); }

        public Builder setFallback(boolean v) { prefetch = v; return this; }

        public AdRequestParams build() {
            return new AdRequestParams(this);
        }
    }

    /** The builder under the name the registry and the config cache use. */
    public static final class AdRequestBuilder extends Builder {
        AdRequestBuilder(String position) {
            super(position);
        }

        public static Builder of(String key) {
            return new AdRequestBuilder(key);
        }
    }
}
