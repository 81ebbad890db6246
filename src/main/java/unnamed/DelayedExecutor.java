package unnamed;

/**
 * Main-thread posts (at once, delayed, or cancelled) and background runs, through
 * {@link ThreadUtils}.
 */
public class DelayedExecutor {

    /** Queues the task on the main thread. */
    public static void execute(Runnable task) {
        ThreadUtils.post(task);
    }

    public static void execute(Runnable task, long delayMillis) {
        ThreadUtils.postDelayed(task, delayMillis);
    }

    public static void post(Runnable task) {
        ThreadUtils.post(task);
    }

    public static void post(Runnable task, long delayMillis) {
        ThreadUtils.postDelayed(task, delayMillis);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        ThreadUtils.postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        ThreadUtils.cancel(task);
    }

    /** Runs the task on the main thread: at once when called there, else queued. */
    public static void runOnMainThread(Runnable task) {
        ThreadUtils.executeOnUiThread(task);
    }

    public static void runInWorkThread(Runnable task) {
        ThreadUtils.runInBackground(task);
    }

    /** Runs a storage edit (e.g. a database write) on a background thread. */
    public static void edit(Runnable task) {
        ThreadUtils.runInBackground(task);
    }
}
