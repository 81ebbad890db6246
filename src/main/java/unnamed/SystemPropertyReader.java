package unnamed;

import java.lang.reflect.Method;

/**
 * Debug overrides of the channel set as system properties (their names are hidden values); ""
 * where a property is not set.
 */
public final class SystemPropertyReader {

    private static final String CHANNEL_PROPERTY = StringDecoder.decode("");
    private static final String CHANNEL_ID_PROPERTY = StringDecoder.decode("");

    private SystemPropertyReader() {
    }

    public static String readChannel() {
        return get(CHANNEL_PROPERTY);
    }

    public static String readChannelId() {
        return get(CHANNEL_ID_PROPERTY);
    }

    private static String get(String name) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, name, "");
        } catch (Exception e) {
            return "";
        }
    }
}
