/*
 * Loads one page of theme data on the IO dispatcher and publishes it through themes. The page
 * cursor and category are kept between calls. A page-1 request first looks up categories and picks
 * the one at the given index; later pages reuse that category.
 */
package com.eltaria.aiface.avatar.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.repository.ThemeDataRepository
import com.eltaria.callmodule.repository.ThemeRequestData
import kotlinx.coroutines.launch
import unnamed.DispatcherProvider

class AvatarViewModel : ViewModel() {
    private val mutableThemes: MutableLiveData<List<ThemeData>> = MutableLiveData()
    val themes: LiveData<List<ThemeData>> = mutableThemes

    /**
     * Page used when pageNum is -1. After each successful request it is set to the response's page
     * plus one.
     */
    var currentPage: Int = 1
    val repository = ThemeDataRepository()
    /**
     * Stays -1 until a page-1 request finds a category at the requested index. It is left
     * unchanged when that index is out of range.
     */
    private var categoryId = -1

    fun requestRealThemeDataList(pageNum: Int = -1, categoriesPos: Int = 0) {
        val currentPage: Int = if(pageNum == -1) currentPage else pageNum
        viewModelScope.launch(DispatcherProvider.io()) {
            if(pageNum == 1){
                val categoriesList = repository.requestRealPageCategory(9)
                if(categoriesList.size > categoriesPos){
                    categoryId = categoriesList[categoriesPos].id
                }
            }
            val themeRequestData = ThemeRequestData(
                categoryId = categoryId,
                isCache = false,
                pageNum = currentPage,
                pageSize = 10,
                type = 9,
                sortId = 2
            )
            try {
                val realPageThemeList = repository.requestRealPageTheme(themeRequestData)
                // For example, a response with currPage 3 sets the cursor to 4, so a following
                // call with the default pageNum loads page 4. A null response throws here, and an
                // empty list is posted instead.
                this@AvatarViewModel.currentPage = realPageThemeList!!.currPage.toInt() + 1
                mutableThemes.postValue(realPageThemeList.list)
            } catch (e: Exception) {
                mutableThemes.postValue(ArrayList())
            }
        }
    }
}
