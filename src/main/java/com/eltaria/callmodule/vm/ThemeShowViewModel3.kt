/*
 * Reads two counts from a JSON response and stores them in ConfigStore, so that other code can
 * read them later.
 */
package com.eltaria.callmodule.vm

import com.alibaba.fastjson.JSONObject
import com.blizzard.tool.network.response.IResponse
import unnamed.ConfigStore
import unnamed.StringDecoder

class ThemeShowViewModel3 : IResponse<JSONObject> {
    override fun onSuccess(obj: JSONObject?) {
        // Either value is null when obj is null or its key is missing, and that null is what gets
        // stored.
        val downNum = obj?.getInteger(StringDecoder.decode("WlpLXEdBYVFBVlFW"))
        val setNum = obj?.getInteger(StringDecoder.decode("WlpeVkdYU0ZaXFp+VVpC"))
        ConfigStore.put(StringDecoder.decode("cnBnenp7dHt0bH12f3pnf3Nnent2f3l6ZQ=="), setNum)
        ConfigStore.put(StringDecoder.decode("cnBnenp7dHt0bH12anBnZmFwYXF9dw=="), downNum)
    }

    /**
     * Failures are ignored, so the previously stored values stay as they were.
     */
    override fun onFailure(code: String?, msg: String?) {
    }
}
