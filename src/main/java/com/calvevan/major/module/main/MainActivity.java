package com.calvevan.major.module.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.major.R;

import java.lang.ref.WeakReference;

/**
 * The main page: a tab host.
 */
public class MainActivity extends AppCompatActivity {

    private static WeakReference<MainActivity> current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        setContentView(R.layout.activity_main);
    }

    /** Runs {@link #launch()} on the current main page, if there is one. */
    public static void runCallback() {
        MainActivity activity = current == null ? null : current.get();
        if (activity != null) {
            activity.launch();
        }
    }

    /** Brings the main page's content up. */
    public void launch() {
        if (findViewById(R.id.main_container) == null) {
            setContentView(R.layout.activity_main);
        }
    }
}
