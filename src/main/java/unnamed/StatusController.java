package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.test.rommatch.activity.PermissionGuideActivity;
import com.test.rommatch.entity.AutoPermission;

import java.util.List;

/**
 * The permission list's fix buttons and states: a tap on an item opens the system settings page
 * for its type (overlay, notifications, else the app's details page, where a ROM keeps auto start
 * and the other switches) with the ROM's guide over it; refresh() shows the re-checked states and
 * runs the list's all-granted action once every item is granted.
 */
public class StatusController {

    private final RecyclerView.Adapter<?> adapter;
    private final Fragment fragment;
    private final Runnable onAllGranted;

    public StatusController(RecyclerView.Adapter<?> adapter, Fragment fragment, Runnable onAllGranted) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.onAllGranted = onAllGranted;
    }

    public void onPermissionClick(AutoPermission permission) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.startActivity(settingsIntent(activity, permission.getType()));
        PermissionGuideActivity.launchForRom(permission.getType(), activity);
    }

    public static Intent settingsIntent(Activity activity, int type) {
        String pkg = activity.getPackageName();
        switch (type) {
            case 1:
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + pkg));
            case 2:
                return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
            default:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg));
        }
    }

    public int countGranted(List<AutoPermission> permissions) {
        int granted = 0;
        for (AutoPermission permission : permissions) {
            if (permission.isGranted()) {
                granted++;
            }
        }
        return granted;
    }

    public boolean isComplete(List<AutoPermission> permissions) {
        return countGranted(permissions) == permissions.size();
    }

    /**
     * Shows the states the list just read. The list passes its own resume as the re-check; the
     * list re-checks on each resume, so nothing here runs it again.
     */
    public void refresh(List<AutoPermission> permissions, Runnable recheck) {
        adapter.notifyDataSetChanged();
        if (isComplete(permissions)) {
            onAllGranted.run();
        }
    }
}
