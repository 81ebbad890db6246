package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The app-wide key-value store: static getters and setters over MMKV's default store.
 */
public class PreferenceStore4 {

    private static MMKV store() {
        return MMKV.defaultMMKV();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store().decodeBool(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        store().encode(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return store().decodeInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        store().encode(key, value);
    }

    public static long getLong(String key) {
        return store().decodeLong(key);
    }

    public static long getLong(String key, long defaultValue) {
        return store().decodeLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        store().encode(key, value);
    }

    public static float getFloat(String key, float defaultValue) {
        return store().decodeFloat(key, defaultValue);
    }

    public static void putFloat(String key, float value) {
        store().encode(key, value);
    }

    public static double getDouble(String key, double defaultValue) {
        return store().decodeDouble(key, defaultValue);
    }

    public static void putDouble(String key, double value) {
        store().encode(key, value);
    }

    public static String getString(String key) {
        return store().decodeString(key);
    }

    public static String getString(String key, String defaultValue) {
        return store().decodeString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        store().encode(key, value);
    }
}
