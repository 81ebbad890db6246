package com.eltaria.callmodule.repository

import com.alibaba.fastjson.JSON
import com.eltaria.callmodule.data.model.ThemeData
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.blizzard.tool.network.response.IResponse
import com.eltaria.callmodule.data.model.ThemeList
import com.eltaria.callmodule.fakepage.bean.CategoryBean
import com.cyridor.yun.encode.EncodeUtils
import java.net.URLDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import unnamed.ConfigLabels
import unnamed.RequestBuilder2
import unnamed.StringDecoder
import unnamed.ThemeDataRepository2

/**
 * Repository layer for fetching theme category and theme list data.
 * Handles network request, response decoding, and JSON parsing.
 */
class ThemeDataRepository {

    /**
     * Requests the real page category list from the network.
     * Any failure of the request or of the parsing yields an empty list.
     *
     * @param code Value sent as the single query parameter
     * @return List of category beans
     */
    suspend fun requestRealPageCategory(code: Int): List<CategoryBean> {
        val dat2 = StringDecoder.decode("R01IXA==")
        return try {
            val params = mapOf(dat2 to code)
            val body = RequestBuilder2.buildUrl(
                StringDecoder.decode("R1tXVRhWUkBdRV1MQBhEVEZCWlddFlRHWBtYUk5BblRbXWRVQ1FKFkdSUFh3UkBdXlpFSA==")
            )
            val request = RequestBuilder2.createCall(body, params)
            // Bridges the callback API into the coroutine; the continuation must be resumed
            // exactly once, which holds as long as enqueue calls only one of the two callbacks.
            val json = suspendCoroutine<Any?> { continuation ->
                request.enqueue(object : IResponse<Any> {
                    override fun onFailure(code: String?, msg: String?) {
                        // A null message still produces an exception, just with a null message;
                        // the code argument is dropped.
                        continuation.resumeWithException(IllegalArgumentException(msg))
                    }

                    override fun onSuccess(response: Any?) {
                        continuation.resume(response)
                    }
                })
            }
            // The response is turned into text through string interpolation, so a null response
            // becomes the text "null" rather than failing before parsing.
            JSON.parseArray("$json", CategoryBean::class.java)
        } catch (ex: Exception) {
            // Any exception, including a failed request surfaced by onFailure or a parse error, is
            // swallowed here, so callers can't tell an empty result from a failure.
            arrayListOf()
        }
    }

    /**
     * Requests the real page theme list for the given request data.
     *
     * @param requestData ThemeRequestData turned into the request parameters
     * @return ThemeList parsed from the decrypted and URL-decoded response
     */
    suspend fun requestRealPageTheme(requestData: ThemeRequestData): ThemeList? {
        val params = RequestBuilder2.buildParams(requestData)
        val body = RequestBuilder2.buildUrl(
            StringDecoder.decode("R1tXVRhWUkBdRV1MQBhEVEZCWlddFlRHWBtYUk5BblRbXWRVQ1FKFltSRhtYWkdM")
        )
        val request = RequestBuilder2.createCall(body, params)
        val json = suspendCoroutine<Any?> { continuation ->
            request.enqueue(object : IResponse<Any> {
                override fun onFailure(code: String?, msg: String?) {
                    continuation.resumeWithException(IllegalArgumentException(msg))
                }

                override fun onSuccess(response: Any?) {
                    continuation.resume(response)
                }
            })
        }
        // The response is first passed through decryptByPublic, then URL-decoded, then parsed;
        // reversing the first two steps would URL-decode ciphertext. Unlike the category methods
        // there is no try/catch, so request failures and parse errors propagate to the caller.
        return JSON.parseObject(
            URLDecoder.decode(EncodeUtils.decryptByPublic("$json"), StringDecoder.decode("ZmB+FA0=")),
            ThemeList::class.java
        )
    }

    /**
     * Requests the category list from the path given by ConfigLabels.selectLabel().
     * Any failure of the request or of the parsing yields an empty list.
     *
     * @param index Value sent as the single query parameter
     * @return List of category beans
     */
    suspend fun autoChangeUrlToRequestCategory(index: Int): List<CategoryBean> {
        // Unlike requestRealPageCategory, the parameter map is built outside the try block, so a
        // failure while building it is not converted into an empty list.
        val params = mapOf(StringDecoder.decode("R01IXA==") to index)
        return try {
            // The path is read from ConfigLabels.selectLabel() on every call instead of being
            // fixed.
            val body = RequestBuilder2.buildUrl(ConfigLabels.selectLabel())
            val request = RequestBuilder2.createCall(body, params)
            val json = suspendCoroutine<Any?> { continuation ->
                request.enqueue(object : IResponse<Any> {
                    override fun onFailure(code: String?, msg: String?) {
                        continuation.resumeWithException(IllegalArgumentException(msg))
                    }

                    override fun onSuccess(response: Any?) {
                        continuation.resume(response)
                    }
                })
            }
            JSON.parseArray("$json", CategoryBean::class.java)
        } catch (ex: Exception) {
            arrayListOf()
        }
    }

    /**
     * Requests the theme list from the path given by ConfigLabels.selectTitle().
     *
     * @param requestData ThemeRequestData turned into the request parameters
     * @return ThemeList parsed from the decrypted and URL-decoded response
     */
    suspend fun autoChangeUrlToRequestTheme(requestData: ThemeRequestData): ThemeList? {
        val params = RequestBuilder2.buildParams(requestData)
        // The path is read from ConfigLabels.selectTitle() on every call instead of being fixed.
        val body = RequestBuilder2.buildUrl(ConfigLabels.selectTitle())
        val request = RequestBuilder2.createCall(body, params)
        val json = suspendCoroutine<Any?> { continuation ->
            request.enqueue(object : IResponse<Any> {
                override fun onFailure(code: String?, msg: String?) {
                    continuation.resumeWithException(IllegalArgumentException(msg))
                }

                override fun onSuccess(response: Any?) {
                    continuation.resume(response)
                }
            })
        }
        // Same decrypt, URL-decode, parse order as requestRealPageTheme, and likewise any failure
        // propagates to the caller instead of yielding null.
        return JSON.parseObject(
            URLDecoder.decode(EncodeUtils.decryptByPublic("$json"), StringDecoder.decode("ZmB+FA0=")),
            ThemeList::class.java
        )
    }

    /**
     * The theme file at [path]: one value, the file once [url] is downloaded there (kept if it is
     * already there), or null when the download fails. Runs on the io dispatcher.
     */
    fun downloadVideo(url: String, path: String): Flow<File?> = flow {
        val target = File(path)
        val file = if (target.isFile && target.length() > 0) {
            target
        } else {
            try {
                target.parentFile?.mkdirs()
                URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                target
            } catch (e: Exception) {
                e.printStackTrace()
                target.delete()
                null
            }
        }
        emit(file)
    }.flowOn(Dispatchers.IO)

    /** Removes a theme that was set (its row in the theme store). */
    fun removeSettingTheme(theme: ThemeData) {
        ThemeDataRepository2.deleteTheme(theme)
    }
}
