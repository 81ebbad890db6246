package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.RomUtils;
import com.calvevan.major.base.utils.CommonApp;

/**
 * The device and the app's launch state: what the system tells about the device, and what the
 * launch flow learns and keeps (the server's token, consent, ad readiness), stored in the app's
 * SharedPreferences.
 * The token is the id the server gave this install (getDeviceId, getIdentifier, getUserId);
 * "agreed" is what isLoggedIn reads; until setReady(false) the app counts as not restricted
 * (isBlocked, isDisabled, isRestricted).
 */
public class DeviceInfo3 {

    private static final String PREFS = "device_info";
    private static Boolean firstRun;

    private static SharedPreferences prefs() {
        return CommonApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---- launch state

    public static void saveToken(String token) {
        prefs().edit().putString("token", token).apply();
    }

    public static String getDeviceId() {
        return prefs().getString("token", "");
    }

    public static String getIdentifier() {
        return getDeviceId();
    }

    public static String getUserId() {
        return getDeviceId();
    }

    public static void setCarrier(String carrier) {
        prefs().edit().putString("carrier", carrier).apply();
    }

    public static void setStatus(int status) {
        prefs().edit().putInt("status", status).apply();
    }

    public static void setAdLoaded(boolean loaded) {
        prefs().edit().putBoolean("ad_loaded", loaded).apply();
    }

    public static void setAgreed(boolean agreed) {
        prefs().edit().putBoolean("agreed", agreed).apply();
    }

    public static boolean isLoggedIn() {
        return prefs().getBoolean("agreed", false);
    }

    public static void setReady(boolean ready) {
        prefs().edit().putBoolean("ready", ready).apply();
    }

    public static boolean isBlocked() {
        return !prefs().getBoolean("ready", true);
    }

    public static boolean isDisabled() {
        return isBlocked();
    }

    public static boolean isRestricted() {
        return isBlocked();
    }

    public static boolean isPrivacyShown() {
        return prefs().getBoolean("privacy_shown", false);
    }

    public static void setPrivacyShown(boolean shown) {
        prefs().edit().putBoolean("privacy_shown", shown).apply();
    }

    /** True for the whole of the first process that runs after install. */
    public static synchronized boolean isFirstRun() {
        if (firstRun == null) {
            firstRun = !prefs().getBoolean("launched", false);
            prefs().edit().putBoolean("launched", true).apply();
        }
        return firstRun;
    }

    // ---- the app and the device

    public static boolean isDebugBuild() {
        return (CommonApp.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String deviceId() {
        return DeviceInfo2.getAndroidId(CommonApp.getInstance());
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Push channel of the ROM: 2 Huawei, 3 Xiaomi, 4 Oppo, 5 Meizu, 6 Vivo, 1 any other. */
    public static int getRomType() {
        if (RomUtils.isHuawei()) return 2;
        if (RomUtils.isXiaomi()) return 3;
        if (RomUtils.isOppo()) return 4;
        if (RomUtils.isMeizu()) return 5;
        if (RomUtils.isVivo()) return 6;
        return 1;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            String agent = System.getProperty("http.agent");
            return agent == null ? "" : agent;
        }
    }
}
