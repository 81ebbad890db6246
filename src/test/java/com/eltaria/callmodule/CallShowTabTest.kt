package com.eltaria.callmodule

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.calvevan.major.AppRunner
import com.eltaria.callmodule.databinding.FragmentCommonClassifyBinding
import com.eltaria.callmodule.databinding.FragmentCommonShowBinding
import com.eltaria.callmodule.ui.fragment.CallShowTabFragment
import com.eltaria.callmodule.ui.fragment.CommonClassifyFragment
import com.eltaria.callmodule.ui.fragment.CommonShowFragment
import com.eltaria.callmodule.ui.fragment.ThemeListFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.io.FileNotFoundException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import standin.ThemeApi

/**
 * The call-show tab, from its route: two tabs, the categories (CommonClassifyFragment: one theme
 * list per category of the theme server) and the showcase (CommonShowFragment).
 */
@RunWith(RobolectricTestRunner::class)
class CallShowTabTest {

    private lateinit var server: StandInServer
    private lateinit var rootRequests: MutableList<StandInServer.Request>

    @Before
    fun startServer() {
        server = StandInServer.start(RuntimeEnvironment.getApplication())
        ThemeApi.register(server)
        rootRequests = CallShowTesting.recordRootRequests(server)
        CallShowTesting.placeholderLoadFailAnimation()
        CallShowTesting.holdLottieLoads()
    }

    @After
    fun stopServer() {
        server.stop()
        CallShowTesting.releaseLottieLoads()
    }

    @Test
    fun theTabShowsItsTwoTabsAndTheCategoriesOfTheThemeServer() {
        val categoriesAnswer = CallShowTesting.holdAnswers(server, ThemeApi.CATEGORY_PATH)
        val tab = CallShowTesting.fragmentOfRoute("/callshow/ThemeListFragment") as CallShowTabFragment
        CallShowTesting.host(tab)

        // Two tabs, their titles (hidden texts) in reverse order, the first one styled as selected.
        val tabs = tab.binding.tabLayout
        assertEquals(2, tabs.tabCount)
        assertEquals(listOf("1ry+3oSM", "1IaG0LW+"), (0 until 2).map { tabs.getTabAt(it)!!.tag })
        val titles = (0 until 2).map { tabs.getTabAt(it)!!.customView!!.requireViewById<TextView>(R.id.tv_coin_tip) }
        assertEquals(listOf("1ry+3oSM", "1IaG0LW+"), titles.map { it.text.toString() })
        assertEquals(Color.WHITE, titles[0].currentTextColor)

        // The first page is the categories, the second the showcase.
        val pages = tab.binding.viewPager.adapter as FragmentStateAdapter
        assertEquals(2, pages.itemCount)
        AppRunner.waitUntil { tab.childFragmentManager.findFragmentByTag("f0") != null }
        val classify = tab.childFragmentManager.findFragmentByTag("f0") as CommonClassifyFragment
        assertTrue(pages.createFragment(1) is CommonShowFragment)

        // The categories page gets the theme server's categories of group 1, a tab each, and shows
        // the first category's theme list; that list stops at its refresh header, whose animation
        // is named by a hidden asset name (""), so Lottie's failure listener throws on the main thread.
        categoriesAnswer.countDown()
        val classifyTabs = FragmentCommonClassifyBinding.bind(classify.requireView()).tabLayout
        AppRunner.waitUntil { classify.childFragmentManager.fragments.isNotEmpty() }
        val stop = assertThrows(IllegalStateException::class.java) { CallShowTesting.runLottieLoads() }
        assertEquals("Unable to parse composition", stop.message)
        assertEquals("", (stop.cause as FileNotFoundException).message)
        assertTrue(ThemeApi.requests.any { it.path() == ThemeApi.CATEGORY_PATH })
        assertEquals(listOf("Hot", "Fresh", "Scenery"), (0 until 3).map { classifyTabs.getTabAt(it)!!.text.toString() })
        assertTrue(classify.childFragmentManager.fragments.single() is ThemeListFragment)

        // Selecting the second tab swaps the styles.
        tabs.selectTab(tabs.getTabAt(1))
        assertEquals(Color.argb(153, 255, 255, 255), titles[0].currentTextColor)
        assertEquals(Color.WHITE, titles[1].currentTextColor)
    }

    @Test
    fun theShowcaseAsksForItsCategoriesAtAHiddenPathAndKeepsLoading() {
        val show = CommonShowFragment.newInstance(true)
        CallShowTesting.host(show)

        // Its wallpaper categories are asked for at a hidden path (the server root), which the
        // server does not serve; with no category there is no theme feed to add.
        AppRunner.waitUntil { rootRequests.isNotEmpty() }
        AppRunner.waitUntil { show.childFragmentManager.fragments.isEmpty() && rootRequests.size == 1 }
        val binding = FragmentCommonShowBinding.bind(show.requireView())
        assertEquals("/", rootRequests.single().path())
        assertEquals(View.VISIBLE, binding.loadingView.visibility)
        assertEquals(0, binding.fragmentContainer.childCount)
    }
}
