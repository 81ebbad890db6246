package com.eltaria.callmodule.helper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.dialog.LoadingDialog
import com.eltaria.callmodule.dialog.SetWallpaperDialog
import com.eltaria.callmodule.dialog.SettingSuccessDialog
import com.eltaria.wallpapersdk.VideoWallpaperService
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ThemeFileManager
import unnamed.WallpaperPreferences

/**
 * Sets a theme as the wallpaper. A static one: its image (the theme's cover url) is downloaded and
 * handed to WallpaperManager, then the success dialog shows. A video one: the video is downloaded
 * (under the loading dialog) into the theme download folder, stored as the live wallpaper's
 * video, and after the how-to dialog the system's live-wallpaper chooser opens on
 * VideoWallpaperService. The result callback gets whether the wallpaper was set (or, for a video,
 * handed to the chooser).
 */
class WallpaperSettingHelper {

    private var resultCallback: ((Boolean) -> Unit)? = null

    fun setResultCallback(callback: (Boolean) -> Unit) {
        resultCallback = callback
    }

    fun applyWallpaper(activity: FragmentActivity, scope: CoroutineScope, source: String, theme: ThemeData, isVideo: Boolean) {
        if (isVideo) applyVideo(activity, scope, theme) else applyImage(activity, scope, theme)
    }

    private fun applyImage(activity: FragmentActivity, scope: CoroutineScope, theme: ThemeData) {
        scope.launch {
            val success = withContext(Dispatchers.IO) {
                try {
                    val bitmap = URL(theme.detailCoverUrl).openStream().use { BitmapFactory.decodeStream(it) }
                    if (bitmap == null) {
                        false
                    } else {
                        WallpaperManager.getInstance(activity).setBitmap(bitmap)
                        true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            resultCallback?.invoke(success)
            if (success && !activity.isFinishing) {
                SettingSuccessDialog(activity, callback = {}).show()
            }
        }
    }

    private fun applyVideo(activity: FragmentActivity, scope: CoroutineScope, theme: ThemeData) {
        val loading = LoadingDialog(activity, "", true)
        loading.show()
        scope.launch {
            val file = withContext(Dispatchers.IO) {
                try {
                    val target = File(ThemeFileManager.getDownloadFilePath(theme.id))
                    target.parentFile?.mkdirs()
                    URL(theme.videoUrl).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                    target
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            loading.dismiss()
            if (file == null) {
                resultCallback?.invoke(false)
                return@launch
            }
            WallpaperPreferences.setWallpaper(file.absolutePath, activity)
            val dialog = SetWallpaperDialog(activity)
            dialog.setOnDismissListener {
                val chooser = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    .putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(activity, VideoWallpaperService::class.java)
                    )
                activity.startActivity(chooser)
                resultCallback?.invoke(true)
            }
            dialog.show()
        }
    }
}
