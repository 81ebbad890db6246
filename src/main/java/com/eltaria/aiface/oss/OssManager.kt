/*
 * Uploads image files to OSS object storage using short-lived STS credentials that are fetched
 * from a server endpoint. initOss requests a token on the IO dispatcher and, if one arrives,
 * builds the shared client and stores the token. uploadImage needs both of these to be set.
 * Otherwise it starts initOss and reports an empty string at once. An upload refreshes credentials
 * near expiry, builds a new object key, and turns the SDK's callback-based put into a suspend call
 * that yields the object URL or null.
 */
package com.eltaria.aiface.oss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.DateUtil
import com.alibaba.sdk.android.oss.model.CannedAccessControlList
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.Utils
import com.blizzard.tool.network.response.IResponse
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import unnamed.CoroutineLauncher
import unnamed.DeviceInfo2
import unnamed.DeviceInfoJson
import unnamed.DispatcherProvider2
import unnamed.JsonRequestBody
import unnamed.PluginRegistry
import unnamed.StringDecoder
import unnamed.StorageNames
import unnamed.createDefaultScope

object OssManager {

    private var ossClient: OSSClient? = null

    /**
     * One scope is created with the object and is shared by every coroutine that initOss and
     * uploadImage launch.
     */
    private val scope = createDefaultScope()

    @JvmStatic
    fun initOss() = CoroutineLauncher.launch(scope, DispatcherProvider2.io()) {
        val uuu = StringDecoder.decode("XEdL")
        val ttt = StringDecoder.decode("27qP3LqhXkdH2r2M36i0RVtfVlo=")
        val token = requestToken()
        val tag = StringDecoder.decode("XEdL")
        val msg = buildString {
            append(StringDecoder.decode("27qP3LqhXkdH2r2M36i0RVtfVlrfgqbRr6jQi47Xha9FVEdBX0AYBBU="))
            append(token?.accessKeyId)
            append(StringDecoder.decode("HxQ="))
            append(token?.accessKeySecret)
            append(StringDecoder.decode("HxQ="))
            append(token?.securityToken)
        }
        // Only a non-null token replaces the client, so a failed token request leaves any earlier
        // client and token in place.
        if (token != null) {
            rebuildClient(token)
        }
    }

    /**
     * Only rebuildClient and refreshIfExpiring set this field. Its bucket, objectKey and
     * expiration shape every upload, and it is read through safe calls, so a null field ends up as
     * "null" text inside the key.
     */
    private var tokenBean: OssTokenBean? = null

    /**
     * A fun interface, so Kotlin callers can pass a lambda. It always receives a string, and an
     * empty string means the upload did not produce a URL.
     */
    fun interface UploadCallback { fun onUploaded(url: String) }

    fun uploadImage(imageFilePath: String, cb: UploadCallback) {
        if (ossClient == null || tokenBean == null) {
            val tag = StringDecoder.decode("XEdL")
            val errMsg = StringDecoder.decode("XEdL0LyD16m3R1tTXFvTiY7Tmo4=")
            // The current call does not wait for initialization. It fails at once, and a later
            // call sees the client only after initOss has stored both the client and the token.
            initOss()
            cb.onUploaded("")
            return
        }
        CoroutineLauncher.launch(scope, DispatcherProvider2.io()) {
            val url = uploadImageAsync(imageFilePath)
            // A null URL from a failed put becomes an empty string, so callers see the same
            // failure value on both paths. The callback runs inside the launched coroutine, not on
            // the caller's thread.
            cb.onUploaded(url ?: "")
        }
    }

