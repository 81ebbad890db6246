package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each activity's lifecycle, as the Application sees it, to the listeners registered with
 * it (the app's FortuneServiceProvider services: page tracking, the activity stack, pop-ups).
 */
public class AppLifecycle implements Application.ActivityLifecycleCallbacks {

    /** What a listener hears of each activity. */
    public interface ActivityLifecycleListener {

        void onActivityCreated(Activity activity);

        void onActivityStarted(Activity activity);

        void onActivityStopped(Activity activity);

        void onActivityDestroyed(Activity activity);
    }

    private final List<ActivityLifecycleListener> listeners;

    private AppLifecycle(List<? extends ActivityLifecycleListener> listeners) {
        this.listeners = new ArrayList<>(listeners);
    }

    /** Registers the listeners for the application's activity lifecycle. */
    public static AppLifecycle register(Application application, List<? extends ActivityLifecycleListener> listeners) {
        AppLifecycle lifecycle = new AppLifecycle(listeners);
        application.registerActivityLifecycleCallbacks(lifecycle);
        return lifecycle;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        for (ActivityLifecycleListener listener : listeners) {
            listener.onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        for (ActivityLifecycleListener listener : listeners) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        for (ActivityLifecycleListener listener : listeners) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (ActivityLifecycleListener listener : listeners) {
            listener.onActivityDestroyed(activity);
        }
    }
}
