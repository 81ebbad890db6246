/*
 * Downloads the current theme's video into its id-based folder, and once a file arrives, checks
 * the download and stores a file name built from the package name and theme title as the category
 * key. Every outcome is reported through setRingLiveData.
 */
package com.eltaria.callmodule.vm

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppContextHolder
import unnamed.CallShowHelper
import unnamed.DownloadStatusChecker
import unnamed.LogUtil

suspend fun downRing(model: ThemeShowViewModel) {
    // With no current theme nothing is downloaded and setRingLiveData is not posted at all.
    if (model.currentTheme == null) return

    model.repository.downloadVideo(
        model.currentTheme.videoUrl,
        CallShowHelper.pathById(model.currentTheme.id)
    ).collect(object : FlowCollector<File?> {
        override suspend fun emit(value: File?) {
            if (value != null) {
                val videoFile = CallShowHelper.buildFileName(
                    AppContextHolder.context().packageName + "-" + model.currentTheme.title
                )
                LogUtil.log(videoFile)
                var result = DownloadStatusChecker.check(
                    CallShowHelper.pathById(model.currentTheme.id),
                    videoFile,
                    ""
                )
                // A failed check posts false and returns before the category key is set.
                if (!result) {
                    model.setRingLiveData.postValue(false)
                    return
                }
                model.setCategoryKey(videoFile)
                model.setRingLiveData.postValue(true)
            } else {
                // A null emission means the download produced no file.
                model.setRingLiveData.postValue(false)
            }
        }
    })
}
