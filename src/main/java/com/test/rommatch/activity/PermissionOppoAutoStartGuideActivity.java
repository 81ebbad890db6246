package com.test.rommatch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.test.rommatch.R;

import unnamed.AdDisplayController2;
import unnamed.AppInfo;
import unnamed.StyleResourceMapper;

/**
 * The OPPO auto-start guide for ColorOS versions without a page of their own: the style's
 * auto-start guide layout with this app's name and icon; its close view finishes it.
 */
public class PermissionOppoAutoStartGuideActivity extends AppCompatActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, PermissionOppoAutoStartGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(StyleResourceMapper.getOppoAutostartGuideLayout(AdDisplayController2.getInstance().getStyleId()));
        ((TextView) findViewById(R.id.tv_app_name)).setText(AppInfo.getAppName(this, getPackageName()));
        ((ImageView) findViewById(R.id.iv_app_icon)).setImageDrawable(AppInfo.getAppIcon(this, getPackageName()));
    }

    public void onClick(View view) {
        finish();
    }
}
