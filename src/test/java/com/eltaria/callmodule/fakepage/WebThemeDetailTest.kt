package com.eltaria.callmodule.fakepage

import android.content.Intent
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.fakepage.activity.FakeWebThemeDetailActivity
import com.eltaria.callmodule.fakepage.fragment.BaseFakeVideoDetailFragment
import com.eltaria.callmodule.fakepage.fragment.FakeWebThemeDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import standin.ThemeApi
import unnamed.ServerConfig

/**
 * The web theme page: the activity takes the link's theme from its extras (under the keys its
 * ARouter injector reads) and hands it to its fragment; the fragment's arguments are stored under
 * hidden keys (all ""), so the fragment stops at its first argument read (the thumbnail link).
 */
@RunWith(RobolectricTestRunner::class)
class WebThemeDetailTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer.start(app)
        ThemeApi.register(server)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun theLinksThemeReachesThePageWhichStopsAtItsHiddenArgumentKeys() {
        val video = ServerConfig.getHost() + ThemeApi.FILES_PATH + "video.mp4"
        val cover = ServerConfig.getHost() + ThemeApi.FILES_PATH + "cover.png"
        // the keys the page's injector (FakeWebThemeDetailActivity$$ARouter$$Autowired) reads, as it has them
        val intent = Intent(app, FakeWebThemeDetailActivity::class.java)
            .putExtra("WlA=", 42L)
            .putExtra("R11MVVA=", "Waves")
            .putExtra("QFtNS1ZSZEZY", video)
            .putExtra("QFtNS1ZSZEZYYFlZVVk=", cover)
            .putExtra("UUBWcFhQ", cover)
        val controller = Robolectric.buildActivity(FakeWebThemeDetailActivity::class.java, intent)
        val stop = runCatching { controller.setup() }.exceptionOrNull()
        val page = controller.get()
        assertEquals(42L, page.themeId)
        assertEquals(video, page.videoUrl)
        val theme = page.buildThemeData()
        assertEquals("42", theme.id)
        assertEquals(video, theme.videoUrl)
        assertEquals(cover, theme.detailCoverUrl)
        assertEquals(264, page.itemWidth)

        // the fragment's four arguments all go under the key "" (only the last stays), and the
        // base reads the theme under another key: the thumbnail step finds no String link there
        val args = FakeWebThemeDetailFragment.newInstance(theme, cover, 264, 52).arguments!!
        assertEquals(setOf(""), args.keySet())
        @Suppress("DEPRECATION")
        assertEquals(52, args.get(""))
        @Suppress("DEPRECATION")
        assertNull(args.get(BaseFakeVideoDetailFragment.THEME_KEY))
        assertNotNull(stop)
        val cause = generateSequence(stop) { it.cause }.last()
        assertEquals(stop!!.stackTraceToString(), NullPointerException::class.java, cause.javaClass)
        assertTrue(cause.stackTrace.any { it.methodName == "getUrlArg" })
        assertTrue(cause.stackTrace.any { it.methodName == "bindViewActions" })
    }
}
