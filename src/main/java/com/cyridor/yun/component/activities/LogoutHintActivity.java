package com.cyridor.yun.component.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvevan.major.R;

/** The notice that the user has been signed out, which AppLaunchManager opens when the activation answer says so. */
public class LogoutHintActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LogoutHintActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_activity_app_notice);
    }
}
