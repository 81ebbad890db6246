/*
 * Hosts a two-page ViewPager2 with a TabLayout whose tabs use a custom view holding a title, a
 * Lottie indicator and a marker view. In initData the fragment reads a boolean argument that picks
 * one of two title sets. It then builds a FragmentStateAdapter that maps each page to a
 * CommonShowFragment or a CommonClassifyFragment, and binds the tabs through TabLayoutMediator.
 * Selection changes go through updateTabState, which swaps the indicator and text opacity and
 * sends tracking events. readArguments must set tabTitles and useAlternateTabs before
 * setupViewPager runs.
 */
package com.eltaria.callmodule.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.eltaria.callmodule.R
import com.eltaria.callmodule.databinding.FragmentCallShowTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.ActivityRouter
import unnamed.ConditionUtils
import unnamed.EventTracker
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.ViewAnimator
import unnamed.ViewUtils

@Route(path = "/callshow/ThemeListFragment")
class CallShowTabFragment : SimpleFragment<FragmentCallShowTabBinding>() {

    /**
     * Set from the fragment arguments in readArguments, and false when the arguments or the key
     * are missing. It picks both the title set and which fragments the adapter creates.
     */
    private var useAlternateTabs = false

    /**
     * Default titles. Unless the alternate set is chosen, initData replaces this list with the
     * same two titles in reverse order.
     */
    private var tabTitles = mutableListOf(
        StringDecoder.decode("1IaG0LW+"),
        StringDecoder.decode("1ry+3oSM")
    )

