/*
 * Decides on each showSplashAd call whether to route to a status page, load a splash ad, or only
 * log an event. The choice depends on a pending-state check, a stored done flag and a stored
 * timestamp. The companion AdPrefs keeps the flag and the timestamp in PreferenceStore4 and maps
 * status codes to display texts. pending becomes false at the end of every call, so only the first
 * call can load an ad.
 */
package unnamed

import com.blankj.utilcode.util.ActivityUtils
import com.cyridor.yun.major.adcore.core.XYAdHandler
import java.util.Calendar

class SplashAdManager3 {
    @JvmField
    var pending = true

    @JvmField
    var adHandler: XYAdHandler? = null

    /**
     * Routes to a fixed destination and passes the code as the only argument.
     */
    fun reportStatus(code: Int) {
        RouterNavigator.navigateWithArgs(
            "HFVRX1RUVBtyUlddd1BAZEdRQXBRWFlYVg==".decode(),
            "VUZXVGZYREZXVg==".decode() to code
        )
    }

    fun logEvent() {
        RouterNavigator.navigate("HFVRX1RUVBtyUlddbVBaQVhVR1F8UFRbXlM=".decode())
    }


    /**
     * True when the stored timestamp is earlier than now. With nothing stored, the default 0 makes
     * it true.
     */
    fun isIntervalElapsed(): Boolean {
        val Tracker = AdPrefs.getTimestamp()
        val Calendar = Calendar.getInstance()
        return Tracker < Calendar.timeInMillis
    }

    fun showSplashAd() {
        if (ConditionUtils.hasPendingState()) {
            // Without the done flag, the code reported is 3. With it, the code is 4 once the
            // stored time has passed.
            if (AdPrefs.isDone()) {
                if (isIntervalElapsed()) {
                    reportStatus(4)
                } else if (pending) {
                    "X0NQZlFSR2sGAwYM".decode()
                    "AwYKCdGLqdG4pdOwldCqkBQZHhTQjobfjJjSm5XepIrSjY3TmaPXhbnSobjSnpHds5XfjIkMAwQJD9O4o9GFvA==".decode()
                    logEvent()
                    val topActivity = ActivityUtils.getTopActivity()

                    // The returned handler is kept in adHandler. All three callbacks have empty
                    // bodies.
                    adHandler = AdLoader5.loadAd(topActivity, "CwQICAM=".decode(), object : AdLoader5.AdCallback() {
                        override fun onAdLoaded(selectedBadge: Badge?) {}
                        override fun onAdFailed(msg: String?) {}
                        override fun onAdClosed() {
                        }
                    })
                } else {
                    logEvent()
                }

            } else {
                reportStatus(3)

            }

            // Runs after any branch taken while the pending state holds, so later
            // isIntervalElapsed checks compare against this moment.
            AdPrefs.saveTimestamp()
        }
        pending = false
    }

    companion object AdPrefs {
        fun markDone() {
            PreferenceStore4.putBoolean("WFFBZlxEbkdcXENnX1RUVGtaVkNnTEZSQ2tGVkNZS1FoUFA=".decode(), true)
        }

        fun isDone(): Boolean {
            return PreferenceStore4.getBoolean("WFFBZlxEbkdcXENnX1RUVGtaVkNnTEZSQ2tGVkNZS1FoUFA=".decode(), false)
        }

        fun saveTimestamp() {
            PreferenceStore4.putLong("WFFBZllWQkBrQFxXTmpRUFdRbFNNUFFSblBdUlhXXmpDWFlRQEBZVEU=".decode(), System.currentTimeMillis())
        }

        fun getTimestamp(): Long {
            return PreferenceStore4.getLong("WFFBZllWQkBrQFxXTmpRUFdRbFNNUFFSblBdUlhXXmpDWFlRQEBZVEU=".decode(), 0L)
        }

        /** [getStatusText] under the names the upload and result pages use for their entry's name. */
        fun getSourceName(code: Int): String = getStatusText(code)

        fun getKeyForMode(mode: Int): String = getStatusText(mode)

        /** [getStatusText] under the name the group-photo result page uses. */
        fun showSplashAdForMode(mode: Int): String = getStatusText(mode)

        /**
         * Codes 3 and 4 share one text. Any other code gives an empty string.
         */
        fun getStatusText(code: Int): String =
            when (code) {
                1 -> "1ICY36in2ZuS1be90JSC".decode()
                2 -> "2qmm0JOh15iV1oiB3p+g".decode()
                3, 4 -> "2pKu35mW1IiN1J6v".decode()
                else -> ""
            }
    }

}
