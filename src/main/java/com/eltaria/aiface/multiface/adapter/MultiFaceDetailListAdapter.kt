/*
 * Pages through template previews in a ViewPager2, with one MultiFaceDetailFragment per preview,
 * keyed by the preview's mainId. getItemId records every ID it returns in itemIds, and
 * containsItem answers from that record. A fragment therefore survives a setPreviews or
 * addPreviews refresh if its ID was ever issued. addPreviews appends to the current list, while
 * setPreviews replaces it.
 */
package com.eltaria.aiface.multiface.adapter

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.multiface.fragment.MultiFaceDetailFragment

internal class MultiFaceDetailListAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(
    fragmentManager, lifecycle
) {

    private val previews = ArrayList<AIFaceTemplatePreview>()
    private val itemIds = ArrayList<Long>()

    override fun getItemCount() = previews.size

    override fun getItemId(position: Int): Long {
        return try {
            val id = previews[position].mainId
            itemIds.add(id)
            id
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment =
        createDetailFragment(position, previews[position])

    @SuppressLint("NotifyDataSetChanged")
    fun setPreviews(list: List<AIFaceTemplatePreview>) {
        previews.clear()
        previews.addAll(list)

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addPreviews(list: List<AIFaceTemplatePreview>) {
        previews.addAll(list)

        notifyDataSetChanged()
    }

    fun createDetailFragment(
        position: Int,
        preview: AIFaceTemplatePreview,
    ): Fragment {
        return MultiFaceDetailFragment().also {
            MultiFaceDetailFragment.putArguments(it, preview, position)
        }
    }

}
