package unnamed;

/** Background work under the name some callers use: runs the task on ThreadUtils' pool. */
public class TaskRunner {

    public static void execute(Runnable task) {
        ThreadUtils.runInBackground(task);
    }
}
