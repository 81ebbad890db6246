package com.test.rommatch.activity;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MainThreadPoster;
import unnamed.StringDecoder;
import unnamed.AppInfo2;

/**
 * 权限开启引导页面 Oppo A10 开启自启动
 *
 */
public class PermissionOppoA10MoreAutoStartGuideActivity extends AppCompatActivity {
    public Handler handler;
    public List<ObjectAnimator> animators;

    public static void launchWithIndex(Context context, int index) {
        Intent intent = new Intent(context, PermissionOppoA10MoreAutoStartGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        taskIndex = index;
    }

    public PermissionOppoA10MoreAutoStartGuideActivity() {
        handler = new Handler();
        animators = new ArrayList<>(10);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appName = AppInfo2.getAppLabel(getApplicationContext(), getPackageName());
        setContentView(R.layout.activity_permission_open_oppo_a10_autostart_guide1);
        ((TextView) findViewById(R.id.tips_tv1)).setText(HtmlCompat.fromHtml(getString(R.string.oppoa10_start_1), HtmlCompat.FROM_HTML_MODE_LEGACY));
        ((TextView) findViewById(R.id.tips_tv2)).setText(HtmlCompat.fromHtml(getString(R.string.oppoa10_start_2), HtmlCompat.FROM_HTML_MODE_LEGACY));
        ((TextView) findViewById(R.id.tips_tv3)).setText(HtmlCompat.fromHtml(getString(R.string.oppoa10_start_3, appName), HtmlCompat.FROM_HTML_MODE_LEGACY));
        
        int taskID = getTaskId();
        MainThreadPoster.postDelayed(() -> {
            bringTaskToFront(taskID);
        }, 500);
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public static int taskIndex = 1;

    private void bringTaskToFront(int taskID) {
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(StringDecoder.decode(""));
            activityManager.moveTaskToFront(taskID, 0);
        } catch (Exception ignore) {

        }
    }

}
