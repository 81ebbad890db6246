/*
 * Feeds a ViewPager2 with one TemplateDetailFragment per template preview, built from the
 * templates list. getItemId reports each preview's mainId and records it in itemIds. containsItem
 * then checks that list, so FragmentStateAdapter can tell which saved fragments still match the
 * data after setItems or addItems refreshes the pager.
 */
package com.eltaria.aiface.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.fragment.AbstractVideoDetailFragment
import com.eltaria.aiface.fragment.TemplateDetailFragment

class TemplateDetailListAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val itemIds = ArrayList<Long>()
    val templates = arrayListOf<AIFaceTemplatePreview>()

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return buildFragment(position, templates[position])
    }

    override fun getItemCount(): Int = templates.size

    /**
     * Every id handed out is appended to itemIds, repeats included. If the lookup throws, 0 is
     * returned instead.
     */
    override fun getItemId(position: Int): Long {
        return try {
            val id = templates[position].mainId
            itemIds.add(id)
            id
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<AIFaceTemplatePreview>) {
        templates.clear()
        templates.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<AIFaceTemplatePreview>) {
        templates.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The adapter position is stored in the fragment's arguments together with the preview.
     */
    fun buildFragment(position: Int, preview: AIFaceTemplatePreview): Fragment {
        return TemplateDetailFragment().also { AbstractVideoDetailFragment.applyArguments(it, preview, position) }
    }

}
