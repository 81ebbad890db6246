/*
 * Gives ViewPager2 one TemplateListFragment per category, each built with its category and
 * position. Item ids mix a generation counter with the position. Because setCategories bumps that
 * counter, every old id becomes invalid and all pages are recreated, not reused.
 */
package com.eltaria.aiface.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eltaria.aiface.bean.AIFaceCategoryBean
import com.eltaria.aiface.fragment.TemplateListFragment

class TemplateCategoryPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val categories = arrayListOf<AIFaceCategoryBean>()

    override fun createFragment(position: Int): Fragment =
        newTemplateFragment(position, categories[position])

    override fun getItemCount(): Int = categories.size

    private var generation = 0L

    /**
     * The generation goes in the upper 32 bits and the position in the lower ones. For example,
     * generation 2 and position 3 give 0x200000003.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    /**
     * An id survives only if it belongs to the current generation and its position is below the
     * current size.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < categories.size

    fun newTemplateFragment(position: Int,bean: AIFaceCategoryBean): TemplateListFragment {
        val tabFragment = TemplateListFragment()
        TemplateListFragment.putArguments(tabFragment, bean, position)

        return tabFragment
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCategories(result: List<AIFaceCategoryBean>) {
        categories.clear()
        categories.addAll(result)
        // The generation is incremented before the notify call so that containsItem rejects every
        // id issued for the previous list.
        generation++
        notifyDataSetChanged()
    }
}
