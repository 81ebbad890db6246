package com.eltaria.aiface.repository

import com.alibaba.fastjson.JSON
import com.blizzard.tool.network.response.IResponse
import com.eltaria.aiface.bean.AIFaceCategoryBean
import com.eltaria.aiface.bean.AIFaceCategoryList
import com.eltaria.aiface.bean.AIFacePicCheckResult
import com.eltaria.aiface.bean.AIFaceRecordList
import com.eltaria.aiface.bean.AIFaceRequestSwapResult
import com.eltaria.aiface.bean.AIFaceSwapState
import com.eltaria.aiface.bean.AIFaceTemplatePage
import com.eltaria.aiface.bean.FaceInfoBean
import com.eltaria.aiface.bean.LtvBean
import com.eltaria.aiface.bean.RecordRequestData
import com.eltaria.aiface.bean.RequestMultiSwapBean
import com.eltaria.aiface.bean.SwapCompRequestData
import com.eltaria.aiface.bean.TemplateRequestData
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import unnamed.DeviceInfoJson
import unnamed.JsonRequestBody
import unnamed.NetRequest
import unnamed.PluginRegistry
import unnamed.ServerConfig
import unnamed.StringDecoder

/**
 * The AI face server's requests, as suspend calls. The picture check goes through the app's
 * request layer at its hidden path and param name. The others (templates and their categories,
 * the user's LTV, the swap of one face, several faces or a group photo, the swap task's state, the
 * swap records, face detection) post their request bean as JSON to the paths below (the stand-in
 * server's own: the first commit names none) and read the answer's data; each gives null (or an
 * empty list) when the request fails.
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

    /** [checkPicture] under the name the upload pages use. */
    suspend fun checkPic(imgUrl: String): AIFacePicCheckResult? = checkPicture(imgUrl)

    /** The faces the server finds in the uploaded picture (id and box each); empty on failure. */
    suspend fun detectFaces(imgUrl: String): List<FaceInfoBean> =
        post(PATH_DETECT, mapOf("imgUrl" to imgUrl), FACE_LIST) ?: emptyList()

    /** The template categories of one kind (the AIFaceCategoryBean type); empty on failure. */
    suspend fun getCategories(type: Int): List<AIFaceCategoryBean> =
        post<AIFaceCategoryList>(PATH_CATEGORIES, mapOf("type" to type), AIFaceCategoryList::class.java)
            ?.categoryList ?: emptyList()

    /** One page of a category's templates. */
    suspend fun getTemplates(request: TemplateRequestData): AIFaceTemplatePage? =
        post(PATH_TEMPLATES, request, AIFaceTemplatePage::class.java)

    /** The user's LTV (ad revenue) as the server counts it. */
    suspend fun getLtv(): LtvBean? = post(PATH_LTV, emptyMap<String, Any>(), LtvBean::class.java)

    /** Starts a swap of the user's face into the template. */
    suspend fun swapTemplate(swapType: String, templateId: String, userImgUrl: String): AIFaceRequestSwapResult? =
        post(PATH_SWAP, mapOf("swapType" to swapType, "templateId" to templateId, "imgUrls" to listOf(userImgUrl)),
            AIFaceRequestSwapResult::class.java)

    /** Starts a swap of several pictures of the user into the template. */
    suspend fun swapTemplates(swapType: String, templateId: String, userImgUrls: List<String>): AIFaceRequestSwapResult? =
        post(PATH_SWAP, mapOf("swapType" to swapType, "templateId" to templateId, "imgUrls" to userImgUrls),
            AIFaceRequestSwapResult::class.java)

    /** Starts a group-photo swap: each template face gets the user's face that the bean pairs with it. */
    suspend fun swapTemplatesMultiFace(swapType: String, templateId: String, bean: RequestMultiSwapBean): AIFaceRequestSwapResult? =
        post(PATH_SWAP, mapOf("swapType" to swapType, "templateId" to templateId, "mergeInfos" to bean.mergeInfos),
            AIFaceRequestSwapResult::class.java)

    /** The swap task's state now. */
    suspend fun getState(request: SwapCompRequestData): AIFaceSwapState? =
        post(PATH_STATE, request, AIFaceSwapState::class.java)

    /** One page of the user's swap records. */
    suspend fun getRecords(request: RecordRequestData): AIFaceRecordList? =
        post(PATH_RECORDS, request, AIFaceRecordList::class.java)

    /** Posts the body (a map or a request bean) to the path and parses the answer's data as the type. */
    private suspend fun <T> post(path: String, body: Any, type: Type): T? = suspendCoroutine { cont ->
        val request = NetRequest(ServerConfig.getHost() + path)
        (JSON.toJSON(body) as Map<*, *>).forEach { (key, value) -> request.addParam(key.toString(), value) }
        request.enqueue(object : IResponse<Any?> {
            override fun onSuccess(data: Any?) {
                val value: T? = try {
                    if (data == null) null else JSON.parseObject<T>(JSON.toJSONString(data), type)
                } catch (e: RuntimeException) {
                    null
                }
                cont.resume(value)
            }

            override fun onFailure(code: String?, msg: String?) = cont.resume(null)
        })
    }

    companion object {
        const val PATH_CATEGORIES = "/api/aiface/categories"
        const val PATH_TEMPLATES = "/api/aiface/templates"
        const val PATH_LTV = "/api/aiface/ltv"
        const val PATH_SWAP = "/api/aiface/swap"
        const val PATH_STATE = "/api/aiface/swap/state"
        const val PATH_RECORDS = "/api/aiface/records"
        const val PATH_DETECT = "/api/aiface/faces"

        private val FACE_LIST: Type =
            com.blizzard.tool.network.core.ParameterizedTypeImpl(List::class.java, arrayOf<Type>(FaceInfoBean::class.java))
    }
}
