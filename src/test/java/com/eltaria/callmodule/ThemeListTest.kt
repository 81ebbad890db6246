package com.eltaria.callmodule

import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.calvevan.major.AppRunner
import com.eltaria.callmodule.adapter.ThemeListAdapter
import com.eltaria.callmodule.databinding.FragmentThemeListBinding
import com.eltaria.callmodule.dialog.DefaultCallTipDialog
import com.eltaria.callmodule.ui.activity.ThemeDetailAct
import com.eltaria.callmodule.ui.fragment.ThemeListFragment
import com.eltaria.callmodule.ui.view.CallShowRefreshHeader
import com.eltaria.callmodule.vm.ThemeListViewModel
import java.io.FileNotFoundException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import standin.ThemeApi

/**
 * A theme list (ThemeListFragment, as the categories tab makes it): a two-column grid of the
 * category's themes with pull to refresh and load more, ad rows, the default-dialer tip, a tap
 * opening the theme feed.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeListTest {

    private lateinit var server: StandInServer
    private lateinit var rootRequests: MutableList<StandInServer.Request>

    @Before
    fun startServer() {
        // utilcode keeps the ROM it found in a static field: other tests make up Oppo or Vivo
        org.robolectric.util.ReflectionHelpers.setStaticField(com.blankj.utilcode.util.RomUtils::class.java, "bean", null)
        server = StandInServer.start(RuntimeEnvironment.getApplication())
        ThemeApi.register(server)
        rootRequests = CallShowTesting.recordRootRequests(server)
        CallShowTesting.placeholderLoadFailAnimation()
        CallShowTesting.holdLottieLoads()
        ThemeListViewModel.themeList.clear()
    }

    @After
    fun stopServer() {
        server.stop()
        CallShowTesting.releaseLottieLoads()
    }

    private fun newList() = ThemeListFragment.newInstance("Hot", 101, 1, "test", 1, false, true, true, 0)

    @Test
    fun aThemeListAsksForItsPagesAtAHiddenPathAndStopsAtItsRefreshHeader() {
        val list = newList()
        val page = CallShowTesting.host(list)
        val binding = FragmentThemeListBinding.bind(list.requireView())

        // The grid: two columns, the theme adapter, the call-show refresh header; loading shows.
        assertEquals(2, (binding.rvThemeList.layoutManager as GridLayoutManager).spanCount)
        assertTrue(binding.rvThemeList.adapter is ThemeListAdapter)
        assertTrue((0 until binding.listRefresh.childCount).any { binding.listRefresh.getChildAt(it) is CallShowRefreshHeader })
        assertEquals(View.VISIBLE, binding.loadingView.visibility)

        // Not the default phone app: the tip shows; its first button opens the notification-access settings.
        val tip = ShadowDialog.getLatestDialog() as DefaultCallTipDialog
        tip.binding.grantButton.performClick()
        assertFalse(tip.isShowing)
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(page).nextStartedActivity.action)

        // The first page is asked for twice (the first-run page, then the page itself), both at a
        // hidden path (the server root) with every param under one hidden key; the server does not
        // serve it, so the list gets no theme and keeps loading.
        AppRunner.waitUntil { rootRequests.size >= 2 }
        assertEquals(listOf("/", "/"), rootRequests.map { it.path() })
        assertEquals(setOf(""), JSON.parseObject(rootRequests[1].bodyText()).keys)
        AppRunner.waitUntil { ViewModelProvider(list)[ThemeListViewModel::class.java].themeLiveData.value != null }
        assertEquals(0, binding.rvThemeList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.loadingView.visibility)

        // The list stops at its refresh header, whose animation is named by a hidden asset name
        // (""): when Lottie's load of it fails, its failure listener throws on the main thread.
        val stop = assertThrows(IllegalStateException::class.java) { CallShowTesting.runLottieLoads() }
        assertEquals("Unable to parse composition", stop.message)
        assertEquals("", (stop.cause as FileNotFoundException).message)
    }

    /**
     * The list's own rules, with the stand-in's pages put where the decode would put them (its
     * charset name is hidden), before the header's animation load fails.
     */
    @Test
    fun pagesFillTheGridLoadMoreAppendsAndATapOpensTheFeedWithTheList() {
        val first = CallShowTesting.standInThemes(101, 1, 3)
        val second = CallShowTesting.standInThemes(101, 2, 3)
        // The server's own answer (no themes) comes after the stand-in's page, as each load has one answer.
        val firstAnswer = CallShowTesting.holdAnswers(server, "/")
        val list = newList()
        val page = CallShowTesting.host(list)
        val binding = FragmentThemeListBinding.bind(list.requireView())
        val grid = binding.rvThemeList
        val adapter = grid.adapter as ThemeListAdapter
        val model = ViewModelProvider(list)[ThemeListViewModel::class.java]
        ShadowDialog.getLatestDialog().dismiss()

        // The first page fills the grid, two columns; the ad slot gets no ad (no fill).
        model.themeLiveData.value = first
        AppRunner.waitUntil { grid.childCount == 3 }
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertEquals(first.map { it.id }, adapter.themes.map { it.id })
        assertEquals(grid.getChildAt(0).top, grid.getChildAt(1).top)
        assertTrue(grid.getChildAt(1).left > grid.getChildAt(0).left)
        assertTrue(grid.getChildAt(2).top > grid.getChildAt(0).top)
        firstAnswer.countDown()
        AppRunner.waitUntil { rootRequests.size >= 2 && model.themeLiveData.value!!.isEmpty() }
        assertEquals(first.map { it.id }, adapter.themes.map { it.id })

        // Pulling up at the end loads more: the next page is asked for and appended.
        val nextAnswer = CallShowTesting.holdAnswers(server, "/")
        val asked = rootRequests.size
        drag(binding.listRefresh, from = 900f, to = 200f)
        model.themeLiveData.value = second
        AppRunner.waitUntil { grid.childCount == 6 }
        nextAnswer.countDown()
        AppRunner.waitUntil { rootRequests.size > asked }
        assertEquals((first + second).map { it.id }, adapter.themes.map { it.id })

        // A tap opens the theme feed with the list; the feed's extras have hidden keys (one key, "").
        grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(ThemeDetailAct::class.java.name, opened.component!!.className)
        assertEquals(setOf(""), opened.extras!!.keySet())
        assertEquals((first + second).map { it.id }, ThemeListViewModel.themeList.map { it.id })
    }

    private fun drag(view: View, from: Float, to: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 360f, from, 0))
        for (step in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, 360f, from + (to - from) * step / 10, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, 360f, to, 0))
    }
}
