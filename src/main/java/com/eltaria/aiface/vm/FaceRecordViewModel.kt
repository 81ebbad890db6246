package com.eltaria.aiface.vm

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltaria.aiface.bean.AIFaceSwapState
import com.eltaria.aiface.bean.RecordRequestData
import com.eltaria.aiface.repository.AIFaceRepository
import com.cyridor.yun.major.adcore.core.XYAdHandler
import kotlinx.coroutines.launch
import unnamed.AdLoader
import unnamed.DispatcherProvider
import unnamed.StringDecoder

/**
 * The user's past swaps from the AI face server, page by page (the first page is 1): each request
 * posts its page of records (an empty list when it fails, or after the last page); and the page's
 * ad.
 */
class FaceRecordViewModel : ViewModel() {

    private val repository = AIFaceRepository()
    private val mutableRecords = MutableLiveData<List<AIFaceSwapState>>()
    private var currentPage = 0
    private var pageCount = 1
    private var adHandler: XYAdHandler? = null

    fun getRecords(): LiveData<List<AIFaceSwapState>> = mutableRecords

    /** The given page, or the next one (page -1); page 0 starts again from the first page. */
    fun getRecord(page: Int = -1) {
        val pageNo = if (page < 0) currentPage + 1 else maxOf(page, 1)
        if (page < 0 && currentPage >= pageCount) {
            mutableRecords.postValue(ArrayList())
            return
        }
        viewModelScope.launch(DispatcherProvider.io()) {
            val result = repository.getRecords(RecordRequestData(pageNo, PAGE_SIZE))
            if (result == null) {
                mutableRecords.postValue(ArrayList())
                return@launch
            }
            currentPage = result.currPage
            pageCount = result.pages
            mutableRecords.postValue(result.list)
        }
    }

    fun loadAd(activity: Activity, container: ViewGroup) {
        adHandler = AdLoader.load(activity, StringDecoder.decode(""), container)
    }

    override fun onCleared() {
        super.onCleared()
        adHandler?.destroy()
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
