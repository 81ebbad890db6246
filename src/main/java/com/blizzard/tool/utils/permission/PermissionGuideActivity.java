package com.blizzard.tool.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a line of tips while it asks the user for the given permissions, then reports which were
 * granted and which denied and closes.
 */
public class PermissionGuideActivity extends Activity {

    /** Receives the outcome of the request. */
    public interface OnPermissionResult {
        void onResult(boolean granted, List<String> grantedList, List<String> deniedList);
    }

    private static final String EXTRA_TIPS = "tips";
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 1;

    /** The callback of the guide being shown (a callback can't travel in the intent). */
    private static OnPermissionResult pendingResult;

    public static void showGuide(Activity activity, String tips, OnPermissionResult result, String... permissions) {
        pendingResult = result;
        Intent intent = new Intent(activity, PermissionGuideActivity.class)
                .putExtra(EXTRA_TIPS, tips)
                .putExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tipsView = new TextView(this);
        tipsView.setText(getIntent().getStringExtra(EXTRA_TIPS));
        setContentView(tipsView);
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> grantedList = new ArrayList<>();
        List<String> deniedList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedList.add(permissions[i]);
            } else {
                deniedList.add(permissions[i]);
            }
        }
        OnPermissionResult result = pendingResult;
        pendingResult = null;
        if (result != null) {
            result.onResult(deniedList.isEmpty(), grantedList, deniedList);
        }
        finish();
    }
}
