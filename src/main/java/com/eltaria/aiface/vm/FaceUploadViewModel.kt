package com.eltaria.aiface.vm

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltaria.aiface.bean.AIFacePicCheckResult
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.oss.OssManager
import com.eltaria.aiface.repository.AIFaceRepository
import com.cyridor.yun.major.adcore.core.XYAdHandler
import kotlinx.coroutines.launch
import unnamed.AdLoader
import unnamed.DispatcherProvider
import unnamed.StringDecoder

/**
 * The face upload of the single-face swap: the photo goes to storage (OssManager), the server
 * checks the stored picture, and the check's result is posted (null when the check request
 * failed); a passed check carries the picture's storage address. And the page's ad.
 */
class FaceUploadViewModel : ViewModel() {

    private val repository = AIFaceRepository()
    private val mutableCheckResult = MutableLiveData<AIFacePicCheckResult?>()
    val checkResult: LiveData<AIFacePicCheckResult?> = mutableCheckResult
    private var adHandler: XYAdHandler? = null

    /** Uploads the photo at the path for a swap into the template (from the given entry). */
    fun upload(imagePath: String, templatePreview: AIFaceTemplatePreview?, uploadType: Int) {
        OssManager.uploadImage(imagePath, object : OssManager.UploadCallback {
            override fun onUploaded(url: String) {
                viewModelScope.launch(DispatcherProvider.launchDispatcher()) {
                    val result = repository.checkPic(url)
                    if (result?.success == true) {
                        result.imgOssUrl = url
                    }
                    mutableCheckResult.postValue(result)
                }
            }
        })
    }

    fun loadAd(activity: Activity, container: ViewGroup) {
        adHandler = AdLoader.load(activity, StringDecoder.decode(""), container)
    }

    override fun onCleared() {
        super.onCleared()
        adHandler?.destroy()
    }
}
