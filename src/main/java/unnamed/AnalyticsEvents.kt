package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

@JvmField
val eventTag: String = StringDecoder.decode("")

@JvmOverloads
fun trackEvent(eventName: String, target: String? = null, sourceLocation: String? = null, layer: String? = null) {
    try {
        val jsonObject = JSONObject().apply {
            put(StringDecoder.decode(""), eventName)
            target?.let { put(StringDecoder.decode(""), it) }
            sourceLocation?.let { put(StringDecoder.decode(""), it) }
            layer?.let { put(StringDecoder.decode(""), it) }
        }
        logEvent(jsonObject, StringDecoder.decode(""))
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), jsonObject)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

fun trackEventWithValue(eventName: String, value: String) {
    try {
        val jsonObject = JSONObject().apply {
            put(StringDecoder.decode(""), eventName)
            put(StringDecoder.decode(""), value)
        }
        logEvent(jsonObject, StringDecoder.decode(""))
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), jsonObject)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

fun trackSimpleEvent(eventId: String) {
    try {
        val jsonObject = JSONObject().apply {
            put(StringDecoder.decode(""), eventId)
        }
        logEvent(jsonObject, StringDecoder.decode(""))
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), jsonObject)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

fun trackEventWithParams(eventId: String, label: String) {
    try {
        val jsonObject = JSONObject().apply {
            put(StringDecoder.decode(""), eventId)
            put(StringDecoder.decode(""), label)
        }
        logEvent(jsonObject, StringDecoder.decode(""))
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), jsonObject)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

fun logEvent(jsonObject: JSONObject, label: String) {
    val debugMessage = "$label:$jsonObject"
}
