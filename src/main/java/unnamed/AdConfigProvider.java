package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ad networks' ids for this app (platform → app id, key, secret), as the ad-config server
 * gave them; keyed by the platform's name in upper case.
 */
public final class AdConfigProvider {

    private static final AdConfigProvider instance = new AdConfigProvider();

    private final Map<String, AdSourceIDConfig> sources = new LinkedHashMap<>();

    public static AdConfigProvider getInstance() {
        return instance;
    }

    /** Makes the store ready (nothing to read ahead of the server's answer). */
    public static void init() {
    }

    public static void load() {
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
