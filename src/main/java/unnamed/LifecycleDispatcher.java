package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleDispatcher {

    public static CopyOnWriteArrayList<ActivityLifecycleListener> listeners = new CopyOnWriteArrayList<>();

    // Number of currently started activities, kept in the preference store
    public static final String activeCountKey   = StringDecoder.decode("");
    // Set when the last started activity stops, cleared when the app comes back
    public static final String foregroundFlagKey = StringDecoder.decode("");

    public interface ActivityLifecycleListener {
        void onActivityCreated(Activity activity);
        void onActivityStopped(Activity activity);
        void onActivityDestroyed(Activity activity);
        void onActivityForeground(Activity activity);
    }

    public static void addListener(ActivityLifecycleListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void install(Application application) {
        if (application.getPackageName().equals(AppInfo3.getAppPackage())) {
            PreferenceStore4.putInt(    activeCountKey,    0);
            PreferenceStore4.putBoolean(foregroundFlagKey, false);
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                LifecycleDispatcher.notifyCreated(activity);
                LiveDataBus.sendInt(StringDecoder.decode(""), 1);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                AppState.setForeground(true);

                // Tag and message are built but never emitted
                String TAG = StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + activity.getClass().getCanonicalName();

                LiveDataBus.sendInt(StringDecoder.decode(""), 2);

                int active = PreferenceStore4.getInt(activeCountKey, 0) + 1;
                PreferenceStore4.putInt(activeCountKey, active);
                if (PreferenceStore4.getInt(activeCountKey, 0) == 1) {
                    FeatureFlags.setEnabled(true);
                }

                boolean wasBackground = PreferenceStore4.getBoolean(foregroundFlagKey, false);
                if (wasBackground) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    PreferenceStore4.putBoolean(foregroundFlagKey, false);
                    notifyForeground(activity);
                    LiveDataBus.sendInt(StringDecoder.decode(""), 11);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + activity.getClass().getCanonicalName();
                LiveDataBus.sendInt(StringDecoder.decode(""), 3);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + activity.getClass().getCanonicalName();
                LiveDataBus.sendInt(StringDecoder.decode(""), 4);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + activity.getClass().getCanonicalName();
                LiveDataBus.sendInt(StringDecoder.decode(""), 5);

                int active = PreferenceStore4.getInt(activeCountKey, 0) - 1;
                PreferenceStore4.putInt(activeCountKey, active);
                boolean isBackground = (active == 0);
                PreferenceStore4.putBoolean(foregroundFlagKey, isBackground);
                if (isBackground) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    notifyStopped(activity);
                    FeatureFlags.setEnabled(false);
                    LiveDataBus.sendInt(StringDecoder.decode(""), 12);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LifecycleDispatcher.notifyDestroyed(activity);
                LiveDataBus.sendInt(StringDecoder.decode(""), 6);
            }
        });
    }

    public static void dispatchCreated(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.onActivityCreated(activity);
            }
        }
    }

    public static void notifyCreated(Activity activity) {
        dispatchCreated(activity);
    }

    public static void dispatchForeground(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.onActivityForeground(activity);
            }
        }
    }

    public static void notifyForeground(Activity activity) {
        dispatchForeground(activity);
    }

    public static void dispatchStopped(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.onActivityStopped(activity);
            }
        }
    }

    public static void notifyStopped(Activity activity) {
        dispatchStopped(activity);
    }

    public static void dispatchDestroyed(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.onActivityDestroyed(activity);
            }
        }
    }

    public static void notifyDestroyed(Activity activity) {
        dispatchDestroyed(activity);
    }
}
