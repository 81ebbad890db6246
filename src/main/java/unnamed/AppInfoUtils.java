package unnamed;

import android.content.Context;

/** The app's id that request signatures carry: its package name. */
public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }
}