    private val alternateTabTitles = mutableListOf(
        StringDecoder.decode("1r6Q37W21Je11I6A"),
        StringDecoder.decode("2qmh37W21Je11I6A")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Applied before the super call inflates the view, so the status bar style is set each
        // time the view is created.
        StatusBarHelper.setLightMode(requireActivity(), true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * TabLayoutMediator calls this for each position while attaching. The title is also stored in
     * the tag so that updateTabState can read it for tracking.
     */
    private fun configureTab(
        tab: TabLayout.Tab,
        position: Int,
        tabTitles: List<String>,
    ) {
        tab.setCustomView(R.layout.custom_tab_layout_style1)
        val tvTab: TextView? = tab.customView?.findViewById(R.id.tv_coin_tip)
        tvTab?.text = tabTitles[position] // 设置每个 Tab 的文本
        tab.tag = tabTitles[position]
        // Unselected look: alpha 153 of 255 is 60 percent opaque white, and updateTabState raises
        // it to 255 on selection.
        tvTab?.setTextColor(Color.argb(153, 255, 255, 255))
        // The selection listener in setupTabs is added only after attach, so the first tab's
        // initial selection is styled here instead.
        if (position == 0) {
            updateTabState(tab, true)
        }
    }

    /**
     * Applies the selected or unselected look to one tab. On selection it also sends two tracking
     * calls, one with the tab's tag and one through ActivityRouter with the tab text, including
     * during the initial styling from configureTab.
     */
    fun updateTabState(tab: TabLayout.Tab, isSelected: Boolean) {
        val tvTab: TextView? = tab.customView?.findViewById(R.id.tv_coin_tip)
        val lvNav: LottieAnimationView? = tab.customView?.findViewById(R.id.lv_nav)
        val vNav: View? = tab.customView?.findViewById(R.id.v_coin_tip)
        val tag = tab.tag
        if (tag != null && isSelected && tag is String) {
            EventTracker.trackSimple(StringDecoder.decode("1amd3qGC1pO0"), tag)
        }
        // The animation resource is set on every call, so both branches act on the same loaded
        // animation.
        lvNav?.setAnimation(R.raw.tab_nav)
        if (isSelected) {
            ViewAnimator.activate(lvNav)
            lvNav?.playAnimation()
            vNav?.visibility = View.GONE
            tvTab?.setTextColor(Color.argb(255, 255, 255, 255))
        } else {
            // Cancelling before deactivating stops a running animation on the tab that lost
            // selection.
            lvNav?.cancelAnimation()
            ViewAnimator.deactivate(lvNav)
            vNav?.visibility = View.VISIBLE
            tvTab?.setTextColor(Color.argb(153, 255, 255, 255))
        }

        if (isSelected) {
            ActivityRouter.trackWithExtras(
                StringDecoder.decode("1pe53o+P"),
                StringDecoder.decode("1ry+3oSM2LS91b+R"),
                tab.text.toString(),
                ""
            )
        }
    }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentCallShowTabBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {

    }

    /**
     * readArguments must run before the title list is reordered and before setupViewPager, since
     * the adapter reads both tabTitles and useAlternateTabs.
     */
    override fun initData() {
        super.initData()
        readArguments()
        // 调换顺序 倒序显示
        if (!useAlternateTabs) {
            tabTitles = mutableListOf(StringDecoder.decode("1ry+3oSM"), StringDecoder.decode("1IaG0LW+"))
        }
        setupViewPager()
        // When ConditionUtils reports a pending state the ad container is hidden; otherwise it
        // keeps the visibility set by the layout.
        if (ConditionUtils.hasPendingState()) {
            ViewUtils.hide(binding.adContainer)
        }
    }

    fun readArguments() {
        useAlternateTabs = arguments?.getBoolean(StringDecoder.decode("Wkd+S1paZlVYX0RZSVBF")) ?: false
        if (useAlternateTabs) {
            // tabTitles now refers to the same list object as alternateTabTitles.
            tabTitles = alternateTabTitles
        }
    }

    fun setupViewPager() {
        val viewPagerAdapter = object : FragmentStateAdapter(this) {
            // Both title sets hold two entries, so there are always two pages.
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // In alternate mode the page is chosen by position, and the two pages differ only
                // in the numeric and boolean arguments shown.
                val fragment = if (useAlternateTabs) {
                    if (position == 0) {
                        CommonClassifyFragment.newInstance(
                            StringDecoder.decode("1r6Q37W21Je11I6A"),
                            2,
                            56,
                            StringDecoder.decode("1r6Q37W21Je11I6A"),
                            3,
                            false,
                            true
                        )
                    } else {
                        CommonClassifyFragment.newInstance(
                            StringDecoder.decode("2qmh37W21Je11I6A"),
                            2,
                            56,
                            StringDecoder.decode("2qmh37W21Je11I6A"),
                            2,
                            true,
                            true
                        )
                    }
                } else {
                    // In default mode the page is chosen by title, not position, so the reversal
                    // in initData moves each fragment along with its title. The first default
                    // title gets CommonShowFragment and any other title gets a
                    // CommonClassifyFragment.
                    when (tabTitles[position]) {
                        StringDecoder.decode("1IaG0LW+") -> {
                            CommonShowFragment.newInstance(true)
                        }

                        else -> {
                            CommonClassifyFragment.newInstance(StringDecoder.decode("1IaG0LW+"),1,62,StringDecoder.decode("1LaT0LCA"), 1, false, false)
                        }
                    }
                }
                val fragmentArguments = fragment.arguments ?: Bundle()
                fragmentArguments.putString(StringDecoder.decode("R1VaaVRDWQ=="), arguments?.getString(StringDecoder.decode("R1VaaVRDWQ==")) ?: "")

                return fragment
            }

        }
        // setupTabs receives the current tabTitles list, which configureTab indexes by position.
        setupTabs(tabTitles, viewPagerAdapter)
    }

    fun setupTabs(tabTitles: List<String>, adapter: FragmentStateAdapter) {
        tabTitles.forEach { _ ->
            binding.tabLayout.addTab(binding.tabLayout.newTab())
        }
        binding.viewPager.adapter = adapter
        // attach fills the TabLayout from the adapter's item count and calls configureTab for each
        // position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position, tabTitles)
        }.attach()

        // Keeps the custom view styling in step with selection; reselecting a tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                ThemeListFragment.setItemClicked(true)
                updateTabState(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabState(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Starts on the first page, the tab that configureTab styled as selected.
        binding.viewPager.currentItem = 0
    }

    companion object
}
