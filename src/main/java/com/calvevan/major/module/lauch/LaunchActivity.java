package com.calvevan.major.module.lauch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.major.business.shortcut.ShortcutParcel;
import com.calvevan.major.module.main.MainActivity;

import java.lang.ref.WeakReference;

import unnamed.AppInitializer2;
import unnamed.DeviceInfo3;
import unnamed.DialogListener;
import unnamed.PrivacyCallback;
import unnamed.PrivacyDialogHelper;
import unnamed.ShortcutHelper;

/**
 * The launcher. A launch from a widget, a notification or a shortcut opens the page its
 * ShortcutParcel names. Otherwise its launch flow, step by step: the consent gate
 * (AppInitializer2.showSplashAd) asks for privacy consent once, through the dialog that
 * PrivacyDialogHelper picks; with consent
 * the launch task opens the main page with this launch's extras and closes the launcher; a
 * refusal clears the launch's token and stops the launch.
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
        startLaunch();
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

    /** Passes the consent gate, then runs the launch task. */
    protected void startLaunch() {
        AppInitializer2.showSplashAd(this, new DialogListener() {
            @Override
            public boolean shouldShow() {
                return canShowPrivacy();
            }

            @Override
            public void onPrivacyFailed(PrivacyCallback callback) {
                askPrivacy(callback);
            }

            @Override
            public void onAction(int code) {
                if (code == 2) {
                    onPrivacyDeclined();
                }
            }

            @Override
            public void onConfirm() {
                runLaunchTask();
            }
        });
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

    /** No consent: the launch's token and ad state are cleared, and the launch goes no further. */
    protected void onPrivacyDeclined() {
        DeviceInfo3.saveToken("");
        DeviceInfo3.setAdLoaded(false);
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
