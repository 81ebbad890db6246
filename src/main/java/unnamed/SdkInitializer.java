package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * What the launch turns on once the user consented: the analytics data collection, and the
 * analytics, started on the main thread after the launch step (as the app's other SDKs start).
 */
public class SdkInitializer {

    public static void initSdk(Context context) {
        SensorsInitHelper.setDataCollectEnabled(true);
        Application application = (Application) context.getApplicationContext();
        DelayedExecutor.post(() -> SensorsInitHelper.initSensors(application,
                SensorsInitHelper.loadDataCollectEnabled(), DebugSettings.isDebug()));
    }
}
