/*
 * Downloads the current theme's video and hands each result to DownloadVideoCollector, which saves
 * it to the album and posts the outcome.
 */
package com.eltaria.callmodule.vm

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import unnamed.CallShowHelper
import unnamed.StringDecoder

/**
 * 下载数据并保存到相册
 */
suspend fun downloadVideoInAlbum(
    mViewModel: ThemeShowViewModel,
    mActivity: FragmentActivity
) {
    val params = mViewModel.currentTheme
    // A missing theme is reported as a failed download, with the same toast the collector shows
    // for a failed copy.
    if (params == null) {
        mViewModel.downloadLiveData.postValue(false)
        ToastUtils.showShort(StringDecoder.decode("25O+0Jek1oq424mF3L2F1amL1rK03JGE2oaW"))
        return
    }
    // Non-video themes return without posting anything.
    if (!params.isVideo) {
        return
    }
    mViewModel.repository.downloadVideo(
        mViewModel.currentTheme.videoUrl,
        if (mViewModel.contacts.isEmpty()) {
            CallShowHelper.buildKey(mViewModel.currentTheme.id)
        } else {
            CallShowHelper.buildWallpaperKey(mViewModel.currentTheme.id)
        }
    ).collect(DownloadVideoCollector(mViewModel, mActivity))
}
