package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class ActivityTimeTracker {
    public static final String[] ignoredActivities;
    public static final String DAY_KEY = StringDecoder.decode("");
    public static final String EVENT_KEY = StringDecoder.decode("");
    public static final String COUNT_KEY = StringDecoder.decode("");

    public final String activityName;
    public final Runnable dayChecker;
    public PreferenceStore2 prefs;
    public int dayCount, dayOfYear;
    public long lastStartMillis, sessionMillis;
    public boolean paused;
    public TaskTimer timer;

    static {
        ignoredActivities = new String[]{};
    }

    public ActivityTimeTracker(String canonicalName) {
        this.activityName = canonicalName;
        this.dayChecker = () -> initialize();
        this.lastStartMillis = 0;
        this.sessionMillis = 0;
        this.paused = false;
        refreshDay();
    }

    private void initialize() {
        StringDecoder.decode("");
        resetSession();
    }

    public static void finishTracking(ActivityTimeTracker tracker) {
        tracker.reportSession();
    }

    public static Runnable getDayChecker(ActivityTimeTracker tracker) {
        return tracker.dayChecker;
    }

    public final void refreshDay() {
        prefs = new PreferenceStore2(
                AdController.getApplicationSafe(),
                StringDecoder.decode("")
        );
        dayCount = prefs.getInt(StringDecoder.decode(""));
        dayOfYear = prefs.getInt(StringDecoder.decode(""));
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        // A new day starts the count over
        if (dayOfYear != day) {
            dayOfYear = day;
            dayCount = 0;
        }
    }

    public final void resetSession() {
        if (paused) {
            lastStartMillis = 0;
            paused = false;
        } else {
            lastStartMillis = System.currentTimeMillis();
        }
        sessionMillis = 0;
    }

    public final int getSessionSeconds() {
        return (int) (sessionMillis / 1000L);
    }

    public void onActivityStarted(Activity activity) {
        if (!matchesActivity(activity)) return;
        recordDay(true);
        saveDayState();
    }

    public final boolean isIgnored(String name) {
        for (String ig : ignoredActivities) {
            if (name.contains(ig)) return true;
        }
        return false;
    }

    public final boolean hasTimer() {
        return timer != null;
    }

    public void trackActivity(Activity activity, int count) {
        if (!hasTimer()) {
            return;
        }
        sessionMillis = elapsedMillis();
        if (count == 0) {
            String ac = activity.getClass().getSimpleName();
            if (isIgnored(ac)) {
                String msg = StringDecoder.decode("") + activity.getClass().getSimpleName();
                return;
            }
            StringDecoder.decode("");
            paused = true;
            timer.pause();
        }
        String msg = StringDecoder.decode("") + getSessionSeconds() + StringDecoder.decode("");
    }

    public final void recordDay(boolean isCounter) {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        if (dayOfYear == day) {
            if (isCounter) {
                dayCount++;
            }
        } else {
            dayOfYear = day;
            dayCount = 1;
        }
    }

    public final long elapsedMillis() {
        return System.currentTimeMillis() - lastStartMillis;
    }

    public void onResumed(Activity activity, int count) {
        if (timer == null && matchesActivity(activity)) {
            timer = new TaskTimer();
            timer.schedule(new ActivityListener(),
                    60000L,
                    180000L);
            StringDecoder.decode("");
        }
        if (hasTimer()) {
            StringDecoder.decode("");
            if (lastStartMillis != 0) {
                sessionMillis = elapsedMillis();
                String msg = StringDecoder.decode("") + getSessionSeconds() + StringDecoder.decode("");
            } else {
                String ac = activity.getClass().getSimpleName();
                if (!isIgnored(ac)) {
                    lastStartMillis = System.currentTimeMillis();
                    if (timer != null) timer.cancel();
                    timer = new TaskTimer();
                    timer.schedule(new ActivityListener(),
                            60000L,
                            180000L);
                    StringDecoder.decode("");
                } else {
                    String msg = StringDecoder.decode("") + ac;
                }
            }
        }
    }

    public final void saveDayState() {
        prefs.putInt(StringDecoder.decode(""), dayCount);
        prefs.putInt(StringDecoder.decode(""), dayOfYear);
    }

    public final boolean matchesActivity(Activity activity) {
        return activity.getClass().getCanonicalName().equals(activityName);
    }

    public final void reportSession() {
        sessionMillis = elapsedMillis();
        recordDay(false);
        saveDayState();
        BackgroundExecutor2.report(new UsageEvent(sessionMillis, dayCount));
    }

    // Reports the current session, then hands the day checker to a worker thread
    public class ActivityListener implements Runnable {
        public ActivityListener() {
        }

        @Override
        public void run() {
            finishTracking(ActivityTimeTracker.this);
            ThreadUtils.execute(getDayChecker(ActivityTimeTracker.this));
        }
    }
}
