/*
 * Keeps boolean values in a process-wide instance whose SharedPreferences and ValueCache2 are
 * opened from the first Context it receives. Reads and writes go through the cache. open does
 * nothing once preferences is set, so a later call with a different name has no effect. After
 * release the instance fields are null, and the next getInstance call builds a new helper.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public class PreferenceHelper2 {

    public static PreferenceHelper2 instance;
    public SharedPreferences preferences;
    public ValueCache2 cache;
    public SharedPreferences.Editor editor;
    public Context context;

    public PreferenceHelper2(Context context) {
        init(context);
    }

    /**
     * The context only matters on the first call; later calls return the existing instance and
     * ignore the argument.
     */
    public static PreferenceHelper2 getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceHelper2(context);
        }
        return instance;
    }

    /**
     * This clears the shared static reference as well as this object's fields; getBoolean on a
     * released object returns defValue, because the resulting exception is caught.
     */
    public void release() {
        if (instance != null) {
            instance = null;
        }
        if (context != null) {
            context = null;
        }
        if (preferences != null) {
            preferences = null;
        }
        if (cache != null) {
            cache = null;
        }
        if (editor != null) {
            editor = null;
        }
    }

    public void putBoolean(String key, boolean value) {
        cache.putBoolean(key, value);
    }

    /**
     * 初始化
     *
     */
    public void init(Context context) {
        open(context, null);
    }

    /**
     * An empty or null name selects the default shared preferences. Any other name opens a private
     * preferences file of that name.
     */
    public synchronized void open(Context context, String name) {
        if (preferences != null) return;
        if (context == null) return;
        if (TextUtils.isEmpty(name)) {
            this.context = context;
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        } else {
            this.context = context;
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        cache = new ValueCache2();
        cache.init(context);
    }

    /**
     * A missing key returns defValue, and so does a stored value that is not a Boolean: a string
     * "yes" fails the cast and the ClassCastException is caught.
     */
    public boolean getBoolean(String key, boolean defValue) {
        try {
            if (cache.get(key) == null) {
                return defValue;
            } else {
                return (boolean) cache.get(key);
            }
        } catch (Exception e) {
            return defValue;
        }
    }
}
