package com.eltaria.callmodule

import androidx.appcompat.app.AppCompatActivity
import com.calvevan.major.AppRunner
import com.eltaria.callmodule.ui.view.VideoItemView
import com.eltaria.callmodule.vm.ThemeListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import standin.ThemeApi
import unnamed.CallShowHelper
import unnamed.ThemeDataRepository2
import unnamed.ThemeDataStore

/**
 * The ObjectBox theme store, with the model that ObjectBox's annotation processor writes from the
 * @Entity classes. It opens only where ObjectBox's native library loads (Linux x86_64).
 */
@RunWith(RobolectricTestRunner::class)
class ThemeStoreTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(RuntimeEnvironment.getApplication())
        ThemeApi.register(server)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun aThemeLikedInTheFeedIsFoundAgainInTheStore() {
        val theme = CallShowTesting.standInThemes(101, 1, 1).single()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = VideoItemView(activity).also { it.bind(theme, 0) }

        if (CallShowTesting.themeStoreOpens()) {
            page.binding.likeText.performClick()
            AppRunner.waitUntil { theme.entityId > 0 }
            // The theme list's model reads the liked themes back from the store.
            runBlocking { ThemeListViewModel().loadLikeThemeList().join() }
            // (Other tests may have liked the same stand-in theme: its row is the one with this entityId.)
            val found = CallShowHelper.getLikeThemeList().single { it.entityId == theme.entityId }
            assertNotSame(theme, found)
            assertEquals(theme.id, found.id)
            assertTrue(found.isLike)
            ThemeDataRepository2.deleteTheme(found)
        } else {
            // Elsewhere the store's own opening fails: ObjectBox's native library does not load.
            val stop = assertThrows(LinkageError::class.java) { runBlocking { ThemeDataStore.fetchLikeThemes() } }
            val chain = generateSequence(stop as Throwable) { it.cause }.joinToString("\n") { "$it" }
            assertTrue(chain, chain.contains("[ObjectBox] Loading native library failed"))
        }
    }
}
