/*
 * Lists background ThemeData items and marks one as selected through each item's isSelect flag.
 * selectedPosition records the index last marked, so setSelectedPosition can clear it and redraw
 * only the old and new rows. setItems replaces the list and moves that index back to 0.
 */
package com.eltaria.aiface.avatar.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.avatar.adapter.holder.AvatarBackgroundItemViewHolder
import com.eltaria.aiface.databinding.RecycleItemAvatarBackgroundBinding
import com.eltaria.callmodule.data.model.ThemeData

class AvatarBackgroundAdapter : RecyclerView.Adapter<AvatarBackgroundItemViewHolder>() {
    private var itemClickListener: ((index: Int, item: ThemeData) -> Unit)? = null
    /**
     * Reset to 0 with every new list, so items[selectedPosition] stays in range whenever a valid
     * position is passed in.
     */
    private var selectedPosition = 0

    val items = mutableListOf<ThemeData>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AvatarBackgroundItemViewHolder {
        return AvatarBackgroundItemViewHolder(
            binding = RecycleItemAvatarBackgroundBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<ThemeData>) {
        items.clear()
        items.addAll(list)
        selectedPosition = 0
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ((index: Int, item: ThemeData) -> Unit)?) {
        itemClickListener = listener
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AvatarBackgroundItemViewHolder, position: Int) {
        holder.bind(position, items[position], itemClickListener)
    }

    fun setSelectedPosition(position: Int) {
        // Out-of-range calls change nothing, and so does every call on an empty list.
        if (position < 0 || position >= items.size) return

        // With 2 selected and 5 passed, item 2 is cleared, item 5 is set, rows 2 and 5 are rebound
        // and 5 is stored. Passing the current index clears the flag and sets it again, so the
        // item stays selected.
        items[selectedPosition].isSelect = false
        items[position].isSelect = true
        notifyItemChanged(selectedPosition)
        notifyItemChanged(position)
        selectedPosition = position
    }
}
