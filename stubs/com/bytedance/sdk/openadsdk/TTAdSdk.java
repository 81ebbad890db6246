// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// its start. init(context, config) takes the app id, start(callback) then reports success when an
// app id was given and fail otherwise; isSdkReady() tells whether it started.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** The SDK's entry: init, then start. */
public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static volatile TTAdConfig config;
    private static volatile boolean ready;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        ready = false;
    }

    public static void start(Callback callback) {
        TTAdConfig started = config;
        if (started == null || started.getAppId() == null || started.getAppId().isEmpty()) {
            callback.fail(4000, "no app id");
            return;
        }
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    /** The app id the SDK started with, or null. */
    public static String getAppId() {
        TTAdConfig started = config;
        return ready && started != null ? started.getAppId() : null;
    }
}
