/*
 * Stores the current theme with CallShowHelper, then downloads its video and passes each result to
 * a DownWxVideoCollector.
 */
package com.eltaria.callmodule.vm

import unnamed.CallShowHelper

/**
 * 下载视频，失败时通知设置结果
 */
suspend fun downWxVideo(mViewModel: ThemeShowViewModel) {
    // With no current theme, nothing is downloaded and no result is reported.
    mViewModel.currentTheme ?: return
    CallShowHelper.setCurrentTheme(mViewModel.currentTheme)
    mViewModel.repository
        .downloadVideo(mViewModel.currentTheme.videoUrl,
            CallShowHelper.buildKey(mViewModel.currentTheme.id))
        .collect(DownWxVideoCollector(mViewModel))
}
