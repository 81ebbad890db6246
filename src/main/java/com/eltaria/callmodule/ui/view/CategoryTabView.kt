/*
 * Turns a TabLayout into a strip of category tabs tied to a ViewPager2, each built from a custom
 * layout with a name, a background image and a CategoryStrokeView frame. setupWithPager registers
 * the internal selection listener, preloads every background, then attaches a TabLayoutMediator
 * whose callback inflates each tab, stores its category in the tab's tag and fills it in. Later
 * selection changes read that tag back to redraw the tab with or without the highlighted frame.
 * They also forward the event to the listener given through setOnTabSelectListener.
 */
package com.eltaria.callmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.eltaria.callmodule.R
import com.eltaria.callmodule.data.model.WallPaperCategoryBean
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader2
import unnamed.StringDecoder

class CategoryTabView : TabLayout {
    private var selectedPosition = 0
    /**
     * Optional outside listener; only onTabSelected and onTabUnselected are ever called on it.
     */
    private var selectListener: OnTabSelectedListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs on every event so that horizontal drags scroll the tab strip instead of being taken
        // by a scrolling parent.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun setOnTabSelectListener(listener: OnTabSelectedListener) {
        this.selectListener = listener
    }

    /**
     * Fetches each category's background ahead of time, so tab images can appear sooner when
     * populateTab loads them.
     */
    fun preloadImages(categories: List<WallPaperCategoryBean>) {
        for (i in categories.indices) {
            val model: WallPaperCategoryBean = categories[i]
            ImageLoader2.with(context)
                .load(model.backgroundUrl)
                .preload()
        }
    }

    private fun addTabListener() {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            // A reselection is passed on as onTabSelected, so the outside listener cannot tell it
            // from a new selection. The tab's look is left unchanged.
            override fun onTabReselected(tab: Tab?) {
                if (selectListener != null) {
                    selectListener?.onTabSelected(tab)
                }
            }

            @SensorsDataInstrumented
            override fun onTabSelected(tab: Tab?) {
                applyTabState(tab, true)
                if (selectListener != null) {
                    selectListener?.onTabSelected(tab)
                }
                // Reports the selection to analytics after the tab's look and the outside listener
                // have been updated.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab)
            }

            override fun onTabUnselected(tab: Tab?) {
                applyTabState(tab, false)
                if (selectListener != null) {
                    selectListener?.onTabUnselected(tab)
                }
            }
        })
    }

    /**
     * Relies on the tag set in the mediator callback. A tab without a tag throws, and a tag of
     * another type fails the cast.
     */
    private fun applyTabState(tab: Tab?, selected: Boolean) {
        if (tab != null) {
            val obj = tab.tag
            if (obj != null) {
                populateTab(tab, obj as WallPaperCategoryBean, selected)
            } else {
                throw NullPointerException(
                    StringDecoder.decode(
                        "XUFUVRVUUFpaXEAYW1AXUlVHRxRMVhVZXloZXUFUVRVDSERRE1dXVBtUUFhYHVdZVVlaXlBBX1EWXVRDUBpZXFBdVRtgUFhYY1VIXEd0UEBRVFtKQHdSUFo="
                    )
                )
            }
        }
    }

    fun setupWithPager(
        viewPager2: ViewPager2,
        categories: List<WallPaperCategoryBean>,
        selectedPosition: Int
    ) {
        // Each call adds another internal listener, so repeated setup produces repeated callbacks.
        addTabListener()
        // Read only in the mediator callback to highlight the initially selected tab; later
        // highlighting comes from the selection listener.
        this.selectedPosition = selectedPosition
        preloadImages(categories)

        // With autoRefresh true, tabs are rebuilt when the pager's adapter data changes. With
        // smoothScroll false, the pager jumps to a tapped tab without animating.
        TabLayoutMediator(
            this,
            viewPager2,
            true,
            false
        ) { tab, position ->
            val category = categories[position]
            tab.setCustomView(R.layout.layout_category_tab)
            tab.tag = category
            populateTab(
                tab,
                category,
                position == this.selectedPosition
            )
        }.attach()
    }

    private fun populateTab(
        tab: Tab?,
        model: WallPaperCategoryBean,
        selected: Boolean
    ) {
        if (tab == null) return
        val leftPadding: Int =
            context.resources.getDimensionPixelOffset(R.dimen.base_dp_12)
        val tvName = tab.customView?.findViewById<TextView>(R.id.tv_name)
        val ivBackground =
            tab.customView?.findViewById<ImageView>(R.id.iv_background)
        val stroke = tab.customView?.findViewById<CategoryStrokeView>(R.id.iv_stroke)
        stroke?.setSelect(selected)
        ivBackground?.let {
            ImageLoader2.with(context)
                .load(model.backgroundUrl)
                .into(it)
        }
        tvName?.text = model.name
        // Only the first tab gets the leading padding, so the strip starts inset from the left
        // edge.
        if (tab.position == 0) {
            tab.customView?.setPadding(leftPadding, 0, 0, 0)
        }
    }


}
