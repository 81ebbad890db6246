package unnamed;

import android.content.Context;

/**
 * The id the analytics SDK identifies this install by: the id the server gave it (DeviceInfo3).
 */
public class DeviceIdHelper {

    public static String getDeviceId(Context context) {
        return DeviceInfo3.getDeviceId();
    }
}
