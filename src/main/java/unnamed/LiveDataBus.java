package unnamed;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blizzard.tool.core.bus.ProtectedUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {

    public static final String encodedKey = StringDecoder.decode("");

    // Lazily created singleton holder
    public static class InstanceHolder {
        public static final LiveDataBus INSTANCE = new LiveDataBus();

        public static LiveDataBus getInstance() {
            return INSTANCE;
        }
    }

    public static LiveDataBus getInstance() {
        return InstanceHolder.getInstance();
    }

    public LiveDataBus() {
    }

    public final Map<String, ProtectedUnPeekLiveData> liveDataMap = new HashMap<>();

    public static void observeInt(String key, @NonNull LifecycleOwner owner, Observer<Integer> observer) {
        getInstance().observe(key, Integer.class, owner, observer);
    }

    public static void observeString(String key, LifecycleOwner owner, Observer<String> observer) {
        getInstance().observe(key, String.class, owner, observer);
    }

    public static void sendInt(String key, int msg) {
        getInstance().post(key, Integer.class, msg);
    }

    public static void sendString(String key, String msg) {
        getInstance().post(key, String.class, msg);
    }

    /** The string event, under the names some callers use. */
    public static void post(String key, String msg) {
        sendString(key, msg);
    }

    public static void sendStateSchedulerEvent(String key, String msg) {
        sendString(key, msg);
    }

    public final <T> void post(String key, Class<T> clazz, T value) {
        MutableLiveData<T> liveData = getLiveData(key, clazz);
        if (isMainThread()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    public final <T> MutableLiveData<T> getLiveData(String key, Class<T> clazz) {
        key = key + ':' + clazz.getName();
        synchronized (liveDataMap) {
            if (!liveDataMap.containsKey(key)) {
                liveDataMap.put(key, new ProtectedUnPeekLiveData<T>());
            }
            return (MutableLiveData<T>) liveDataMap.get(key);
        }
    }

    public <T> void observe(String key, Class<T> clazz, LifecycleOwner owner, Observer<T> observer) {
        if (observer == null) {
            return;
        }
        LiveData<T> liveData = getLiveData(key, clazz);
        if (owner != null) {
            liveData.observe(owner, observer);
        } else {
            liveData.observeForever(observer);
        }
    }

    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
