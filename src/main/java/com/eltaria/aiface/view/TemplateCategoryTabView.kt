package com.eltaria.aiface.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.eltaria.aiface.bean.AIFaceCategoryBean
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The template categories as scrollable tabs, one per category (its name), kept in step with the
 * pager of their template lists: a tap turns the pager, turning the pager selects the tab.
 */
class TemplateCategoryTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    private var mediator: TabLayoutMediator? = null

    /** Shows the categories as the pager's tabs and selects the one at the index. */
    fun bindViewPager(viewPager: ViewPager2, dataItems: List<AIFaceCategoryBean>, selectedIndex: Int) {
        mediator?.detach()
        tabMode = MODE_SCROLLABLE
        mediator = TabLayoutMediator(this, viewPager) { tab, position ->
            tab.text = dataItems.getOrNull(position)?.name
        }.also { it.attach() }
        getTabAt(selectedIndex)?.select()
    }
}
