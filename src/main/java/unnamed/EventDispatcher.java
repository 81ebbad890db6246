package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Sends the ad reporting's events to the analytics SDK (SensorsData) and flushes them to its server. */
public class EventDispatcher {

    private static volatile EventDispatcher instance;

    private final Context context;

    private EventDispatcher(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static EventDispatcher getInstance(Context context) {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher(context);
                }
            }
        }
        return instance;
    }

    /** An event: its name and properties. */
    public static class Event {
        public final String name;
        public final JSONObject properties;

        public Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    public void send(String event, JSONObject data) {
        SensorsDataAPI.sharedInstance().track(event, data);
    }

    public void dispatch(Event event) {
        send(event.name, event.properties);
    }

    /** Sends the events the SDK keeps to its server now. */
    public void flush() {
        SensorsDataAPI.sharedInstance().flush();
    }
}
