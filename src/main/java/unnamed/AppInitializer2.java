package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.calvevan.major.base.utils.CommonApp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app-wide facade (also called AppInitializer): the Application, the debug switch
 * (isSessionValid), the process and top activity, the push ids, a one-pair event, the privacy
 * consent gate of the launch (showSplashAd) and web pages (openWebView).
 */
public class AppInitializer2 {

    private static volatile boolean debug;
    private static final PushIds pushIds = new PushIds();

    public static Application getApplicationSafe() {
        return CommonApp.getInstance();
    }

    public static Context getContext() {
        return CommonApp.getInstance().getAppContext();
    }

    public static boolean isSessionValid() {
        return debug;
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(ProcessUtils.getCurrentProcessName());
    }

    public static Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static void setPushToken(String token) {
        pushIds.token = token;
    }

    public static PushIds getPushManagerHolder() {
        return pushIds;
    }

    public static void trackPair(String event, String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), value);
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static volatile AdConfig currentSession;
    private static volatile boolean userFlag;

    /** The SDK parameters the ad mediation was started with (null before it started). */
    private static final AdEventConfig eventConfig = new AdEventConfig();

    /** The ad events configured per page and position (AdLoader4.getSortedItems reads them). */
    public static AdEventConfig getConfig() {
        return eventConfig;
    }

    /**
     * Starts the app as it ran before activation existed: when attribution fails or the ad switch
     * turns off, the install stops waiting for its activation (ConfigManager) and the analytics
     * tracker sends the events it held back.
     */
    public static void legacyInit() {
        ConfigManager config = ConfigManager.getInstance();
        config.update(false, config.isChannelEnabled());
        EventTracker4.getInstance().setEnabled(false);
    }

    public static AdConfig getCurrentSession() {
        return currentSession;
    }

    public static void setCurrentSession(AdConfig session) {
        currentSession = session;
    }

    /** The install's channel, as attribution found it (empty before). */
    public static String getChannelId() {
        AdConfig session = currentSession;
        return session != null && session.getChannel() != null ? session.getChannel() : "";
    }

    public static String getChannel(Application application) {
        return getChannelId();
    }

    /** The signed-in user's id, or empty. */
    public static String getUserId() {
        com.cyridor.yun.common.base.services.IUserService users =
                ServiceLocator.get(com.cyridor.yun.common.base.services.IUserService.class);
        com.cyridor.yun.common.base.beans.wx.WxUserLoginResult user = users != null ? users.getWxUserInfo() : null;
        return user != null && user.getUserId() != null ? user.getUserId() : "";
    }

    /** Whether the user agreed to the privacy terms (the consent that {@link #isPrivacyAgreed(Context)} reads). */
    public static boolean isPrivacyAgreed() {
        return isPrivacyAgreed(getApplicationSafe());
    }

    /** The user flag that attribution sets; while it is set, config refreshes wait. */
    public static boolean isUserFlagSet() {
        return userFlag;
    }

    public static void setUserFlag(boolean flag) {
        userFlag = flag;
    }

    /** The config value that the SDK parameters pass on (the session's key). */
    public static String getConfigValue() {
        AdConfig session = currentSession;
        return session != null ? session.sessionKey : null;
    }

    /** What the SDK parameters hand to the app when they change. */
    public interface Callback2 {
        void onChanged(AdConfig config);
    }

    /** The device's push token, and its OAID (empty where no OAID provider answers). */
    public static class PushIds {
        String token = "";
        String oaid = "";

        public String getConfig() {
            return token;
        }

        public String getOaid() {
            return oaid;
        }
    }

    /**
     * The launch's consent gate. Consent given before: the listener goes on (onConfirm). Else, if
     * the listener can show a dialog now (shouldShow), it is asked to (onPrivacyFailed); agreeing
     * stores the consent and goes on, declining reports action 2 (no consent) and stops there.
     */
    public static void showSplashAd(Activity activity, DialogListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences("launch_privacy", Context.MODE_PRIVATE);
        if (prefs.getBoolean("agreed", false)) {
            listener.onConfirm();
            return;
        }
        if (!listener.shouldShow()) {
            return;
        }
        listener.onPrivacyFailed(agreed -> {
            if (agreed) {
                prefs.edit().putBoolean("agreed", true).apply();
                listener.onConfirm();
            } else {
                listener.onAction(2);
            }
        });
    }

    /** Whether the user has agreed to the privacy terms at a launch. */
    public static boolean isPrivacyAgreed(Context context) {
        return context.getSharedPreferences("launch_privacy", Context.MODE_PRIVATE).getBoolean("agreed", false);
    }

    /** What the launch's status request hands back: the server's answer, or null where it failed. */
    public interface StatusCallback {
        void onStatus(ApiResponse response);
    }

    /**
     * Asks the app's server for this install's status (the request carries the device info of
     * DeviceInfoJson and the request type): the token, its content and code, or null on failure.
     */
    public static void handleStatus(int type, StatusCallback callback) {
        org.json.JSONObject body = new org.json.JSONObject();
        try {
            body.put("type", type);
            body.put("device", DeviceInfoJson.buildBasicInfo(getApplicationSafe()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        AppStarter.post(AppStarter.PATH_STATUS, body.toString(), ApiResponse.class,
                new com.blizzard.tool.network.response.IResponse<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse data) {
                        callback.onStatus(data);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        callback.onStatus(null);
                    }
                });
    }

    /**
     * The launch's stop-operation check (AppLaunchManager): the callback hears whether the launch
     * stops (the app stopped operating, or the user was signed out) once the activation answer
     * has come, or at once where none is awaited.
     */
    public static void loadSplash(Activity activity, Callback4 callback) {
        AppLaunchManager.getInstance().addCallback(callback);
    }

    /** Starts the ad mediation for the application unless it runs already (the Application starts it). */
    public static void initAdsWithApp(Application application, boolean restart) {
        if (restart || currentSession == null) {
            Bootstrap.setupWithListener(application, AdConfig.builder().build(), null, null);
        }
    }

    public static void openWebView(Context context, String url) {
        WebNavigator.openUrl(context, url);
    }

    /** The mediation has started (the Application set its session). */
    public static boolean isInitialized() {
        return currentSession != null;
    }
}
