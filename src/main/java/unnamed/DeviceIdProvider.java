package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ishumei.smantifraud.SmAntiFraud;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceIdProvider {
    public String deviceId;

    public static final String prefKey =
            StringDecoder.decode("");
    public static final String organization =
            StringDecoder.decode("");
    public static final String appId =
            StringDecoder.decode("");
    public static final String publicKey =
            StringDecoder.decode("");

    // Callbacks waiting for a fetch that is already running
    public static final List<ResultCallback2> callbacks =
            new CopyOnWriteArrayList<>();
    public static final AtomicBoolean inFlight =
            new AtomicBoolean(false);

    public interface ResultCallback2 {
        void onResult(String deviceId);
    }

    public static DeviceIdProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    private void loadDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            return;
        }
        long start = SystemClock.elapsedRealtime();
        String id = SmAntiFraud.getDeviceId();
        long cost = SystemClock.elapsedRealtime() - start;
        String message = StringDecoder.decode("") + cost +
                StringDecoder.decode("") + id;
        deviceId = id;
    }

    public final void getDeviceId(final ResultCallback2 callback) {
        if (!TextUtils.isEmpty(deviceId)) {
            if (callback != null) {
                callback.onResult(deviceId);
            }
            return;
        }

        if (inFlight.get()) {
            if (callback != null) {
                callbacks.add(callback);
            }
            return;
        }
        inFlight.set(true);
        if (callback != null) {
            callbacks.add(callback);
        }

        StringDecoder.decode("");
        final long start = SystemClock.elapsedRealtime();
        SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
            @Override
            public void onSuccess(String serverId) {
                String localId = Clock2.currentId();
                if (serverId.equals(localId)) {
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") +
                            localId;
                    deviceId = serverId;
                    finishFetch(start, true);
                    return;
                }
                deviceId = serverId;
                finishFetch(start, true);
                Clock2.saveServerId(serverId);
                new JsonRequestSender(AppInitializer2.getApplicationSafe())
                        .postPayload(serverId, null, null);
            }

            @Override
            public void onError(int code) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") +
                        code;
                // Fall back to the locally available id
                ThreadUtils.execute(() -> {
                    deviceId = SmAntiFraud.getDeviceId();
                    finishFetch(start, false);
                });
            }
        });
    }

    public final void ensureDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            return;
        }
        ThreadUtils.execute(this::loadDeviceId);
    }

    public void init(Context context) {
        StringDecoder.decode("");
        SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
        Set<String> notCollect = new HashSet<>();
        notCollect.add(StringDecoder.decode(""));
        option.setNotCollect(notCollect);
        option.setOrganization(organization);
        option.setAppId(appId);
        option.setPublicKey(publicKey);
        getDeviceId(null);

        boolean created = SmAntiFraud.create(context, option);
        String message = StringDecoder.decode("") +
                created;

        if (created) {
            ensureDeviceId();
        }
    }

    public final void finishFetch(long start, boolean fromServer) {
        long elapsed = SystemClock.elapsedRealtime() - start;
        String message = StringDecoder.decode("") +
                (fromServer
                        ? StringDecoder.decode("")
                        : StringDecoder.decode("")) +
                StringDecoder.decode("") + elapsed +
                StringDecoder.decode("") + deviceId;

        for (ResultCallback2 callback : callbacks) {
            callbacks.remove(callback);
            callback.onResult(deviceId);
        }

        AnalyticsReporter.reportValue(
                StringDecoder.decode(""),
                elapsed
        );
        inFlight.set(false);
    }

    // Uses the cached id if it was saved within the last week, otherwise fetches it
    // and also delivers the cached value after a delay, whichever comes first
    public void refreshDeviceId(final ResultCallback2 callback2) {
        StringDecoder.decode("");
        boolean hasCache = !TextUtils.isEmpty(deviceId);
        long lastUpdate = Clock2.getSavedTime();
        boolean withinWeek = System.currentTimeMillis() - lastUpdate < 7L * 24 * 60 * 60 * 1000;
        if (!withinWeek) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        ResultCallback2 target;

        if (hasCache && withinWeek) {
            String message = StringDecoder.decode("") + deviceId;
            AnalyticsReporter.reportFlag(StringDecoder.decode(""), true);
            if (callback2 != null) {
                callback2.onResult(deviceId);
            }
            return;
        }

        AtomicBoolean delivered = new AtomicBoolean(false);

        if (inFlight.get()) {
            StringDecoder.decode("");
            target = new OnceCallback(callback2);
            if (callback2 != null) {
                callbacks.add(target);
            }
        } else {
            StringDecoder.decode("");
            target = callback2;
            getDeviceId(result -> deliverLater(target, delivered, result));
        }

        long delay = Clock2.markNow();
        ResultCallback2 finalTarget = target;
        ThreadUtils.executeDelayed(() -> deliverCached(finalTarget, delivered), delay);
    }

    private void deliverLater(final ResultCallback2 callback2,
                              final AtomicBoolean delivered,
                              String result) {
        deliverResult(callback2, delivered, result, false);
    }

    private void deliverCached(final ResultCallback2 callback2,
                                     final AtomicBoolean delivered) {
        deliverResult(callback2, delivered, deviceId, true);
    }

    public final void deliverResult(ResultCallback2 callback2,
                                      AtomicBoolean delivered,
                                      String result,
                                      boolean isCache) {
        if (delivered.get()) {
            return;
        }
        delivered.set(true);
        if (callback2 != null) {
            callback2.onResult(result);
        }
        boolean refreshed = !TextUtils.isEmpty(deviceId);
        AnalyticsReporter.reportFlag(StringDecoder.decode(""), refreshed);
        String message = StringDecoder.decode("") +
                (isCache
                        ? StringDecoder.decode("")
                        : StringDecoder.decode("")) + deviceId;
    }

    // Forwards only the first result to the wrapped callback
    public static class OnceCallback implements ResultCallback2 {
        public final AtomicBoolean fired = new AtomicBoolean(false);
        public final ResultCallback2 delegate;

        public OnceCallback(ResultCallback2 delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onResult(String deviceId) {
            if (fired.compareAndSet(false, true)) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") +
                        deviceId;
                if (delegate != null) {
                    delegate.onResult(deviceId);
                }
            }
        }
    }

    public static final class InstanceHolder {
        public static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

        public static DeviceIdProvider getInstance() {
            return INSTANCE;
        }
    }
}
