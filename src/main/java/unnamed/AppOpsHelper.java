package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import com.test.rommatch.entity.AutoPermission;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reads the state of the guide's permissions: getOpMode / getPermissionState give
 * {@link #GRANTED} (3) for a permission type the system reports as granted
 * ({@link PermissionManager#isGranted}), {@link #DENIED} otherwise; the callers' last argument is
 * not used. Also the usage-access and overlay checks that the fake permission pages ask.
 */
public class AppOpsHelper {

    public static final int GRANTED = 3;
    public static final int DENIED = 2;

    public static int getOpMode(Context context, int type, int flag) {
        return PermissionManager.isGranted(type) ? GRANTED : DENIED;
    }

    public static int getPermissionState(Context context, int type, int flag) {
        return getOpMode(context, type, flag);
    }

    /** Keeps the permissions of the types the guide knows (PermissionManager.TYPES), in place. */
    public static ArrayList<AutoPermission> filterPermissions(ArrayList<AutoPermission> permissions) {
        Iterator<AutoPermission> it = permissions.iterator();
        while (it.hasNext()) {
            int type = it.next().getType();
            boolean known = false;
            for (int t : PermissionManager.TYPES) {
                known |= t == type;
            }
            if (!known) {
                it.remove();
            }
        }
        return permissions;
    }

    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean isUsageAccessGranted(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return ops != null && ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
