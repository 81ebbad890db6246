package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The preset ad strategies: loaded once, then asked per ad position. */
public interface AdController {
    void init(Context context);

    boolean shouldShow(String adPosCode);

    PositionConfigHolder loadAd(String adPosCode, int adType);

    PositionConfigHolder queryAd(String adPosCode, boolean requireCache);

    void markShown(String adPosCode, int adType);

    /** Reports an event with its properties to the analytics (AnalyticsReporter's device-id records). */
    static void reportWithPayload(String event, JSONObject payload) {
        EventTracker3.sendEvent(event, payload);
    }
}
