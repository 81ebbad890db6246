package unnamed;

import android.content.Context;
import android.os.Build;

public class FeatureFlags2
{
    public static boolean firstLaunchReported;

    public static void recordLaunch(final Context context) {
        new PreferenceStore2(context, StringDecoder.decode("")).putLong(StringDecoder.decode(""), System.currentTimeMillis());
        // Never true.
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void reportFirstLaunch(final Context context) {
        final PreferenceStore2 preferenceStore = new PreferenceStore2(context, StringDecoder.decode(""));
        // No stored time yet means this is the first launch.
        if (preferenceStore.getLong(StringDecoder.decode("")) <= 0L) {
            FeatureFlags2.firstLaunchReported = true;
            DebugConfig.log(StringDecoder.decode(""), StringDecoder.decode(""));
            preferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        }
        else {
            DebugConfig.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // Never true.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
