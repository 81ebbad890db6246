package com.eltaria.aiface.vm

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridor.yun.major.adcore.core.XYAdHandler
import unnamed.AdLoader5
import unnamed.CoroutineLauncher
import unnamed.DispatcherProvider2
import unnamed.ImageItem
import unnamed.MediaImageScanner
import unnamed.StringDecoder

/**
 * 图片选择页 ViewModel，负责图片列表加载和广告管控。
 */
class ImageSelectorViewModel : ViewModel() {

    private val mutableImages = MutableLiveData<List<ImageItem>>()
    val images: LiveData<List<ImageItem>> = mutableImages

    private val repository = MediaImageScanner()

    private var adHandler: XYAdHandler? = null

    fun getAllImage(context: Context) {
        CoroutineLauncher.launch(viewModelScope, DispatcherProvider2.io) {
            // 固定的前置条目，之后追加扫描到的图片
            val result = mutableListOf<ImageItem>()
            result.add(ImageItem(StringDecoder.decode(""), 2))
            result.add(ImageItem(StringDecoder.decode(""), 3))
            result.add(ImageItem(StringDecoder.decode(""), 3))
            result.addAll(repository.queryImages(context))
            mutableImages.postValue(result)
        }
    }

    fun showBannerAd(activity: Activity, container: ViewGroup) {
        adHandler = AdLoader5.loadBanner(activity, StringDecoder.decode(""), container)
    }

    override fun onCleared() {
        super.onCleared()
        adHandler?.destroy()
    }
}
