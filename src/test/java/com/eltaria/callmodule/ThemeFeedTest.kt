package com.eltaria.callmodule

import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.calvevan.major.AppRunner
import com.eltaria.callmodule.adapter.ThemeDetailsAdapter
import com.eltaria.callmodule.databinding.FragmentThemeShowBinding
import com.eltaria.callmodule.ui.activity.ThemeDetailAct
import com.eltaria.callmodule.ui.fragment.ThemeShowFragment
import com.eltaria.callmodule.ui.media.VideoPlayerView
import com.eltaria.callmodule.ui.view.VideoItemView
import com.eltaria.callmodule.vm.ThemeListViewModel
import java.io.File
import java.io.FileNotFoundException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.StandInServer
import standin.ThemeApi
import unnamed.CallShowHelper
import unnamed.ThemeDataRepository2

/**
 * The theme feed (ThemeDetailAct hosting ThemeShowFragment): the tapped list, one theme a page,
 * the page in view playing its video; like, mute, and setting a theme after the reward ad.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeFeedTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(RuntimeEnvironment.getApplication())
        ThemeApi.register(server)
        CallShowTesting.placeholderLoadFailAnimation()
        ThemeListViewModel.themeList.clear()
        // The liked themes that an earlier test read from the store: here no theme starts liked.
        CallShowHelper.getLikeThemeList().clear()
    }

    @After
    fun stopServer() {
        server.stop()
        ThemeListViewModel.themeList.clear()
        CallShowTesting.forgetLottieLoads()
    }

    private fun playable(url: String) {
        val info = ShadowMediaPlayer.MediaInfo(10_000, 0)
        info.scheduleInfoAtOffset(200, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), info)
    }

    @Test
    fun theFeedOpensWithTheTappedListAndItsFirstPageReachesTheThemeStore() {
        // As the theme list opens it: the list in ThemeListViewModel.themeList, the extras under
        // one hidden key (the last one put, the list's source).
        val themes = CallShowTesting.standInThemes(101, 1, 3)
        ThemeListViewModel.themeList.addAll(themes)
        playable(themes[0].videoUrl)
        val intent = Intent(RuntimeEnvironment.getApplication(), ThemeDetailAct::class.java).putExtra("", "test")
        val feedPage = Robolectric.buildActivity(ThemeDetailAct::class.java, intent)

        if (CallShowTesting.themeStoreOpens()) {
            // Where the theme store opens, the first page plays its theme.
            feedPage.setup()
            val feed = feedPage.get().supportFragmentManager.findFragmentById(R.id.fc_container) as ThemeShowFragment
            val list = FragmentThemeShowBinding.bind(feed.requireView()).contentList
            AppRunner.waitUntil { (list.getChildAt(0) as? VideoItemView)?.findViewById<ViewGroup>(R.id.view_video_item_video_parent)?.childCount == 1 }
            val player = list.getChildAt(0).requireViewById<ViewGroup>(R.id.view_video_item_video_parent).getChildAt(0) as VideoPlayerView
            AppRunner.waitUntil { player.isPlayingTheme(themes[0]) }
        } else {
            // Elsewhere the first page's bind stops where it counts the theme's uses in the store
            // (VideoItemView.countCurrentTheme), which can't open: the page gets no player.
            val stop = assertThrows(LinkageError::class.java) {
                feedPage.setup()
                AppRunner.waitUntil { false }
            }
            assertTrue(stop.stackTrace.any { it.methodName == "countCurrentTheme" })
        }
        // (Glide adds a headless fragment of its own as the page loads its cover.)
        val feed = feedPage.get().supportFragmentManager.findFragmentById(R.id.fc_container) as ThemeShowFragment
        val adapter = FragmentThemeShowBinding.bind(feed.requireView()).contentList.adapter as ThemeDetailsAdapter
        assertEquals(themes.map { it.id }, adapter.data.map { it.id })
    }

    /**
     * The feed's own rules, on pages made as its adapter makes them (before the store step): the
     * one player goes to the page in view and plays its theme; like and mute; setting the theme
     * goes on once the reward ad has no fill.
     */
    @Test
    fun thePlayerPlaysThePageInViewAndSettingFollowsTheRewardAd() {
        val feed = ThemeShowFragment.newInstance("", 0, "", 1, 1, "test", "", "", false, false, true, "")
        val page = CallShowTesting.host(feed)
        val (first, second) = CallShowTesting.standInThemes(101, 1, 2)
        playable(first.videoUrl)

        val firstPage = VideoItemView(page).also { it.bind(first, 0) }
        assertEquals(first.title, firstPage.binding.titleText.text.toString())
        feed.play(firstPage, 0)
        val player = firstPage.requireViewById<ViewGroup>(R.id.view_video_item_video_parent).getChildAt(0) as VideoPlayerView
        AppRunner.waitUntil { player.isPlayingTheme(first) }
        assertEquals(View.GONE, firstPage.binding.hintView.visibility)

        // The player pauses while the feed is paused and plays again once it resumes.
        page.supportFragmentManager.beginTransaction().setMaxLifecycle(feed, Lifecycle.State.STARTED).commitNow()
        assertFalse(player.isPlayingTheme(first))
        page.supportFragmentManager.beginTransaction().setMaxLifecycle(feed, Lifecycle.State.RESUMED).commitNow()
        assertTrue(player.isPlayingTheme(first))

        // Mute switches the player's sound and the icon; like counts at once.
        val muted = VideoItemView.mute
        firstPage.binding.muteButton.performClick()
        assertEquals(!muted, VideoItemView.mute)
        val likes = firstPage.binding.likeText.text.toString().toInt()
        val storeOpens = CallShowTesting.themeStoreOpens()
        if (storeOpens) {
            CallShowTesting.holdLottieLoads()
        }
        firstPage.binding.likeText.performClick()
        assertEquals(likes + 1, firstPage.binding.likeText.text.toString().toInt())
        if (storeOpens) {
            // Where the store opens, the like is stored, then its animation plays: its asset name
            // is hidden (`""`), so its load fails, and Lottie throws on the main thread.
            try {
                AppRunner.waitUntil { firstPage.binding.likeAnimationView.visibility == View.VISIBLE }
                val stop = assertThrows(IllegalStateException::class.java) { CallShowTesting.runLottieLoads() }
                assertTrue(stop.cause is FileNotFoundException)
            } finally {
                CallShowTesting.releaseLottieLoads()
            }
        }

        // The next page takes the one player.
        val secondPage = VideoItemView(page).also { it.bind(second, 1) }
        feed.play(secondPage, 1)
        assertEquals(player, secondPage.requireViewById<ViewGroup>(R.id.view_video_item_video_parent).getChildAt(0))
        assertEquals(0, firstPage.requireViewById<ViewGroup>(R.id.view_video_item_video_parent).childCount)

        // Setting the theme: the reward ad first; once it has no fill (its failure comes after the
        // ad layer's own requests) the setting goes on: its loading shows and the theme's video
        // comes down from the theme server.
        val loading = FragmentThemeShowBinding.bind(feed.requireView()).loadingSetShow
        feed.applyCallShow(first)
        if (storeOpens) {
            // Where the store opens, the theme is then stored as the current one, and its ringtone
            // goes to RingtoneSetter, whose hidden selection the media provider refuses.
            val stop = assertThrows(IllegalArgumentException::class.java) { AppRunner.waitUntil { false } }
            assertTrue(stop.stackTrace.any { it.className == "unnamed.RingtoneSetter" && it.methodName == "setAsRingtone" })
            assertEquals(first.id, ThemeDataRepository2.findCurrentTheme()!!.id)
        }
        AppRunner.waitUntil { loading.visibility == View.VISIBLE }
        AppRunner.waitUntil { File(CallShowHelper.pathById(first.id)).length() > 0 }
    }
}
