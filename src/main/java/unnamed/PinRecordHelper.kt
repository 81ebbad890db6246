package unnamed

import android.content.Context

/**
 * Records the widgets that the app wanted on the home screen but did not ask the launcher for
 * (the Vivo path of [WidgetPinManager]): each widget class name with the time it was recorded.
 */
object PinRecordHelper {

    /** The SharedPreferences file that holds the records (widget class name -> time in ms). */
    const val PREFS = "pin_record"

    @JvmStatic
    fun record(context: Context, widgetName: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putLong(widgetName, System.currentTimeMillis()).apply()
    }
}
