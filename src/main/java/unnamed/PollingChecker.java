package unnamed;

/**
 * Carries a permission fix run's reports to the list page: start() takes the page's callback
 * and marks the checker running (the current one, which {@link PollingTimer#stop()} stops);
 * stop() marks it stopped. The callback stays, for reports of a run already under way.
 */
public class PollingChecker {

    static PollingChecker current;

    public PermissionCallback2.Callback callback;
    public boolean running;

    public void start(PermissionCallback2.Callback callback) {
        this.callback = callback;
        running = true;
        current = this;
    }

    public void stop() {
        running = false;
    }
}
