package unnamed;

import com.alibaba.fastjson.JSON;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad networks' ids for this app (platform → app id, key, secret), as the ad-config server
 * gave them (kept across starts as the global config's id list); keyed by the platform's name in
 * upper case.
 */
public final class AdConfigProvider {

    private static final AdConfigProvider instance = new AdConfigProvider();

    private final Map<String, AdSourceIDConfig> sources = new LinkedHashMap<>();

    public static AdConfigProvider getInstance() {
        return instance;
    }

    /** Reads the networks' id list that the global ad config last gave (AdCacheManager keeps it). */
    public static void init() {
        String json = AdCacheManager.loadSourceListJson();
        if (json == null || json.isEmpty()) {
            return;
        }
        List<AdSourceIDConfig> configs = JSON.parseArray(json, AdSourceIDConfig.class);
        if (configs != null) {
            for (AdSourceIDConfig config : configs) {
                instance.put(config);
            }
        }
    }

    public static void load() {
        init();
    }

    public synchronized void put(AdSourceIDConfig config) {
        if (config != null && config.platform != null) {
            sources.put(config.platform.toUpperCase(), config);
        }
    }

    public synchronized Map<String, AdSourceIDConfig> getSourceMap() {
        return new LinkedHashMap<>(sources);
    }

    public Map<String, AdSourceIDConfig> getSourceConfigs() {
        return getSourceMap();
    }

    public synchronized AdSourceIDConfig getConfig(String platform) {
        return platform == null ? null : sources.get(platform.toUpperCase());
    }
}
