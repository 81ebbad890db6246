package com.rn.io.utils

import com.alibaba.fastjson.JSONObject
import unnamed.EventReporter4
import unnamed.StringDecoder

class CallIntentCallback(
    private val callbackHandler: (Boolean) -> Unit
) : (JSONObject?) -> Unit {

    override fun invoke(jsonData: JSONObject?) {
        if (jsonData == null) {
            EventReporter4.log(false, StringDecoder.decode(""))
            callbackHandler(false)
            return
        }

        val isEnabled = jsonData.getBoolean(StringDecoder.decode("")) ?: false
        EventReporter4.setEnabled(isEnabled)
        EventReporter4.log(isEnabled, StringDecoder.decode(""))
        callbackHandler(isEnabled)
    }
}
