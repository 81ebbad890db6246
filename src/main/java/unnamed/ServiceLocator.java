package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds a service by its interface among the providers that ARouter's route tables register, or
 * else among those registered here by the module that implements them.
 */
public class ServiceLocator {

    private static final Map<Class<?>, Object> registered = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<? extends T> service) {
        T found = ARouter.getInstance().navigation(service);
        return found != null ? found : (T) registered.get(service);
    }

    public static <T> T getService(Class<? extends T> service) {
        return get(service);
    }

    /** Makes the implementation the one that {@link #get} finds for the interface. */
    public static <T> void register(Class<T> service, T implementation) {
        registered.put(service, implementation);
    }
}
