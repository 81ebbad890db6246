package unnamed

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object ActivityRouter {

    @JvmField val reservedString1 = StringDecoder.decode("")
    @JvmField val reservedString2 = StringDecoder.decode("")
    @JvmField val reservedString3 = StringDecoder.decode("")
    @JvmField val keyMessageText = StringDecoder.decode("")
    @JvmField val keyExtraText = StringDecoder.decode("")
    @JvmField val reservedString6 = StringDecoder.decode("")
    @JvmField val reservedString7 = StringDecoder.decode("")
    @JvmField val reservedString8 = StringDecoder.decode("")
    @JvmField val reservedString9 = StringDecoder.decode("")

    @JvmField val keyActivityEvent = StringDecoder.decode("")
    @JvmField val keyParamName = StringDecoder.decode("")
    @JvmField val keyActivityName = StringDecoder.decode("")
    @JvmField val keyAppVersion = StringDecoder.decode("")

    @JvmField val trackEventName = StringDecoder.decode("")
    @JvmField val keyEventName = StringDecoder.decode("")
    @JvmField val keyValue = StringDecoder.decode("")
    @JvmField val keyLongValue = StringDecoder.decode("")
    @JvmField val keyLongValue2 = StringDecoder.decode("")
    @JvmField val keyDoubleValue = StringDecoder.decode("")
    @JvmField val keyBoolValue = StringDecoder.decode("")

    @JvmField val trackWithExtrasName = StringDecoder.decode("")
    @JvmField val keyExtraOne = StringDecoder.decode("")
    @JvmField val keyExtraTwo = StringDecoder.decode("")
    @JvmField val reservedString24 = StringDecoder.decode("")
    @JvmField val keyParamLabel = StringDecoder.decode("")
    @JvmField val reservedString26 = StringDecoder.decode("")

    @JvmField val reservedString27 = StringDecoder.decode("")
    @JvmField val reservedString28 = StringDecoder.decode("")
    @JvmField val reservedString29 = StringDecoder.decode("")
    @JvmField val reservedString30 = StringDecoder.decode("")
    @JvmField val reservedString31 = StringDecoder.decode("")
    @JvmField val reservedString32 = StringDecoder.decode("")
    @JvmField val reservedString33 = StringDecoder.decode("")
    @JvmField val reservedString34 = StringDecoder.decode("")
    @JvmField val reservedString35 = StringDecoder.decode("")
    @JvmField val reservedString36 = StringDecoder.decode("")
    @JvmField val reservedString37 = StringDecoder.decode("")
    @JvmField val reservedString38 = StringDecoder.decode("")
    @JvmField val reservedString39 = StringDecoder.decode("")
    @JvmField val reservedString40 = StringDecoder.decode("")
    @JvmField val reservedString41 = StringDecoder.decode("")
    @JvmField val reservedString42 = StringDecoder.decode("")
    @JvmField val reservedString43 = StringDecoder.decode("")

    fun trackEvent(
        eventName: String,
        value: String,
        longValue: Long,
        longValue2: Long,
        doubleValue: Double,
        boolValue: Boolean
    ) {

        // The message text is built but not used
        StringDecoder.decode("") + value

        try {

            val props = JSONObject()

            props.put(keyEventName, eventName)
            props.put(keyValue, value)
            props.put(keyLongValue, longValue)
            props.put(keyLongValue2, longValue2)
            props.put(keyDoubleValue, doubleValue)
            props.put(keyBoolValue, boolValue)

            SensorsDataAPI.sharedInstance().track(trackEventName, props)

        } catch (e: Exception) {
            StringDecoder.decode("") + e.message
        }
    }

    fun trackActivity(activityName: String, pi: Activity) {

        try {

            val props = JSONObject()

            props.put(keyParamName, activityName)
            props.put(keyActivityName, pi.localClassName)
            props.put(keyAppVersion, AppUtils.getAppVersionCode())

            SensorsDataAPI.sharedInstance().track(keyActivityEvent, props)


        } catch (e: Exception) {
            StringDecoder.decode("") + e.message
        }
    }

    fun trackWithExtras(label: String, extraOne: String, extraTwo: String?, value: String) {

        try {

            val props = JSONObject()

            props.put(keyExtraOne, extraOne)
            props.put(keyExtraTwo, extraTwo)
            props.put(keyParamLabel, label)
            props.put(keyValue, value)

            SensorsDataAPI.sharedInstance().track(trackWithExtrasName, props)

        } catch (e: Exception) {
            StringDecoder.decode("") + e.message
        }
    }

    fun trackIfEnabled(message: String, extraText: String) {

        // Nothing is tracked while the toggle is off
        if(!FeatureToggle.isEnabled()) {
            return
        }

        StringDecoder.decode("") + message + StringDecoder.decode("") + extraText

        try {

            val props = JSONObject()

            props.put(keyMessageText, message)
            props.put(keyExtraText, extraText)

            SensorsDataAPI.sharedInstance().track(reservedString3, props)

        } catch (e: Exception) {
            StringDecoder.decode("") + e.message
        }
    }
}
