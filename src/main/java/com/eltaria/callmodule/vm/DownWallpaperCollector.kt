/*
 * Reports whether a wallpaper download produced a file, by posting true for a non-null file and
 * false for null.
 */
package com.eltaria.callmodule.vm

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class DownWallpaperCollector(private val model: ThemeShowViewModel) : FlowCollector<File?> {
    override suspend fun emit(value: File?) {
        if (value != null) {
            model.setWallpaperLiveData.postValue(true)
        } else {
            model.setWallpaperLiveData.postValue(false)
        }
    }
}
