package unnamed

import com.calvevan.major.business.ab.CommonABTestManager
import java.text.SimpleDateFormat
import java.util.Date

/**
 * AB-test flags plus a once-per-day cleanup check.
 */
object ConfigState {
    var pendingCleanup: Boolean = false // requested by callers, consumed by shouldCleanup()

    /** Whether an ad is on screen; the template pager clears it when its ad has finished. */
    var isAdVisible: Boolean = false

    /** True when the AB test 763 value matches the expected one. */
    val isFlag763Enabled: Boolean
        get() = CommonABTestManager.getTestValue(763) == CharsetDecoder2.decode("")

    /** Builds a prefixed stamp of today's date (local timezone). */
    fun todayStamp(): String {
        val date: Date = Date()
        val fmt = SimpleDateFormat(CharsetDecoder2.decode(""))
        return CharsetDecoder2.decode("") + fmt.format(date)
    }

    /**
     * Returns true when all of these hold:
     * 1. the AB test 751 value matches the expected one
     * 2. pendingCleanup is set
     * 3. today's preference key is true (default true)
     *
     * When it returns true, today's preference key is set to false
     * and pendingCleanup is cleared.
     */
    fun shouldCleanup(): Boolean {
        val flagEnabled =
            CommonABTestManager.getTestValue(751) == CharsetDecoder2.decode("")

        val todayKey = todayStamp()
        val prefValue =
            PreferenceStore4.getBoolean(todayKey, /* defaultValue = */ true)

        val cleanNow = flagEnabled && pendingCleanup && prefValue

        CharsetDecoder2.decode("")
        // status text; not used further
        val summary = CharsetDecoder2.decode("") +
            cleanNow +
            CharsetDecoder2.decode("") +
            flagEnabled +
            CharsetDecoder2.decode("") +
            pendingCleanup +
            CharsetDecoder2.decode("") +
            prefValue

        if (cleanNow) {
            PreferenceStore4.putBoolean(todayStamp(), /* value = */ false)
            pendingCleanup = false
        }
        return cleanNow
    }

    val isFlag750Enabled: Boolean
        get() = CommonABTestManager.getTestValue(750) == CharsetDecoder2.decode("")
}
