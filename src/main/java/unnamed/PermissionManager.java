package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.RomUtils;
import com.calvevan.major.base.utils.CommonApp;
import com.test.rommatch.entity.AutoPermission;

import java.util.ArrayList;

/**
 * The ROM permission guide's list: the permission types it walks through and which of them are
 * still open. Type 1 (floating window) and type 2 (notifications) are read from the system; the
 * others (auto start, lock screen, background pop-up...) have no system API and count as open.
 */
public class PermissionManager {

    public static final int[] TYPES = {1, 2, 3, 31, 32, 100};

    public static boolean isGranted(int type) {
        Context context = CommonApp.getInstance();
        switch (type) {
            case 1:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
            case 2:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            default:
                return false;
        }
    }

    public static AutoPermission createPermission(int type) {
        AutoPermission permission = new AutoPermission(type);
        permission.status = isGranted(type) ? 1 : 0;
        return permission;
    }

    /** The permissions still open, in guide order. */
    public static ArrayList<AutoPermission> getSelectedPermissions() {
        ArrayList<AutoPermission> open = new ArrayList<>();
        for (int type : TYPES) {
            if (!isGranted(type)) {
                open.add(createPermission(type));
            }
        }
        return open;
    }

    public static ArrayList<AutoPermission> getPendingPermissions() {
        return getSelectedPermissions();
    }

    public static boolean areAllPermissionsGranted() {
        return getSelectedPermissions().isEmpty();
    }

    /** On Vivo the guide goes to the Vivo page instead of the generic one. */
    public static boolean shouldSkipPermission(int type) {
        return RomUtils.isVivo();
    }
}
