package unnamed;

import android.content.Context;

/** AppInfo under the names the permission guide uses; the label is the app name. */
public class AppInfo2 extends AppInfo {

    public static String getAppLabel(Context context, String packageName) {
        return getAppName(context, packageName);
    }

    public static String format(Context context, String packageName) {
        return context == null ? "" : getAppName(context, packageName);
    }
}
