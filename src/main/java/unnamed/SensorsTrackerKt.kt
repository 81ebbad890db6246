package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlin.jvm.JvmOverloads
import org.json.JSONException
import org.json.JSONObject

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

fun trackEventWithExtras(event_name: String, result: String, user_id: String? = null, platform: String? = null) {
    try {
        val json = JSONObject().apply {
            put(decodeString(""), event_name)
            put(decodeString(""), result)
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
fun trackWithOptions(event_name: String, search_key: String? = null, order_id: String? = null, user_id: String? = null) {
    try {
        val json = JSONObject().apply {
            put(decodeString(""), event_name)
            search_key?.let { put(decodeString(""), it) }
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

fun logJson(json: JSONObject, event: String) {
    // 只拼出日志文本，并不输出
    val message = "${event}:${json}"
}
