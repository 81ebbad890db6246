package unnamed;

/**
 * Where the user is, for the pop-ups: whether the main tab or the default tab is selected, whether
 * the started activity is the main page and whether an activity is started. A pop-up waits
 * ({@link #setPending}) until the user is on the main page's main tab with it started.
 */
public class PopupManager {

    public static volatile boolean isMainTab;
    public static volatile boolean isDefaultTab;
    public static volatile boolean isMainActivity;
    public static volatile boolean isActivityStarted;

    private static Runnable pending;

    /** Sets the pop-up that shows at the next chance (null: none). */
    public static synchronized void setPending(Runnable popup) {
        pending = popup;
    }

    /** Shows the waiting pop-up if the user is on the main page's main tab, with the page started. */
    public static void tryShowPopup() {
        Runnable popup;
        synchronized (PopupManager.class) {
            if (pending == null || !isActivityStarted || !isMainActivity || !isMainTab) {
                return;
            }
            popup = pending;
            pending = null;
        }
        popup.run();
    }

    public static void onActivityStopped() {
        isActivityStarted = false;
    }
}
