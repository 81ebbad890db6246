package unnamed;

import android.content.Context;

/**
 * A named string store ({@link #get}/{@link #save} over {@link PreferenceStore2}); its static
 * boolean forms read and write the app-wide {@link PreferenceStore4}.
 */
public class PreferenceStore {

    private final PreferenceStore2 prefs;

    public PreferenceStore(Context context, String name) {
        prefs = new PreferenceStore2(context, name);
    }

    public String get(String key) {
        return prefs.getString(key);
    }

    public void save(String key, String value) {
        prefs.putString(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceStore4.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceStore4.putBoolean(key, value);
    }
}
