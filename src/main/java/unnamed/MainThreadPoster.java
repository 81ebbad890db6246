package unnamed;

/**
 * Posts work to the main thread, at once or after a delay (through {@link ThreadUtils}).
 */
public class MainThreadPoster {

    public static void post(Runnable task) {
        ThreadUtils.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        ThreadUtils.postDelayed(task, delayMillis);
    }
}
