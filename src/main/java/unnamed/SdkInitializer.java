package unnamed;

import android.content.Context;

/** What the launch turns on once the user consented: the analytics data collection (kept for the analytics start). */
public class SdkInitializer {

    public static void initSdk(Context context) {
        SensorsInitHelper.setDataCollectEnabled(true);
    }
}
