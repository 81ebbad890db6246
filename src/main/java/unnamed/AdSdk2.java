package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;

import org.json.JSONObject;

public final class AdSdk2 {
    public static JobContext instance;
    public static volatile boolean initialized;
    public static int sequence;
    public static Application application;
    @SuppressLint("StaticFieldLeak")
    public static volatile EmptyPlaceholder sdkHolder;
    @SuppressLint("StaticFieldLeak")
    public static volatile ContextHolder2 context;

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    @Nullable
    public static JSONObject getJsonConfig() {
        if (context != null) {
            throw null;
        }

        AdLog.log("U SHALL NOT PASS!", new RuntimeException("init come first"));
        return null;
    }

    public static AdConfig4 getAppConfig() {
        if (sdkHolder != null) {
            throw null;
        }
        return null;
    }

    public static Context getContext() {
        return application;
    }

    public static <T> T getOption(String key, T defaultValue) {
        if (context != null) {
            throw null;
        }
        return null;
    }

    public static String getSdkVersion() {
        if (context != null) {
            throw null;
        }
        return "";
    }

    public static String getAppKey() {
        if (context != null) {
            throw null;
        }
        return "";
    }

    public static void createDomSender(String dom) {
        if (instance != null) {
            if (instance.domSender != null) {
                instance.domSender.setStop(true);
            }

            try {
                Constructor<?> constructor = Class.forName("com.bytedance.applog.picker.DomSender").getConstructor(JobContext.class, String.class);
                HandlerThread domSenderThread = new HandlerThread("bd_tracker_d");
                domSenderThread.start();
                instance.domSender = (BackgroundTask)constructor.newInstance(JobContext.current, dom);
                instance.handler.sendMessage(instance.handler.obtainMessage(9, instance.domSender));
            } catch (Exception exception) {
                AdLog.log("U SHALL NOT PASS!", exception);
            }
        }

    }

    public static void trackEvent(@NonNull String eventName, @Nullable JSONObject eventParams) {
        if (TextUtils.isEmpty(eventName)) {
            AdLog.log("eventName is empty", null);
        }

        JobContext.enqueue(new AdEvent(eventName, false, eventParams != null ? eventParams.toString() : null));
    }

    public static void toggleSender(boolean enabled, String partner) {
        if (instance != null) {
            if (enabled) {
                if (instance.timer == null) {
                    instance.timer = new SlotTimer(instance, partner);
                    instance.timers.add(instance.timer);
                    instance.handler.removeMessages(6);
                    instance.handler.sendEmptyMessage(6);
                }
            } else if (instance.timer != null) {
                instance.timer.setStop(true);
                instance.timers.remove(instance.timer);
                instance.timer = null;
            }

        }
    }
}
