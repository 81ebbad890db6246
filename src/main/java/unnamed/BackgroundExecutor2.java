package unnamed;

/** Runs work on a background thread (through {@link ThreadUtils}). */
public class BackgroundExecutor2 {

    public static void execute(Runnable task) {
        ThreadUtils.runInBackground(task);
    }
}
