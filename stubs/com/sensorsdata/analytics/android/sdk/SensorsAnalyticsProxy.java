// Stands in for the app's proxy around the SensorsData SDK instance (SensorsAnalyticsSDK 6.0.0
// holds no such class): SensorsInitHelper.hookSensorsProxy puts one in a map of the SDK's that it
// finds by hidden class and field names.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

/** Hands the tracks it gets to the SDK instance it wraps. */
public class SensorsAnalyticsProxy {

    private final SensorsDataAPI api;

    public SensorsAnalyticsProxy(SensorsDataAPI api) {
        this.api = api;
    }

    public void track(String eventName, JSONObject properties) {
        api.track(eventName, properties);
    }
}
