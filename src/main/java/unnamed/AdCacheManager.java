package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The mediation's stores: each ad position's last config (in memory, and kept across starts when
 * saved), the install's shared token, the global ad config (the sources bundle, kept with its
 * time), the networks' id list and the product-to-position mapping that it gave.
 */
public final class AdCacheManager {

    private static final String STORE = StringDecoder.decode("");
    private static final String POSITION_PREFIX = "position:";
    private static final String TOKEN_KEY = "shared_token";
    private static final String SOURCES_BUNDLE_KEY = "sources_bundle";
    private static final String SOURCE_LIST_KEY = "source_list";
    private static final String SOURCE_ID_MAP_KEY = "source_id_map";

    private static final Map<String, PositionConfigBean> memory = new ConcurrentHashMap<>();
    private static volatile AdConfig3 sourcesBundle;

    private AdCacheManager() {
    }

    private static MMKV store() {
        return MMKVFactory.getMMKV(STORE);
    }

    /** The position's config: the one in memory, else the saved one; null when there is none. */
    public static PositionConfigBean loadPositionConfig(String positionId) {
        PositionConfigBean config = memory.get(positionId);
        if (config != null) {
            return config;
        }
        String json = store().getString(POSITION_PREFIX + positionId, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        config = JSON.parseObject(json, PositionConfigBean.class);
        if (config != null) {
            memory.put(positionId, config);
        }
        return config;
    }

    public static PositionConfigBean findPositionConfig(String positionId) {
        return loadPositionConfig(positionId);
    }

    /** Keeps the config for this run of the app. */
    public static void cachePositionConfig(String positionId, PositionConfigBean config) {
        if (positionId != null && config != null) {
            memory.put(positionId, config);
        }
    }

    /** Keeps the config across starts. */
    public static void savePositionConfig(String positionId, PositionConfigBean config) {
        if (positionId == null || config == null) {
            return;
        }
        memory.put(positionId, config);
        store().putString(POSITION_PREFIX + positionId, JSON.toJSONString(config));
    }

    /** Drops the kept config of the position (a new one has come). */
    public static void disablePosition(String positionId) {
        memory.remove(positionId);
        store().remove(POSITION_PREFIX + positionId);
    }

    /** True when a config of the position is kept (the server is told its strategy id). */
    public static boolean isPositionDisabled(String positionId) {
        return loadPositionConfig(positionId) != null;
    }

    public static String getStgIdForPosition(String positionId) {
        PositionConfigBean config = loadPositionConfig(positionId);
        return config != null ? config.getStgId() : null;
    }

    /** The install's token, made on first use. */
    public static synchronized String getSharedToken() {
        String token = store().getString(TOKEN_KEY, null);
        if (TextUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString();
            store().putString(TOKEN_KEY, token);
        }
        return token;
    }

    /** True once the install's token has been made (the app ran before). */
    public static boolean hasStoredToken() {
        return store().containsKey(TOKEN_KEY);
    }

    /** The global ad config, once the server has given one (this run or, kept, a run before); null before. */
    public static AdConfig3 loadSourcesBundle() {
        if (sourcesBundle == null) {
            AdSourceCounter kept = loadAdSourceCounter();
            sourcesBundle = kept != null ? kept.holder : null;
        }
        return sourcesBundle;
    }

    /** Keeps the global ad config, with the time it came, across starts. */
    public static void saveSourcesBundle(AdConfig3 bundle) {
        sourcesBundle = bundle;
        AdSourceCounter kept = new AdSourceCounter();
        kept.timestamp = System.currentTimeMillis();
        kept.holder = bundle;
        store().putString(SOURCES_BUNDLE_KEY, JSON.toJSONString(kept));
    }

    /** The global ad config as it was last kept, with its time; null when none is kept. */
    public static AdSourceCounter loadAdSourceCounter() {
        String json = store().getString(SOURCES_BUNDLE_KEY, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, AdSourceCounter.class);
    }

    /** Keeps the networks' id list (JSON) that the global ad config gave (AdConfigProvider reads it). */
    public static void saveSourceListJson(String json) {
        store().putString(SOURCE_LIST_KEY, json);
    }

    public static String loadSourceListJson() {
        return store().getString(SOURCE_LIST_KEY, null);
    }

    /** Keeps the product-to-position mapping that the server gave. */
    public static void saveSourceIdMap(Map<String, String> map) {
        store().putString(SOURCE_ID_MAP_KEY, JSON.toJSONString(map));
    }

    /** The product-to-position mapping kept before; null when none is kept. */
    public static Map<String, String> loadSourceIdStringMap() {
        String json = store().getString(SOURCE_ID_MAP_KEY, null);
        return TextUtils.isEmpty(json) ? null
                : JSON.parseObject(json, new com.alibaba.fastjson.TypeReference<Map<String, String>>() {
                });
    }

    // ---------------------------------------------------------------- show counters (AdStatsTracker)

    private static final String POSITION_COUNTER_KEY = "counter:position";
    private static final String TYPE_COUNTER_KEY = "counter:type";
    private static final String SOURCES_COUNTER_KEY = "counter:sources";

    /** The day's shows per ad position, from the day it started. */
    public static class PositionCounter {
        public long creationTime;
        public ConcurrentHashMap<String, Integer> adPositionShowCountMap = new ConcurrentHashMap<>();
    }

    /** Loads per ad type: today's, today's without the excluded network, and all-time. */
    public static class TypeShowCounter {
        public long creationTime;
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap = new ConcurrentHashMap<>();
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountExcludeBingo = new ConcurrentHashMap<>();
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap = new ConcurrentHashMap<>();
    }

    /** The day's loads per network (and their total). */
    public static class SourcesCounter {
        public long creationTime;
        public ConcurrentHashMap<String, Integer> sourcesShowCountMap = new ConcurrentHashMap<>();
    }

    private static <T> T load(String key, Class<T> type) {
        String json = store().getString(key, null);
        T value = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, type);
        if (value != null) {
            return value;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PositionCounter loadPositionCounter() {
        PositionCounter counter = load(POSITION_COUNTER_KEY, PositionCounter.class);
        if (counter.creationTime == 0) {
            counter.creationTime = System.currentTimeMillis();
        }
        return counter;
    }

    /** Saves the position counts off the calling thread. */
    public static void saveBundleAsync(PositionCounter counter) {
        final String json = JSON.toJSONString(counter);
        new Thread(() -> store().putString(POSITION_COUNTER_KEY, json)).start();
    }

    public static TypeShowCounter loadTypeShowCounts() {
        TypeShowCounter counter = load(TYPE_COUNTER_KEY, TypeShowCounter.class);
        if (counter.creationTime == 0) {
            counter.creationTime = System.currentTimeMillis();
        }
        return counter;
    }

    public static void saveTypeShowCounts(TypeShowCounter counter) {
        store().putString(TYPE_COUNTER_KEY, JSON.toJSONString(counter));
    }

    public static SourcesCounter loadSourcesCounter() {
        SourcesCounter counter = load(SOURCES_COUNTER_KEY, SourcesCounter.class);
        if (counter.creationTime == 0) {
            counter.creationTime = System.currentTimeMillis();
        }
        return counter;
    }

    public static void saveSourcesCounter(SourcesCounter counter) {
        store().putString(SOURCES_COUNTER_KEY, JSON.toJSONString(counter));
    }

    // ---------------------------------------------------------------- strategy tables (ItemCacheManager)

    /** The strategy sections known so far (sent whole, or downloaded), or null when none is kept. */
    public static Report getAdPositionBundle() {
        return ItemCacheManager.getCachedCollection();
    }

    /** Keeps the strategy-file answer (sections sent whole and addressed ones) in memory and store. */
    public static void saveBundle(Report report) {
        ItemCacheManager.cacheAndPersist(report);
    }

    /** Keeps one strategy section (its tables) under its strategy id, off the calling thread. */
    public static void persistBundle(Report.Section section) {
        ItemCacheManager.saveItemAsync(section);
    }

    /** Puts a downloaded strategy's tables into the known section of the same id and keeps it. */
    public static void savePositionCounter(Report.Section section) {
        ItemCacheManager.syncItem(section);
    }

    private static final String HIGH_ECPM_KEY = "high-ecpm-config";

    /** The high-eCPM pools' config kept from the last answer; null when there is none. */
    public static com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean loadHighEcpmConfig() {
        String json = store().getString(HIGH_ECPM_KEY, null);
        return TextUtils.isEmpty(json) ? null
                : JSON.parseObject(json, com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean.class);
    }

    public static com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean getHighEcpmConfig() {
        return loadHighEcpmConfig();
    }

    public static void saveHighEcpmConfig(com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean config) {
        if (config != null) {
            store().putString(HIGH_ECPM_KEY, JSON.toJSONString(config));
        }
    }
}
