package com.test.rommatch.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.test.rommatch.R;
import com.test.rommatch.entity.AutoPermission;
import com.test.rommatch.fragment.PermissionListFragment;
import com.test.rommatch.fragment.PermissionProcessFragment;
import com.test.rommatch.fragment.PermissionTipsFragment;

import java.util.ArrayList;

import unnamed.AdDisplayController2;
import unnamed.ExtraKeys;

/**
 * The ROM permission guide's page. It registers itself as the guide's host and shows one of its
 * three parts at a time: the tips first; their start button leads to the permission list (the
 * permissions of the intent, or the one type it names); the list leads to the one-tap progress
 * while a fix run works. The intent also says whether the list starts its check at once
 * (ExtraKeys.EXTRA_REFRESH_ON_RESUME) and whether the page was opened from outside the app
 * (ExtraKeys.EXTRA_SOURCE).
 */
public class PermissionListActivity extends AppCompatActivity {

    private static final String TAG_TIPS = "tips";
    private static final String TAG_LIST = "list";
    private static final String TAG_PROCESS = "process";

    /** Whether the list closes on its own once its check is over (the retain dialog sets it). */
    public static boolean sAutoFinish;

    public static void launch(Context context, int type, boolean autoOpen) {
        Intent intent = new Intent(context, PermissionListActivity.class)
                .putExtra(ExtraKeys.EXTRA_TYPE, type)
                .putExtra(ExtraKeys.EXTRA_REFRESH_ON_RESUME, autoOpen);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdDisplayController2.getInstance().setHostActivity(this);
        setContentView(R.layout.activity_permission_list);
        if (savedInstanceState == null) {
            show(TAG_TIPS);
        }
    }

    /** The tips' start button: on to the list. */
    public void onProcessFinished() {
        showListFragment();
    }

    public void showListFragment() {
        show(TAG_LIST);
    }

    public void showProcessFragment() {
        show(TAG_PROCESS);
    }

    /** A fix run's report for one permission type, shown by the progress part if it is there. */
    public void updateProcess(int type, int status) {
        Fragment process = getSupportFragmentManager().findFragmentByTag(TAG_PROCESS);
        if (process instanceof PermissionProcessFragment) {
            ((PermissionProcessFragment) process).updatePermissionStatus(type, status);
        }
    }

    /** Closes the page, OK when its permissions were granted. */
    public void setResultAndFinish(boolean granted) {
        setResult(granted ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    public boolean isExternalLaunch() {
        return getIntent().getBooleanExtra(ExtraKeys.EXTRA_SOURCE, false);
    }

    private Fragment create(String tag) {
        switch (tag) {
            case TAG_TIPS:
                return PermissionTipsFragment.newInstance(null, null);
            case TAG_PROCESS:
                return PermissionProcessFragment.newInstance(null, null);
            default:
                Intent intent = getIntent();
                boolean autoOpen = intent.getBooleanExtra(ExtraKeys.EXTRA_REFRESH_ON_RESUME, false);
                ArrayList<AutoPermission> permissions = intent.getParcelableArrayListExtra(ExtraKeys.EXTRA_PERMISSIONS);
                return permissions != null
                        ? PermissionListFragment.newInstance(permissions, autoOpen)
                        : PermissionListFragment.newInstanceByIndex(intent.getIntExtra(ExtraKeys.EXTRA_TYPE, 0), autoOpen);
        }
    }

    /** Shows the part under tag (made the first time) and hides the others. */
    private void show(String tag) {
        if (isFinishing()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (String other : new String[]{TAG_TIPS, TAG_LIST, TAG_PROCESS}) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(other);
            if (fragment != null && !other.equals(tag)) {
                transaction.hide(fragment);
            }
        }
        Fragment shown = getSupportFragmentManager().findFragmentByTag(tag);
        if (shown == null) {
            transaction.add(R.id.permission_list_container, create(tag), tag);
        } else {
            transaction.show(shown);
        }
        transaction.commitAllowingStateLoss();
    }
}
