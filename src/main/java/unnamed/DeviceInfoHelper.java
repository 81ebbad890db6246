package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import java.util.List;

public class DeviceInfoHelper {

    public static String cachedSystemProperty;
    public static String cachedUserAgent;
    public static String cachedAndroidId;
    public static double[] cachedLocation;
    public static boolean userAgentRequested;
    public static long firstInstallTime;
    public static final boolean isSdkAtLeast19 = Build.VERSION.SDK_INT >= 19;

    public static String getAndroidId(Context context) {
        if (cachedAndroidId != null) {
            return cachedAndroidId;
        }
        IModuleSceneAdService adService = ServiceLocator.getService(IModuleSceneAdService.class);
        if (adService != null && adService.isDisableAndroidId()) {
            return "";
        }
        String androidId = null;
        if (context != null) {
            androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(""));
            cachedAndroidId = androidId;
        }
        return androidId;
    }

    public static String getCachedProperty() {
        return cachedSystemProperty;
    }

    public static String getUserAgent() {
        return cachedUserAgent;
    }

    public static String setUserAgent(String userAgent) {
        cachedUserAgent = userAgent;
        return cachedUserAgent;
    }

    public static String setCachedProperty(String property) {
        cachedSystemProperty = property;
        return cachedSystemProperty;
    }

    public static boolean isSpecialVendor() {
        String vendor = Build.MANUFACTURER != null ? Build.MANUFACTURER.trim() : StringDecoder.decode("");
        return StringDecoder.decode("").equalsIgnoreCase(vendor) ||
                StringDecoder.decode("").equalsIgnoreCase(vendor);
    }

    public static boolean isVendorMatchAlt() {
        String vendor = Build.MANUFACTURER != null ? Build.MANUFACTURER.trim() : StringDecoder.decode("");
        return StringDecoder.decode("").equalsIgnoreCase(vendor);
    }

    public static boolean isVendorMatch() {
        String vendor = Build.MANUFACTURER != null ? Build.MANUFACTURER.trim() : StringDecoder.decode("");
        return StringDecoder.decode("").equalsIgnoreCase(vendor);
    }

    public static boolean isGlobalSettingEnabled(Context context){
        if (!isSpecialVendor()) {
            return false;
        }
        try {
            return 1 == Settings.Global.getInt(
                    context.getContentResolver(),
                    StringDecoder.decode("")
            );
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isSecureSettingEnabled(Context context){
        try {
            return 0 != Settings.Secure.getInt(
                    context.getContentResolver(),
                    StringDecoder.decode(""),
                    0
            );
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isSecureSettingSet(Context context) {
        try {
            return 0 != Settings.Secure.getInt(
                    context.getContentResolver(),
                    StringDecoder.decode(""),
                    0
            );
        } catch (Throwable e) {
            return false;
        }
    }

    public static void initUserAgentAsync(final Context context) {
        if (userAgentRequested || cachedUserAgent != null || cachedSystemProperty != null) {
            return;
        }

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    setCachedProperty(System.getProperty(StringDecoder.decode("")));
                    setUserAgent(WebSettings.getDefaultUserAgent(context));
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        });
        userAgentRequested = true;
    }

    public static String cachedImei = null;

    public static String cachedIdentifier = null;

    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        if (cachedImei != null) {
            if (!TextUtils.isEmpty(cachedImei)) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + cachedImei;
            }
            return cachedImei;
        }
        IModuleSceneAdService adService = ServiceLocator.getService(IModuleSceneAdService.class);
        String imei = null;
        if (Build.VERSION.SDK_INT >= 29) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            imei = "";
        } else if (adService != null && !adService.isOnlyPreInit() && ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = telephonyManager.getImei();
            } else {
                imei = telephonyManager.getDeviceId();
            }
            if (imei == null) {
                cachedImei = "";
                StringDecoder.decode("");
                StringDecoder.decode("");
            } else {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + imei;
            }
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        cachedImei = imei;
        return cachedImei;
    }

    public static boolean isNetworkConnected(Context context) {
        try {
            if (context != null) {
                ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
                if (connectivity != null) {
                    NetworkInfo info = connectivity.getActiveNetworkInfo();
                    return info != null && info.isConnected();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getNetworkType(Context context) {
        String type = "";
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();

            if (networkInfo == null) {
                return type;
            }

            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                type = StringDecoder.decode("");
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        type = StringDecoder.decode("");
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        type = StringDecoder.decode("");
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        type = StringDecoder.decode("");
                        break;
                    default:
                        type = StringDecoder.decode("");
                        break;
                }
            } else {
                type = StringDecoder.decode("");
            }
        } catch (Exception ex) {}

        return type;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(""));
        boolean gps_enabled = locationManager.isProviderEnabled(StringDecoder.decode(""));
        boolean network_enabled = locationManager.isProviderEnabled(StringDecoder.decode(""));
        return gps_enabled || network_enabled;
    }

    public static double[] getLocation(Context context) {
        if (cachedLocation != null) {
            return cachedLocation;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED)) {
            return null;
        }

        if (!isLocationEnabled(context)) {
            return null;
        }

        LocationManager manager = (LocationManager) context.getSystemService(StringDecoder.decode(""));
        List<String> providers = manager.getProviders(true);

        Location bestLocation = null;

        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            if (location == null) {
                continue;
            }

            if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = location;
            }
        }

        if (bestLocation != null) {
            cachedLocation = new double[] { bestLocation.getLongitude(), bestLocation.getLatitude() };
            return cachedLocation;
        }

        return null;
    }

    public static String getIdFromProviders(Context context, String prdId) {
        String oaId = IdProviderHelper.getPrimaryId(context, prdId);
        if (!TextUtils.isEmpty(oaId)) {
            return oaId;
        }
        String id = IdProviderHelper.getSecondaryId(context, prdId);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }

        return "";
    }
    
    public static String getDeviceIdentifier(Context context) {
        IModuleSceneAdService adService = ServiceLocator.getService(IModuleSceneAdService.class);
        if (adService != null) {
            String midHelperMid = adService.getMidInfoDeviceId();
            if (!TextUtils.isEmpty(midHelperMid)) {
                return midHelperMid;
            }
        }

        if (adService != null && adService.isDebug()) {
            String idFromProviders = getIdFromProviders(context, adService.getPrdId());
            if (!TextUtils.isEmpty(idFromProviders)) {
                return idFromProviders;
            }

            String aid = IdProviderHelper.getFallbackId(context, adService.getPrdId());
            if (!TextUtils.isEmpty(aid)) {
                return aid;
            }
        }
        
        if (cachedAndroidId != null) {
            return cachedAndroidId;
        }
        
        if (adService != null && adService.isDisableAndroidId()) {
            return "";
        }
        
        String androidId = getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            cachedAndroidId = androidId;
        }
        return androidId;
    }

    public static long getFirstInstallTime(Context context){
        if (firstInstallTime > 0) {
            return firstInstallTime;
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(),
                    0
            );

            firstInstallTime = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            firstInstallTime = 0L;
            e.printStackTrace();
        }

        return firstInstallTime;
    }

    public static boolean isSimReady() {
        try {
            return PhoneUtils.isSimCardReady();
        } catch (Throwable e) {
            return true;
        }
    }

}
