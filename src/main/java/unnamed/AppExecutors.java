package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {
    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            command.run();
        }
    };

    public static Executor getDirectExecutor() {
        return directExecutor;
    }

    public static final Executor mainThreadExecutor = new Executor() {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    };

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    /** One background thread for store work, in the order it was handed in. */
    public static final Executor diskExecutor = Executors.newSingleThreadExecutor();

    /** Runs the work on the background store thread. */
    public static void execute(@NonNull Runnable command) {
        diskExecutor.execute(command);
    }

    /** Runs the command on the main thread (posted, also when called there). */
    public static void runOnMainThread(@NonNull Runnable command) {
        mainThreadExecutor.execute(command);
    }
}
