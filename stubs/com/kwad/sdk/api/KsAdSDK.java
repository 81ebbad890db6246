// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves. It starts with an
// app id and then hands out its load manager; it fills a request only for the ad positions that
// it was told have an ad (fill(posId)), and answers every other position with no fill.
package com.kwad.sdk.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** The SDK's entry: init once, then {@link #getLoadManager()}. */
public final class KsAdSDK {

    private static volatile KsLoadManager loadManager;
    private static volatile SdkConfig config;
    private static final Set<Long> filled = new HashSet<>();
    private static final java.util.Map<Long, Integer> prices = new java.util.HashMap<>();

    private KsAdSDK() {
    }

    /** Starts the SDK; an app id is needed. Returns whether it started. */
    public static synchronized boolean init(Context context, SdkConfig sdkConfig) {
        if (sdkConfig == null || sdkConfig.appId == null || sdkConfig.appId.isEmpty()) {
            return false;
        }
        config = sdkConfig;
        if (loadManager == null) {
            loadManager = new KsLoadManager(context.getApplicationContext());
        }
        return true;
    }

    /** The load manager, or null before {@link #init}. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static String getAppId() {
        return config != null ? config.appId : null;
    }

    // --- The stand-in's own settings (not part of the SDK): which ad positions have an ad. ---

    /** From now on the ad position has an ad to give. */
    public static synchronized void fill(long posId) {
        filled.add(posId);
    }

    /** From now on the ad position has an ad at this price (cents per thousand shows). */
    public static synchronized void fill(long posId, int ecpmCents) {
        filled.add(posId);
        prices.put(posId, ecpmCents);
    }

    static synchronized int priceOf(long posId) {
        Integer price = prices.get(posId);
        return price != null ? price : 0;
    }

    /** Every ad position is without an ad again, and the SDK is not started. */
    public static synchronized void reset() {
        filled.clear();
        prices.clear();
        loadManager = null;
        config = null;
    }

    static synchronized boolean hasFill(long posId) {
        return filled.contains(posId);
    }
}
