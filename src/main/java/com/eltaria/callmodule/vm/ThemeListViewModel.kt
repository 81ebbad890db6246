package com.eltaria.callmodule.vm

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.network.response.IResponse
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.data.model.ThemeList
import com.eltaria.callmodule.data.model.TopTab
import com.cyridor.yun.encode.EncodeUtils

import java.net.URLDecoder

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ApiConfig
import unnamed.CallShowHelper
import unnamed.ConfigStore
import unnamed.DispatcherHolder
import unnamed.HttpClient
import unnamed.NetworkState
import unnamed.PermissionChecker
import unnamed.RequestFactory
import unnamed.StringDecoder
import unnamed.ThemeDataStore

class ThemeListViewModel : ViewModel() {

    private var refreshing = false

    companion object {
        val cacheKey: String = StringDecoder.decode("")
        var themeList: MutableList<ThemeData> = ArrayList()
        var pageThemeList: MutableList<ThemeData> = ArrayList()
        val likeThemeList: MutableList<ThemeData> = ArrayList()
        var page = 1
        var keyword = ""
        var currentCategoryId = 1
        var params: MutableMap<String, String> = LinkedHashMap()

        /** The list page that an opened theme feed continues from. */
        fun pageType(): Int = page

        /** The category whose themes were loaded last. */
        fun defaultCategoryId(): Int = currentCategoryId
    }

    private var categoryId: Int = 0
    private var loading = false
    private var totalPages = 0
    private var requestCategoryId = 0
    private var topTabs: MutableList<TopTab> = ArrayList()

    val themeLiveData by lazy {
        themeListLiveData
    }

    private val nextThemeLiveData = run {
        MutableLiveData<Boolean>()
    }

    private val themeListLiveData = MutableLiveData<List<ThemeData>>()
    private val themeListData: LiveData<List<ThemeData>> = themeListLiveData

    private var pageIndex = 1
    private var pageCount = 1
    private var hasNext = true
    private var currentPage = 1
    private val categoryEvent = Live<Triple<Int, String, String>>()

    fun isLoading(): Boolean {
        return loading
    }

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun setCategoryId(categoryId: Int) {
        this.categoryId = categoryId
    }

