/*
 * A TabLayout whose tabs come from a ViewPager2 and use a custom layout, each tagged with a type
 * string that picks one of two icon sets. setupWithPager must be called to register the internal
 * selection listener and attach the mediator. That listener swaps each tab's icon and thumb view
 * on select and unselect. It also forwards events to the single external listener and reports
 * selections to the analytics helper. The position given at setup decides the initial icons.
 */
package com.eltaria.aiface.avatar.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.eltaria.aiface.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.jvm.JvmOverloads
import unnamed.StringDecoder
import unnamed.ViewUtils

class AvatarTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    private val layoutId: Int = R.layout.view_avatar_tab

    private var selectedPosition: Int = 0

    private val themeColor: Int = Color.parseColor(StringDecoder.decodeBgString("EA0Bf3Nxd3Jy"))

    var mOnTabSelectedListener: OnTabSelectedListener? = null

    fun setOnTabSelectListener(listener: OnTabSelectedListener) {
        this.mOnTabSelectedListener = listener
    }

    private fun addTabListener() {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            // Reselecting is forwarded as onTabSelected, so the external listener treats it like a
            // new selection; the icons are left unchanged.
            override fun onTabReselected(tab: Tab?) {
                mOnTabSelectedListener?.onTabSelected(tab)
            }

            @SensorsDataInstrumented
            override fun onTabSelected(tab: Tab?) {
                selectedPosition = tab?.position ?: 0
                onTabStateChanged(tab, true)
                mOnTabSelectedListener?.onTabSelected(tab)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: Tab?) {
                onTabStateChanged(tab, false)
                mOnTabSelectedListener?.onTabUnselected(tab)
            }

        })

    }


    private fun onTabStateChanged(tab: Tab?, isSelected: Boolean) {
        if (tab == null) return
        // The tag is set in the mediator callback in setupWithPager. A tab without one throws
        // instead of being skipped.
        val type = tab.tag as String?
            ?: throw NullPointerException(StringDecoder.decodeBgString("XUFUVRVUUFpaXEAYW1AXUlVHRxRMVhVZXloZXUFUVRVDSERRE19XTVleXxpnR0ZRV1I="))
        updateTabIcon(tab, type, isSelected)
    }

    private fun updateTabIcon(tab: Tab?, type: String, isSelected: Boolean) {
        // Returns without change if the tab has no custom view or the image view is missing; the
        // thumb view is optional.
        val icon = tab?.customView?.findViewById<ImageView?>(R.id.tab_name) ?: return
        val tabThumb = tab.customView?.findViewById<View?>(R.id.view_thumb)
        if (isSelected) {
            // Only one type value gets the avatar drawables; every other type gets the custom
            // ones, in both states.
            val selectedIcon =
                if (type == StringDecoder.decodeBgString("1ICY36in1I6n")) R.drawable.icon_tab_avatar_select
                else R.drawable.icon_tab_avatar_custom_select
            icon.setImageResource(selectedIcon)
            tabThumb?.let {
                ViewUtils.show(it)
            }
        } else {
            val unselectedIcon =
                if (type == StringDecoder.decodeBgString("1ICY36in1I6n")) R.drawable.icon_tab_avatar_normal
                else R.drawable.icon_tab_avatar_custom_normal
            icon.setImageResource(unselectedIcon)
            tabThumb?.let {
                ViewUtils.hide(it)
            }
        }
    }

    fun setupWithPager(viewPager: ViewPager2, stateArray: List<String>,position:Int) {
        // Registered before attach(), so any selection the mediator makes while filling the tabs
        // also passes through this listener.
        addTabListener()
        selectedPosition = position
        TabLayoutMediator(this, viewPager, true, true) { tab, tabPosition ->
            val type = stateArray[tabPosition]
            tab.setCustomView(layoutId)
            tab.tag = type
            // Initial icons come from position. For example, three types with position 1 give tab
            // 1 the selected icon and tabs 0 and 2 the normal one.
            updateTabIcon(tab, type, selectedPosition == tabPosition)
        }.attach()
    }
}
