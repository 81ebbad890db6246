/*
 * Uploads a photo, checks it and attaches the first detected face for the multi-face flow.
 * `upload` sends the file through `OssManager`. The upload callback gets the stored URL and starts
 * a coroutine in `viewModelScope`. That coroutine runs `repository.checkPic`, runs
 * `repository.detectFaces` only after a successful check, and posts the outcome to `checkResult`.
 * Separately, the class holds one ad handler, which `loadAd` replaces and `onCleared` destroys.
 */
package com.eltaria.aiface.multiface.vm

import android.app.Activity
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltaria.aiface.bean.AIFacePicCheckResult
import com.eltaria.aiface.oss.OssManager
import com.eltaria.aiface.repository.AIFaceRepository
import com.cyridor.yun.major.adcore.core.XYAdHandler

import kotlinx.coroutines.launch

import unnamed.AdLoader
import unnamed.DispatcherProvider
import unnamed.StringDecoder

class MultiFaceUploadViewModel : ViewModel() {
    private val repository = AIFaceRepository()

    private val mutableCheckResult = MutableLiveData<AIFacePicCheckResult>()
    val checkResult: LiveData<AIFacePicCheckResult> get() = mutableCheckResult

    /**
     * At most one handler is held; a new load replaces it.
     */
    private var adHandler: XYAdHandler? = null

    override fun onCleared() {
        super.onCleared()
        // Releases the current ad when the view model is cleared.
        adHandler?.destroy()
    }

    fun upload(filePath: String) {
        OssManager.uploadImage(filePath, object : OssManager.UploadCallback {
            override fun onUploaded(imageOssUrl: String) {
                // `postValue` is used below because this coroutine runs on the provided dispatcher
                // rather than necessarily on the main thread.
                viewModelScope.launch(DispatcherProvider.launchDispatcher()) {
                    val checkPicResult = repository.checkPic(imageOssUrl)
                    // This covers both a null result and `success` being false or null. A null
                    // check result is posted as null, so observers must handle a null value.
                    if (checkPicResult?.success != true) {
                        mutableCheckResult.postValue(checkPicResult)
                        return@launch
                    }
                    val faceList = repository.detectFaces(imageOssUrl)
                    // With no faces detected, the successful check result is still posted, but
                    // without the URL, face id or box set here.
                    if (faceList.isNotEmpty()) {
                        val face = faceList[0] // 默认取第一张脸
                        checkPicResult.imgOssUrl = imageOssUrl
                        checkPicResult.faceId = face.id // 显式赋值 faceId
                        // A face without `rect` gets 0 for all four values, for example x = y = w
                        // = h = 0.
                        checkPicResult.x = face.rect?.x ?: 0
                        checkPicResult.y = face.rect?.y ?: 0
                        checkPicResult.w = face.rect?.w ?: 0
                        checkPicResult.h = face.rect?.h ?: 0
                    }
                    mutableCheckResult.postValue(checkPicResult)
                }
            }
        })

    }

    fun loadAd(activity: Activity, container: ViewGroup) {
        // The previous ad is destroyed before loading another, so repeated calls do not leave an
        // older ad alive.
        adHandler?.destroy()
        adHandler = AdLoader.load(activity, StringDecoder.decode("CwQJCAU="), container)
    }
}
