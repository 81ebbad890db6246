package com.calvevan.major.module.appQuit;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.calvevan.major.R;
import com.calvevan.major.module.aboutus.AboutusActivity;
import com.calvevan.major.module.login.LoginActivity;
import com.calvevan.major.module.login.SelectDeviceActivity;
import com.calvevan.major.module.main.MainActivity;
import com.calvevan.major.module.setting.SettingActivity;
import com.cyridor.yun.major.adcore.web.XYWebActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils2;
import unnamed.DebugSettings;
import unnamed.UroiStatsManager;
import unnamed.StringDecoder;

public class AppQuitUtils {
    public static String pendingPageName = "";
    public static long startTime = 0;

    public static ArrayList<AppClassInfo> appClassInfos = new ArrayList<AppClassInfo>() {{
        add(new AppClassInfo(MainActivity.class, StringDecoder.decode("")));
        add(new AppClassInfo(AboutusActivity.class, StringDecoder.decode("")));
        add(new AppClassInfo(SettingActivity.class, StringDecoder.decode("")));
        add(new AppClassInfo(LoginActivity.class, StringDecoder.decode("")));
        add(new AppClassInfo(SelectDeviceActivity.class, StringDecoder.decode("")));
    }};

    public static boolean isAppActivity(Activity activity) {
        String processName = AppUtils2.getProcessName(activity);
        return !TextUtils.isEmpty(processName) && processName.equals(activity.getPackageName());
    }

    public static boolean shouldIgnore(Activity activity) {
        return false;
    }

    public static void recordPageStart(Activity activity) {
        if (!isAppActivity(activity) || shouldIgnore(activity)) {
            return;
        }

        pendingPageName = getPageName(activity);
        startTime = System.currentTimeMillis();
    }

    public static void trackPageLeave(Activity activity) {
        if (!isAppActivity(activity) || shouldIgnore(activity)) {
            return;
        }
        try {
            int durationSeconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
            if (durationSeconds < 0) {
                durationSeconds = 0;
            }
            String currentPageName = getPageName(activity);
            trackPageDuration(activity, pendingPageName, currentPageName, durationSeconds);
            pendingPageName = "";
            startTime = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String findTitle(Activity activity) {
        if (appClassInfos != null) {
            for (AppClassInfo appClassInfo : appClassInfos) {
                if (appClassInfo.getClassName().equals(activity.getClass())) {
                    return appClassInfo.getTitle();
                }
            }
        }
        return null;
    }

    /**
     * Resolves a readable name for the activity: a known title, the web page title,
     * the activity title, or finally the class name.
     */
    public static String getPageName(Activity activity) {
        String pageName;
        if (activity == null) {
            return StringDecoder.decode("");
        }
        pageName = findTitle(activity);
        if (!TextUtils.isEmpty(pageName)) {
            return pageName;
        }
        if (activity instanceof XYWebActivity) {
            pageName = getWebPageTitle((XYWebActivity) activity);
            if (!TextUtils.isEmpty(pageName)) {
                return StringDecoder.decode("") + pageName;
            }
        }
        pageName = activity.getTitle() != null ? activity.getTitle().toString() : null;
        if (!TextUtils.isEmpty(pageName) && !pageName.equals(activity.getString(R.string.app_name))) {
            return pageName;
        } else {
            return activity.getClass().getSimpleName();
        }
    }

    public static String getWebPageTitle(XYWebActivity activity) {
        try {
            Field titleTextField = activity.getClass().getDeclaredField(StringDecoder.decode(""));
            titleTextField.setAccessible(true);
            String titleText = (String) titleTextField.get(activity);

            if (TextUtils.isEmpty(titleText)) {
                Field titleFakeViewField = activity.getClass().getDeclaredField(StringDecoder.decode(""));
                titleFakeViewField.setAccessible(true);
                final TextView titleFakeView = (TextView) titleFakeViewField.get(activity);
                titleText = (String) titleFakeView.getText();
            }

            if (TextUtils.isEmpty(titleText)) {
                Field titleField = activity.getClass().getDeclaredField(StringDecoder.decode(""));
                titleField.setAccessible(true);
                titleText = (String) titleField.get(activity);
            }
            return titleText;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StringDecoder.decode("");
    }

    public static void trackPageDuration(Context context, String fromPage, String toPage, int duration) {
        if (TextUtils.isEmpty(fromPage) || TextUtils.isEmpty(toPage)) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(""), duration);
            properties.put(StringDecoder.decode(""), fromPage);
            properties.put(StringDecoder.decode(""), toPage);
            if (DebugSettings.isDebug()) {
                StringDecoder.decode("");
                properties.toString();
            }

            UroiStatsManager.getInstance(context).track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
