/*
 * Runnable that carries one set of initialisation arguments and, when run, passes them all to the
 * object returned by DeviceIdManager.getDeviceInfo(); any Throwable becomes a failure callback
 * with code 10000 and is then reported through ErrorReporter.
 */
package com.zx.core;

import com.zx.sdk.api.SAIDCallback;

import unnamed.StringDecoder;

public class InitTask2 implements Runnable {
    public final String appKey;
    public final String appSecret;
    public final SAIDCallback callback;
    public final String oaid;
    public final String devId;
    public final String token;
    public final String packageName;

    /**
     * Every field is final and set only here, so run() always uses the values fixed at
     * construction.
     */
    public InitTask2(DeviceIdManager ignored,
              String appKey,
              String appSecret,
              String packageName,
              String oaid,
              String devId,
              String token,
              SAIDCallback callback) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.packageName = packageName;
        this.oaid = oaid;
        this.devId = devId;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Throwable is caught rather than Exception, so Errors raised by the call also reach the
        // callback.
        try {
            DeviceIdManager.getDeviceInfo().a(appKey, appSecret, packageName, oaid, devId, token, callback);
        } catch (Throwable th) {
            // A null callback skips the failure notice, but the error is still reported below.
            if (callback != null) {
                callback.onFailed(10000, th.getMessage());
            }
            ErrorReporter.report(th, LogBuilder.build(StringDecoder.decode("")));
        }
    }
}
