package com.cyridor.yun.major.adunit.kuaishoucore;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import unnamed.AdResultSource;
import unnamed.AdSource;
import unnamed.InitCallback;
import unnamed.StringDecoder;

/**
 * The Kuaishou network: starts the Kuaishou SDK with the app id that the ad-config server gave
 * for this network. Its type name is a hidden value.
 */
public class KuaiShouSource extends AdSource {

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
        boolean started = !TextUtils.isEmpty(appId)
                && KsAdSDK.init(context, new SdkConfig.Builder().appId(appId).build());
        if (started) {
            initSucceed();
        }
        if (callback != null) {
            callback.onResult(started, started ? null : "no Kuaishou app id");
        }
    }
}
