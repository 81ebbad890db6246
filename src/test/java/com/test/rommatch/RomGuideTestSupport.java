package com.test.rommatch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.entity.AutoPermission;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.AdDisplayController2;
import unnamed.GuideStats;
import unnamed.RomDetector;

/** Shared steps of the ROM permission guide's tests. */
final class RomGuideTestSupport {

    private RomGuideTestSupport() {
    }

    /** The guide's process-wide state back to a fresh start. */
    static void reset() {
        PermissionListActivity.sAutoFinish = false;
        AdDisplayController2.setPaused(false);
        AdDisplayController2.getInstance().clearHost();
        GuideStats.reset();
        RomDetector.flagged = false;
    }

    static AutoPermission permission(int type, String name) {
        AutoPermission permission = new AutoPermission(type);
        permission.setName(name);
        return permission;
    }

    /** The list page's intent for these permissions. */
    static Intent listIntent(boolean autoOpen, AutoPermission... permissions) {
        ArrayList<AutoPermission> list = new ArrayList<>();
        for (AutoPermission p : permissions) {
            list.add(p);
        }
        return new Intent(RuntimeEnvironment.getApplication(), PermissionListActivity.class)
                .putParcelableArrayListExtra(unnamed.ExtraKeys.EXTRA_PERMISSIONS, list)
                .putExtra(unnamed.ExtraKeys.EXTRA_REFRESH_ON_RESUME, autoOpen);
    }

    /** Switches this app's accessibility helper on or off in the system settings. */
    static void setAccessibilityHelper(boolean on) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, on ? pkg + "/" + pkg + ".Helper" : "");
    }

    static void idle(long millis) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lays the page out so that list rows exist. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    static RecyclerView recycler(Activity activity, int id) {
        layout(activity);
        return activity.findViewById(id);
    }

    /** Whether the failure comes from Color.parseColor given an empty (hidden) colour. */
    static void assertStopsAtHiddenColour(Throwable thrown) {
        Throwable t = thrown;
        while (t != null && !(t instanceof StringIndexOutOfBoundsException)) {
            t = t.getCause();
        }
        assertTrue("expected the hidden colour to stop it, got " + thrown, t != null);
        boolean parseColor = false;
        for (StackTraceElement e : t.getStackTrace()) {
            parseColor |= e.getClassName().equals("android.graphics.Color") && e.getMethodName().equals("parseColor");
        }
        assertTrue("expected Color.parseColor in " + t, parseColor);
    }

    static View child(ViewGroup group, int index) {
        return group.getChildAt(index);
    }
}
