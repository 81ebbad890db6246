// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e), which no registry serves: its
// start. initWithoutStart(context, appId) takes the app id; start(listener) then reports
// onStartSuccess when an app id was given and onStartFailed otherwise. getGDTAdManger gives the
// buyer id and SDK info a server-side bid sends. The stand-in's own fill(posId, ecpmCents) says
// which ad ids have an ad (see UnifiedInterstitialAD).
package com.qq.e.comm.managers;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The SDK's entry: initWithoutStart, then start. */
public final class GDTAdSdk {

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    /** What a server-side bid sends about the SDK. */
    public static final class GDTAdManager {
        public String getBuyerId(Map<String, Object> params) {
            String id = appId;
            return started && id != null ? "buyer-" + id : "";
        }

        public String getSDKInfo(String posId) {
            return "{\"posId\":\"" + posId + "\",\"appId\":\"" + appId + "\"}";
        }
    }

    private static final GDTAdManager manager = new GDTAdManager();
    private static final Map<String, Integer> filled = new HashMap<>();
    private static volatile String appId;
    private static volatile boolean started;

    private GDTAdSdk() {
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
        started = false;
    }

    public static void start(OnStartListener listener) {
        String id = appId;
        if (id == null || id.isEmpty()) {
            listener.onStartFailed(new IllegalStateException("no app id"));
            return;
        }
        started = true;
        listener.onStartSuccess();
    }

    /** The app id the SDK started with, or null. */
    public static String getAppId() {
        return started ? appId : null;
    }

    public static GDTAdManager getGDTAdManger() {
        return manager;
    }

    // --- The stand-in's own settings (not part of the SDK): which ad ids have an ad. ---

    /** From now on the ad id has an ad at this price (cents per thousand shows). */
    public static synchronized void fill(String posId, int ecpmCents) {
        filled.put(posId, ecpmCents);
    }

    /** No ad id has an ad and the SDK has not started. */
    public static synchronized void reset() {
        filled.clear();
        appId = null;
        started = false;
    }

    /** The price of the id's ad, or null when it has none (or the SDK has not started). */
    public static synchronized Integer priceOf(String posId) {
        return started ? filled.get(posId) : null;
    }
}
