package unnamed;

import android.content.Context;

/**
 * The device's advertising id for request headers. No advertising-id service runs here, so it is
 * the id the device gives every app, its Android ID.
 */
public final class AdIdProvider {

    private AdIdProvider() {
    }

    public static String getAdId(Context context) {
        return DeviceInfo2.getAndroidId(context);
    }
}
