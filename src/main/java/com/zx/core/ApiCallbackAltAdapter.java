package com.zx.core;

import com.zx.module.base.Callback;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class ApiCallbackAltAdapter implements Callback {

    public final com.zx.sdk.api.Callback callback;

    public ApiCallbackAltAdapter(DeviceIdManager2 mgr, final com.zx.sdk.api.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void callback(String msg) {
        try {
            JSONObject obj = new JSONObject(msg);
            int errCode = obj.getInt(StringDecoder.decode(""));
            if (errCode != 0) {
                callback.onFailed(errCode, obj.optString(StringDecoder.decode("")));
            } else {
                callback.onSuccess(obj.getString(StringDecoder.decode("")));
            }
        } catch (Throwable t) {
            Logger3.logThrowable(t);
            if (callback != null) callback.onFailed(10000, t.getMessage());
        }
    }
}
