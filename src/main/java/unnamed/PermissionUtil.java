package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.calvevan.major.base.utils.CommonApp;

/**
 * The launch's permission request: whether a permission may still be asked for (not granted and
 * not asked at a launch before), and the mark that it was asked.
 */
public class PermissionUtil {

    private static final String PREFS = "launch_permissions";

    public static boolean hasPermission(String permission) {
        Context context = CommonApp.getInstance();
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                && !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(permission, false);
    }

    public static void markRequested(String permission) {
        CommonApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean(permission, true).apply();
    }
}
