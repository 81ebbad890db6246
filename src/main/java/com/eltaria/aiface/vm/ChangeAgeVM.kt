package com.eltaria.aiface.vm

import android.media.ExifInterface
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.blizzard.tool.network.response.IResponse
import com.eltaria.aiface.bean.AIFacePicCheckResult
import com.eltaria.aiface.bean.ChangeAgeResultBean
import com.eltaria.aiface.oss.OssManager
import com.eltaria.aiface.repository.AIFaceRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdData4
import unnamed.DeviceInfoJson
import unnamed.ImageCompressor
import unnamed.JsonRequestBody
import unnamed.PluginRegistry
import unnamed.StringDecoder

class ChangeAgeVM : ViewModel() {
    val resultLiveData = MutableLiveData<ChangeAgeResultBean?>()
    var imageOssUrl = ""

    var loading = false

    private val repository = AIFaceRepository()

    private val picCheckLiveData: MutableLiveData<AIFacePicCheckResult?> =
        MutableLiveData<AIFacePicCheckResult?>()
    val picCheckResultData: LiveData<AIFacePicCheckResult?> = picCheckLiveData

    private val maxSize = 1024

    val compressedPathLiveData = MutableLiveData<String>()

    companion object {

        var cachedBean: AdData4? = null

        fun toJson(bean: AdData4?): String {
            if (bean == null) {
                return ""
            }
            val gson = Gson()
            return gson.fromJson(
                gson.toJson(bean),
                JsonObject::class.java
            )
                .toString()
        }

    }

    fun upload(filePath: String, type: Int) = viewModelScope.launch(Dispatchers.IO) {
        OssManager.uploadImage(filePath, object : OssManager.UploadCallback {
            override fun onUploaded(imageUrl: String) {
                viewModelScope.launch(Dispatchers.IO) {
                    // 仅拼接日志文本，不输出
                    StringDecoder.decode("")
                    StringDecoder.decode("") + imageUrl

                    // 保存图片URL
                    imageOssUrl = imageUrl

                    val checkResultBean = repository.checkPicture(imageUrl)
                    checkResultBean?.imgOssUrl = imageUrl
                    picCheckLiveData.postValue(checkResultBean)
                }
            }
        })
    }

    private val picturesDir: String
        get() {
            val picturesDir = File(
                Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                StringDecoder.decode("")
            )
            if (!picturesDir.exists()) {
                picturesDir.mkdirs()
            }
            return picturesDir.absolutePath
        }

    fun compressFileToPath(path: String?) = viewModelScope.launch(Dispatchers.IO) {
        if (path == null) return@launch

        val files = ImageCompressor.with(Utils.getApp())
            .setMaxSize(maxSize)
            .setTargetDir(picturesDir) // 设置压缩后图片存储路径
            .load(path)
            .get() // 直接同步压缩

        if (files.isNotEmpty()) {
            try {
                files[0]?.let {
                    getMirroredImage(path, it)
                    compressedPathLiveData.postValue(it.absolutePath)
                }
            } catch (e: Exception) {
                files[0]?.let {
                    compressedPathLiveData.postValue(it.absolutePath)
                }
            }
        }
    }

