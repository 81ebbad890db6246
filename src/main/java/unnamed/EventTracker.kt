package unnamed

import android.os.SystemClock
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Event tracking under the names the call-show, widget and shortcut code use: an event with
 * key/value pairs goes through EventTracker5, the fixed forms through the top-level trackers,
 * and video plays are timed from start to release.
 */
object EventTracker {

    private var videoStart = 0L

    @JvmStatic
    fun track(event: String, vararg keyAndValues: String) {
        EventTracker5.trackEventPairs(event, *keyAndValues)
    }

    @JvmStatic
    fun trackEvent(event: String, vararg keyAndValues: String) {
        EventTracker5.trackEventPairs(event, *keyAndValues)
    }

    @JvmStatic
    fun trackSimple(action: String, location: String) {
        unnamed.trackSimple(action, location)
    }

    @JvmStatic
    fun trackWithOptions(event_name: String, action: String?, order_id: String?, user_id: String?) {
        unnamed.trackWithOptions(event_name, action, order_id, user_id)
    }

    @JvmStatic
    fun onVideoStartItemTracker() {
        videoStart = SystemClock.elapsedRealtime()
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""))
    }

    @JvmStatic
    fun onVideoEventReleaseItemTracker() {
        if (videoStart == 0L) return
        val properties = JSONObject()
        properties.put(StringDecoder.decode(""), SystemClock.elapsedRealtime() - videoStart)
        videoStart = 0L
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties)
    }
}
