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
 * saved), the install's shared token, and the global ad config (the sources bundle).
 */
public final class AdCacheManager {

    private static final String STORE = StringDecoder.decode("");
    private static final String POSITION_PREFIX = "position:";
    private static final String TOKEN_KEY = "shared_token";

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

    /** The global ad config, once the server has given one; null before. */
    public static AdConfig3 loadSourcesBundle() {
        return sourcesBundle;
    }

    public static void saveSourcesBundle(AdConfig3 bundle) {
        sourcesBundle = bundle;
    }
}
