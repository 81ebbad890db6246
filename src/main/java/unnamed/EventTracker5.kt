package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object EventTracker5 {

    fun trackEvent(event: String, properties: JSONObject?) {
        "$event ----> ${properties?.toString()}"
        if (properties == null) {
            SensorsDataAPI.sharedInstance().track(event)
        } else {
            SensorsDataAPI.sharedInstance().track(event, properties)
        }
    }

    fun trackEventPairs(event: String, vararg keyAndValues: String) {
        "$event ----> ${keyAndValues.toList()}"
        val paramsList = keyAndValues.toMutableList()

        // Handle odd number of parameters by adding an empty string
        if (paramsList.size % 2 != 0) {
            paramsList.add("")
        }

        try {
            val properties = JSONObject()
            var index = 0
            while (index < paramsList.size - 1) {
                val key = paramsList[index]
                val value = paramsList[index + 1]
                index += 2
                properties.put(key, value)
            }
            trackEvent(event, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
