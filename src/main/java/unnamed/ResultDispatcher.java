package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class ResultDispatcher {
    public static final String resourceKey= StringDecoder.decode("");

    public interface ResultCallback {
        void onResult(String blackBoxToken);
    }

    public static long startTime = SystemClock.elapsedRealtime();
    public static Pair<String, Integer> remoteBlackBox, localBlackBox;
    public static String lastBlackBox;
    public static final List<ResultCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    public static final AtomicBoolean isRunning = new AtomicBoolean(false), initialized= new AtomicBoolean(false);

    public static void deliverResult(String blackBoxValue, int sourceType, long timeStamp) {
        ThreadUtils.execute(() -> {
            if (!TextUtils.isEmpty(blackBoxValue) && pendingCallbacks.size() > 0 && !isRunning.get()) {
                isRunning.set(true);
                lastBlackBox = blackBoxValue;
                for (ResultCallback cb : pendingCallbacks) {
                    cb.onResult(blackBoxValue);
                }
                pendingCallbacks.clear();
                long duration = SystemClock.elapsedRealtime() - timeStamp;
                AnalyticsReporter.reportState(!TextUtils.isEmpty(blackBoxValue), -1, duration);
                String message = StringDecoder.decode("") + blackBoxValue + StringDecoder.decode("") + sourceType;
            }

            if (initialized.get()) {
                return;
            }
            initialized.set(true);
            long initDuration = SystemClock.elapsedRealtime() - timeStamp;
            AnalyticsReporter.reportDuration(false, initDuration, sourceType);
            for (int i = 0; i < 10; i++) {
            }
        });
    }

    public static void requestBlackBox(ResultCallback callback) {
        String requestMessage = StringDecoder.decode("") + callback;
        isRunning.set(false);
        if (callback == null) {
            isRunning.set(true);
            return;
        }
        String cachedToken = getBlackBoxValue();
        long tokenTimestamp;
        if (TextUtils.isEmpty(cachedToken)) {
            tokenTimestamp = Clock2.getSavedTime();
            // a saved token is reused for up to seven days
            if (System.currentTimeMillis() - tokenTimestamp < 7 * 24 * 60 * 60 * 1000) {
                cachedToken = Clock2.getSavedToken();
                String cacheMessage = StringDecoder.decode("") + cachedToken;
            } else {
                StringDecoder.decode("");
            }
        }
        long currentTime = Clock2.getCurrentTime();
        String delayMessage = StringDecoder.decode("") + currentTime;
        if (!TextUtils.isEmpty(cachedToken) || currentTime == 0) {
            isRunning.set(true);
            lastBlackBox = cachedToken;
            callback.onResult(cachedToken);
            boolean hasValue = !TextUtils.isEmpty(cachedToken);
            AnalyticsReporter.reportState(hasValue, -1, SystemClock.elapsedRealtime() - startTime);
            String resultMessage = StringDecoder.decode("") + cachedToken;
        } else {
            // no token yet: queue the callback and answer whatever is known after the delay
            pendingCallbacks.add(callback);
            ThreadUtils.executeDelayed(() -> {
                if (isRunning.get() || pendingCallbacks.size() < 1) {
                    return;
                }
                ThreadUtils.execute(() -> {
                    isRunning.set(true);
                    String token = getBlackBoxValue();
                    lastBlackBox = token;
                    for (ResultCallback cb : pendingCallbacks) {
                        cb.onResult(token);
                    }
                    String message = StringDecoder.decode("") + token + StringDecoder.decode("") + pendingCallbacks.size();
                    pendingCallbacks.clear();
                    AnalyticsReporter.reportState(!TextUtils.isEmpty(token), -1, SystemClock.elapsedRealtime() - startTime);
                });
            }, currentTime);
        }
    }

    public static void initTdRisk(Context context) {
        StringDecoder.decode("");
        startTime = SystemClock.elapsedRealtime();
        String partnerCode = StringDecoder.decode("");
        String appKey = StringDecoder.decode("");

        TDRisk.Builder builder = new TDRisk.Builder()
                .partnerCode(partnerCode)
                .appKey(appKey)
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()
                .disableSensor();

        ThreadUtils.executeBackground(() -> {
            try {
                TDRisk.initWithOptions(context, builder);
            } catch (Exception e) {
                if (SessionChecker.isSessionValid()) {
                    ToastUtils.showLong(StringDecoder.decode(""));
                }
                StringDecoder.decode("");
                e.printStackTrace();
            }
            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(String blackBox) {
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode("") + blackBox;
                    remoteBlackBox = new Pair<>(blackBox, 0);
                    sendResult(blackBox, 0, startTime);
                    if (!TextUtils.isEmpty(blackBox)) {
                        Clock2.saveToken(blackBox);
                    }
                    new JsonRequestSender(context).postJsonObject(blackBox, null, null);
                }
            });
            try {
                String tempBlackBox = TDRisk.getBlackBox();
                String message = StringDecoder.decode("") + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode("") + tempBlackBox;
                localBlackBox = new Pair<>(tempBlackBox, 1);
                deliverResult(tempBlackBox, 1, startTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        StringDecoder.decode("");
    }

    public static void saveTimestamp(long value) {
        String message = StringDecoder.decode("") + value;
        Clock2.storeTimestamp(value);
    }

    public static void sendResult(String data, int type, long time) {
        deliverResult(data, type, time);
    }

    public static String getBlackBoxValue() {
        if (remoteBlackBox != null) {
            AnalyticsReporter.reportState(true, remoteBlackBox.second, SystemClock.elapsedRealtime() - startTime);
            return remoteBlackBox.first;
        } else if (localBlackBox != null) {
            AnalyticsReporter.reportState(true, localBlackBox.second, SystemClock.elapsedRealtime() - startTime);
            return localBlackBox.first;
        } else {
            return "";
        }
    }
}
