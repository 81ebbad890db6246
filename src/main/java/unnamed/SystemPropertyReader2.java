package unnamed;

/** Reads a system property (android.os.SystemProperties, a hidden API, through reflection). */
public class SystemPropertyReader2 {

    public static String get(String key, String defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class, String.class)
                    .invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
