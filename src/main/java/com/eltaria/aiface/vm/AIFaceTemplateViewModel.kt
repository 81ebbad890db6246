package com.eltaria.aiface.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltaria.aiface.bean.AIFaceCategoryBean
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.bean.TemplateRequestData
import com.eltaria.aiface.repository.AIFaceRepository
import kotlinx.coroutines.launch
import unnamed.DispatcherProvider

/**
 * The face-swap templates from the AI face server: the categories of a kind, and a category's
 * templates page by page. Each page request posts its templates (an empty list when it fails) to
 * one live data, which the list pages read under several names; the page numbers follow the
 * server's (the first page is 1), and the random id that the server gives with the first page
 * keeps the order of the later pages.
 */
class AIFaceTemplateViewModel : ViewModel() {

    private val repository = AIFaceRepository()

    private val mutableCategories = MutableLiveData<List<AIFaceCategoryBean>>()
    private val mutableTemplates = MutableLiveData<List<AIFaceTemplatePreview>>()

    @get:JvmName("categoriesLiveData")
    val categories: LiveData<List<AIFaceCategoryBean>> = mutableCategories

    /** The latest page of templates. */
    val templates: LiveData<List<AIFaceTemplatePreview>> = mutableTemplates

    /** [templates] under the name the detail pager reads. */
    val pages: LiveData<List<AIFaceTemplatePreview>> = mutableTemplates

    private var currentPage = 0
    private var pageCount = 1
    private var randomId = -1

    fun getCategories(): LiveData<List<AIFaceCategoryBean>> = categories

    fun getTemplateList(): LiveData<List<AIFaceTemplatePreview>> = templates

    /** The face-swap categories (the kind of [SWAP_CATEGORY_TYPE]). */
    fun loadCategories() = requestCategories(SWAP_CATEGORY_TYPE)

    fun requestCategories(type: Int) {
        viewModelScope.launch(DispatcherProvider.io()) {
            mutableCategories.postValue(repository.getCategories(type))
        }
    }

    /** The last page loaded (0 before the first). */
    fun currentPage(): Int = currentPage

    /** How many pages the category has, as the server last said. */
    fun pageCount(): Int = pageCount

    /** Continues after the given page (the one a list page had reached before the pager opened). */
    fun setPageIndex(index: Int) {
        currentPage = maxOf(index, 0)
    }

    /** [setPageIndex] as the group-photo pager calls it (it hands over the list's page there). */
    fun setCategoryId(pageIndex: Int) = setPageIndex(pageIndex)

    /** The category's next page. */
    fun loadTemplates(categoryId: Int) = fetchTemplates(categoryId)

    /**
     * The category's given page, or the next one (page -1); page 0 starts again from the first
     * page with a new order.
     */
    fun fetchTemplates(categoryId: Int, page: Int = -1) {
        val pageNo = if (page < 0) currentPage + 1 else maxOf(page, 1)
        if (page == 0) {
            randomId = -1
        }
        viewModelScope.launch(DispatcherProvider.io()) {
            val result = repository.getTemplates(TemplateRequestData(categoryId, pageNo, PAGE_SIZE, randomId))
            val list = result?.page
            if (result == null || list == null) {
                mutableTemplates.postValue(ArrayList())
                return@launch
            }
            randomId = result.randomId
            currentPage = list.currPage
            pageCount = list.pages
            mutableTemplates.postValue(list.list)
        }
    }

    companion object {
        const val PAGE_SIZE = 10

        /** The kind of category that the single-face swap lists (the group-photo swap asks for 4). */
        const val SWAP_CATEGORY_TYPE = 1
    }
}
