package unnamed;

/** The app's event bus (AnalyticsManager's) under the name the start uses: addTask registers a subscriber. */
public class TaskDispatcher extends AnalyticsManager {

    private static final TaskDispatcher INSTANCE = new TaskDispatcher();

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public void addTask(Object subscriber) {
        register(subscriber);
    }
}
