package com.cyridor.yun.major.adunit.baiducore;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BDAdConfig;

import unnamed.AdResultSource;
import unnamed.AdSource;
import unnamed.InitCallback;
import unnamed.StringDecoder;

/**
 * The Baidu network: starts the Baidu SDK with the app id that the ad-config server gave for
 * this network. Its type name is a hidden value.
 */
public class BaiduSource extends AdSource {

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    @Override
    public void init(Context context, AdResultSource source, InitCallback callback) {
        if (answerIfReady(callback)) {
            return;
        }
        String appId = configuredAppId();
        boolean started = !TextUtils.isEmpty(appId);
        if (started) {
            new BDAdConfig.Builder().setAppsid(appId).build(context).init();
            initSucceed();
        }
        if (callback != null) {
            callback.onResult(started, started ? null : "no Baidu app id");
        }
    }
}
