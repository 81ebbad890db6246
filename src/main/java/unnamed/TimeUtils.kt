package unnamed

import java.util.Calendar

/** Day boundaries and the current time, in milliseconds. */
object TimeUtils {
    /** Midnight at the start of the day that [calendar] is in (the calendar itself is left as is). */
    @JvmStatic
    fun startOfDayMillis(calendar: Calendar): Long {
        val day = calendar.clone() as Calendar
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)
        return day.timeInMillis
    }

    @JvmStatic
    fun todayStart(calendar: Calendar): Long = startOfDayMillis(calendar)

    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()
}
