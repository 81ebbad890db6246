package unnamed;

import java.util.List;

/**
 * The global ad config that the ad-config server gives: time-outs and the sources' order, the ad
 * switches (AdFeatureToggle applies them): the slot's switches and white list, the product keys
 * that always show and the sampling threshold of the others, the bid price and ratio, the
 * networks' id list (JSON) and the per-type source counters, the retries and the source's key,
 * id and token.
 */
public class AdConfig3 {

    /** The time-out of a position-config request, in milliseconds (0: the default). */
    public int timeoutMs;

    public AdConfigSlot slot;
    public List<SourcesCounter> sources;
    public List<String> blockedKeys;
    /** Out of 100: how many product keys pass the sampling (null: all). */
    public Integer threshold;
    public String bidPrice;
    public String ratio;
    public String sourceListJson;
    public int maxRetries;
    public String adSourceKey;
    public String adSourceId;
    public String token;
    /** Minutes a cached ad of an idle position stays good. */
    public int sharedToken;
    /** Per position type, the ad pools whose ads it may not show. */
    public List<PoolItem> poolItems;
    /** How many ranks past the first unasked one a price-ordered link asks at once (AdLoadScheduler; 3 without a config). */
    public int step;
    /** The network channels' sizes (AdSourceSelector; null: 1 each). */
    public SourceConfig sourceConfig;

    /** How many loaders of each source kind a price-ordered link asks at once. */
    public static class SourceConfig {
        public int sdkPriority;
        public int secondaryPriority;
        public int launchPriority;
        public int cinemaPriority;
        public int fallbackPriority;
    }

    /** The pools (by id) that a position type may not take ads from; none listed: all. */
    public static class PoolItem {
        public int positionType;
        public List<String> allowedIds;
    }

    /** The bidding slot's switches: bid ratio, shown, active, ready, switched on; its white list. */
    public static class AdConfigSlot {
        public Double ratio;
        public boolean visible;
        public boolean active;
        public boolean ready;
        public boolean switchOn;
        public String name;
        public String kind;
        public String sourceKey;
        public String extra;
        public List<String> whiteList;
    }

    /** How many sources of one position type are asked at once, and which is next. */
    public static class SourcesCounter {
        public int id;
        public int sourceType;
        public int sourceIndex;

        /** The counter of a type that the config does not name. */
        public static SourcesCounter empty() {
            return new SourcesCounter();
        }
    }
}
