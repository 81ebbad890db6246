package com.zx.core;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.zx.module.annotation.Java2C;

import java.util.HashMap;

import unnamed.StringDecoder;

public class DeviceUtils {
	public static DeviceInfo2 deviceInfo;
	public static HashMap<String, String> properties = new HashMap<String, String>();
	public static PackageManager packageManager;

	@Java2C.Method2C
	private static native boolean f(Context context);

	@Java2C.Method2C
	public static native DeviceInfo2 d(Context context);

	@Java2C.Method2C
	public static native boolean i();

	@Java2C.Method2C
	public static native String d();


	@Java2C.Method2C
	public static native String e();

	@Java2C.Method2C
	public static native String a(Context context);

	@Java2C.Method2C
	public static native String b(Context context);


	@Java2C.Method2C
	public static native String f();

	@Java2C.Method2C
	public static native String g();

	@Java2C.Method2C
	@TargetApi(Build.VERSION_CODES.O)
	public static native String a();

	/**
	 * 设备品牌，品牌为空或为特定值时取制造商
	 */
	public static String getBrand() {
		try {
			String brand = Build.BRAND;
			if (TextUtils.isEmpty(brand) || brand.equals(StringDecoder.decode(""))) {
				brand = Build.MANUFACTURER;
			}
			return brand;
		} catch (Throwable e) {
			Logger3.logThrowable(e);
		}
		return "";
	}

	@Java2C.Method2C
	public static native long e(Context context);

	@Java2C.Method2C
	public static native long h();

	@Java2C.Method2C
	public static native String a(String property);

	public static boolean hasPermission(Context context, String permission, boolean defVal) {
		boolean var = defVal;
		try {
			PackageManager appPackageManager = getPackageManager(context);
			var = appPackageManager.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
		} catch (Throwable t) {
			try {
				Logger3.Holder.instance.settings.output.log(4, null, null, t);
			} catch (Throwable t1) {
				t1.printStackTrace();
			}
		}
		return var;
	}

	public static PackageManager getPackageManager(Context context) {
		if (packageManager != null) {
			return packageManager;
		}
		packageManager = context.getPackageManager();
		return packageManager;
	}

	public static String getSupportedAbis() {
		String[] abis = new String[0];
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			abis = Build.SUPPORTED_ABIS;
		}
		String abiString = "";
		if (abis != null && abis.length > 0) {
			int abisSize = abis.length;
			for (int i = 0; i < abisSize; i++) {
				abiString = abiString + abis[i] + StringDecoder.decode("");
			}
		}
		return abiString;
	}

	@SuppressLint("MissingPermission")
	public static boolean isNetworkAvailable(Context context, boolean defaultValue) {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
			NetworkInfo info = connectivityManager.getActiveNetworkInfo();
			if ((info != null) && info.isAvailable()) {
				return true;
			}
		} catch (Throwable e) {
			return defaultValue;
		}
		return false;
	}


	@Java2C.Method2C
	public static native PackageInfo b(String packageName);

	public static String getMapValue(HashMap<String, String> map, String key) {
		if (map.containsKey(key)) {
			return map.get(key);
		}
		return "";
	}

}
