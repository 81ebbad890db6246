// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which no registry serves: its start.
// The SDK starts with an app id (appsid); it fills a request only for the ad places that it was
// told have an ad (fill(adPlaceId)), and answers every other place with no fill.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The SDK's start: {@code new BDAdConfig.Builder().setAppsid(id).build(context).init()}. */
public final class BDAdConfig {

    private static volatile String appsid;
    private static final Map<String, Integer> filled = new HashMap<>();

    private final String id;

    private BDAdConfig(String id) {
        this.id = id;
    }

    /** Starts the SDK with this config's app id. */
    public void init() {
        appsid = id;
    }

    /** The app id the SDK started with, or null before {@link #init()}. */
    public static String getAppsid() {
        return appsid;
    }

    public static final class Builder {
        private String appsid;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid);
        }
    }

    // --- The stand-in's own settings (not part of the SDK): which ad places have an ad. ---

    /** From now on the ad place has an ad at this price (cents per thousand shows). */
    public static synchronized void fill(String adPlaceId, int ecpmCents) {
        filled.put(adPlaceId, ecpmCents);
    }

    /** No place has an ad and the SDK has not started. */
    public static synchronized void reset() {
        filled.clear();
        appsid = null;
    }

    /** The price of the place's ad, or null when it has none (or the SDK has not started). */
    static synchronized Integer priceOf(String adPlaceId) {
        return appsid == null ? null : filled.get(adPlaceId);
    }
}
