package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceInfo4 {
    public static final String PREFS_NAME = StringDecoder.decode("");
    public static final String KEY_1 = StringDecoder.decode("");
    public static final String KEY_2 = StringDecoder.decode("");
    public static final String KEY_3 = StringDecoder.decode("");
    public static final String KEY_4 = StringDecoder.decode("");
    public static final String KEY_5 = StringDecoder.decode("");

    public static final String KEY_COUNT = StringDecoder.decode("");

    public static final String KEY_6 = StringDecoder.decode("");
    public static final String KEY_7 = StringDecoder.decode("");
    public static final String KEY_8 = StringDecoder.decode("");
    public static final String KEY_9 = StringDecoder.decode("");
    public static final String KEY_10 = StringDecoder.decode("");
    public static final String KEY_11 = StringDecoder.decode("");
    public static final String KEY_12 = StringDecoder.decode("");
    public static final String KEY_13 = StringDecoder.decode("");
    public static final String KEY_14 = StringDecoder.decode("");
    public static final String KEY_15 = StringDecoder.decode("");
    public static final String KEY_16 = StringDecoder.decode("");
    public static final String KEY_17 = StringDecoder.decode("");

    public static void putInt3(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }
    public static SharedPreferences getPrefs() {
        return AdDisplayController2.getInstance().getContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
    }
    public static int getInt3(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static void incrementCount() {
        int count = getCount();
        count++;
        putInt3(KEY_COUNT, count);
    }

    public static int getCount() {
        return getInt3(KEY_COUNT, 0);
    }

    /**
     * The guide's run count that this store keeps (getCount), under the names the permission
     * list and the retain dialog ask: under 2 the guide runs its first-run flow.
     */
    public static int getSdkVersion() {
        return getCount();
    }

    public static int getRomMajorVersion() {
        return getCount();
    }

    /** Empties this store. */
    public static void clearState() {
        getPrefs().edit().clear().apply();
    }

    public static String getDeviceId() {
        return DeviceInfo3.getDeviceId();
    }
}
