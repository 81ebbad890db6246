package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class WallpaperPreferences {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("share_wallpaper_data", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }

    public static String getString2(String s, Context context) {
        return getPrefs(context).getString(s, "");
    }

    public static int getInt2(String key, Context context) {
        return getPrefs(context).getInt(key, 0);
    }

    public static void putString2(String key, String value, Context context) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean2(String key, boolean value, Context context) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong2(String key, Context context) {
        return getPrefs(context).getLong(key, 0L);
    }

    public static boolean getBoolean2(String key, boolean defaultValue, Context context) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public static long getLongOrDefault(String s, long l, Context context) {
        return getPrefs(context).getLong(s, l);
    }

    public static void putInt2(String key, int value, Context context) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void putLong2(String key, long value, Context context) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static int getCurrentPosition(Context context) {
        return getInt2("key_dynamic_wallpaper_current_position", context);
    }

    public static void setCurrentPosition(int value, Context context) {
        putInt2("key_dynamic_wallpaper_current_position", value, context);
    }

    public static void setMuteLock(boolean value, Context context) {
        putBoolean2("key_dynamic_wallpaper_mute_lock", value, context);
    }

    public static String getLock(Context context) {
        return getString2("key_dynamic_wallpaper_lock", context);
    }

    public static void setLock(String value, Context context) {
        if (!TextUtils.equals(value, getLock(context))) {
            putString2("key_dynamic_wallpaper_lock", value, context);
            setSetTimeLock(System.currentTimeMillis(), context);
        }
    }

    public static void setSetTimeLock(long value, Context context) {
        putLong2("key_dynamic_wallpaper_set_time_lock", value, context);
    }

    public static long getChangeFrequency(Context context) {
        return getLongOrDefault("key_dynamic_wallpaper_change_frequence", 3600000L, context);
    }

    public static boolean isAuto(Context context) {
        return getBoolean2("key_dynamic_wallpaper_auto", false, context);
    }

    public static void setMute(boolean value, Context context) {
        putBoolean2("key_dynamic_wallpaper_mute", value, context);
    }

    public static boolean isMute(Context context) {
        return getBoolean2("key_dynamic_wallpaper_mute", true, context);
    }

    public static String getWallpaper(Context context) {
        return getString2("key_dynamic_wallpaper", context);
    }

    public static void setWallpaper(String value, Context context) {
        if (!TextUtils.equals(value, getWallpaper(context))) {
            putString2("key_dynamic_wallpaper", value, context);
            setSetTime(System.currentTimeMillis(), context);
        }
    }

    public static long getSetTime(Context context) {
        return getLong2("key_dynamic_wallpaper_set_time", context);
    }

    public static void setSetTime(long value, Context context) {
        putLong2("key_dynamic_wallpaper_set_time", value, context);
    }
}
