package com.calvevan.major.module.lauch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.major.business.shortcut.ShortcutParcel;
import com.calvevan.major.module.main.MainActivity;

import java.lang.ref.WeakReference;

import unnamed.ShortcutHelper;

/**
 * The launcher: runs the launch task, which hands over to the main page.
 */
public class LaunchActivity extends AppCompatActivity {

    private static WeakReference<LaunchActivity> current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (openShortcutTarget()) {
            return;
        }
        current = new WeakReference<>(this);
        runLaunchTask();
    }

    /** Opens the main page with this launch's extras and closes the launcher. */
    public static void runLaunchTask() {
        LaunchActivity activity = current == null ? null : current.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, MainActivity.class);
        if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
            intent.putExtras(activity.getIntent().getExtras());
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * A launch from a widget, a notification or a shortcut carries a ShortcutParcel: track it and
     * open the page it names instead of the main page.
     */
    private boolean openShortcutTarget() {
        ShortcutParcel parcel = ShortcutHelper.resolveParcel(this, getIntent());
        if (parcel == null) {
            return false;
        }
        ShortcutHelper.trackClick(parcel);
        finish();
        return true;
    }
}
