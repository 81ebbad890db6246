package unnamed;

import android.content.Context;

/**
 * The once-a-day tracker that SensorsInitHelper starts on its day's first qualifying event: it
 * reports the day's activity to the analytics SDK (the event name is a hidden value).
 */
public class TrackerFactory {

    private static TrackerFactory instance;
    private final Context context;

    private TrackerFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TrackerFactory getInstance(Context context) {
        if (instance == null) {
            instance = new TrackerFactory(context);
        }
        return instance;
    }

    public void start() {
        SensorsInitHelper.track3(StringDecoder.decode(""), null);
    }
}
