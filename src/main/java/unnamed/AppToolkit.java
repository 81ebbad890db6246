package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.calvevan.major.base.utils.CommonApp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/** App-level helpers of the in-house ad views: the Application, installed apps, activities, cache. */
public class AppToolkit {

    public static Application getApp() {
        return CommonApp.getInstance();
    }

    /** Debug logging is on. */
    public static boolean isSupported() {
        return AppInitializer2.isSessionValid();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isWeChatInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context, null).isWXAppInstalled();
    }

    public static boolean isAppInForeground() {
        return AppUtils.isAppForeground();
    }

    /** The activity that the context is, or wraps; else the activity on top. */
    public static Activity ensureContext(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return ActivityUtils.getTopActivity();
    }

    /** The statuses of the app's downloads in the system DownloadManager (one a line), empty if none. */
    public static String getDownloadStates() {
        android.app.DownloadManager manager = (android.app.DownloadManager) getApp().getSystemService(Context.DOWNLOAD_SERVICE);
        StringBuilder states = new StringBuilder();
        try (android.database.Cursor cursor = manager.query(new android.app.DownloadManager.Query())) {
            while (cursor != null && cursor.moveToNext()) {
                if (states.length() > 0) {
                    states.append('\n');
                }
                states.append(cursor.getInt(cursor.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_STATUS)));
            }
        }
        return states.toString();
    }

    /** A tap on the ad (event 1010) at the given place, some time after it was shown: reported as a click. */
    public static void handleTask(LaunchInfo launchInfo, long shownAt, int clickPosition) {
        com.cyridor.yun.meteor.util.MeteorTrack.reportAdClick(launchInfo, shownAt, android.os.SystemClock.elapsedRealtime(), clickPosition);
    }

    /** Where the ad videos are cached. */
    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "meteor_video");
    }
}
