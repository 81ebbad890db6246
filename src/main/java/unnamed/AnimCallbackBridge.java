package unnamed;

import android.util.Log;

/** The trace hook at the head of the reward page's end-card listener: notes which view was acted on. */
public final class AnimCallbackBridge {
    private AnimCallbackBridge() {
    }

    public static void onAction(Object listener, int id) {
        Log.d("AnimCallbackBridge", "action " + id + " at " + listener);
    }
}
