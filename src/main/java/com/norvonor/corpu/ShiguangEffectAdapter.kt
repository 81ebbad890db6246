/*
 * Shows a fixed list of eight effect icons in a RecyclerView and reports which one the user taps.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder fills it through
 * ItemViewHolder.bind. It also attaches a click handler that hands the bound EffectItem to the
 * listener given to setClickListener, then reports the click to the Sensors Data tracking helper.
 * The list is built once when the adapter is created, and nothing in this class changes it.
 */
package com.norvonor.corpu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvonor.corpu.databinding.ShiguangRecycleItemEffectBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ShiguangEffectAdapter : RecyclerView.Adapter<ShiguangEffectAdapter.ItemViewHolder>() {
    /**
     * Null until setClickListener is called, and null may be passed to clear it; taps then only
     * reach the tracking call.
     */
    private var clickListener: ((EffectItem) -> Unit)? = null

    fun setClickListener(listener: ((EffectItem) -> Unit)?) {
        clickListener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ShiguangRecycleItemEffectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The lambda captures the item itself and reads clickListener when the tap happens, so a
        // listener set after binding still receives taps.
        holder.itemView.setOnClickListener { view ->
            clickListener?.invoke(item)
            // Runs after the listener, and also when no listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    class ItemViewHolder(val binding: ShiguangRecycleItemEffectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EffectItem) {
            binding.ivEffect.setImageResource(item.iconRes)
        }
    }

    /**
     * type is only carried through to the click listener; this adapter never reads it.
     */
    class EffectItem(
        val type: Int,
        val iconRes: Int,
    )

    /**
     * The list order is the display order, and here each type equals its index. The adapter does
     * not observe this list, so outside changes appear only after a matching notify call.
     */
    val items = ArrayList<EffectItem>().apply {
        add(
            EffectItem(
                0,
                R.drawable.shiguang_icon_effect_0,
            )
        )
        add(
            EffectItem(
                1,
                R.drawable.shiguang_icon_effect_1,
            )
        )
        add(
            EffectItem(
                2,
                R.drawable.shiguang_icon_effect_2,
            )
        )
        add(
            EffectItem(
                3,
                R.drawable.shiguang_icon_effect_3,
            )
        )
        add(
            EffectItem(
                4,
                R.drawable.shiguang_icon_effect_4,
            )
        )
        add(
            EffectItem(
                5,
                R.drawable.shiguang_icon_effect_5,
            )
        )
        add(
            EffectItem(
                6,
                R.drawable.shiguang_icon_effect_6,
            )
        )
        add(
            EffectItem(
                7,
                R.drawable.shiguang_icon_effect_7,
            )
        )
    }
}
