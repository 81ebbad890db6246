package unnamed;

import java.util.Calendar;

/** Day checks on millisecond times: whether two times fall on the same calendar day. */
public final class TimeUtils2 {

    private TimeUtils2() {
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether a count started at {@code start} is still in the day of {@code now}. */
    public static boolean isWithinPeriod(long now, long start) {
        return isSameDay(now, start);
    }
}
