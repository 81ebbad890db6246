package unnamed;

/** The app's event bus under the name the start code uses: addTask registers a subscriber, post sends an event (AnalyticsManager). */
public class TaskDispatcher {

    private static final TaskDispatcher INSTANCE = new TaskDispatcher();

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public void addTask(Object subscriber) {
        AnalyticsManager.getInstance().register(subscriber);
    }

    public void post(Object event) {
        AnalyticsManager.getInstance().track(event);
    }
}
