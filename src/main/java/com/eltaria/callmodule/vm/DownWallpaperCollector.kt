package com.eltaria.callmodule.vm

import java.io.File
import unnamed.FileFlowCollector

/**
 * Reports to setWallpaperLiveData whether the wallpaper download produced a file; a null file
 * means failure.
 */
class DownWallpaperCollector(private val model: ThemeShowViewModel) : FileFlowCollector {
    override suspend fun emit(value: File?) {
        if (value != null) {
            model.setWallpaperLiveData.postValue(true)
        } else {
            model.setWallpaperLiveData.postValue(false)
        }
    }
}
