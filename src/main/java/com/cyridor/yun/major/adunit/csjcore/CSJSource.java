package com.cyridor.yun.major.adunit.csjcore;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import unnamed.AdResultSource;
import unnamed.AdSource;
import unnamed.InitCallback;
import unnamed.StringDecoder;

/**
 * The CSJ (Pangle) network: starts the CSJ SDK with the app id that the ad-config server gave
 * for this network. Its type name is a hidden value.
 */
public class CSJSource extends AdSource {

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
        if (TextUtils.isEmpty(appId)) {
            if (callback != null) {
                callback.onResult(false, "no CSJ app id");
            }
            return;
        }
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                initSucceed();
                if (callback != null) {
                    callback.onResult(true, null);
                }
            }

            @Override
            public void fail(int code, String msg) {
                if (callback != null) {
                    callback.onResult(false, code + " " + msg);
                }
            }
        });
    }
}
