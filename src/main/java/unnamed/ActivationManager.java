package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;
import com.cyridor.yun.common.base.services.IUserService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivationManager {
    public static volatile ActivationManager instance;
    public boolean inCooldown;
    public long lastAttributionTime;

    public ResultCallback3 pendingCallback;
    public boolean isLoading;
    public String channelCode;
    public boolean isFirstLaunch;
    public int errorCode;
    public boolean isDone;
    public PreferenceStore2 prefsStore;
    public List<AdViewBinder> listeners;
    public boolean isLoadingAd;

    public boolean isNetworkReady;
    public Boolean userFlag;
    public ApiResponse attribution;
    public boolean isReporting;

    public int retryCount = 0;
    public int successCount = 0;
    public int reportCount = 0;
    public boolean isPendingRetry = false;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isSuccess = false;
    public boolean hasPermission = false;
    public int scheduledMinute;
    public boolean isFirstTime = false;
    public boolean isOffline;

    public boolean isRequesting;
    public boolean pendingLoad;

    public ActivationManager() {
        if (ContextCompat.checkSelfPermission(AppInitializer2.getApplicationSafe(),
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
        }
        prefsStore = new PreferenceStore2(AppInitializer2.getApplicationSafe(), StringDecoder.decode(""));
        listeners = new CopyOnWriteArrayList<>();
        loadLocalState();
    }

    public static ActivationManager getInstance() {
        if (instance == null) {
            synchronized (ActivationManager.class) {
                if (instance == null) {
                    instance = new ActivationManager();
                }
            }
        }
        return instance;
    }

    public void onAttributionResult(boolean result) {
        if (result) {
            isSuccess = true;
            if (pendingLoad && isFirstTime) {
                loadAdConfig();
            }
            refresh();
        } else {
            isOffline = true;
            AdContainer searchContainer = new AdContainer();
            searchContainer.code = -2;
            handleResult(searchContainer);
            ApiResponse queryResponse = new ApiResponse();
            queryResponse.code = -2;
            if (pendingCallback != null) {
                pendingCallback.onResult(queryResponse);
                pendingCallback = null;
            }
        }
    }

    public boolean reportInstall() {
        boolean v = prefsStore.getBoolean(StringDecoder.decode(""), false);
        return v;
    }

    public void postStep(int step) {
        ThreadUtils.execute(() -> {
            if (step == 1 || step == 2) {
                if (!hasPermission) {
                    hasPermission = true;
                    refresh();
                }
            } else if (step == 3 || step == 4) {
                if (!isFirstTime) {
                    isFirstTime = true;
                    if (pendingLoad) {
                        if (ConfigManager.getInstance().isEnabled()) {
                            reportNow();
                        } else if (isSuccess) {
                            loadAdConfig();
                        }
                    }
                    refresh();
                }
            }
        });
    }

    public boolean shouldSkipLoad() {
        if (userFlag != null) {
            return userFlag;
        }
        return isFirstLaunch;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public final void sendEvent(String id, String detail) {
        JSONObject stats = new JSONObject();
        try {
            stats.put(StringDecoder.decode(""), id);
            String str = detail == null ? StringDecoder.decode("") : detail;
            stats.put(StringDecoder.decode(""), str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String tag = StringDecoder.decode("");
        String msg = StringDecoder.decode("") + stats.toString();

        UroiStatsManager.getInstance(AppInitializer2.getApplicationSafe()).sendEvent(StringDecoder.decode(""), stats);
    }

    public final void restoreFromStatus(AdContainer container, Boolean lastUrlFlag) {
        String channel = container.channel;
        boolean success = container.success;
        saveState(channel, success, container.status, container.isNew, !success, lastUrlFlag);
        AttributionCache.store(container.cacheData);
        handleResult(container);
        isReporting = false;
    }

    public final void applyAttributionState(ApiResponse response, Boolean lastUrlFlag) {
        AppLaunchManager.getInstance().onResult(response);

        savePrefsFlag();

        saveState(response.channel, response.success, response.status, response.isNew, !response.success, lastUrlFlag);

        IUserService userService = ServiceLocator.get(IUserService.class);
        if (userService != null) {
            TimedFlag flag = response.timedFlag;
            if (flag != null) {
                userService.saveUserSecondAttributionTime(flag.timeoutMillis);
            }
        }

        handleResult(response);
        isLoadingAd = false;
    }

    public final void addListener(AdViewBinder callback) {
        if (callback == null) {
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(callback);
    }

    public final void handleResult(AdContainer container) {
        pendingLoad = false;
        if (ConfigManager.getInstance().isChannelEnabled()
                && container.code == 200
                && !container.hasError()) {
            ConfigManager.getInstance().update(false, true);
        }
        if (listeners != null) {
            for (AdViewBinder cb : listeners) {
                cb.attach(container);
            }
            listeners.clear();
        }
    }

    public final void checkPrefs() {
        if (shouldSkipLoad()) {
            return;
        }
        boolean mainStartupReady = AppInitializer2.isMainProcess(AppInitializer2.getApplicationSafe());
        if (!mainStartupReady) {
            return;
        }
    }

    public final void savePrefsFlag() {
        prefsStore.put(StringDecoder.decode(""), true);
    }

    public void markInitialized() {
        inCooldown = true;
        lastAttributionTime = System.currentTimeMillis();
    }

    public void requestWithCallback(int retryCount, ResultCallback3 cb) {
        if (inCooldown) {
            cb.onResult(attribution);
            return;
        }
        if (!DeviceInfoHelper.isNetworkConnected(AppInitializer2.getApplicationSafe().getApplicationContext())) {
            ApiResponse response = new ApiResponse();
            response.code = -1;
            cb.onResult(response);
            return;
        }
        if (isOffline) {
            ApiResponse response = new ApiResponse();
            response.code = -2;
            cb.onResult(response);
            return;
        }
        pendingCallback = cb;
        postStep(retryCount);
    }


    public final void reportNow() {
        if (isReporting) {
            return;
        }

        isReporting = true;

        ActivationReporter reporter = new ActivationReporter(AppInitializer2.getApplicationSafe().getApplicationContext());
        reporter.report(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject payload) {
                String debugTag = StringDecoder.decode("");
                String msg = StringDecoder.decode("") + payload;

                AdContainer container = ConfigParser.parseContainer(payload);
                container.code = 200;

                String channel = container.channel;
                boolean success = container.success;

                reportActivation(ActivationManager.this, StringDecoder.decode(""), channel, success, container.status, container.isNew);

                if (DeviceChecks.isSecondaryDevice()) {
                    runAdFlow(ActivationManager.this, container);
                } else {
                    PageManager.getInstance().fetchPage(AppInitializer2.getApplicationSafe().getApplicationContext(), text -> {
                        if (!TextUtils.isEmpty(text)) {
                            container.success = true;
                        }
                        runAdFlow(ActivationManager.this, container);
                    });
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String debugTag = StringDecoder.decode("");
                String msg = StringDecoder.decode("") + error.getMessage();

                reportError(ActivationManager.this, StringDecoder.decode(""), error.getMessage());
                if (getRetryCount(ActivationManager.this) == 0) {
                    // first failure: retry once
                    incrementRetryCount(ActivationManager.this);
                    String tag = StringDecoder.decode("");
                    String info = StringDecoder.decode("");
                    setReportingFlag(ActivationManager.this, false);
                    startReport(ActivationManager.this);
                } else {
                    AdContainer fallbackContainer = new AdContainer();
                    fallbackContainer.code = 500;
                    notifyListeners(ActivationManager.this, fallbackContainer);
                    setReportingFlag(ActivationManager.this, false);
                }
            }
        });
    }

    public static void reportError(ActivationManager manager, String t, String msg) {
        manager.sendEvent(t, msg);
    }

    public static void reportActivation(ActivationManager manager, String type, String channel, boolean success, int code, boolean isNew) {
        manager.sendActivationEvent(type, channel, success, code, isNew);
    }

    public final void sendActivationEvent(String type, String channel, boolean success, int code, boolean isNew) {
        JSONObject stats = new JSONObject();
        try {
            stats.put(StringDecoder.decode(""), type);
            stats.put(StringDecoder.decode(""), StringDecoder.decode(""));
            stats.put(StringDecoder.decode(""), channel);
            stats.put(StringDecoder.decode(""), success);
            stats.put(StringDecoder.decode(""), code);
            stats.put(StringDecoder.decode(""), isNew);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String tag = StringDecoder.decode("");
        String msg = StringDecoder.decode("") + stats.toString();

        UroiStatsManager.getInstance(AppInitializer2.getApplicationSafe()).sendEvent(StringDecoder.decode(""), stats);
    }

    public final void loadAdConfig() {
        if (isLoadingAd) {
            return;
        }
        isLoadingAd = true;

        EventReporter reporter = new EventReporter(AppInitializer2.getApplicationSafe().getApplicationContext());

        reporter.uploadReport(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject payload) {
                String debugTag = StringDecoder.decode("");
                String debugMsg = StringDecoder.decode("") + payload;

                ApiResponse response = ConfigParser.parseApiResponse(payload);
                response.code = 200;

                String channelValue = response.channel;
                boolean successFlag = response.success;

                reportActivation(ActivationManager.this, StringDecoder.decode(""), channelValue, successFlag, response.status, response.isNew);

                PageManager.getInstance().fetchPage(AppInitializer2.getApplicationSafe().getApplicationContext(), text -> {
                    if (!TextUtils.isEmpty(text)) {
                        response.success = true;
                    }
                    if (AppInitializer2.getCurrentSession().getRequester() != null) {
                        AppInitializer2.getCurrentSession().getRequester()
                                .request(response, new AttributionRequester.TypeHolder() {
                                });
                    } else {
                        finishAdLoad(ActivationManager.this, response, null);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String debugTag = StringDecoder.decode("");
                String logMsg = StringDecoder.decode("") + error.getMessage();

                reportError(ActivationManager.this, StringDecoder.decode(""), error.getMessage());
                if (getSuccessCount(ActivationManager.this) == 0) {
                    // first failure: retry once
                    incrementSuccessCount(ActivationManager.this);
                    String tag = StringDecoder.decode("");
                    String triggerMsg = StringDecoder.decode("");
                    setReporting(ActivationManager.this, false);
                    requestAd(ActivationManager.this);
                } else {
                    AdContainer errorContainer = new AdContainer();
                    errorContainer.code = 500;
                    notifyListeners(ActivationManager.this, errorContainer);
                    setReporting(ActivationManager.this, false);
                }
            }
        });
    }

    public final boolean isSameDay(long ts1, long ts2) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
        return sdf.format(ts1).equals(sdf.format(ts2));
    }

    public void loadLocalState() {
        if (!isDone) {
            String storedChannel = prefsStore.getString(StringDecoder.decode(""));
            boolean storedFirst = prefsStore.getBoolean(StringDecoder.decode(""), true);
            channelCode = storedChannel;
            isFirstLaunch = storedFirst;
            errorCode = prefsStore.getInt(StringDecoder.decode(""));
            isNetworkReady = prefsStore.getBoolean(StringDecoder.decode(""));
            if (prefsStore.contains(StringDecoder.decode(""))) {
                userFlag = prefsStore.getBoolean(StringDecoder.decode(""));
            }
            isDone = true;
        }
        if (!TextUtils.isEmpty(channelCode) && AppInitializer2.getCurrentSession() != null) {
            AppInitializer2.getCurrentSession().setChannel(channelCode);
        }
    }

    public static boolean setReporting(ActivationManager manager, boolean flag) {
        manager.isLoadingAd = flag;
        return flag;
    }

    public static int getRetryCount(ActivationManager manager) {
        return manager.retryCount;
    }

    public static int incrementRetryCount(ActivationManager manager) {
        return manager.retryCount++;
    }

    public static boolean setLoading(ActivationManager manager, boolean flag) {
        manager.isLoading = flag;
        return flag;
    }

    public static void notifyListeners(ActivationManager manager, AdContainer container) {
        manager.handleResult(container);
    }

    public static void runAdFlow(ActivationManager manager, AdContainer container) {
        manager.requestAdFlow(container);
    }

    public static void startReport(ActivationManager manager) {
        manager.reportNow();
    }

    public static void finishAdLoad(ActivationManager manager, ApiResponse response, Boolean lastUrlFlag) {
        manager.applyAttributionState(response, lastUrlFlag);
    }

    public static void finishAttribution(ActivationManager manager, ApiResponse response, Boolean lastUrlFlag) {
        manager.applyAttribution(response, lastUrlFlag);
    }

    public static boolean setReportingFlag(ActivationManager manager, boolean flag) {
        manager.isReporting = flag;
        return flag;
    }

    public static ResultCallback3 setPendingCallback(ActivationManager manager, ResultCallback3 cb) {
        manager.pendingCallback = cb;
        return cb;
    }

    public static ResultCallback3 getPendingCallback(ActivationManager manager) {
        return manager.pendingCallback;
    }

    public static int getReportCount(ActivationManager manager) {
        return manager.reportCount;
    }

    public static int incrementSuccessCount(ActivationManager manager) {
        return manager.successCount++;
    }

    public static int getSuccessCount(ActivationManager manager) {
        return manager.successCount;
    }

    public static int incrementReportCount(ActivationManager manager) {
        return manager.reportCount++;
    }

    public static ApiResponse getAttribution(ActivationManager manager) {
        return manager.attribution;
    }

    public void refresh() {
        String logTag = StringDecoder.decode("");
        String logMsg = StringDecoder.decode("");

        if (isLoading) {
            return;
        }

        if (inCooldown) {
            long now = System.currentTimeMillis();
            boolean isCooldownExpired = true;
            if (isSameDay(now, lastAttributionTime)) {
                isCooldownExpired = false;
            }
            if (!isCooldownExpired) {
                return;
            }
            inCooldown = false;
        }

        boolean ready = isSuccess && hasPermission && isFirstTime;
        if (ready) {
            isLoading = true;
            EventReporter reporter = new EventReporter(AppInitializer2.getApplicationSafe().getApplicationContext());
            reporter.uploadReport(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject payload) {
                    String tag = StringDecoder.decode("");
                    String debugMsg = StringDecoder.decode("") + payload;
                    ApiResponse response = ConfigParser.parseApiResponse(payload);
                    setAttribution(ActivationManager.this, response);
                    getAttribution(ActivationManager.this).code = 200;
                    reportActivation(ActivationManager.this, StringDecoder.decode(""),
                            getAttribution(ActivationManager.this).channel,
                            getAttribution(ActivationManager.this).success,
                            getAttribution(ActivationManager.this).status,
                            getAttribution(ActivationManager.this).isNew);

                    PageManager.getInstance().fetchPage(AppInitializer2.getApplicationSafe().getApplicationContext(), text -> {
                        if (!TextUtils.isEmpty(text)) {
                            getAttribution(ActivationManager.this).success = true;
                        }
                        if (AppInitializer2.getCurrentSession().getRequester() != null) {
                            AppInitializer2.getCurrentSession().getRequester()
                                    .request(getAttribution(ActivationManager.this), new AttributionRequester.TypeHolder() {
                                    });
                        } else {
                            finishAttribution(ActivationManager.this, getAttribution(ActivationManager.this), null);
                        }
                        AdReportHelper.logEventDetail(getAttribution(ActivationManager.this), text);
                    });
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String tag = StringDecoder.decode("");
                    String msg = StringDecoder.decode("") + error.getMessage();

                    reportError(ActivationManager.this, StringDecoder.decode(""), error.getMessage());
                    setLoading(ActivationManager.this, false);
                    if (getReportCount(ActivationManager.this) == 0) {
                        // first failure: retry once
                        incrementReportCount(ActivationManager.this);
                        String retryTag = StringDecoder.decode("");
                        String retryMsg = StringDecoder.decode("");
                        refresh();
                    } else {
                        if (getPendingCallback(ActivationManager.this) != null) {
                            ApiResponse errorResponse = new ApiResponse();
                            errorResponse.code = 500;
                            getPendingCallback(ActivationManager.this).onResult(errorResponse);
                            setPendingCallback(ActivationManager.this, null);
                        }
                    }
                }
            });
        }
    }

    public ApiResponse getAttributionInfo() {
        return attribution;
    }

    public final void applyAttribution(ApiResponse attribution, Boolean lastUrlFlag) {
        getInstance().markInitialized();
        AppLaunchManager.getInstance().onResult(attribution);
        saveState(attribution.channel, attribution.success, attribution.status, attribution.isNew, true, lastUrlFlag);
        savePrefsFlag();

        IUserService userService = ServiceLocator.get(IUserService.class);
        if (userService != null) {
            TimedFlag flag = attribution.timedFlag;
            if (flag != null) {
                userService.saveUserSecondAttributionTime(flag.timeoutMillis);
            }
        }

        if (pendingCallback != null) {
            pendingCallback.onResult(attribution);
            pendingCallback = null;
        }
        isLoading = false;
        if (lastUrlFlag != null) {
            if (!lastUrlFlag) {
                AppInitializer2.legacyInit();
            }
        } else if (!attribution.success) {
            AppInitializer2.legacyInit();
        }

        AdSwitch2.getInstance().dispatch(attribution.switchFlags);
        checkPrefs();
        refreshPrefsSnapshot();
    }

    public void reportFailure(int errorCode, String errorMsg) {
        Application app = AppInitializer2.getApplicationSafe();
        if (app == null) {
            return;
        }
        if (attribution != null) {
            List<String> excluded = attribution.excludedCodes;
            if (excluded != null && !excluded.isEmpty() && !excluded.contains(String.valueOf(errorCode))) {
                String tag = StringDecoder.decode("");
                String logMsg = StringDecoder.decode("")
                        + errorCode + StringDecoder.decode("");

                AdReportHelper.logSlotEvent(errorCode, errorMsg, true, false);
                return;
            }
        }
        new ActivationReporter(app).reportStatus(errorCode, errorMsg);
    }

    public final void saveState(String code, boolean firstLaunch, int sub, boolean networkReady, boolean needRetry, Boolean consentFlag) {
        this.channelCode = code;
        this.isFirstLaunch = firstLaunch;
        this.errorCode = sub;
        if (networkReady && (!this.isNetworkReady || this.isPendingRetry)) {
            boolean userFlagSet = AppInitializer2.isUserFlagSet();
            if (!userFlagSet) {
                AdFeatureToggle.getInstance().loadConfig();
                this.isPendingRetry = false;
            } else {
                this.isPendingRetry = true;
            }
        }
        this.isNetworkReady = networkReady;
        this.userFlag = consentFlag;

        if (!TextUtils.isEmpty(channelCode)) {
            if (AppInitializer2.getCurrentSession() != null) {
                AppInitializer2.getCurrentSession().setChannel(channelCode);
            }
        }

        if (needRetry) {
            if (!TextUtils.isEmpty(channelCode)) {
                prefsStore.put(StringDecoder.decode(""), channelCode);
            }
            prefsStore.put(StringDecoder.decode(""), firstLaunch);
            prefsStore.put(StringDecoder.decode(""), sub);
            prefsStore.put(StringDecoder.decode(""), networkReady);
            if (consentFlag != null) {
                prefsStore.put(StringDecoder.decode(""), consentFlag);
            }
        }
    }

    public final void refreshPrefsSnapshot() {
        if (shouldSkipLoad()) {
            return;
        }
        if (AppInitializer2.getCurrentSession() != null) {
            SessionSync.from(AppInitializer2.getCurrentSession()).sync();
        }
    }

    public void requestAttribution(AdViewBinder callback, boolean forceRefresh) {
        if (!forceRefresh && !TextUtils.isEmpty(channelCode)) {
            // answer from the locally stored state
            AdContainer cached = new AdContainer();
            cached.code = 200;
            cached.channel = channelCode;
            cached.success = isFirstLaunch;
            cached.status = errorCode;
            cached.isNew = isNetworkReady;
            callback.attach(cached);
            return;
        }
        if (!DeviceInfoHelper.isNetworkConnected(AppInitializer2.getApplicationSafe().getApplicationContext())) {
            AdContainer noNetwork = new AdContainer();
            noNetwork.code = -1;
            callback.attach(noNetwork);
            return;
        }
        if (ConfigManager.getInstance().isEnabled()) {
            addListener(callback);
            if (!AppInitializer2.getCurrentSession().shouldSkipAttribution()) {
                if (!isFirstTime && !DeviceChecks.RouteChecks.isSpecialCase()) {
                    pendingLoad = true;
                } else {
                    reportNow();
                }
            }
        } else {
            if (isOffline) {
                AdContainer offline = new AdContainer();
                offline.code = -2;
                callback.attach(offline);
                return;
            }
            addListener(callback);
            boolean success = isSuccess;
            if (success && isFirstTime) {
                loadAdConfig();
            } else {
                pendingLoad = true;
                if (!success) {
                    ServiceLocator.get(IUserService.class).loginByAdHead(new Response.Listener<WxUserLoginResult>() {
                        @Override
                        public void onResponse(WxUserLoginResult result) {
                            // the login result is not used here
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // errors are ignored
                        }
                    });
                }
            }
        }
    }

    public void scheduleDailyCheck() {
        if (inCooldown && isSameDay(System.currentTimeMillis(), lastAttributionTime)) {
            return;
        }

        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0) {
            int min = Calendar.getInstance().get(Calendar.MINUTE);
            if (min <= 10) {
                if (isRequesting) {
                    String tag = StringDecoder.decode("");
                    String msg = StringDecoder.decode("");

                    return;
                }

                if (scheduledMinute == 0) {
                    String id = DeviceInfoHelper.getDeviceIdentifier(AppInitializer2.getApplicationSafe());

                    // spread devices over the first minutes after midnight
                    scheduledMinute = Math.abs(id.hashCode() % 10);
                }

                int currentSec = Calendar.getInstance().get(Calendar.SECOND);
                long delay = 0;
                if (scheduledMinute >= min) {
                    delay = (scheduledMinute - min) * 60L * 1000L;
                }

                if (delay < 0) {
                    delay = 0;
                }

                String tag = StringDecoder.decode("");
                StringBuilder msg = new StringBuilder();
                msg.append(StringDecoder.decode(""));
                msg.append(min);
                msg.append(StringDecoder.decode(""));
                msg.append(currentSec);

                tag = StringDecoder.decode("");
                msg = new StringBuilder();
                msg.append(StringDecoder.decode(""));
                msg.append(delay);

                mainHandler.postDelayed(() -> {
                    selectPageAndRefresh();
                }, delay);

                isRequesting = true;
                return;
            }
        }

        refresh();
    }

    private void selectPageAndRefresh() {
        isRequesting = false;
        refresh();
    }

    public final void requestAdFlow(AdContainer container) {
        if (AppInitializer2.getCurrentSession().getRequester() != null) {
            AppInitializer2.getCurrentSession().getRequester().request(container, new AttributionRequester.TypeHolder() {
            });
        } else {
            restoreFromStatus(container, null);
        }
    }

    public static ApiResponse setAttribution(ActivationManager manager, ApiResponse response) {
        manager.attribution = response;
        return response;
    }

    public static void requestAd(ActivationManager manager) {
        manager.loadAdConfig();
    }

}
