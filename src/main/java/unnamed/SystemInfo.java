package unnamed;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;

/** The device (brand, model, OS version) and this app's version name. */
public class SystemInfo {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getVersion() {
        return AppUtils.getAppVersionName();
    }
}
