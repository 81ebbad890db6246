package unnamed

import android.app.Activity
import android.app.AlertDialog

/**
 * Counters for the theme list's tips, kept in [PreferenceStore4] (the loaded-page count, the
 * pending count and the level), and the tip itself: a dialog with the given text whose closing
 * calls back.
 */
object FeatureFlags3 {
    private const val KEY_COUNT = "FeatureFlags3.count"
    private const val KEY_PENDING_COUNT = "FeatureFlags3.pendingCount"
    private const val KEY_LEVEL = "FeatureFlags3.level"

    fun getCount(): Int = PreferenceStore4.getInt(KEY_COUNT, 0)

    fun setCount(count: Int) = PreferenceStore4.putInt(KEY_COUNT, count)

    fun setPendingCount(count: Int) = PreferenceStore4.putInt(KEY_PENDING_COUNT, count)

    fun getLevel(): Int = PreferenceStore4.getInt(KEY_LEVEL, 0)

    fun showTip(text: String, activity: Activity, onClosed: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onClosed() }
            .show()
    }
}
