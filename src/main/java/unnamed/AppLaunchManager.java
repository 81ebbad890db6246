package unnamed;

import android.app.Activity;

import com.cyridor.yun.component.activities.AppStopOperationActivity;
import com.cyridor.yun.component.activities.LogoutHintActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppLaunchManager {

    public static final String tag = StringDecoder.decode("");
    public static AppLaunchManager instance;

    public boolean disabled = false;
    public boolean forceShow;
    public boolean autoDispatch;
    public List<Callback4> pendingCallbacks;
    public List<Callback4> doneCallbacks;
    public ApiResponse response;

    public boolean hasShown = false;
    public Activity activity;
    public DialogListener listener;

    public AppLaunchManager() {
        disabled = new PreferenceStore2(AppInitializer2.getApplicationSafe(), StringDecoder.decode("")).getBoolean(StringDecoder.decode(""), false);
        final PreferenceStore2 prefs = new PreferenceStore2(AppInitializer2.getApplicationSafe(), StringDecoder.decode(""));
        forceShow = prefs.getBoolean(StringDecoder.decode(""), false);
        autoDispatch = prefs.getBoolean(StringDecoder.decode(""), false);
        pendingCallbacks = Collections.synchronizedList(new ArrayList<Callback4>());
        doneCallbacks = Collections.synchronizedList(new ArrayList<Callback4>());
    }

    public static AppLaunchManager getInstance() {
        if (instance == null) {
            synchronized (AppLaunchManager.class) {
                if (instance == null) {
                    instance = new AppLaunchManager();
                }
            }
        }
        return instance;
    }

    public void onResult(ApiResponse apiResponse) {
        StringDecoder.decode("");
        if (apiResponse == null || apiResponse.status != 200) {
            dispatchPending(false);
            String failureMessage = StringDecoder.decode("")
                    + (apiResponse == null ? "null" : String.valueOf(apiResponse.status));
            return;
        }
        this.response = apiResponse;
        setDisabled(apiResponse.stop);
        handleResponse(apiResponse);

        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
            if (apiResponse.stop) {
                showStopDialog();
            }
            else if (apiResponse.logout) {
                if (autoDispatch) {
                    for (Callback4 callback : pendingCallbacks) {
                        doneCallbacks.add(callback);
                    }
                }
                showLogoutHint();
            }
            dispatchPending(apiResponse.stop || apiResponse.logout);
        }
    }

    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
        final PreferenceStore2 prefs = new PreferenceStore2(AppInitializer2.getApplicationSafe(), StringDecoder.decode(""));
        prefs.putBoolean(StringDecoder.decode(""), disabled);
        prefs.putInt(StringDecoder.decode(""), response.MODE_FIRST);
        prefs.putInt(StringDecoder.decode(""), response.MODE_RESUME);
    }

    public void applyState(boolean forceShow, boolean autoDispatch, long timestamp) {
        this.forceShow = forceShow;
        this.autoDispatch = autoDispatch;
        SettingsStore.getInstance(AppInitializer2.getApplicationSafe()).save(forceShow, autoDispatch, timestamp);
    }

    public final void handleResponse(ApiResponse apiResponse) {
        applyState(apiResponse.logout, apiResponse.autoShow,
                (apiResponse.timestamp != null ) ? apiResponse.timestamp.longValue() : 0);
    }

    public final void showStopDialog() {
        StringDecoder.decode("");
        this.hasShown = true;
        AppStopOperationActivity.start(AppInitializer2.getApplicationSafe());
    }

    public final void showLogoutHint() {
        StringDecoder.decode("");
        this.hasShown = true;
        LogoutHintActivity.start(AppInitializer2.getApplicationSafe());
    }

    public final void dispatchPending(boolean stop) {
        for (Callback4 callback : pendingCallbacks) {
            callback.finish(stop);
        }
        pendingCallbacks.clear();
    }

    public void bind(Activity activity, DialogListener listener) {
        if (disabled) {
            return;
        }
        if (!autoDispatch) {
            return;
        }

        this.activity = activity;
        this.listener = listener;
    }

    public void finish(boolean stop) {
        if (stop) {
            if (activity != null) {
                ConfigManager.getInstance().showDialog(activity, listener);
            }
            else {
                for (Callback4 callback : doneCallbacks) {
                    callback.invoke();
                }
            }
        }
        doneCallbacks.clear();
        activity = null;
        listener = null;
    }

    public void addCallback(Callback4 callback) {
        String stateMessage = StringDecoder.decode("") + disabled;

        if (disabled) {
            showStopDialog();
            callback.finish(true);
            return;
        }

        if (forceShow) {
            if (autoDispatch) {
                doneCallbacks.add(callback);
            }
            showLogoutHint();
            callback.finish(true);
        }
        else if (ActivationManager.getInstance().reportInstall()) {
            StringDecoder.decode("");
            callback.finish(false);
        }
        else if (DeviceInfoHelper.isNetworkConnected(AppInitializer2.getApplicationSafe().getApplicationContext()) &&
                response == null && !ConfigManager.getInstance().isLoggedIn()) {
            // Wait for the server response before finishing the callback
            pendingCallbacks.add(callback);
            StringDecoder.decode("");
        }
        else {
            StringDecoder.decode("");
            callback.finish(false);
        }
    }

    public boolean getHasShown() {
        return hasShown;
    }

    public void setHasShown(boolean hasShown) {
        this.hasShown = hasShown;
    }
}
