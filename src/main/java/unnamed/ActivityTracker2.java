package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {

    public volatile static ActivityTracker2 instance;
    public final String decodedValue = StringDecoder.decode("");
    public HashSet<String> activeActivities = new HashSet<>();
    public HashSet<String> matchedKeys = new HashSet<>();  // 命中过滤条件的过滤器集合
    public ConcurrentHashMap<String, ArrayList<String>> activityFilters = 
        new ConcurrentHashMap<>();  // 过滤器
    public ConcurrentHashMap<String, HashSet<String>> recordedEvents = 
        new ConcurrentHashMap<>();  // 已经触发的页面事件
    public float lastX;
    public float lastY;
    public boolean scrolled;

    public static ActivityTracker2 getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker2.class) {
                if (instance == null) {
                    instance = new ActivityTracker2();
                }
            }
        }
        return instance;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        try {
            checkFilters(activity);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        try {
            clearActivity(activity);
        } catch (Exception e) {
        }
    }

    public void registerFilter(String key, ArrayList<String> activities) {
        try {
            matchedKeys.remove(key);
            activityFilters.put(key, activities);
        } catch (Exception e) {
        }
    }

    public boolean recordEvent(String activity, String filterKey) {
        if (TextUtils.isEmpty(filterKey)) {
            return false;
        }

        boolean result = false;

        try {
            HashSet<String> eventsSet = recordedEvents.get(activity);
            if (eventsSet == null) {
                eventsSet = new HashSet<>();
                eventsSet.add(filterKey);
                recordedEvents.put(activity, eventsSet);
            } else {
                result = !eventsSet.add(filterKey);
            }

        } catch (Throwable e) {
        }

        return result;
    }

    public boolean removeFilter(String filterKey) {
        boolean result = false;

        try {
            if (matchedKeys.contains(filterKey)) {
                matchedKeys.remove(filterKey);
                activityFilters.remove(filterKey);
                result = true;
            }
        } catch (Exception e) {
            result = true;
        }

        return result;
    }

    public boolean isScrolled() {
        return scrolled;
    }

    public void updatePosition(float x, float y) {
        if (lastX == x && lastY == y && x != 0 && y != 0) {
            scrolled = true;
        }
        this.lastX = x;
        this.lastY = y;
    }

    public final void checkFilters(Activity activity) {
        for (Map.Entry<String, ArrayList<String>> entry : activityFilters.entrySet()) {
            ArrayList<String> keywords = entry.getValue();

            if (keywords != null) {
                for (String keyword : keywords) {
                    if (activity.getLocalClassName().contains(keyword)) {
                        matchedKeys.add(entry.getKey());
                    }
                }
            }
        }
    }

    public final void clearActivity(Activity activity) {
        String name = activity.getLocalClassName();
        scrolled = false;
        activeActivities.remove(name);
    }
}
