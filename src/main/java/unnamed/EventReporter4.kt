package unnamed

import android.content.Context
import com.calvevan.major.base.utils.CommonApp
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Keeps the switch the server sent for the call intent, and reports each answer. */
object EventReporter4 {

    private fun prefs() = CommonApp.getInstance().getSharedPreferences("event_reporter", Context.MODE_PRIVATE)

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        prefs().edit().putBoolean("enabled", enabled).apply()
    }

    @JvmStatic
    fun log(enabled: Boolean, message: String) {
        val properties = JSONObject()
        properties.put(StringDecoder.decode(""), enabled)
        properties.put(StringDecoder.decode(""), message)
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties)
    }
}