    fun loadThemeList(categoryId: Int, page: Int = -1) {
        val needRefresh = ConfigStore.getBoolean(cacheKey, true)
        this.categoryId = categoryId
        if (page != -1) {
            this.currentPage = page
        }
        currentCategoryId = categoryId
        if (needRefresh) {
            ConfigStore.putBoolean(cacheKey, false)
            StringDecoder.decode("")
            viewModelScope.launch(DispatcherHolder.io()) {

                fetchThemeList {
                    // 用获取到的数据加载老人主题数据
                    loadOldPeopleThemeData(categoryId, it)
                }
            }
        } else {
            viewModelScope.launch(DispatcherHolder.io()) {
                loadOldPeopleThemeData(categoryId)
            }
        }
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    fun setTotalPages(totalPages: Int) {
        this.totalPages = totalPages
    }

    // 加载老人主题数据
    fun loadOldPeopleThemeData(categoryId: Int, cachedData: List<ThemeData> = ArrayList()) {
        val result = ArrayList<ThemeData>()
        result.addAll(cachedData)

        HttpClient.request(RequestFactory.create(ApiConfig.getBaseUrl()))
            .addParam(StringDecoder.decode(""), this.categoryId)
            .addParam(StringDecoder.decode(""), false)
            .addParam(StringDecoder.decode(""), currentPage)
            .addParam(StringDecoder.decode(""), 18)
            .addParam(StringDecoder.decode(""), pageCount)
            .addParam(StringDecoder.decode(""), 1)
            .enqueue(object : IResponse<Any?> {
                override fun onFailure(errCode: String?, errMsg: String?) {
                    // 接口失败，只展示缓存数据
                    themeListLiveData.postValue(result)
                }

                override fun onSuccess(response: Any?) {
                    viewModelScope.launch(DispatcherHolder.io()) {
                        val data = JSON.parseObject(
                            URLDecoder.decode(
                                EncodeUtils.decryptByPublic(response.toString()),
                                StringDecoder.decode("")
                            ), ThemeList::class.java
                        )
                        if (data != null) {
                            if (data.list.isEmpty()) {
                                // 接口返回空数据，只显示缓存
                                data.hasNext = false
                                themeListLiveData.postValue(result)
                            } else {
                                // 接口返回数据，合并缓存和新数据
                                result.addAll(data.list)
                                themeListLiveData.postValue(result)
                            }
                            setCategoryId(categoryId)
                            setCurrentPage((data.currPage + 1).toInt())
                        }
                    }
                }
            })
    }

    fun getCategoryId(): Int {
        return categoryId
    }

    fun setPageCount(pageCount: Int) {
        this.pageCount = pageCount
    }

    fun postCategoryEvent() {
        if (NetworkState.isConnected() && pageThemeList.isNotEmpty()) {
            categoryEvent.setValue(Triple(0, currentCategoryId.toString(), StringDecoder.decode("")))
        }
    }

    fun getNextThemeLiveData(): MutableLiveData<Boolean> {
        return nextThemeLiveData
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun loadNextPageThemeList() = viewModelScope.launch(DispatcherHolder.io()) {

        requestCategoryId = categoryId
        if (isLoading()) {
            return@launch
        }

        if (!hasNext) {
            getNextThemeLiveData().postValue(false)
            ToastUtils.showShort(StringDecoder.decode(""))
            return@launch
        }

        ToastUtils.showShort(StringDecoder.decode(""))

        setLoading(true)

        HttpClient.request(RequestFactory.create(ApiConfig.getBaseUrl()))
            .addParam(StringDecoder.decode(""), requestCategoryId)
            .addParam(StringDecoder.decode(""), false)
            .addParam(StringDecoder.decode(""), ++page)
            .addParam(StringDecoder.decode(""), 18)
            .addParam(StringDecoder.decode(""), 1)
            .enqueue(object : IResponse<Any?> {
                override fun onFailure(errCode: String?, errMsg: String?) {
                    getNextThemeLiveData().postValue(false)
                }

                override fun onSuccess(response: Any?) {
                    viewModelScope.launch(DispatcherHolder.io()) {
                        val data = JSON.parseObject(
                            URLDecoder.decode(
                                EncodeUtils.decryptByPublic(response.toString()),
                                StringDecoder.decode("")
                            ), ThemeList::class.java
                        )
                        if (data != null) {
                            hasNext = if (data.list.isNullOrEmpty()) {
                                false
                            } else {
                                data.list.size > 1
                            }

                            var sizeToTake = 18
                            if (data.list.size <= 18) {
                                sizeToTake = data.list.size
                            }

                            if (hasNext) {

                                if (PermissionChecker.isGranted()) {
                                    val selectedData = data.list.subList(0, sizeToTake)

                                    for ((index, item) in selectedData.withIndex()) {
                                        val actualIndex = index + 1
                                        if (index % 5 == 0 && index == 5) {
                                            item.type = 6
                                        } else if (actualIndex % 6 == 0) {
                                            item.type = 6
                                        }
                                    }

                                    pageThemeList.addAll(selectedData)
                                    themeList.addAll(selectedData)
                                } else {
                                    pageThemeList.addAll(data.list)
                                    themeList.addAll(data.list)
                                }
                            }
                        }

                        withContext(DispatcherHolder.main()) {
                            getNextThemeLiveData().postValue(data != null && data.list.size > 1 && hasNext)
                        }
                    }
                }
            })
    }

    fun getThemeListData(): LiveData<List<ThemeData>> {
        return themeListData
    }

    fun loadLikeThemeList(): Job {
        return viewModelScope.launch(DispatcherHolder.io()) {
            if (refreshing) {
                return@launch
            }
            refreshing = true
            val likeThemes = ThemeDataStore.fetchLikeThemes()
            CallShowHelper.getLikeThemeList().clear()
            CallShowHelper.getLikeThemeList().addAll(likeThemes)
            refreshing = false
        }
    }

    // 获取主题列表数据
    @WorkerThread
    fun fetchThemeList(function: (List<ThemeData>) -> Unit) {
        HttpClient.request(RequestFactory.create(ApiConfig.getBaseUrl()))
            .addParam(StringDecoder.decode(""), categoryId)
            .addParam(StringDecoder.decode(""), true)
            .addParam(StringDecoder.decode(""), 1)
            .addParam(StringDecoder.decode(""), 3)
            .addParam(StringDecoder.decode(""), pageCount)
            .addParam(StringDecoder.decode(""), 1)
            .enqueue(object : IResponse<Any?> {
                override fun onFailure(errCode: String?, errMsg: String?) {
                    function(ArrayList())
                }

                override fun onSuccess(response: Any?) {
                    val data = JSON.parseObject(
                        URLDecoder.decode(
                            EncodeUtils.decryptByPublic(response.toString()),
                            StringDecoder.decode("")
                        ), ThemeList::class.java
                    )
                    if (data != null) {
                        function(data.list)
                    } else {
                        function(ArrayList())
                    }
                }
            })
    }

    // The calls of the list screen (ThemeListFragment): its paging, over loadThemeList above.

    var sortType = 0
    private var startPage = 1
    private var pageOffset = 1

    /** The page that load-more asks for next (and refresh passes back to reload). */
    val sourceTag: Int
        get() = currentPage

    fun setStartPage(page: Int) {
        startPage = page
    }

    fun setInitialPage(page: Int) {
        currentPage = page
    }

    /** Pages the list steps by; sent with each request as its page count. */
    fun setPageOffset(offset: Int) {
        pageOffset = offset
    }

    fun setPageOffsetFlag(offset: Int) {
        setPageCount(offset)
    }

    /** Loads a page of the list's themes; themeLiveData gets it. */
    fun loadPage(page: Int) {
        loadThemeList(categoryId, page)
    }

    fun loadNextPage() = loadPage(currentPage)

    /** Starts the list again at [firstPage]. */
    fun reload(page: Int, firstPage: Int) {
        resetPaging()
        loadThemeList(categoryId, firstPage)
    }

    fun resetPaging() {
        currentPage = startPage
        hasNext = true
    }

    fun isLastPage(): Boolean = !hasNext

    /** The first themes are in: the category event goes out. */
    fun onFirstLoad() {
        postCategoryEvent()
    }
}
