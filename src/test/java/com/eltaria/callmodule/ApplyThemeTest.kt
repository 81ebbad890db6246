package com.eltaria.callmodule

import android.media.RingtoneManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PathUtils
import com.calvevan.major.AppRunner
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.helper.CallShowSettingHelper
import com.eltaria.callmodule.ui.activity.SettingSuccessPreviewActivity
import com.eltaria.callmodule.ui.fragment.ThemeShowFragment
import com.eltaria.callmodule.vm.ThemeShowViewModel
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import standin.ThemeApi
import unnamed.CallShowHelper

/**
 * Applying a theme (CallShowSettingHelper, as the feed and the AI face result call it): its video
 * comes from the theme server and is set as the video ringtone where the phone has one, through
 * RingtoneSetter; the feed's ringtone button goes there too. RingtoneSetter's media-store query has
 * a hidden selection (`""`) with one argument, which the media provider refuses: both stop there.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyThemeTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(RuntimeEnvironment.getApplication())
        ThemeApi.register(server)
        CallShowTesting.placeholderLoadFailAnimation()
    }

    @After
    fun stopServer() {
        server.stop()
        CallShowTesting.freshRomInfo()
        CallShowTesting.forgetLottieLoads()
    }

    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun assertRingtoneStop(stop: Throwable, caller: String) {
        val trace = CallShowTesting.trace(stop)
        assertTrue(trace, stop is IllegalArgumentException)
        assertTrue(trace, trace.contains("at unnamed.RingtoneSetter.setAsRingtone"))
        assertTrue(trace, trace.contains(caller))
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun onAHuaweiPhoneApplyingStopsAtTheVideoRingtonesHiddenSelection() {
        // A Huawei phone (video ringtones through RingtoneSetter) whose settings this app may write.
        ShadowBuild.setBrand("HUAWEI")
        ShadowBuild.setManufacturer("HUAWEI")
        CallShowTesting.freshRomInfo()
        val theme = CallShowTesting.standInThemes(101, 1, 1).single()

        val page = host()
        val results = mutableListOf<Boolean>()
        val helper = CallShowSettingHelper()
        helper.setOnSettingChanged { results += it }

        // The video is downloaded and handed to RingtoneSetter, which stops before the theme is
        // made the current call show (in memory and in the store): no result, no preview.
        val stop = CallShowTesting.stopOnTheMainThread { helper.applyTheme(page, "test", theme) }
        assertRingtoneStop(stop, "VideoRingtoneHelper.setVideoRingtone")
        assertTrue(File(CallShowHelper.pathById(theme.id)).length() > 0)
        ShadowLooper.idleMainLooper()
        assertTrue(results.isEmpty())
        assertNull(shadowOf(page).nextStartedActivity)
    }

    /**
     * The feed's other buttons, as its model runs them: ringtone (the video comes down, its ring
     * file is made, the feed hands it to RingtoneSetter), save to the album, video for a wallpaper.
     */
    @Test
    fun theFeedMakesTheRingFileSavesToTheAlbumAndFetchesTheWallpaper() {
        val theme = CallShowTesting.standInThemes(101, 1, 1).single()
        val feed = ThemeShowFragment.newInstance("", 0, "", 1, 1, "test", "", "", false, false, true, "")
        val page = CallShowTesting.host(feed)
        val model = ViewModelProvider(feed)[ThemeShowViewModel::class.java]
        model.saveTheme(theme)

        val stop = CallShowTesting.stopOnTheMainThread { model.setRing() }
        assertRingtoneStop(stop, "ThemeShowFragment")
        assertEquals(true, model.setRingLiveData.value)
        assertTrue(File(model.getCategoryKey()).length() > 0)

        model.downloadVideo(page)
        AppRunner.waitUntil { model.downloadLiveData.value != null }
        assertEquals(true, model.downloadLiveData.value)
        assertTrue(File(PathUtils.getExternalDcimPath(), "UFVUVUZdXUVs" + theme.id + "HVlIDQ==").length() > 0)

        model.setWallpaper()
        AppRunner.waitUntil { model.setWallpaperLiveData.value != null }
        assertEquals(true, model.setWallpaperLiveData.value)
        assertTrue(File(CallShowHelper.buildWallpaperKey(theme.id)).length() > 0)
    }

    /** The helper's rules, on the setting's result as the model reports it. */
    @Test
    fun aSuccessOpensThePreviewWithTheThemeAndAFailureOpensNothing() {
        val page = host()
        val model = ViewModelProvider(page)[ThemeShowViewModel::class.java]
        val helper = CallShowSettingHelper()
        val results = mutableListOf<Boolean>()
        helper.setOnSettingChanged { results += it }
        val theme = ThemeData(id = "t-rule", title = "Rule")

        helper.applyTheme(page, "test", theme)
        model.setThemeLiveData.value = false
        assertEquals(listOf(false), results)
        assertNull(shadowOf(page).nextStartedActivity)

        // A later setting ignores the earlier result that the model still holds.
        helper.applyTheme(page, "feed", theme)
        assertEquals(listOf(false), results)
        model.setThemeLiveData.value = true
        assertEquals(listOf(false, true), results)
        val preview = shadowOf(page).nextStartedActivity
        assertEquals(SettingSuccessPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals("t-rule", preview.getParcelableExtra<ThemeData>(SettingSuccessPreviewActivity.themeDataExtra)!!.id)
        assertEquals("feed", preview.getStringExtra(SettingSuccessPreviewActivity.sourceExtra))
    }
}
