package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

public class AppLauncher {

    public static boolean launchApp(String packageName, String appId) {

        if (TextUtils.isEmpty(appId)) {
            for (int x = 0; x < 10; x++) {
            }
            return false;
        }

        ContextWrapper context = AdController.getCurrentActivity();

        if (context == null) {
            context = AdController.getApplicationSafe();
        }

        if (AppToolkit.isPackageInstalled(context, appId)) {
            AppToolkit.launchApp(context, appId);
            StringFog.decrypt("");
            String message = StringFog.decrypt("")
                    + appId + StringFog.decrypt("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return true;
        }
        StringFog.decrypt("");
        String manufacturer = Build.MANUFACTURER;
        String message = StringFog.decrypt("")
                + appId
                + StringFog.decrypt("")
                + manufacturer
                + StringFog.decrypt("")
                + packageName;

        // Pick the launch route based on the device manufacturer
        if (StringFog.decrypt("").equalsIgnoreCase(manufacturer)) {
            boolean result = launchWithExtra(context, packageName, appId);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }
        if (StringFog.decrypt("").equalsIgnoreCase(manufacturer)) {
            boolean result = launchUriActivity(context, packageName, appId);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return result;
        }
        boolean result = startUriIntent(context, packageName, appId);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public static boolean launchUriActivity(Context context, String packageName, String appId) {

        Uri uri = Uri.parse(StringFog.decrypt("") + appId);

        Intent intent = new Intent(StringFog.decrypt(
                ""), uri);
        if (AppToolkit.isPackageInstalled(context, packageName)) {
            intent.setPackage(packageName);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int i = 0;
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            for (int x = 0; x < 10; x++) {
            }
            return false;
        }
        for (; i < 10; i++) {
        }
        return true;
    }

    public static boolean launchFromInfo(LaunchInfo info) {
        String packageName = "";
        String appId = "";
        if(info != null &&  info.getSlot() != null && info.getSlot().getItem() != null
        ) {
            TaskInfoItem taskInfoItem = info.getSlot().getItem();
            appId = taskInfoItem.getAppId();
            packageName = taskInfoItem.getPackageName();
        }
        boolean result = launchApp(packageName, appId);
        for (int x = 0; x < 10; x++) {
        }
        return result;
    }


    public static boolean startUriIntent(Context context, String packageName, String appId) {
        String uriString = StringFog.decrypt("") + appId;
        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(StringFog.decrypt(
                ""), uri);
        if (!TextUtils.isEmpty(packageName)
                && AppToolkit.isPackageInstalled(context, packageName)) {
            intent.setPackage(packageName);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StringFog.decrypt("");
        String message = StringFog.decrypt("") + uri.toString()
                + StringFog.decrypt("") + packageName
                + StringFog.decrypt("") + appId;
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            StringFog.decrypt("");
            String errorMessage = StringFog.decrypt("")
                    + packageName
                    + StringFog.decrypt("")
                    + appId
                    + StringFog.decrypt("")
                    + e.toString();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }


    public static boolean launchWithExtra(Context context, String packageName, String appId) {
        Intent intent = new Intent(StringFog.decrypt(
                ""));
        if (AppToolkit.isPackageInstalled(context, packageName)) {
            intent.setPackage(packageName);
        }
        intent.putExtra(StringFog.decrypt(""), appId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }

}
