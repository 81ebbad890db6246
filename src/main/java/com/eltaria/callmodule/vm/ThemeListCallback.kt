/*
 * Decrypts and URL-decodes a theme list response, then parses it into a ThemeList. A non-empty
 * list is posted to themeLiveData and written to ThemeDataStore.
 */
package com.eltaria.callmodule.vm

import com.alibaba.fastjson.JSON
import com.blizzard.tool.network.response.IResponse
import com.eltaria.callmodule.data.model.ThemeList
import com.cyridor.yun.encode.EncodeUtils
import java.net.URLDecoder
import unnamed.ThemeDataStore
import unnamed.StringDecoder

class ThemeListCallback(private val mViewModel: ThemeShowViewModel) : IResponse<Any> {

    override fun onSuccess(data: Any?) {
        val decode = URLDecoder.decode(
            EncodeUtils.decryptByPublic(data.toString()), StringDecoder.decode("ZmB+FA0=")
        )
        val themeList = JSON.parseObject(
            decode,
            ThemeList::class.java
        )
        if (themeList != null) {
            // An empty or null list only sets hasNext to false. Nothing is posted or cached.
            if (themeList.list.isNullOrEmpty()) {
                themeList.hasNext = false
            } else {
                mViewModel.themeLiveData.postValue(themeList.list)
                // The cache entry is keyed by the view model's pageParam and by
                // ThemeListViewModel's default category id.
                ThemeDataStore.cacheThemes(themeList.list, mViewModel.pageParam,
                    ThemeListViewModel.defaultCategoryId()
                )
            }
        }
    }

    /**
     * Failures are ignored, and unlike the next-page callback, no loading flag is reset.
     */
    override fun onFailure(code: String?, msg: String?) {
    }
}
