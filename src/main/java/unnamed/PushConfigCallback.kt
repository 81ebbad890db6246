package unnamed

import com.alibaba.fastjson.JSON
import com.blizzard.tool.network.response.IResponse
import com.xm.push.bean.PushConfig

/**
 * Network response callback for the push config list.
 * Passes a non-empty result to the callback and caches it; a failure delivers an empty list.
 */
class PushConfigCallback(
    private val callback: (List<PushConfig>) -> Unit
) : IResponse<List<PushConfig>> {

    override fun onSuccess(result: List<PushConfig>?) {
        if (result != null && result.isNotEmpty()) {
            callback(result)
            PreferenceStore4.putString(
                "key_push_config",
                JSON.toJSONString(result)
            )
        }
    }

    override fun onFailure(errorCode: String?, errorMessage: String?) {
        callback(ArrayList())
    }
}