    private suspend fun uploadImageAsync(imageFilePath: String): String? = CoroutineLauncher.withContext(DispatcherProvider2.default()) {
        // Any needed credential refresh finishes before the key and put below are built.
        refreshIfExpiring()
        // The object key is a new value on every upload: the token's key prefix, the folder name,
        // the current time in milliseconds, the Android ID and a fixed suffix. It travels with
        // the request so the success callback can build the URL from it.
        val key = "${tokenBean?.objectKey}${StorageNames.folderName()}/${System.currentTimeMillis()}${DeviceInfo2.getAndroidId(
            Utils.getApp()
        )}${StringDecoder.decode("HURWXg==")}"
        val put = PutObjectRequest(tokenBean?.bucket, key, imageFilePath).apply {
            progressCallback = OSSProgressCallback { _, currentSize, totalSize ->
                val tag = StringDecoder.decode("Y0FMdlddVFdA")
                val msg = StringDecoder.decode("UEFKS1BZRWddSVECGQ==") + currentSize + StringDecoder.decode("E0BXTVRbYl1OVg4Y") + totalSize
            }
            // The first header carries the PublicRead canned ACL value, so the stored object is
            // requested with public-read access.
            metadata = ObjectMetadata().apply {
                setHeader(StringDecoder.decode("SxlXSkYaXlZeVldMFFRUXQ=="), CannedAccessControlList.PublicRead)
                setHeader(StringDecoder.decode("SxlXSkYaQkBbQVVfXBhUXVVHQA=="), StringDecoder.decode("YEBZV1FWQ1A="))
            }
        }
        val url = putObjectAsync(put)
        val tag = StringDecoder.decode("XEdL")
        val done = StringDecoder.decode("1b2f0ZS71Jq4146+")
        url
    }

    /**
     * Suspends until the SDK calls onSuccess or onFailure, and each of these resumes the
     * continuation once with a URL or with null.
     */
    private suspend fun putObjectAsync(request: PutObjectRequest): String? = suspendCoroutine { cont ->
        val key = request.objectKey
        ossClient?.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                val tag = StringDecoder.decode("XEdL")
                val msg = StringDecoder.decode("1q+G3ryw2Yug1q+m3KmH1Km014yC1omtWUBAQ0cCFhpRUEdAW0FBUEFYXlgaWV1cUFRZVV1VXRpbVxo=") + key
                val fileUrl = StringDecoder.decode("W0BMSUYNHhtSUkdMUUBOWEBbXFgWU1xTWFVaV11ZVxtUXxs=") + key
                // The returned URL is a fixed prefix joined to this request's own object key.
                cont.resume(fileUrl)
            }

            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                // Resuming with null lets uploadImageAsync return null, which uploadImage then
                // turns into an empty string. The exception details below do not change that
                // result.
                cont.resume(null)
                clientExcepion?.printStackTrace()
                if (serviceException != null) {
                    StringDecoder.decode("dkZKVkd0XlBR"); serviceException.errorCode
                    StringDecoder.decode("YVFJTFBERX1Q"); serviceException.requestId
                    StringDecoder.decode("e1tLTXxT"); serviceException.hostId
                    StringDecoder.decode("YVVPdFBEQlVTVg=="); serviceException.rawMessage
                }
            }
        })
    }

    /**
     * Posts an empty JSON object to the token endpoint and suspends until the response arrives.
     * The result is the parsed token bean, or null on any failure, which initOss and
     * refreshIfExpiring both handle by keeping the current state.
     */
    private suspend fun requestToken(): OssTokenBean? = suspendCoroutine { cont ->
        PluginRegistry.request(DeviceInfoJson.withIdentifierPrefix(StringDecoder.decode("R1tXVRhAUFhYQ1VIXEcaQlFGRV1bXBpWQV0bXEdLFlJSRWBbWFFW"))).post(JsonRequestBody(JSONObject()),
            object : IResponse<OssTokenBean> {
                override fun onFailure(code: String?, msg1: String?) {
                    val tag = StringDecoder.decode("XEdL")
                    val msg = StringDecoder.decode("27qP3LqhXkdH2r2M36i0RVtfVlrdnYTfhZHbj65bVlFS3oiu") + code + StringDecoder.decode("3Ii0VEZQ3oiu") + msg1
                    cont.resume(null)
                }

                override fun onSuccess(data: OssTokenBean) = cont.resume(data)
            })
    }

    // Refreshes the STS credentials once they are within 300 seconds of expiring.
    private suspend fun refreshIfExpiring() {
        if (ossClient == null || tokenBean == null) {
            val tag = StringDecoder.decode("XEdL")
            val msg = StringDecoder.decode("1aOY34ai16+A1aKI1om72ZuD1Ze436qS1Lqr1pOz0LC61oma")
            return
        }
        // The expiration text is parsed in a fixed time zone and then divided by 1000, so the
        // comparison below works in whole seconds.
        val df = SimpleDateFormat(StringDecoder.decode("Sk1BQBh6fBlQVxNsHn1/C1lZCUdL")).apply {
            timeZone = TimeZone.getTimeZone(StringDecoder.decode("ZmB7"))
        }
        val expiration = df.parse(tokenBean?.expiration).time / 1000
        // The check uses the SDK's skew-adjusted clock. For example, with an expiration of 10000
        // s, a current time of 9701 s gives 9701 > 9700 and triggers a refresh, while 9700 s does
        // not.
        val isExpiring = DateUtil.getFixedSkewedTimeMillis() / 1000 > expiration - 300
        if (isExpiring) {
            // If the new token request fails, the old credentials stay and the upload goes ahead
            // with them.
            val newToken = requestToken() ?: return
            // The credentials are swapped on the existing client, which keeps its configuration,
            // instead of building a new client.
            ossClient?.updateCredentialProvider(
                OSSStsTokenCredentialProvider(newToken.accessKeyId, newToken.accessKeySecret, newToken.securityToken)
            )
            // Storing the new token means the next expiry check and the next object key use its
            // values.
            tokenBean = newToken
            val tag = StringDecoder.decode("XEdL")
            val msg = StringDecoder.decode("1a+M36OHRVtfVlresaXSu6s=")
        }
    }

    /**
     * This builds a new client with 15-second connect and socket timeouts, at most 5 concurrent
     * requests and 2 retries. It replaces any earlier client and stores the token whose expiration
     * refreshIfExpiring checks.
     */
    private fun rebuildClient(bean: OssTokenBean) {
        val endPoint = bean.endpoint
        val accessKeyId = bean.accessKeyId
        val accessKeySecret = bean.accessKeySecret
        val securityToken = bean.securityToken
        val cfg = ClientConfiguration().apply {
            connectionTimeout = 15_000
            socketTimeout = 15_000
            maxConcurrentRequest = 5
            maxErrorRetry = 2
        }
        val credential = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        ossClient = OSSClient(Utils.getApp(), endPoint, credential, cfg)
        tokenBean = bean
        val tag = StringDecoder.decode("XEdL")
        val msg = StringDecoder.decode("1ryl3JK81LiiXEdL3JuV17yD1J+XGdCZvdK8ow==")
    }
}
