package unnamed;

/** Whether an activity of the app has come to the foreground in this process (LifecycleDispatcher sets it). */
public final class AppState {

    private static volatile boolean foreground;

    private AppState() {
    }

    public static void setForeground(boolean value) {
        foreground = value;
    }
}
