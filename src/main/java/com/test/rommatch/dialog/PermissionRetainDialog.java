/*
 * Non-cancelable dialog with close, give-up and open buttons. Close and give-up log two tracking
 * events and dismiss. Open logs one event, sets PermissionListActivity.sAutoFinish from a ROM
 * version and permission check, asks AdDisplayController2 to show an ad, then dismisses. Every
 * event goes through trackEvent under one fixed event name, and only the status differs.
 */
package com.test.rommatch.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.test.rommatch.R;
import com.test.rommatch.activity.PermissionListActivity;

import unnamed.AdDisplayController2;
import unnamed.DeviceInfo4;
import unnamed.DimenUtils;
import unnamed.EventTracker3;
import unnamed.PermissionChecker2;
import unnamed.StringDecoder;

public class PermissionRetainDialog extends BaseDialog {

    public PermissionRetainDialog() {
        super();
    }

    public PermissionRetainDialog(FragmentActivity activity) {
        super(activity);
    }

    public static void showRetainDialog(FragmentActivity activity, Runnable callback) {
        PermissionRetainDialog dialog = new PermissionRetainDialog(activity);
        // Back presses and outside touches do not close the dialog, so only its buttons do.
        dialog.setCancelable(false);
        dialog.showWithTag(StringDecoder.decode("UFxdWl5oUlhbQFFnWlRbXUdcXEM="));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_permission_retain;
    }

    @Override
    public void onViewClick(int viewId) {

        if (viewId == R.id.close_iv || viewId == R.id.giveup) {

            trackEvent(StringDecoder.decode("1aCG3Im02ZqK1ImW"));

            trackEvent(StringDecoder.decode("1rGL0KKa"));
            dismiss();

        } else if (viewId == R.id.open) {

            trackEvent(StringDecoder.decode("1J+z3LiE1Ii01qSX"));
            // sAutoFinish is false only when the ROM major version is below 2 and the permission
            // key is not granted. For example, version 1 without the permission gives false, and
            // version 3 gives true whatever the permission.
            if (DeviceInfo4.getRomMajorVersion() < 2 && !PermissionChecker2.hasPermission(AdDisplayController2.getInstance().getPermissionKey())) {
                PermissionListActivity.sAutoFinish = false;
            } else {
                PermissionListActivity.sAutoFinish = true;
            }
            AdDisplayController2.getInstance().showAd(getActivity(), 100, true);

            dismiss();

        }

    }

    @Override
    public void init(View rootView) {
        bindClick(R.id.close_iv);
        bindClick(R.id.open);
        bindClick(R.id.giveup);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // The size is reapplied on every resume: a width of 310 dp converted to pixels, and a
        // height that wraps the content.
        setDialogSize(DimenUtils.dp(310), ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onResume();
    }


    /**
     * Sends one map event with a fixed name and number, and the given status as the varying value.
     */
    public final void trackEvent(String status) {
        EventTracker3.trackMapEvent(StringDecoder.decode("25O+0Jem2ZuS1be90JSC"), 15, status);
    }
}
