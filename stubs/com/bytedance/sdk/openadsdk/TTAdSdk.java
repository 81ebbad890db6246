// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// its start. init(context, config) takes the app id, start(callback) then reports success when an
// app id was given and fail otherwise; isSdkReady() tells whether it started; getAdManager()
// gives the ad requester. The stand-in's own fill(codeId, ecpmCents) says which code ids have an
// ad (see TTAdNative).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The SDK's entry: init, then start. */
public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager manager = new TTAdManager();
    private static final Map<String, Integer> filled = new HashMap<>();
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

    public static TTAdManager getAdManager() {
        return manager;
    }

    // --- The stand-in's own settings (not part of the SDK): which code ids have an ad. ---

    /** From now on the code id has an ad at this price (cents per thousand shows). */
    public static synchronized void fill(String codeId, int ecpmCents) {
        filled.put(codeId, ecpmCents);
    }

    /** No code id has an ad and the SDK has not started. */
    public static synchronized void reset() {
        filled.clear();
        config = null;
        ready = false;
    }

    /** The price of the code id's ad, or null when it has none (or the SDK has not started). */
    static synchronized Integer priceOf(String codeId) {
        return ready ? filled.get(codeId) : null;
    }
}
