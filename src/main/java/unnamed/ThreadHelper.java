package unnamed;

/** Threads under the names the main-tab code uses: work in the background, results on the main thread. */
public class ThreadHelper {

    public static void runAsync(Runnable task) {
        ThreadUtils.runInBackground(task);
    }

    public static void post(Runnable task) {
        ThreadUtils.post(task);
    }
}
