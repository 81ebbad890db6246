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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import standin.StandInServer
import standin.ThemeApi
import unnamed.CallShowHelper
import unnamed.ThemeDataRepository2
import unnamed.ThemeFileManager

/**
 * Applying a theme (CallShowSettingHelper, as the feed and the AI face result call it): its video
 * comes from the theme server, is set as the video ringtone where the phone has one, becomes the
 * current call show, and the success preview opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RingtoneManagerShadow::class])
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

    @Test
    fun applyingSetsTheVideoRingtoneAndTheCurrentCallShow() {
        // A Huawei phone (video ringtones through RingtoneSetter) whose settings this app may write.
        ShadowBuild.setBrand("HUAWEI")
        ShadowBuild.setManufacturer("HUAWEI")
        CallShowTesting.freshRomInfo()
        val media = MediaStoreStandIn.register()
        val app = RuntimeEnvironment.getApplication()
        val theme = CallShowTesting.standInThemes(101, 1, 1).single()

        val page = host()
        val results = mutableListOf<Boolean>()
        val helper = CallShowSettingHelper()
        helper.setOnSettingChanged { results += it }
        helper.applyTheme(page, "test", theme)

        // The video is downloaded, made the video ringtone: a video row of the media store that
        // RingtoneManager holds as the ringtone.
        AppRunner.waitUntil { RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null }
        val ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)
        assertEquals(media.rows.keys.single(), ringtone)
        assertTrue(ringtone.toString().startsWith("content://media/external/video/media/"))

        // Then the theme becomes the current call show: in memory, then in the theme store.
        AppRunner.waitUntil { ThemeFileManager.currentTheme?.id == theme.id }
        if (CallShowTesting.themeStoreOpens()) {
            // Where the store opens (ObjectBox's native library loads):
            // the theme is its current one and the success preview opens.
            AppRunner.waitUntil { results.isNotEmpty() }
            assertEquals(listOf(true), results)
            assertEquals(theme.id, ThemeDataRepository2.findCurrentTheme()!!.id)
            val preview = shadowOf(page).nextStartedActivity
            assertEquals(SettingSuccessPreviewActivity::class.java.name, preview.component!!.className)
        } else {
            // Elsewhere the setting stops at the store, before its result: no listener hears one
            // and no preview opens.
            Thread.sleep(200)
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            assertTrue(results.isEmpty())
            assertNull(shadowOf(page).nextStartedActivity)
        }
    }

    /**
     * The feed's other buttons, as its model runs them: ringtone (the video comes down, its ring
     * file is made, the feed hands it to RingtoneSetter), save to the album, video for a wallpaper.
     */
    @Test
    fun theFeedSetsTheRingtoneSavesToTheAlbumAndFetchesTheWallpaper() {
        MediaStoreStandIn.register()
        val app = RuntimeEnvironment.getApplication()
        val theme = CallShowTesting.standInThemes(101, 1, 1).single()
        val feed = ThemeShowFragment.newInstance("", 0, "", 1, 1, "test", "", "", false, false, true, "")
        val page = CallShowTesting.host(feed)
        val model = ViewModelProvider(feed)[ThemeShowViewModel::class.java]
        model.saveTheme(theme)

        model.setRing()
        AppRunner.waitUntil { RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null }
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
