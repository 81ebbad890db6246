package com.eltaria.aiface.repository

import com.blizzard.tool.network.response.IResponse
import com.eltaria.aiface.bean.AIFacePicCheckResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import unnamed.DeviceInfoJson
import unnamed.JsonRequestBody
import unnamed.PluginRegistry
import unnamed.StringDecoder

/**
 * The AI face server's requests, as suspend calls. Only the picture check is written here (the
 * tools of AI face 2 need it); its path and param name are hidden values.
 */
class AIFaceRepository {

    /** Asks the server whether the uploaded picture (its storage address) can be used; null on failure. */
    suspend fun checkPicture(imgUrl: String): AIFacePicCheckResult? = suspendCoroutine { cont ->
        val params = JSONObject().put(StringDecoder.decode(""), imgUrl)
        PluginRegistry.getOrCreate(DeviceInfoJson.withIdentifierPrefix(StringDecoder.decode("")))
            .request(JsonRequestBody(params), object : IResponse<AIFacePicCheckResult> {
                override fun onSuccess(data: AIFacePicCheckResult) = cont.resume(data)

                override fun onFailure(code: String?, msg: String?) = cont.resume(null)
            })
    }
}
