package com.calvevan.major.module.lauch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.major.base.utils.CommonApp;
import com.calvevan.major.business.ad.BackAppSplashAd;

import unnamed.AdInitializer;
import unnamed.LaunchAdCallback;

/**
 * The hot-start splash: {@link #launch()} opens it over the app when the user comes back; it asks
 * whether the ad mediation is up ({@link LaunchAdCallback} brings the answer to
 * {@link #onResult(Boolean)}), shows the back-to-app splash ({@link BackAppSplashAd}) over its
 * page, and closes once the splash's container is gone (or when there is none).
 */
public class LaunchAdActivity extends AppCompatActivity {

    private final BackAppSplashAd splashAd = new BackAppSplashAd();
    private FrameLayout root;

    /** Opens the hot-start splash from the application. */
    public static void launch() {
        Context context = CommonApp.getInstance();
        Intent intent = new Intent(context, LaunchAdActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(this);
        setContentView(root);
        root.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                finish();
            }
        });
        AdInitializer.initialize(new LaunchAdCallback(this));
    }

    /** Whether the ad mediation is up: then the splash is asked for; with nothing shown, the page closes. */
    public void onResult(Boolean ready) {
        if (Boolean.TRUE.equals(ready)) {
            splashAd.loadAndShowSplashAd(this, root);
        }
        if (root.getChildCount() == 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        splashAd.destroyAd();
        super.onDestroy();
    }
}
