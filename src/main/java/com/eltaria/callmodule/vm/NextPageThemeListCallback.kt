/*
 * Decrypts and URL-decodes a next-page theme response, then parses it into a ThemeList. The list
 * is posted to themeLiveData only when it has entries.
 */
package com.eltaria.callmodule.vm

import com.alibaba.fastjson.JSON
import com.blizzard.tool.network.response.IResponse
import com.eltaria.callmodule.data.model.ThemeList
import com.cyridor.yun.encode.EncodeUtils
import java.net.URLDecoder
import unnamed.StringDecoder

class NextPageThemeListCallback(private val mViewModel: ThemeShowViewModel) : IResponse<Any> {

    override fun onSuccess(data: Any?) {
        val decode = URLDecoder.decode(
            EncodeUtils.decryptByPublic(data.toString()), StringDecoder.decode("ZmB+FA0=")
        )
        val themeList = JSON.parseObject(
            decode,
            ThemeList::class.java
        )
        if (themeList != null) {
            // hasNext depends only on whether this page returned items. An empty or null page
            // posts nothing.
            themeList.hasNext = !themeList.list.isNullOrEmpty()
            if (themeList.hasNext) {
                mViewModel.themeLiveData.postValue(themeList.list)
            }
        }
    }

    override fun onFailure(code: String?, msg: String?) {
        // Only a failure clears isLoadingNextPage here. A success leaves the flag unchanged.
        mViewModel.isLoadingNextPage = false
    }
}
