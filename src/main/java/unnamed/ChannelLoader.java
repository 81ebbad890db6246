package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the channel that the build wrote into the app's manifest meta-data (the keys are hidden
 * values); null where there is none.
 */
public class ChannelLoader {

    public static final String CHANNEL_KEY = StringDecoder.decode("");

    public static String load(Context context) {
        return loadValue(context, CHANNEL_KEY);
    }

    public static String loadChannel(Context context) {
        return load(context);
    }

    public static String loadValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            Object value = metaData.get(key);
            return value != null ? String.valueOf(value) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
