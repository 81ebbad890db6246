/*
 * Shows nine filter icons in a RecyclerView and marks one as selected. A tap only reports the
 * position and item to the listener; the selection changes only when selectItem is called, usually
 * from that listener. selectItem flips the selected flags of the old and new rows, redraws both
 * rows, and stores the new position. ItemViewHolder.bind shows or hides the mark from each item's
 * flag, so the flags and selectedPosition stay in step only while every change goes through
 * selectItem. getTypeAt turns a row position into its filter type.
 */
package com.norvonor.corpu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvonor.corpu.databinding.ShiguangRecycleItemFilterBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import unnamed.ViewUtils

class ShiguangFilterAdapter : RecyclerView.Adapter<ShiguangFilterAdapter.ItemViewHolder>() {
    private var clickListener: ((position: Int, item: FilterItem) -> Unit)? = null
    /**
     * -1 means nothing is selected; only selectItem writes it.
     */
    var selectedPosition = -1
        private set

    fun setClickListener(listener: ((position: Int, item: FilterItem) -> Unit)?) {
        clickListener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ShiguangRecycleItemFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // Tapping does not select the row by itself; the listener must call selectItem for the
        // mark to move.
        holder.itemView.setOnClickListener { view ->
            clickListener?.invoke(position, item)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    class ItemViewHolder(val binding: ShiguangRecycleItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FilterItem) {
            binding.ivFilter.setImageResource(item.iconRes)
            // The mark is set in both branches because recycled holders keep the visibility from
            // their previous row.
            if (item.selected) {
                ViewUtils.show(binding.ivSelect)
            } else {
                ViewUtils.hide(binding.ivSelect)
            }
        }
    }

    /**
     * isSelect only sets the starting value of selected, which selectItem later toggles.
     */
    class FilterItem(
        val type: Int,
        val iconRes: Int,
        isSelect : Boolean
        ) {
        var selected: Boolean = isSelect
    }

    /**
     * Position and type differ: type 8 comes first, so position 0 holds type 8, and position k
     * holds type k-1 for k from 1 to 8.
     */
    val items = ArrayList<FilterItem>().apply {
        add(
            FilterItem(
                8,
                R.drawable.shiguang_icon_filter_8,
                false
            )
        )
        add(
            FilterItem(
                0,
                R.drawable.shiguang_icon_filter_0,
                false
            )
        )
        add(
            FilterItem(
                1,
                R.drawable.shiguang_icon_filter_1,
                false
            )
        )
        add(
            FilterItem(
                2,
                R.drawable.shiguang_icon_filter_2,
                false
            )
        )
        add(
            FilterItem(
                3,
                R.drawable.shiguang_icon_filter_3,
                false
            )
        )
        add(
            FilterItem(
                4,
                R.drawable.shiguang_icon_filter_4,
                false
            )
        )
        add(
            FilterItem(
                5,
                R.drawable.shiguang_icon_filter_5,
                false
            )
        )
        add(
            FilterItem(
                6,
                R.drawable.shiguang_icon_filter_6,
                false
            )
        )
        add(
            FilterItem(
                7,
                R.drawable.shiguang_icon_filter_7,
                false
            )
        )
    }

    /**
     * Example: with selectedPosition 2, selectItem(5) flips row 2 from true to false and row 5
     * from false to true, redraws both, and stores 5. Calling it again with the same position
     * returns early, so it never toggles the selection off. selectItem(-1) clears the mark without
     * choosing a new row.
     */
    fun selectItem(position: Int) {
        if (position == selectedPosition) {
            return
        }
        if (selectedPosition != -1 && selectedPosition < items.size) {
            // The flag is flipped, not set to false, so this relies on the stored row's flag being
            // true.
            items.get(selectedPosition).selected = !items.get(selectedPosition).selected
            notifyItemChanged(selectedPosition)
        }
        if (selectedPosition != position && position != -1 && position < items.size) {
            items.get(position).selected = !items.get(position).selected
            notifyItemChanged(position)
        }
        selectedPosition = position
    }


    /**
     * Throws IndexOutOfBoundsException for positions outside 0 to 8.
     */
    fun getTypeAt(position: Int): Int {
        return items[position].type
    }
}
