package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calvevan.major.module.appQuit.AppQuitUtils;
import com.calvevan.major.module.main.MainActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@Route(path = "/activity_manager/provider/mallProviderService")
public class MallProviderService implements FortuneServiceProvider {


    @Override
    public void init(Context context) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityTracker
                .getInstance().removeActivity(activity);
    }

    @Override
    public void onActivityCreated(Activity activity) {
        if (activity.getLocalClassName().contains(StringDecoder.decode(""))) {
            ActivityTracker
                    .getInstance().addActivity(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (shouldIgnoreActivity(activity)) {
            return;
        }
        AppQuitUtils.recordPageStart(activity);
        PopupManager.isMainActivity = activity instanceof MainActivity;
        PopupManager.isActivityStarted = true;

        if (ConditionUtils.isWidgetEnabled()) {
            PopupManager.tryShowPopup();
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (shouldIgnoreActivity(activity)) {
            return;
        }
        AppQuitUtils.trackPageLeave(activity);
        PopupManager.onActivityStopped();
    }

    // Activities excluded by reflection or matching one of the ignored class names are skipped.
    public final boolean shouldIgnoreActivity(Activity activity) {
        if (isExcludedByReflection(activity)) {
            return true;
        }
        String localClassName = activity.getLocalClassName();
        if (localClassName.contains(StringDecoder.decode(""))) {
            return true;
        }

        String[] ignoreList = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
        };
        for (String item : ignoreList) {
            if (localClassName.contains(item)) return true;
        }
        return false;
    }

    public final boolean isExcludedByReflection(Activity activity) {
        String itemId = activity.getClass().getName();
        String packageName = activity.getPackageName();
        if (itemId.contains(packageName)) {
            try {

                Class<?> activityClass = Class.forName(StringDecoder.decode(""));
                Method callMethod = activityClass.getMethod(
                        StringDecoder.decode(""), Activity.class);
                return (Boolean) callMethod.invoke(null, activity);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
