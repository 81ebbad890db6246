package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PermissionHelper2 {

    public static final String checkOpMethodName =  StringDecoder.decode("");

    public static final String opFieldName =  StringDecoder.decode("");

    /**
     * 打开设置界面
     *
     * @param content 用于启动设置界面的上下文
     */
    public static void openNotificationSettings(Context content) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (isTargetModel()) {
            intent.setAction(StringDecoder.decode(""));
            Uri uri = Uri.fromParts(StringDecoder.decode(""), content.getPackageName(), null);
            intent.setData(uri);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecoder.decode(""));
                // android 8.0引导
                intent.putExtra(StringDecoder.decode(""), content.getPackageName());
                intent.putExtra(StringDecoder.decode(""), content.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // android 5.1-7.1
                intent.setAction(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), content.getPackageName());
                intent.putExtra(StringDecoder.decode(""), content.getApplicationInfo().uid);
            } else {
                intent.setAction(StringDecoder.decode(""));
                Uri uri = Uri.fromParts( StringDecoder.decode(""), content.getPackageName(), null);
                intent.setData(uri);
            }
        }

        content.startActivity(intent);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    // 当前机型是否需要走单独的设置页面分支
    public static boolean isTargetModel() {
        boolean isTarget = StringDecoder.decode("").equals(Build.MODEL);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return isTarget;
    }

    /**
     * 检测通知权限是否打开
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context content) {

        //sdk19以下一直返回true
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return true;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppOpsManager mAppOps = (AppOpsManager) content.getSystemService(StringDecoder.decode(""));
            ApplicationInfo appInfo = content.getApplicationInfo();
            String pkg =  content.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            int AppOpsManagerCompat = 0;
            try {
                Class Class_AppOpsManager = Class.forName(AppOpsManager.class.getName());
                Method CheckOp = Class_AppOpsManager.getMethod(checkOpMethodName, int.class, int.class, String.class);
                Field STR = Class_AppOpsManager.getDeclaredField(opFieldName);
                int OP_POST_NOTIFICATION = (int) STR.get(Integer.class);
                AppOpsManagerCompat = (int) CheckOp.invoke(mAppOps, OP_POST_NOTIFICATION, uid, pkg);
            } catch (Exception e) {
                e.printStackTrace();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return false;
            }
            boolean enabled = AppOpsManagerCompat == 0;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return enabled;
        } else {
            boolean enabled = NotificationManagerCompat.from(content).areNotificationsEnabled();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return enabled;
        }

    }
}
