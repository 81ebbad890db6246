package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread (through a main-looper Handler, at once or delayed) or on a
 * shared pool of background threads. Where a call takes a boolean {@code immediate}, true runs
 * the task at once when the caller is already on the target thread; otherwise it is queued.
 */
public class ThreadUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final ExecutorService background = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ThreadUtils-background");
        thread.setDaemon(true);
        return thread;
    });

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Queues the task on the main thread. */
    public static void execute(Runnable task) {
        execute(task, false);
    }

    public static void execute(Runnable task, boolean immediate) {
        if (immediate && isMainThread()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    /** Runs the task on the main thread: at once when called there, else queued. */
    public static void executeOnUiThread(Runnable task) {
        execute(task, true);
    }

    public static void post(Runnable task) {
        execute(task, false);
    }

    public static void post(Runnable task, boolean immediate) {
        execute(task, immediate);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public static void schedule(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    /** Removes the task from the main thread's queue if it has not run yet. */
    public static void cancel(Runnable task) {
        mainHandler.removeCallbacks(task);
    }

    /** Queues the task on a background thread. */
    public static void runInBackground(Runnable task) {
        runInBackground(task, false);
    }

    public static void runInBackground(Runnable task, boolean immediate) {
        if (immediate && !isMainThread()) {
            task.run();
        } else {
            background.execute(task);
        }
    }

    public static void executeBackground(Runnable task) {
        runInBackground(task, false);
    }
}
