package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

/** Finds a service by its interface among the providers that ARouter's route tables register. */
public class ServiceLocator {

    public static <T> T get(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    public static <T> T getService(Class<? extends T> service) {
        return get(service);
    }
}
