package unnamed;

import java.lang.reflect.Field;

/**
 * Reads an ad SDK object's data by name: the field of that name in its class or a superclass,
 * through reflection (BaseInterstitialAd.parseResponse). Null where the object has no such field.
 */
public final class AdDataExtractor {

    private AdDataExtractor() {
    }

    public static Object extract(String name, Object source) throws IllegalAccessException {
        for (Class<?> type = source != null ? source.getClass() : null; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(source);
            } catch (NoSuchFieldException notHere) {
                // look in the superclass
            }
        }
        return null;
    }
}
