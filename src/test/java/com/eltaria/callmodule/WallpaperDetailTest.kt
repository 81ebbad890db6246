package com.eltaria.callmodule

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.core.ArouterLibraryIndex
import com.calvevan.major.AppRunner
import com.eltaria.callmodule.dialog.SettingSuccessDialog
import com.eltaria.callmodule.ui.activity.WallpaperDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import standin.ThemeApi
import unnamed.ServerConfig

/** Wallpaper: the route's extras reach the screen; setting a static wallpaper hands its image to WallpaperManager and shows the success dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperManagerShadow::class])
class WallpaperDetailTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(RuntimeEnvironment.getApplication())
        ThemeApi.register(server)
        ArouterLibraryIndex.load()
    }

    @After
    fun stopServer() {
        server.stop()
        CallShowTesting.forgetLottieLoads()
    }

    @Test
    fun aStaticWallpaperIsSetAndTheSuccessDialogShows() {
        val app = RuntimeEnvironment.getApplication()
        val image = ServerConfig.getHost() + ThemeApi.FILES_PATH + "cover.png"
        val intent = Intent(app, WallpaperDetailActivity::class.java)
            .putExtra("id", 7L)
            .putExtra("title", "Blue")
            .putExtra("sourceUrl", image)
            .putExtra("isDynamicWallpaper", false)
        val activity = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup().get()
        assertEquals(7L, activity.wallpaperId)
        assertEquals(image, activity.videoUrl)
        assertFalse(activity.isVideo)
        assertEquals(image, activity.buildThemeData().detailCoverUrl)

        activity.binding.settingButton.performClick()
        AppRunner.waitUntil { ShadowDialog.getLatestDialog() is SettingSuccessDialog }

        val wallpaper = WallpaperManagerShadow.home
        assertNotNull(wallpaper)
        assertEquals(16, wallpaper.width)
        assertEquals(24, wallpaper.height)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aPreviewThatFailsToLoadEndsTheLoading() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity::class.java)
            .putExtra("sourceUrl", ServerConfig.getHost() + ThemeApi.FILES_PATH + "missing.png")
            .putExtra("isDynamicWallpaper", false)
        val activity = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup().get()
        AppRunner.waitUntil { activity.binding.loadingView.visibility == View.GONE }
    }
}
