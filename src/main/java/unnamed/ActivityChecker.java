package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class ActivityChecker
{

    public static boolean isTopActivity(Context context, String packageName) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
            List<ActivityManager.RunningTaskInfo> info = am.getRunningTasks(Integer.MAX_VALUE);
            for (ActivityManager.RunningTaskInfo aInfo : info) {
                if (aInfo.topActivity.getShortClassName().contains(packageName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


}
