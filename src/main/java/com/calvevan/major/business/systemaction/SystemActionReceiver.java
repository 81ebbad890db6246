package com.calvevan.major.business.systemaction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.StringDecoder;
import unnamed.AnalyticsManager;
import unnamed.ActionListener;

public class SystemActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (intent != null && intent.getAction() != null && intent.getAction().equals(StringDecoder.decode(""))) {
            AnalyticsManager.getInstance().register(new ActionListener());
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }
}
