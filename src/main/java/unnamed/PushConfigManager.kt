package unnamed

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blizzard.tool.network.response.IResponse
import com.xm.push.bean.PushConfig
import com.xm.push.bean.PushInterval

/**
 * Manages push notification config fetching, caching, and interval tracking.
 */
object PushConfigManager {

    /**
     * Fetches the current push interval from server and caches it locally.
     */
    fun fetchPushInterval() {
        PluginRegistry.get(
            DeviceInfoJson.getUrl(
                "tool-appbase-service/api/commonAppConfig/frameViewTimeConfig"
            )
        ).execute(object : IResponse<PushInterval> {
            override fun onSuccess(result: PushInterval?) {
                if (result != null) {
                    PreferenceStore4.putLong("key_push_interval", result.timestamp)
                }
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {}
        })
    }

    /**
     * Schedules a refresh of the push interval.
     */
    fun refreshPushInterval() {
        DelayedExecutor.runInWorkThread { fetchPushInterval() }
    }

    /**
     * Returns the cached push interval in milliseconds, 15 minutes if none is stored.
     */
    fun getPushInterval(): Long {
        return PreferenceStore4.getLong(
            "key_push_interval",
            900000L
        )
    }

    /**
     * Saves the last close timestamp for the given label.
     * Used to throttle how often a push is shown.
     */
    fun saveLastCloseTimestamp(label: String) {
        PreferenceStore4.putLong(
            "KEY_LAST_CLOSE_NOTIFY_TIMESTAMP_" + label,
            System.currentTimeMillis()
        )
    }

    /**
     * Fetches push configs from cache or server and invokes the callback.
     */
    fun getPushConfigs(callback: (List<PushConfig>) -> Unit) {
        val json = PreferenceStore4.getString("key_push_config", "")
        if (!TextUtils.isEmpty(json)) {
            val configs = JSON.parseArray(json, PushConfig::class.java)
            callback(configs)
        } else {
            fetchPushConfigs(callback)
        }
    }

    /**
     * Fetches push configs from the server.
     */
    fun fetchPushConfigs(callback: (List<PushConfig>) -> Unit) {
        PluginRegistry.post(
            DeviceInfoJson.getUrl(
                "tool-appbase-service/api/push/list"
            )
        ).execute(PushConfigCallback(callback))
    }

    /**
     * Decides whether a close-notification should be shown based on the elapsed time
     * since the last close and the configured push interval.
     */
    fun isCloseNotifyDue(label: String): Boolean {
        val timeSinceLastClose =
            System.currentTimeMillis() - getLastCloseTimestamp(label)
        val interval = getPushInterval()
        val message = "$label -- 当前时间间隔：$timeSinceLastClose, 配置的时间间隔: $interval"
        return timeSinceLastClose > interval
    }

    /**
     * Returns the last close notification timestamp for the given label.
     */
    fun getLastCloseTimestamp(label: String): Long {
        return PreferenceStore4.getLong(
            "KEY_LAST_CLOSE_NOTIFY_TIMESTAMP_" + label,
            0L
        )
    }
}
