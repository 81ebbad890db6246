package unnamed;

/**
 * Turns a raw value into an object of the requested type.
 *
 * @param <T> target Java type
 */
public interface Deserializer<T> {

    /**
     * @param rawValue raw value to convert
     * @param declaredType the requested target type
     * @return deserialized object
     * @throws Exception if deserialization fails
     */
    T deserialize(Object rawValue, Class<?> declaredType) throws Exception;

    boolean supports(Class<?> type);
}
