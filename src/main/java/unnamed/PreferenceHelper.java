package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {
    
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor; 

    public static PreferenceHelper create(Context context, String fileName, int mode) {
        try {
            if (context == null) return null;
            PreferenceHelper preferenceHelper = new PreferenceHelper();
            preferenceHelper.preferences = context.getSharedPreferences(fileName, mode);
            preferenceHelper.editor = preferenceHelper.preferences.edit();
            return preferenceHelper;
        } catch (Exception e) {
            return null;
        }
    }

    public static PreferenceHelper createDefault(Context context) {
        return create(context, StringDecoder.decode(""), Context.MODE_PRIVATE);
    }

    public static void commitInBackground(final SharedPreferences.Editor editor) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                editor.commit();
            }
        });
    }

    public String getString(String name, String defaultValue) {
        if (preferences != null) {
            return preferences.getString(name, defaultValue);
        }
        return defaultValue;
    }

    public void putInt(String name, int value) {
        if (editor != null) {
            editor.putInt(name, value);
        }
    }

    public int getInt(String name, int defaultValue) {
        if (preferences != null) {
            return preferences.getInt(name, defaultValue);
        }
        return defaultValue;
    }

    public void putString(String name, String value) {
        if (editor != null) {
            editor.putString(name, value);
        }
    }

    public void save() {
        if (editor != null) {
            commitInBackground(editor);
        }
    }
}
