package com.eltaria.callmodule.call

import com.eltaria.callmodule.CallShowTesting
import android.content.Intent
import android.net.Uri
import android.telecom.TelecomManager
import android.text.format.DateFormat
import android.view.View
import com.blankj.utilcode.util.RomUtils
import com.calvevan.major.AppRunner
import com.eltaria.callmodule.data.model.ThemeData
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import standin.AdConfigApi
import standin.InCallApi
import standin.StandInServer
import unnamed.CallShowHelper
import unnamed.ThemeDataRepository2
import unnamed.ThemeDataStore
import unnamed.ThemeFileManager

/**
 * The incoming-call screen and the after-call card, through the default dialer's in-call service
 * as Telecom drives it (FakeTelecom): a ringing call opens the call screen with the current call
 * show's video and the caller, and the card shows once the call has ended.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {

    private lateinit var server: StandInServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = StandInServer.start(app)
        InCallApi.register(server)
        AdConfigApi.register(server)
        // utilcode keeps the ROM it found first in a static field, which outlives a test's Build
        ReflectionHelpers.setStaticField(RomUtils::class.java, "bean", null)
        // Lottie keeps its loads in a static cache: a failed load of "" whose report an earlier
        // test never ran would fail at once inside CallView's constructor
        com.airbnb.lottie.LottieCompositionFactory.clearCache(app)
        CallShowTesting.releaseLottieLoads()
        // the theme store stays open for the whole run: no current theme of an earlier test
        if (CallShowTesting.themeStoreOpens()) {
            ThemeDataRepository2.findCurrentTheme()?.let { ThemeDataRepository2.deleteTheme(it) }
        }
    }

    @After
    fun stop() {
        server.stop()
        ThemeFileManager.currentTheme = null
        ReflectionHelpers.setStaticField(RomUtils::class.java, "bean", null)
    }

    /** Sets a theme as the call show did: the current theme, its video in the call show's folder. */
    private fun applyTheme(): String {
        val theme = ThemeData(id = "t007", title = "Sea", videoUrl = "http://127.0.0.1/video.mp4")
        val video = CallShowHelper.videoFileName(theme.id)
        File("stubs/data/callshow/files/video.mp4").copyTo(File(video), overwrite = true)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), ShadowMediaPlayer.MediaInfo(10_000, 0))
        ThemeFileManager.currentTheme = theme
        return video
    }

    private fun ringingScreen(telecom: FakeTelecom, number: String, createdAt: Long): Intent {
        telecom.ring("call-1", number, createdAt)
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CallActivity::class.java.name, intent.component!!.className)
        return intent
    }

    @Test
    fun onVivoARingingCallShowsTheThemeVideoAndTheCallerThenTheCardWhenItEnds() {
        ShadowBuild.setBrand("vivo")
        ShadowBuild.setManufacturer("vivo")
        val video = applyTheme()
        val telecom = FakeTelecom(Robolectric.buildService(CallShowInCallService::class.java).create().get())
        val createdAt = System.currentTimeMillis()
        val controller: ActivityController<CallActivity> =
            Robolectric.buildActivity(CallActivity::class.java, ringingScreen(telecom, "13907551234", createdAt)).setup()

        val screen = controller.get().binding.root.getChildAt(0) as VivoCallView
        assertEquals("13907551234", screen.phoneNumberView.text.toString())
        assertEquals(0, screen.type)
        assertEquals(video, screen.videoSource)
        AppRunner.waitUntil { screen.areaView.visibility == View.VISIBLE }
        assertEquals("广东 深圳", screen.areaView.text.toString())
        // the screen's surface comes up: the theme video plays behind the caller
        shadowOf(screen.surfaceView).fakeSurfaceHolder.emitSurfaceChanged(0, 1080, 1920)
        AppRunner.waitUntil { screen.controller.isPlaying }
        println(AppRunner.screen(controller.get()))

        telecom.hangUp("call-1")
        ShadowLooper.idleMainLooper()
        controller.newIntent(shadowOf(app).nextStartedActivity)

        val card = controller.get().binding.root.getChildAt(0) as IdleView
        assertEquals(1, controller.get().binding.root.childCount)
        assertEquals("13907551234", card.phoneNumberText.text.toString())
        assertEquals(DateFormat.format("HH:mm", createdAt).toString(), card.callTimeText.text.toString())
        // its ad: the card's position gets no ad, and the ad view goes
        AppRunner.waitUntil { card.adView.visibility == View.GONE }
        println(AppRunner.screen(controller.get()))
    }

    /**
     * Job 1 on other phones: the ringing call opens CallView with the number and the theme video, and
     * the screen stops where CallView starts its centre button's Lottie animations, whose asset names
     * are hidden (""): Lottie finds no such asset and throws on the main thread before the screen is
     * shown. (The custom buttons' ObjectBox store, read when the screen is shown, is not reached.)
     */
    @Test
    fun aRingingCallShowsTheCallScreenUpToItsAnimationsWhoseAssetNamesAreHidden() {
        val video = applyTheme()
        val telecom = FakeTelecom(Robolectric.buildService(CallShowInCallService::class.java).create().get())
        val controller = Robolectric.buildActivity(CallActivity::class.java, ringingScreen(telecom, "13800138000", 0L))
        val stops = mutableListOf<Throwable>()
        fun step(block: () -> Unit) = try {
            block()
        } catch (t: Throwable) {
            stops += t
        }
        // Lottie's loads wait until the steps have run: a load of "" fails so fast that it can
        // fail at once inside CallView's constructor
        CallShowTesting.holdLottieLoads()
        step { controller.create() }
        val screen = controller.get().binding.root.getChildAt(0) as CallView
        assertEquals("13800138000", screen.phoneNumberView.text.toString())
        assertEquals(0, screen.type)
        assertEquals(video, screen.videoSource)

        step { controller.start() }
        step { controller.postCreate(null) }
        step { controller.resume() }
        step { controller.visible() }
        step { CallShowTesting.runLottieLoads() }
        CallShowTesting.releaseLottieLoads()
        val end = System.currentTimeMillis() + 10_000
        while (stops.none { it.message == "Unable to parse composition" } && System.currentTimeMillis() < end) {
            step { ShadowLooper.idleMainLooper() }
            Thread.sleep(20)
        }
        val lottie = stops.first { it is IllegalStateException }
        assertEquals("Unable to parse composition", lottie.message)
        assertTrue(lottie.cause is java.io.FileNotFoundException)
    }

    /**
     * Reject: the call screen's reject button (buttons are the way when no custom buttons are saved)
     * has Telecom reject the call, and the call's end brings the after-call card. In the app this is
     * not reached: the centre button's hidden Lottie asset names fail on the main thread as soon as
     * the looper runs (the test above); here the button is pressed before that, and the looper is
     * then stepped past the failure until the service opens the card.
     */
    @Test
    fun rejectOnTheCallScreenEndsTheCallAndTheCardShows() {
        val telecom = FakeTelecom(Robolectric.buildService(CallShowInCallService::class.java).create().get())
        // Lottie's loads wait until the screen is built: a load of "" fails so fast that it can
        // fail at once inside CallView's constructor
        CallShowTesting.holdLottieLoads()
        val controller = Robolectric.buildActivity(CallActivity::class.java, ringingScreen(telecom, "13800138000", 0L)).create()
        val screen = controller.get().binding.root.getChildAt(0) as CallView
        screen.rejectButton.performClick()
        assertEquals(listOf("reject call-1"), telecom.requests)
        try {
            CallShowTesting.runLottieLoads()
        } catch (lottie: IllegalStateException) {
            assertEquals("Unable to parse composition", lottie.message)
        }
        CallShowTesting.releaseLottieLoads()

        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            try {
                ShadowLooper.idleMainLooper()
            } catch (lottie: IllegalStateException) {
                assertEquals("Unable to parse composition", lottie.message)
            }
            next = shadowOf(app).nextStartedActivity
        }
        controller.newIntent(checkNotNull(next))
        val card = controller.get().binding.root.getChildAt(0) as IdleView
        assertEquals(1, controller.get().binding.root.childCount)
        assertEquals("13800138000", card.phoneNumberText.text.toString())
    }

    /** A call whose caller hung up before the screen came: the host opens on the after-call card. */
    private fun endedCallCard(number: String): ActivityController<CallActivity> {
        val telecom = FakeTelecom(Robolectric.buildService(CallShowInCallService::class.java).create().get())
        telecom.ring("call-2", number, 0L)
        telecom.hangUp("call-2")
        ShadowLooper.idleMainLooper()
        var intent: Intent? = null
        while (true) {
            intent = shadowOf(app).nextStartedActivity ?: break
        }
        val last = checkNotNull(intent)
        val controller = Robolectric.buildActivity(CallActivity::class.java, last).setup()
        val card = controller.get().binding.root.getChildAt(0) as IdleView
        AppRunner.waitUntil { card.adView.visibility == View.GONE }
        return controller
    }

    @Test
    fun theCardCallsBackSendsAMessageAndCloses() {
        val number = "13705711234"
        var controller = endedCallCard(number)
        var card = controller.get().binding.root.getChildAt(0) as IdleView
        card.callButton.performClick()
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
        assertEquals(Uri.fromParts("tel", number, null), telecom.lastOutgoingCall.address)
        assertTrue(controller.get().isFinishing)

        controller = endedCallCard(number)
        card = controller.get().binding.root.getChildAt(0) as IdleView
        card.smsButton.performClick()
        val sms = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals(Uri.fromParts("smsto", number, null), sms.data)
        assertTrue(controller.get().isFinishing)

        controller = endedCallCard(number)
        card = controller.get().binding.root.getChildAt(0) as IdleView
        card.closeButton.performClick()
        assertTrue(controller.get().isFinishing)
    }

    /**
     * In a new process (the in-call service usually starts in one) the theme held in memory is
     * gone: the screen shows the theme store's current theme where the store opens, else the
     * default wallpaper.
     */
    @Test
    fun inANewProcessTheScreenShowsTheStoredTheme() {
        ShadowBuild.setBrand("vivo")
        ShadowBuild.setManufacturer("vivo")
        val video = applyTheme()
        val storeOpens = CallShowTesting.themeStoreOpens()
        if (storeOpens) {
            ThemeDataStore.setCurrentTheme(ThemeFileManager.currentTheme!!)
        }
        ThemeFileManager.currentTheme = null
        val telecom = FakeTelecom(Robolectric.buildService(CallShowInCallService::class.java).create().get())
        val controller = Robolectric.buildActivity(CallActivity::class.java, ringingScreen(telecom, "10086", 0L)).setup()
        val screen = controller.get().binding.root.getChildAt(0) as VivoCallView
        if (storeOpens) {
            assertEquals(0, screen.type)
            assertEquals(video, screen.videoSource)
        } else {
            assertEquals(1, screen.type)
        }
    }

    @Test
    fun withoutACallShowThemeTheScreenShowsTheDefaultWallpaper() {
        ShadowBuild.setBrand("vivo")
        ShadowBuild.setManufacturer("vivo")
        val telecom = FakeTelecom(Robolectric.buildService(CallShowInCallService::class.java).create().get())
        val controller = Robolectric.buildActivity(CallActivity::class.java, ringingScreen(telecom, "10086", 0L)).setup()
        val screen = controller.get().binding.root.getChildAt(0) as VivoCallView
        assertEquals(1, screen.type)
        assertEquals(View.VISIBLE, screen.wallpaperView.visibility)
        assertEquals(View.GONE, screen.surfaceView.visibility)
    }
}
