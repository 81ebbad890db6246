package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlin.jvm.JvmOverloads
import org.json.JSONException
import org.json.JSONObject

@JvmField
val eventTag: String = StringDecoder.decode("")

@JvmOverloads
fun trackEvent(eventName: String, target: String? = null, sourceLocation: String? = null, layer: String? = null, event: String? = null, label: String? = null) {
    try {
        val jsonObject = JSONObject().apply {
            put(StringDecoder.decode(""), eventName)
            target?.let { put(StringDecoder.decode(""), it) }
            sourceLocation?.let { put(StringDecoder.decode(""), it) }
            layer?.let { put(StringDecoder.decode(""), it) }
            event?.let { put(StringDecoder.decode(""), it) }
            label?.let { put(StringDecoder.decode(""), it) }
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

@JvmField
val TAG = decodeString("")

fun trackSimple(action: String, location: String) {
    try {
        val json = JSONObject().apply {
            put(decodeString(""), action)
            put(decodeString(""), location)
        }
        logJson(json, decodeString(""))
        SensorsDataAPI.sharedInstance().track(decodeString(""), json)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

fun trackPairs(event_name: String, vararg args: Pair<String, Any?>) {
    try {
        val json = JSONObject().apply {
            args.forEach {
                put(it.first, it.second)
            }
        }
        logJson(json, event_name)
        SensorsDataAPI.sharedInstance().track(event_name, json)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

fun trackEventWithExtras(event_name: String, element: String, user_id: String? = null, platform: String? = null) {
    try {
        val json = JSONObject().apply {
            put(decodeString(""), event_name)
            put(decodeString(""), element)
            user_id?.let { put(decodeString(""), it) }
            platform?.let { put(decodeString(""), it) }
        }
        logJson(json, decodeString(""))
        SensorsDataAPI.sharedInstance().track(decodeString(""), json)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

fun trackEventWithOptional(event_name: String, user_id: String? = null, platform: String? = null) {
    try {
        val json = JSONObject().apply {
            put(decodeString(""), event_name)
            user_id?.let { put(decodeString(""), it) }
            platform?.let { put(decodeString(""), it) }
        }
        logJson(json, decodeString(""))
        SensorsDataAPI.sharedInstance().track(decodeString(""), json)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

@JvmOverloads
fun trackWithOptions(event_name: String, action: String? = null, order_id: String? = null, user_id: String? = null) {
    try {
        val json = JSONObject().apply {
            put(decodeString(""), event_name)
            action?.let { put(decodeString(""), it) }
            order_id?.let { put(decodeString(""), it) }
            user_id?.let { put(decodeString(""), it) }
        }
        logJson(json, decodeString(""))
        SensorsDataAPI.sharedInstance().track(decodeString(""), json)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

fun trackNumeric(event_name: String, payment_amount: Long, order_id: Int) {
    try {
        val json = JSONObject().apply {
            put(decodeString(""), event_name)
            put(decodeString(""), payment_amount)
            put(decodeString(""), order_id)
        }
        logJson(json, decodeString(""))
        SensorsDataAPI.sharedInstance().track(decodeString(""), json)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

fun trackEventDetailed(event_name: String, target: String, address: String? = null) = trackEvent(event_name, target, address)

fun trackClickEvent(event_name: String, paramName: String) = trackEventWithValue(event_name, paramName)

fun trackEventFull(event_name: String, target: String?, action: String?, extra: String?) =
    trackEvent(event_name, target, action, extra)

fun trackEventWithDefaults(event_name: String, channel: String? = null) = trackEventWithOptional(event_name, channel)

/** The same trackers in the receiver forms some callers use. */
@JvmName("trackEventOf")
fun String.trackEvent(target: String?, extra: String? = null) = trackEvent(this, target, label = extra)

fun String.trackEventWithOptionalDefaults() = trackEventWithOptional(this)

fun String.trackEventWithExtrasDefaults(element: String) = trackEventWithExtras(this, element)

fun trackEventDefaults(event_name: String, action: String? = null) = trackWithOptions(event_name, action)

fun logJson(json: JSONObject, event: String) {
    // 只拼出日志文本，并不输出
    val message = "${event}:${json}"
}
