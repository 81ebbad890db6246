package com.calvevan.major.module.lauch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.major.module.main.MainActivity;

import java.lang.ref.WeakReference;

/**
 * The launcher: runs the launch task, which hands over to the main page.
 */
public class LaunchActivity extends AppCompatActivity {

    private static WeakReference<LaunchActivity> current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
}
