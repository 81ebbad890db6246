package unnamed;

import android.util.Log;

/**
 * The trace hook at the head of the reward page's scene-listener methods: each call notes which
 * listener heard which scene kind or event (the scheduler itself passes the event on).
 */
public final class CallbackDispatcher {
    private static final String TAG = "CallbackDispatcher";

    private CallbackDispatcher() {
    }

    private static void trace(String what, Object listener, Object value) {
        Log.d(TAG, what + " " + value + " at " + listener);
    }

    public static void traceStart(Object listener, int kind) {
        trace("start", listener, kind);
    }

    public static void traceEnd(Object listener, int kind) {
        trace("end", listener, kind);
    }

    public static void traceEvent(Object listener, int event) {
        trace("event", listener, event);
    }

    public static void traceSceneChanged(Object listener, RewardError scene) {
        trace("scene changed", listener, scene);
    }
}
