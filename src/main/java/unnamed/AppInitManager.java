package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppInitManager {

    public final AtomicBoolean initializing;
    public final AtomicBoolean initialized;
    public final ArrayMap<String, AdCloseListener> cache;
    public final AdProvider store;

    public AppInitManager() {
        initializing = new AtomicBoolean();
        initialized = new AtomicBoolean();
        cache = new ArrayMap<>();
        store = new AdDispatcher4();
    }

    public static final class InstanceHolder {
        public static final AppInitManager INSTANCE = new AppInitManager();

        public static AppInitManager getInstance() {
            AppInitManager instance = INSTANCE;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return instance;
        }
    }

    public static AppInitManager getInstance() {
        AppInitManager instance = InstanceHolder.getInstance();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return instance;
    }

    public void init(Context context, InitConfig config, InitListener listener) {
        if (initialized.get()) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        if (initializing.get()) {
            return;
        }
        initializing.set(true);

        initialized.set(true);

        VideoCache.getInstance().initCache(context);
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public void remove(String name) {
        if (!TextUtils.isEmpty(name)) {
            cache.remove(name);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void put(String name, AdCloseListener listener) {
        if (!TextUtils.isEmpty(name)) {
            cache.put(name, listener);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public AdCloseListener get(String name) {
        if (TextUtils.isEmpty(name)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
        AdCloseListener listener = cache.get(name);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    public AdProvider getStore() {
        AdProvider provider = store;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return provider;
    }

}
