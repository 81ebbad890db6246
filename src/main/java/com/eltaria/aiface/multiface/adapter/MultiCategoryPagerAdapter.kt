/*
 * Feeds a ViewPager2 with one TemplateListFragment per category and gives each page an ID that
 * packs a generation counter with the page position. setCategories bumps the generation, so every
 * ID issued before fails containsItem. FragmentStateAdapter then drops the old fragments instead
 * of reusing them for the new list.
 */
package com.eltaria.aiface.multiface.adapter

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.eltaria.aiface.bean.AIFaceCategoryBean
import com.eltaria.aiface.fragment.TemplateListFragment

import unnamed.StringDecoder

internal class MultiCategoryPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val categories: ArrayList<AIFaceCategoryBean> = ArrayList()

    private var generation = 0L

    /**
     * Generation goes in the high 32 bits and position in the low 32, so generation 2, position 3
     * gives (2 shl 32) or 3 = 8589934595.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < categories.size

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment =
        createTemplateFragment(position, categories[position])

    @SuppressLint("NotifyDataSetChanged")
    fun setCategories(list: List<AIFaceCategoryBean>) {
        categories.clear()
        categories.addAll(list)
        generation++

        notifyDataSetChanged()
    }

    fun createTemplateFragment(
        position: Int,
        category: AIFaceCategoryBean,
    ): TemplateListFragment {
        return TemplateListFragment().also {
            TemplateListFragment.putArguments(it, category, position, StringDecoder.decode("XkFUTVxoV1VXVmtIUFZDREZR"))
        }
    }
}
