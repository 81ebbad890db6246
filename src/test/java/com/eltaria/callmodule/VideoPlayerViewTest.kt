package com.eltaria.callmodule

import android.media.MediaPlayer
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.ui.media.VideoPlayerView
import com.calvevan.major.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Video playback: VideoPlayerView plays a theme's video (ijkplayer stand-in over MediaPlayer) and its listener sees start and stop. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerViewTest {

    @Test
    fun aThemeVideoPlaysAndItsListenerSeesStartAndStop() {
        val url = "http://127.0.0.1:18080/callshow/files/video.mp4"
        val info = ShadowMediaPlayer.MediaInfo(10_000, 0)
        info.scheduleInfoAtOffset(200, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
        info.scheduleInfoAtOffset(500, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0)
        info.scheduleInfoAtOffset(800, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), info)

        val events = mutableListOf<String>()
        val view = VideoPlayerView(RuntimeEnvironment.getApplication())
        view.addListener(object : VideoPlayerView.PlaybackListener {
            override fun onStart(position: Int) {
                events += "start"
            }

            override fun onReset(position: Int) {
                events += "reset"
            }

            override fun onStop(position: Int) {
                events += "stop"
            }
        })
        var loaded = false
        view.setLoadCompleteListener { loaded = true }

        val theme = ThemeData(id = "t001", videoUrl = url)
        view.playTheme(theme)
        AppRunner.waitUntil { loaded }
        ShadowLooper.idleMainLooper(1_000, java.util.concurrent.TimeUnit.MILLISECONDS)

        assertTrue(view.isVideoPlaying())
        assertTrue(view.isPlayingTheme(theme))
        assertEquals(listOf("start", "reset", "stop"), events.distinct())
    }
}
