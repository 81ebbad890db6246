package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Whether this app's accessibility service (the guide's auto-setting helper) is switched on. */
public class PermissionChecker2 {

    public static boolean hasPermission(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return enabled != null && enabled.contains(context.getPackageName() + "/");
    }
}
