package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of factories looked up by class.
 */
public class ServiceRegistry {

    public final List<Entry<?>> entries = new ArrayList<>();

    /**
     * Registers a new service to registry.
     * @param type The class of the service.
     * @param factory Used to create a service.
     */
    public synchronized <T> void register(
            @NonNull Class<T> type,
            @NonNull ValidatorDelegate<T> factory) {
        entries.add(new Entry<>(type, factory));
    }

    /**
     * Find a service from the registry.
     * @param type The class of the service.
     * @return The factory of the first entry whose type is assignable from {@code type}, or null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public synchronized <T> ValidatorDelegate<T> find(
            @NonNull Class<T> type) {
        for (Entry<?> entry : entries) {
            if (entry.matches(type)) {
                return (ValidatorDelegate<T>) entry.factory;
            }
        }
        return null;
    }

    /**
     * The entry in the registry.
     */
    public static final class Entry<T> {

        public final Class<T> type;
        public final ValidatorDelegate<T> factory;

        /**
         * @param type The class
         * @param factory The factory
         */
        public Entry(@NonNull Class<T> type, @NonNull ValidatorDelegate<T> factory) {
            this.type = type;
            this.factory = factory;
        }

        /**
         * Checks assignability
         * @param type The class
         * @return True for assignability
         */
        public boolean matches(@NonNull Class<?> type) {
            return this.type.isAssignableFrom(type);
        }
    }
}
