package com.eltaria.wallpapersdk

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import unnamed.WallpaperPreferences

/**
 * The live wallpaper: plays the video that WallpaperPreferences holds (set by the wallpaper
 * screen), looping, on the wallpaper's surface, muted when the preferences say so; it plays while
 * the wallpaper is visible.
 */
class VideoWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val path = WallpaperPreferences.getWallpaper(this@VideoWallpaperService)
            if (path.isEmpty()) return
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(path)
                isLooping = true
                val volume = if (WallpaperPreferences.isMute(this@VideoWallpaperService)) 0f else 1f
                setVolume(volume, volume)
                setOnPreparedListener { if (isVisible) it.start() }
                prepareAsync()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            val player = player ?: return
            try {
                if (visible) player.start() else player.pause()
            } catch (e: IllegalStateException) {
                // not prepared yet: onPrepared starts it
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
            super.onSurfaceDestroyed(holder)
        }
    }
}
