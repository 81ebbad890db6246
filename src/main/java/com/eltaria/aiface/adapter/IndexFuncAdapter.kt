/*
 * Lists IndexFuncBean entries, drawing the last entry with a second layout, and reports taps by
 * adapter position to the listener and to Sensors click tracking. setItems replaces the whole list
 * and redraws everything.
 */
package com.eltaria.aiface.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.adapter.holder.IndexFun2ViewHolder
import com.eltaria.aiface.adapter.holder.IndexFunViewHolder
import com.eltaria.aiface.bean.IndexFuncBean
import com.eltaria.aiface.databinding.RecycleItemIndexFunc2Binding
import com.eltaria.aiface.databinding.RecycleItemIndexFuncBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IndexFuncAdapter(val itemCLickListener: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, but only setItems also notifies the adapter, so edits made directly here
     * are not shown until some notify call.
     */
    val items = mutableListOf<IndexFuncBean>()

    override fun getItemCount(): Int = items.size

    /**
     * With 4 items, positions 0 to 2 get type 0 and position 3 gets type 1. A single item is type
     * 1.
     */
    override fun getItemViewType(position: Int): Int = if (position == items.size - 1) {
        1
    } else {
        0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IndexFun2ViewHolder) {
            holder.bind(items[position])
        } else if (holder is IndexFunViewHolder) {
            holder.bind(items[position])
        }
        // The listener is replaced on every bind and reports the position captured at that bind.
        holder.itemView.setOnClickListener {
            itemCLickListener.invoke(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Type 0 maps to the standard layout, and every other value maps to the second one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == 0) {
        IndexFunViewHolder(RecycleItemIndexFuncBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    } else {
        IndexFun2ViewHolder(RecycleItemIndexFunc2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<IndexFuncBean>) {
        items.clear()
        items.addAll(list)
        // The last item's type depends on the list size, so a full refresh also rebinds the
        // previously last item into the standard layout.
        notifyDataSetChanged()
    }

}
