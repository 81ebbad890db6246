package com.eltaria.callmodule.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blizzard.tool.network.response.IResponse
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.data.model.ThemeList
import com.cyridor.yun.encode.EncodeUtils
import java.net.URLDecoder
import unnamed.ApiServer
import unnamed.ApiUrls
import unnamed.CoroutineLauncher
import unnamed.DispatcherProvider2
import unnamed.HttpRequests
import unnamed.StringDecoder

class CommonPageListViewModel : ViewModel() {
    var loading = false
    var currentPage: Long = 0
    var keyword = ""
    var searchText = ""

    private val themeLiveDataUno: MutableLiveData<List<ThemeData>> by lazy {
        MutableLiveData<List<ThemeData>>()
    }


    fun getThemeLiveData(): MutableLiveData<List<ThemeData>> = themeLiveDataUno

    private var startPage = 1
    var pageStep = 1
    var pageSize = 1
    fun loadNextPage() = CoroutineLauncher.launch(
        viewModelScope,
        DispatcherProvider2.io()
    ) {
        loading = true

        HttpRequests.create(ApiUrls.themeList(ApiServer.baseUrl()))
            .addParam(StringDecoder.decode(""), keyword.toIntOrNull())
            .addParam(StringDecoder.decode(""), false)
            .addParam(StringDecoder.decode(""), ++currentPage)
            .addParam(StringDecoder.decode(""), 20)
            .addParam(StringDecoder.decode(""), pageSize)
            .addParam(StringDecoder.decode(""), 1)
            .execute(object : IResponse<Any> {
                override fun onSuccess(obj: Any?) {
                    // The response body is encrypted and URL-encoded
                    val o = JSON.parseObject(
                        URLDecoder.decode(
                            EncodeUtils.decryptByPublic(obj.toString()),
                            StringDecoder.decode("")
                        ),
                        ThemeList::class.java
                    )
                    o?.let {
                        currentPage = it.currPage
                        it.hasNext = it.list?.isEmpty() == false
                        if (it.hasNext) {
                            themeLiveDataUno.postValue(it.list)
                        }
                    }
                }


                override fun onFailure(code: String?, msg: String?) {
                    loading = false
                }
            })
    }

    companion object {
        private var themeList: MutableList<ThemeData> = arrayListOf()
        private var currentIndex: Int = -1

        fun setCurrentIndex(index: Int) {
            currentIndex = index
        }

        fun getThemeList(): List<ThemeData> {
            return themeList
        }

        fun getCurrentIndex(): Int {
            return currentIndex
        }
    }

}
