/*
 * Runs on any thread and asks the DeviceIdManager2 singleton, reached through getDeviceInfo's
 * environment checks, for an identifier for key, which it passes to the callback. Any failure,
 * including a failed check, goes to the callback as code 10000 and is then reported.
 */
package com.zx.core;

import com.zx.sdk.api.Callback;

import unnamed.StringDecoder;

/**
 * 回调请求任务。
 *
 * <p>流程：调用 {@link DeviceIdManager#getDeviceInfo()} → {@link DeviceIdManager2#requestId(String, Callback)}。
 * 异常时通过 {@link Callback#onFailed(int, String)} 报告错误码 10000 并上报异常。
 */
public class CallbackTask implements Runnable {
    public final String key;
    public final Callback callback;

    public CallbackTask(DeviceIdManager ignored, String key, Callback callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            DeviceIdManager.getDeviceInfo().requestId(key, callback);
        } catch (Throwable th) {
            if (callback != null) {
                callback.onFailed(10000, th.getMessage());
            }
            // The report is made whether or not a callback was given, so a failure is always
            // recorded.
            ErrorReporter.report(th, LogBuilder.build(StringDecoder.decode("")));
        }
    }
}
