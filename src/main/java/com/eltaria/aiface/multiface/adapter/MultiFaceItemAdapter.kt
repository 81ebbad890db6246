/*
 * Shows face comparison entries in a RecyclerView, each rendered by FaceItemViewHolder with its
 * position and the click callback. Entries are filled in place. getBlankItems finds those whose
 * imgUrl is still empty, and updateItem copies a stored face's ID, rectangle and source URL into
 * the entry at a position, then redraws only that row.
 */
package com.eltaria.aiface.multiface.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltaria.aiface.bean.FaceRect
import com.eltaria.aiface.database.bean.MultiUserFaceDataBean
import com.eltaria.aiface.databinding.RecycleItemMultiFaceBinding
import com.eltaria.aiface.multiface.adapter.holder.FaceItemViewHolder

import unnamed.FaceCompareInfo

internal class MultiFaceItemAdapter :
    RecyclerView.Adapter<FaceItemViewHolder>() {

    private val items: MutableList<FaceCompareInfo> = mutableListOf()
    private var onItemClick: ((position: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<FaceCompareInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaceItemViewHolder {
        val binding = RecycleItemMultiFaceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FaceItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FaceItemViewHolder, position: Int) {
        holder.render(position, items[position], onItemClick)
    }

    fun setOnItemClickListener(function: ((position: Int) -> Unit)?) {
        onItemClick = function

    }

    fun getBlankItems(): List<FaceCompareInfo> = items.filter { it.imgUrl.isEmpty() }

    fun updateItem(position: Int, bean: MultiUserFaceDataBean) {
        // Positions outside the list are ignored without notice, so a stale position after
        // setItems does nothing.
        if (position < 0 || position >= items.size) {
            return
        }
        // This mutates the held object, so lists returned earlier by getItems or getBlankItems,
        // which hold the same objects, see the change too.
        items[position].apply {
            imgFaceId = bean.faceId
            imgFaceRect = FaceRect(bean.x, bean.y, bean.h, bean.w)
            imgUrl = bean.sourceUrl
        }
        notifyItemChanged(position)
    }

    /**
     * Returns a new list, so callers can't reorder or resize the adapter's data, but its elements
     * are the same objects the adapter updates.
     */
    fun getItems(): List<FaceCompareInfo> {
        return mutableListOf<FaceCompareInfo>().apply {
            addAll(items)
        }
    }
}
