package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Config values kept in an MMKV store of their own: static typed puts and gets and the named
 * config flags and values; an instance reads and writes one cached value.
 */
public class ConfigStore {


    private static final String KEY_LOCAL_MODE = "localMode";
    private static final String KEY_BLOCKED = "blocked";
    private static final String KEY_STORED_VALUE = "storedValue";
    private static final String KEY_STORED_LABEL = "storedLabel";
    private static final String KEY_ENABLED_FLAG = "enabledFlag";
    private static final String KEY_KEY = "key";
    private static final String KEY_SYNC_FLAG = "syncFlag";
    private static final String KEY_VALUE = "value";

    public ConfigStore(Context context) {
    }

    private static MMKV store() {
        return MMKV.mmkvWithID("ConfigStore");
    }

    public String getValue() {
        return store().decodeString(KEY_VALUE);
    }

    public void setValue(String value) {
        store().encode(KEY_VALUE, value);
    }

    /** Stores an Integer, Long, Boolean or String under its type; null removes the key. */
    public static void put(String key, Object value) {
        if (value instanceof Integer) {
            store().encode(key, (Integer) value);
        } else if (value instanceof Long) {
            store().encode(key, (Long) value);
        } else if (value instanceof Boolean) {
            store().encode(key, (Boolean) value);
        } else if (value == null) {
            store().removeValueForKey(key);
        } else {
            store().encode(key, value.toString());
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store().decodeBool(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        store().encode(key, value);
    }

    public static boolean isLocalMode() {
        return store().decodeBool(KEY_LOCAL_MODE);
    }

    public static boolean isBlocked() {
        return store().decodeBool(KEY_BLOCKED);
    }

    public static String getStoredValue() {
        return store().decodeString(KEY_STORED_VALUE, "");
    }

    public static String getStoredLabel() {
        return store().decodeString(KEY_STORED_LABEL, "");
    }

    public static void setEnabledFlag(boolean enabled) {
        store().encode(KEY_ENABLED_FLAG, enabled);
    }

    public static void setKey(String key) {
        store().encode(KEY_KEY, key);
    }

    public static void setSyncFlag(boolean sync) {
        store().encode(KEY_SYNC_FLAG, sync);
    }
}
