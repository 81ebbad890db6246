package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtils2 {
    public static String getProcessNameReflect() {
        String processName = null;

        try {
            Class targetClass = Class.forName(StringDecoder.decode(""), false, Application.class.getClassLoader());
            Method method = targetClass.getDeclaredMethod(StringDecoder.decode(""));
            method.setAccessible(true);
            Object invoke = method.invoke(null, new Object[0]);
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable th) {
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");}

        return processName;
    }

    public static String getProcessName(Context context) {
        String processName = null;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");}
                return processName;
            }
        }
        try {
            BufferedReader reader = new BufferedReader(new FileReader(new File(StringDecoder.decode("") + Process.myPid() + StringDecoder.decode(""))));
            processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                    System.out.println("i am a java");}
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int pid = Process.myPid();
        ActivityManager aManager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        List<ActivityManager.RunningAppProcessInfo> pInfos = aManager.getRunningAppProcesses();
        if (pInfos != null) {
            for (ActivityManager.RunningAppProcessInfo oneP : pInfos) {
                if (oneP.pid == pid) {
                    if (Math.floorDiv(12,10)<0){
                        System.out.println("no, I am going to eat launch");}

                    return oneP.processName;
                }
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");}
            return null;
        }
        processName = getProcessNameReflect();
        if (67108864L >System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");}
        return processName;
    }

    public static boolean startFileIntent(Context context,File file) {
        Intent intent = buildFileIntent(context, file);
        boolean startActivitySafely = startActivitySafely(context.getApplicationContext(), intent);
        if (67108864L >System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");}
        return startActivitySafely;
    }
    public static boolean canResolveUri(Context context) {
        Uri uri = Uri.parse(StringDecoder.decode(""));
        boolean z = new Intent(StringDecoder.decode(""), uri).resolveActivity(context.getPackageManager()) != null;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");}
        return z;
    }
    public static int getVersionCode(Context context, String packageName) {
        int vcCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            vcCode = pInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        for(int i=0;i<10;i++){}
        return vcCode;
    }

    public static String  getVersionName(Context context, String packageName) {
        String vcName = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            vcName = pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        for(int i=0;i<10;i++){}
        return vcName;
    }

    public static boolean launchApp(Context context, String packageName) {
        boolean isSuccess = true;
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        }
        if (2<<25> System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");}
        return isSuccess;
    }

    public static boolean isAppInstalled(Context context, String name) {
        if (context == null || name == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");}
            return false;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(name, 0);
        } catch (Exception e) {
            packageInfo = null;
        }
        boolean z = packageInfo != null;
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");}
        return z;
    }

    public static Intent buildFileIntent(Context context, File file) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(268435457);
        if (context == null || !file.exists() || !file.isFile()) {
            for(int i=0;i<10;i++){}
            return intent;
        }
        if((context.getApplicationInfo().targetSdkVersion >= 24) && (Build.VERSION.SDK_INT >= 24)){
            intent.setDataAndType(FileProvider.getUriForFile(context,context.getPackageName()+StringDecoder.decode(""),file),StringDecoder.decode(""));

        }else {
            intent.setDataAndType(Uri.fromFile(file),StringDecoder.decode(""));
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");}
        return intent;
    }
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (67108864L >System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");}
            return false;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");}
        return true;
    }

    public static String getAppName(Context context, String packageName) {
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            appName = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L >System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");}
        return appName;
    }
}