    fun changeAgeByUrl(imgUrl: String) {
        val apiPath = StringDecoder.decode("")
        val adJson = ChangeAgeVM.toJson(cachedBean)
        // 签名文本仅拼接，未使用
        StringDecoder.decode("")
        val signText =
            StringDecoder.decode("") + apiPath + StringDecoder.decode("") + imgUrl + StringDecoder.decode("") + adJson
        val params = JSONObject()
        try {
            params.put(StringDecoder.decode(""), imgUrl)
            params.put(StringDecoder.decode(""), adJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        loading = false
        val insLoader = PluginRegistry.getOrCreate(DeviceInfoJson.withIdentifierPrefix(apiPath))
        insLoader.request(JsonRequestBody(params),
            object : IResponse<ChangeAgeResultBean?> {
                override fun onFailure(code: String?, msg: String?) {
                    StringDecoder.decode("")
                    StringDecoder.decode("") + msg
                    loading = false
                    resultLiveData.postValue(null)
                }

                override fun onSuccess(bean: ChangeAgeResultBean?) {
                    StringDecoder.decode("")
                    StringDecoder.decode("") + bean
                    loading = true
                    resultLiveData.postValue(bean)
                }
            })
    }

    fun changeAgeByUrlAndType(imgUrl: String, type: Int) {
        val apiPath = StringDecoder.decode("")
        val adJson = ChangeAgeVM.toJson(cachedBean)
        // 签名文本仅拼接，未使用
        StringDecoder.decode("")
        val signText =
            StringDecoder.decode("") + apiPath + StringDecoder.decode("") + imgUrl + "," + type + StringDecoder.decode("") + adJson
        val params = JSONObject()
        try {
            params.put(StringDecoder.decode(""), imgUrl)
            params.put(StringDecoder.decode(""), type)
            params.put(StringDecoder.decode(""), adJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        loading = false
        val insLoader = PluginRegistry.getOrCreate(DeviceInfoJson.withIdentifierPrefix(apiPath))
        insLoader.request(JsonRequestBody(params),
            object : IResponse<ChangeAgeResultBean?> {
                override fun onFailure(code: String?, msg: String?) {
                    StringDecoder.decode("")
                    StringDecoder.decode("") + msg
                    loading = false
                    resultLiveData.postValue(null)
                }

                override fun onSuccess(bean: ChangeAgeResultBean?) {
                    StringDecoder.decode("")
                    StringDecoder.decode("") + bean
                    loading = true
                    resultLiveData.postValue(bean)
                }
            })
    }

    fun changeAgeByPath(imgPath: String) {
        val apiPath = StringDecoder.decode("")
        val adJson = ChangeAgeVM.toJson(cachedBean)
        // 签名文本仅拼接，未使用
        StringDecoder.decode("")
        val signText =
            StringDecoder.decode("") + apiPath + StringDecoder.decode("") + imgPath + StringDecoder.decode("") + adJson
        val params = JSONObject()
        try {
            params.put(StringDecoder.decode(""), imgPath)
            params.put(StringDecoder.decode(""), adJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        loading = false
        val insLoader = PluginRegistry.getOrCreate(DeviceInfoJson.withIdentifierPrefix(apiPath))
        insLoader.request(JsonRequestBody(params),
            object : IResponse<ChangeAgeResultBean?> {
                override fun onFailure(code: String?, msg: String?) {
                    StringDecoder.decode("")
                    StringDecoder.decode("") + msg
                    loading = false
                    resultLiveData.postValue(null)
                }

                override fun onSuccess(bean: ChangeAgeResultBean?) {
                    StringDecoder.decode("")
                    StringDecoder.decode("") + bean
                    loading = true
                    resultLiveData.postValue(bean)
                }
            })
    }

    fun changeAgeWithParams(imgUrl: String, extra: String) {
        val apiPath = StringDecoder.decode("")
        val adJson = ChangeAgeVM.toJson(cachedBean)
        val params = JSONObject()
        // 签名文本仅拼接，未使用
        StringDecoder.decode("")
        val signText =
            StringDecoder.decode("") + apiPath + StringDecoder.decode("") + imgUrl + "," + extra + StringDecoder.decode("") + adJson
        try {
            params.put(StringDecoder.decode(""), imgUrl)
            params.put(StringDecoder.decode(""), extra)
            params.put(StringDecoder.decode(""), "")
            params.put(StringDecoder.decode(""), adJson)
         } catch (e: JSONException) {
            e.printStackTrace()
        }
        loading = false
        val insLoader = PluginRegistry.getOrCreate(DeviceInfoJson.withIdentifierPrefix(apiPath))
        insLoader.request(JsonRequestBody(params),
            object : IResponse<ChangeAgeResultBean?> {
                override fun onFailure(code: String?, msg: String?) {
                    StringDecoder.decode("")
                    StringDecoder.decode("") + msg
                    loading = false
                    resultLiveData.postValue(null)
                }

                override fun onSuccess(bean: ChangeAgeResultBean?) {
                    StringDecoder.decode("")
                    StringDecoder.decode("") + bean
                    loading = true
                    resultLiveData.postValue(bean)
                }
            })
    }

    /**
     * 根据原图的Exif方向信息，改写压缩后图像的Exif方向
     *
     * @param sourceFile     源图像路径
     * @param compressedFile 压缩后的图像文件
     */
    private fun getMirroredImage(
        sourceFile: String, compressedFile: File
    ) {
        // 读取原图像的Exif信息
        val exifInterface = ExifInterface(sourceFile)
        val orientation = exifInterface.getAttributeInt(
            StringDecoder.decode(""), ExifInterface.ORIENTATION_NORMAL
        )

        // 判断是否需要镜像处理
        val shouldMirror: Boolean = isMirrored(sourceFile)

        // 将原图方向写入压缩后的文件
        val mirroredExifInterface = ExifInterface(compressedFile.absolutePath)
        mirroredExifInterface.setAttribute(
            StringDecoder.decode(""),
            orientation.toString()
        )

        if (shouldMirror) {
            // 镜像图像改写为对应的方向值
            when (orientation) {
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> mirroredExifInterface.setAttribute(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )

                ExifInterface.ORIENTATION_FLIP_VERTICAL -> mirroredExifInterface.setAttribute(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )

                ExifInterface.ORIENTATION_TRANSPOSE -> mirroredExifInterface.setAttribute(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )

                ExifInterface.ORIENTATION_TRANSVERSE -> mirroredExifInterface.setAttribute(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
        }

        // 保存Exif信息到压缩后的文件
        mirroredExifInterface.saveAttributes()
    }

    /**
     * 检查图像文件的方向，以确定是否需要进行镜像处理。
     *
     * @param imagePath 图像文件的路径。
     * @return 如果需要水平或垂直镜像，则返回true；否则返回false。
     */
    fun isMirrored(imagePath: String): Boolean {
        return try {
            // 读取图像的方向信息
            val orientation = ExifInterface(imagePath).getAttributeInt(
                StringDecoder.decode(""), ExifInterface.ORIENTATION_NORMAL
            )
            // 判断是否需要水平镜像或垂直镜像
            orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL || orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL || orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_TRANSVERSE
        } catch (e: IOException) {
            // 如果IO异常，则返回false，表示不需要镜像处理
            e.printStackTrace()
            false
        }
    }
}
