package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The ad reporting's event sink as AdReporter and UroiStatsManager call it: each event goes to the analytics SDK through EventDispatcher. */
public class AdEventDispatcher2 {

    private static final AdEventDispatcher2 instance = new AdEventDispatcher2();

    public static AdEventDispatcher2 getInstance() {
        return instance;
    }

    public void dispatchEvent(Context context, String event, JSONObject params) {
        EventDispatcher.getInstance(context).send(event, params);
    }

    public void send(Context context, String event, JSONObject params) {
        dispatchEvent(context, event, params);
    }
}
