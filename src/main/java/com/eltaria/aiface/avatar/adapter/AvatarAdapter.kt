/*
 * Shows a list of ThemeData in RecyclerView rows, each drawn by an AvatarItemViewHolder. At bind
 * time the holder receives its position, its item and the current click callback. setItems
 * replaces the list, addItems appends to it, and both redraw every row.
 */
package com.eltaria.aiface.avatar.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.avatar.adapter.holder.AvatarItemViewHolder
import com.eltaria.aiface.databinding.RecycleItemAvatarBinding
import com.eltaria.callmodule.data.model.ThemeData

class AvatarAdapter : RecyclerView.Adapter<AvatarItemViewHolder>() {
    /**
     * Handed to each holder in onBindViewHolder, so a newly set listener reaches a row only once
     * that row is bound again.
     */
    private var itemClickListener: ((index: Int, item: ThemeData) -> Unit)? = null

    val items = mutableListOf<ThemeData>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AvatarItemViewHolder {
        return AvatarItemViewHolder(
            binding = RecycleItemAvatarBinding.inflate(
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
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<ThemeData>) {
        // Appending 5 items to 10 gives 15, and all 15 rows are rebound, not just the new ones.
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ((index: Int, item: ThemeData) -> Unit)?) {
        itemClickListener = listener
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AvatarItemViewHolder, position: Int) {
        holder.bind(position, items[position], itemClickListener)
    }
}
