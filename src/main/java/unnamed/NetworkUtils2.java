package unnamed;

import android.content.Context;

/** The device's network type, as {@link DeviceInfoHelper} tells it. */
public final class NetworkUtils2 {

    private NetworkUtils2() {
    }

    public static String getNetworkType(Context context) {
        return DeviceInfoHelper.getNetworkType(context);
    }

    public static String getNetworkStatus(Context context) {
        return getNetworkType(context);
    }
}
