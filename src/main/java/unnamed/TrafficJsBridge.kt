package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.webkit.JavascriptInterface
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.cyridor.yun.encode.EncodeUtils
import com.xm.netstat.NetStatsManager
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

class TrafficJsBridge(val context: Context) {

    @JavascriptInterface
    @Throws(JSONException::class)
    fun checkHasUsagePermission(jsonObject: JSONObject, handle: CompletionHandler) {
        val jsonObject2 = JSONObject()
        jsonObject2.put(
            StringDecoder.decrypt(""),
            NetStatsManager.hasUsagePermission(context)
        )
        handle.complete(jsonObject2.toString())
    }

    /**
     * 解密接口
     * */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun decryptPublicAes(
        jsonObject: JSONObject?,
        handler: CompletionHandler
    ) {
        StringDecoder.decrypt("")
        StringDecoder.decrypt("")
        val jsonObject2 = JSONObject()
        if (jsonObject == null) {
            try {
                jsonObject2.put(StringDecoder.decrypt(""), 0)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return
        }
        handler.complete(EncodeUtils.decryptByPublic(jsonObject.optString(StringDecoder.decrypt(""))))
    }

    /**
     * AgreementUrl 用户协议
     * */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun openUserAgreement(
        jsonObject: JSONObject?,
        handler: CompletionHandler?
    ) {
        PrivacyHelper.openUserAgreement(context)
    }

    /**
     * PrivacyUrl 隐私政策
     * */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun openPrivacyPage(
        jsonObject: JSONObject?,
        handler: CompletionHandler?
    ) {
        PrivacyHelper.openPrivacyPolicy(context)
    }


    /**
     * 用户反馈
     * */
    @JavascriptInterface
    fun userFeedback(jsonObject: JSONObject) {
        RouterHelper.initWithName(
            context,
            StringDecoder.decrypt("")
        )
    }

    /**
     * AboutUs 关于我们
     * */
    @JavascriptInterface
    fun openAboutUs(jsonObject: JSONObject) {
        RouterHelper.navigate()
    }

    /**
     * 隐私与安全设置
     * */
    @JavascriptInterface
    fun openPrivacySecurityPage(jsonObject: JSONObject) {
        RouterHelper.init(context)
    }

    /**
     * 获取当前网速
     * */
    @JavascriptInterface
    fun getCurrentNetSpeed(jsonObject: JSONObject, handle: CompletionHandler) {
        AppExecutors.execute {
            val netSpeed = NetStatsManager.currentNetSpeed()
            val data = JSONObject()
            data.put(StringDecoder.decrypt(""), netSpeed.uploadSpeed())
            data.put(StringDecoder.decrypt(""), netSpeed.downloadSpeed())
            handle.complete(data.toString())
        }

    }

    /**
     * 请求使用情况访问权限
     * */
    @JavascriptInterface
    fun requestUsagePermission(jsonObject: JSONObject) {
        NetStatsManager.requestUsagePermission()
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun downloadImageInPhoto(jsonObject: JSONObject?) {
        PermissionRequester3.requestSinglePermission(context, StringDecoder.decrypt(""), object : PermissionRequester3.PermissionCallback() {
            override fun onGranted() {
                val canDownload = downloading.compareAndSet(false,  true)
                if(canDownload){
                    val json = jsonObject?.optString(StringDecoder.decrypt("")) ?: ""
                    if (TextUtils.isEmpty(json)) {
                        downloading.set(false)
                        ToastUtils.showLong(StringDecoder.decrypt(""))
                    } else {
                        if (json.startsWith(StringDecoder.decrypt(""))) {
                            downloadImageWithGlide(json)
                        } else {
                            val netUrl = StringDecoder.decrypt("") + json
                            downloadImageWithGlide(netUrl)
                        }
                    }
                } else {
                    ToastUtils.showLong(StringDecoder.decrypt(""))
                }

            }
        })
    }

    @JavascriptInterface
    fun downloadImageInPhotoByBase64(jsonObject: JSONObject?, handle: CompletionHandler) {
        AppExecutors.execute {
            saveBase64Image(this@TrafficJsBridge, jsonObject, handle)
        }

    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun recordMobileTrafficLimit(jsonObject: JSONObject) {
        val longValue = jsonObject.getLong(StringDecoder.decrypt(""))
        val longValue2 = jsonObject.getLong(StringDecoder.decrypt(""))
        MobileTrafficLimitStore.setPrimaryLimit(context, longValue)
        MobileTrafficLimitStore.setSecondaryLimit(context, longValue2)
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getMobileTrafficLimit(jsonObject: JSONObject, handle: CompletionHandler) {
        val jsonObject2 = JSONObject()
        val bytes = MobileTrafficLimitStore.getPrimaryLimit(context)
        val bytes2 = MobileTrafficLimitStore.getSecondaryLimit(context)
        jsonObject2.put(
            StringDecoder.decrypt(""),
            if (bytes == 0L) -1L else bytes
        )
        jsonObject2.put(
            StringDecoder.decrypt(""),
            if (bytes2 == 0L) -1L else bytes2
        )
        handle.complete(jsonObject2.toString())
    }

    @JavascriptInterface
    fun getAppTrafficByTimestamp(jsonObject: JSONObject?, handle: CompletionHandler) {
        AppExecutors.execute {
            queryAppTraffic(jsonObject, this@TrafficJsBridge, handle)
        }
    }

    @JavascriptInterface
    fun getMobileTrafficByTimestamp(jsonObject: JSONObject?, handle: CompletionHandler) {
        AppExecutors.execute {
            queryMobileTraffic(jsonObject, this@TrafficJsBridge, handle)
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun jumpWallPaperDetail(jsonObject: JSONObject?, handler: CompletionHandler?) {
        StringDecoder.decrypt("")
        StringDecoder.decrypt("")
        val jsonObject2 = JSONObject()
        if (jsonObject == null) {
            try {
                jsonObject2.put(StringDecoder.decrypt(""), 0)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return
        }
        jsonObject.optString(StringDecoder.decrypt(""))
        jsonObject.optInt(StringDecoder.decrypt(""))
        jsonObject.optInt(StringDecoder.decrypt(""))
        jsonObject.optInt(StringDecoder.decrypt(""))
        jsonObject.optInt(StringDecoder.decrypt(""))
        val vid = jsonObject.getLong(StringDecoder.decrypt(""))
        val type = jsonObject.getString(StringDecoder.decrypt(""))
        val url = jsonObject.getString(StringDecoder.decrypt(""))
        val coverUrl = jsonObject.getString(StringDecoder.decrypt(""))
        jsonObject.getInt(StringDecoder.decrypt(""))
        jsonObject.getInt(StringDecoder.decrypt(""))
        jsonObject.getString(StringDecoder.decrypt(""))
        val priceString = jsonObject.getString(StringDecoder.decrypt(""))
        val mediaType = jsonObject.getInt(StringDecoder.decrypt(""))
        val moduleType = jsonObject.getInt(StringDecoder.decrypt(""))
        val jumpType = jsonObject.getInt(StringDecoder.decrypt(""))

        val typeWallPaper = 1
        val typeVideo = 3
        when (jumpType) {
            typeVideo -> {
                RouterNavigator.navigateWithArgs(
                    StringDecoder.decrypt(""),
                    StringDecoder.decrypt("") to vid,
                    StringDecoder.decrypt("") to type,
                    StringDecoder.decrypt("") to url,
                    StringDecoder.decrypt("") to coverUrl,
                    StringDecoder.decrypt("") to priceString,
                    StringDecoder.decrypt("") to mediaType,
                    StringDecoder.decrypt("") to moduleType
                )
            }

            typeWallPaper -> {
                RouterNavigator.navigateWithArgs(
                    StringDecoder.decrypt(""),
                    StringDecoder.decrypt("") to jumpType,
                    StringDecoder.decrypt("") to vid,
                    StringDecoder.decrypt("") to type,
                    StringDecoder.decrypt("") to url,
                    StringDecoder.decrypt("") to coverUrl,
                )

            }
            else -> {


            }
        }


    }


    private fun copyToDcim(path: String) {
        val fileName = StringDecoder.decrypt("") + System.currentTimeMillis() + StringDecoder.decrypt("")
        val file = File(PathUtils.getExternalDcimPath(), fileName)
        if (FileUtils.copy(path, file.absolutePath)) {
            context.sendBroadcast(
                Intent(
                    StringDecoder.decrypt(""),
                    Uri.parse(StringDecoder.decrypt("") + file.absolutePath)
                )
            )
            ToastUtils.showShort(StringDecoder.decrypt(""))
        } else {
            ToastUtils.showShort(StringDecoder.decrypt(""))
        }
    }


    private val downloading: AtomicBoolean = AtomicBoolean(false)

    private fun downloadImageWithGlide(path: String) {
        ImageLoader2.with(context).asFile().load(path).listener(object :
            ImageRequestListener<File> {
            override fun onResourceReady(
                resource: File?,
                model: Any?,
                target: ImageTarget<File>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                downloading.set(false)
                val path = resource?.absolutePath ?: ""
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showLong(StringDecoder.decrypt(""))
                } else {
                    copyToDcim(path)
                }
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: ImageTarget<File>?,
                isFirstResource: Boolean
            ): Boolean {
                downloading.set(false)
                ToastUtils.showLong(StringDecoder.decrypt(""))
                return false
            }

        }).submit()
    }

    companion object {
        private fun queryMobileTraffic(
            jsonObject: JSONObject?,
            jsBridge: TrafficJsBridge,
            handle: CompletionHandler
        ) {
            val jsonObject2 = JSONObject()
            if (jsonObject != null) {
                val valueOf =
                    jsonObject.getLong(StringDecoder.decrypt(""))
                val valueOf2 =
                    jsonObject.getLong(StringDecoder.decrypt(""))
                val queryMobileNetworkBytesTotal = NetStatsManager.queryMobileNetworkBytes(jsBridge.context, valueOf, valueOf2)
                jsonObject2.put(
                    StringDecoder.decrypt(""),
                    queryMobileNetworkBytesTotal
                )
            } else {
                jsonObject2.put(StringDecoder.decrypt(""), 0)
            }
            handle.complete(jsonObject2.toString())
        }


        private fun queryAppTraffic(
            jsonObject: JSONObject?,
            jsBridge: TrafficJsBridge,
            handle: CompletionHandler
        ) {
            val jsonObject2 = JSONObject()
            if (jsonObject != null) {
                val valueOf =
                    jsonObject.getLong(StringDecoder.decrypt(""))
                val valueOf2 =
                    jsonObject.getLong(StringDecoder.decrypt(""))
                val startTime = valueOf
                val endTime = valueOf2
                val queryAppNetworkBytesTotal = NetStatsManager.queryAppNetworkBytes(jsBridge.context, startTime, endTime)
                jsonObject2.put(
                    StringDecoder.decrypt(""),
                    JSON.toJSONString(queryAppNetworkBytesTotal)
                )
            } else {
                jsonObject2.put(StringDecoder.decrypt(""), "")
            }
            handle.complete(jsonObject2.toString())
        }


        private fun saveBase64Image(
            jsBridge: TrafficJsBridge,
            jsonObject: JSONObject?,
            handle: CompletionHandler
        ) {
            val jsonObject2 = JSONObject()
            PermissionRequester3.requestSinglePermission(jsBridge.context, StringDecoder.decrypt(""), object : PermissionRequester3.PermissionCallback() {
                override fun onGranted() {
                    val imgData = jsonObject?.getString(StringDecoder.decrypt("")) ?: ""
                    if (TextUtils.isEmpty(imgData)) {
                        jsonObject2.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                        jsonObject2.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                        handle.complete(jsonObject2.toString())
                        return
                    }
                    val fileName = StringDecoder.decrypt("") + System.currentTimeMillis() + StringDecoder.decrypt("")
                    val file = File(PathUtils.getExternalDcimPath(), fileName)
                    var localOutputStream: FileOutputStream? = null
                    try {
                        localOutputStream = FileOutputStream(file)
                        val imgArray = imgData.split(StringDecoder.decrypt(""))
                        val dataImage = Base64.decode(imgArray[1], Base64.DEFAULT)
                        localOutputStream.write(dataImage)
                        jsBridge.context.sendBroadcast(Intent(StringDecoder.decrypt(""), Uri.parse(StringDecoder.decrypt("") + file.absolutePath)))
                        jsonObject2.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                        jsonObject2.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                    } catch (e: Exception) {
                        jsonObject2.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                        jsonObject2.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                    } finally {
                        handle.complete(jsonObject2.toString())
                        localOutputStream?.close()
                    }

                }

                override fun onDenied() {
                    super.onDenied()
                    jsonObject2.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                    jsonObject2.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                    handle.complete(jsonObject2.toString())
                }
            })
        }
    }
}
