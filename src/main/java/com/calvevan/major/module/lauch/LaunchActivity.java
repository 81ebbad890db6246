package com.calvevan.major.module.lauch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.major.business.ad.BackAppSplashAd;

import com.calvevan.major.business.shortcut.ShortcutParcel;
import com.calvevan.major.module.main.MainActivity;

import java.lang.ref.WeakReference;

import unnamed.PrivacyCallback;
import unnamed.PrivacyDialogHelper;
import unnamed.ShortcutHelper;
import unnamed.SplashAdBase;

/**
 * The launcher. A launch from a widget, a notification or a shortcut opens the page its
 * ShortcutParcel names. Otherwise it runs the launch flow of {@link SplashAdBase}: it attaches
 * this activity; on a launch without the server's token it asks for privacy consent once, through
 * the dialog that PrivacyDialogHelper picks (a refusal clears the token and stops the launch);
 * then the permission step, the status request (token), the launch record, profile and ad switch
 * from the server; at its end (onPrivacyResult) the launcher opens the main page with this
 * launch's extras and closes. A later launch shows the splash ad over it (loadAd) and opens the
 * main page when the splash ends.
 */
public class LaunchActivity extends AppCompatActivity {

    private static WeakReference<LaunchActivity> current;

    /** The splash ad of a launch after the first (see LaunchFlow.loadAd). */
    private final BackAppSplashAd splashAd = new BackAppSplashAd();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (openShortcutTarget()) {
            return;
        }
        current = new WeakReference<>(this);
        startLaunch();
    }

    @Override
    protected void onDestroy() {
        splashAd.destroyAd();
        super.onDestroy();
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

    /** Runs the launch flow with this activity. */
    protected void startLaunch() {
        new LaunchFlow().attachActivity(this);
    }

    /** The privacy dialog can show while the launcher is alive. */
    protected boolean canShowPrivacy() {
        return !isFinishing() && !isDestroyed();
    }

    /** Shows the privacy dialog where PrivacyDialogHelper says so; elsewhere consent needs no dialog. */
    protected void askPrivacy(PrivacyCallback callback) {
        if (PrivacyDialogHelper.shouldShowPrivacyDialog()) {
            PrivacyDialogHelper.showPrivacyDialog(getSupportFragmentManager(), callback);
        } else {
            callback.onResult(true);
        }
    }

    /** Opens the main page from the current launcher (see {@link #openMainPage()}). */
    public static void runLaunchTask() {
        LaunchActivity activity = current == null ? null : current.get();
        if (activity != null) {
            activity.openMainPage();
        }
    }

    /** Opens the main page with this launch's extras and closes the launcher. */
    protected void openMainPage() {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    /** The launcher's launch flow: SplashAdBase's steps, with this launcher's dialog and its end. */
    static class LaunchFlow extends SplashAdBase {

        private LaunchActivity launcher() {
            return (LaunchActivity) activity;
        }

        @Override
        public boolean canShowSplash() {
            return launcher().canShowPrivacy();
        }

        @Override
        public void handlePrivacyError(PrivacyCallback callback) {
            launcher().askPrivacy(callback);
        }

        /** Whether the flow has come to its end (onPrivacyResult). */
        private boolean flowEnded;

        /**
         * The splash ad of a launch after the first, over the launcher's content: the main page
         * opens when it ends (its container goes once it is shown, skipped or failed), or at the
         * flow's end if that comes later.
         */
        @Override
        public void loadAd() {
            LaunchActivity launcher = launcher();
            ViewGroup content = launcher.findViewById(android.R.id.content);
            content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    if (flowEnded) {
                        launcher.openMainPage();
                    }
                }
            });
            launcher.splashAd.loadAndShowSplashAd(launcher, content);
        }

        /** The flow's end: the main page, unless the splash shows (its end opens it). */
        @Override
        public void onPrivacyResult(boolean isAgreeAds) {
            flowEnded = true;
            ViewGroup content = launcher().findViewById(android.R.id.content);
            if (content.getChildCount() == 0) {
                launcher().openMainPage();
            }
        }

        /** The device-id start's result: the launch flow does not wait for it. */
        @Override
        public void onResult(boolean success, String response) {
        }
    }
}
