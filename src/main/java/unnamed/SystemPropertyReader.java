package unnamed;

import java.lang.reflect.Method;

/**
 * Reads the channel and channel id that a debug device sets as system properties (their names are
 * hidden values). Properties come from android.os.SystemProperties.
 */
public class SystemPropertyReader {

    public static final String CHANNEL_KEY = StringDecoder.decode("");
    public static final String CHANNEL_ID_KEY = StringDecoder.decode("");

    public static String readChannel() {
        return get(CHANNEL_KEY);
    }

    public static String readChannelId() {
        return get(CHANNEL_ID_KEY);
    }

    private static String get(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
