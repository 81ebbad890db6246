package com.cyridor.yun.major.adunit.gdtcore;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.managers.GDTAdSdk;

import unnamed.AdResultSource;
import unnamed.AdSource;
import unnamed.InitCallback;
import unnamed.StringDecoder;

/**
 * The GDT (Tencent) network: starts the GDT SDK with the app id that the ad-config server gave
 * for this network, which its loaders read back ({@link #getAppId()}) for their bid requests.
 * Its type name is a hidden value.
 */
public class GDTSource extends AdSource {

    private String appId;

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    /** The app id the SDK was started with (null before). */
    public String getAppId() {
        return appId;
    }

    @Override
    public void init(Context context, AdResultSource source, InitCallback callback) {
        if (answerIfReady(callback)) {
            return;
        }
        String id = configuredAppId();
        if (TextUtils.isEmpty(id)) {
            if (callback != null) {
                callback.onResult(false, "no GDT app id");
            }
            return;
        }
        GDTAdSdk.initWithoutStart(context, id);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                appId = id;
                initSucceed();
                if (callback != null) {
                    callback.onResult(true, null);
                }
            }

            @Override
            public void onStartFailed(Exception e) {
                if (callback != null) {
                    callback.onResult(false, e.getMessage());
                }
            }
        });
    }
}
