package com.eltaria.callmodule.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.eltaria.callmodule.data.model.WallPaperCategoryBean
import unnamed.WallpaperCategoryLoader

class LazyHomeViewModel : ViewModel() {
    val categoryLiveData: MutableLiveData<List<WallPaperCategoryBean>>? = MutableLiveData<List<WallPaperCategoryBean>>()
    private val categoryLoader = WallpaperCategoryLoader()
    fun loadCategories(type: Int) {
        categoryLoader.loadCategories(
            type,
            { wallpaperCategoryBeans ->
                val result = mutableListOf<WallPaperCategoryBean>()
                wallpaperCategoryBeans?.let { beans ->
                    beans.forEach {
                        result.add(WallPaperCategoryBean().apply {
                            this.id = it.id
                            this.type = it.type
                            this.categoryId = it.categoryId
                            this.name = it.name
                            this.backgroundUrl = it.backgroundUrl
                        })
                    }
                    categoryLiveData?.postValue(result.reversed())
                }
            },
            {
                categoryLiveData?.postValue(null)
                ToastUtils.showShort(it)
            })
    }
}
