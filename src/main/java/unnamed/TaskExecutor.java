package unnamed;

/** Runs a task off the main thread (the name some callers give {@link ThreadUtils#execute}). */
public final class TaskExecutor {

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        ThreadUtils.execute(task);
    }
}
