/*
 * Shows a row of age images and keeps exactly one highlighted through `selectedPosition`.
 * `convert` sets each image and shows the two selection overlays only on the row whose adapter
 * position matches that index. It also installs a click handler that moves the selection, redraws
 * the old and new rows, then forwards the click to the `BaseQuickAdapter` item listener.
 * `setSelectedPosition` moves the selection from code instead.
 */
package com.eltaria.aiface.adapter

import android.widget.ImageView
import com.eltaria.aiface.R
import com.eltaria.aiface.bean.AgeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.ArrayList

class ChangeAgeAdapter(@JvmField var items: ArrayList<AgeBean>) : BaseQuickAdapter<AgeBean, BaseViewHolder>(
    R.layout.recycle_item_change_age, items
) {
    /**
     * Index of the highlighted row; starting at 0 means the first item shows as selected on first
     * bind, and no range check is made.
     */
    @JvmField
    var selectedPosition = 0

    public override fun convert(helper: BaseViewHolder, item: AgeBean) {
        val imageView = helper.getView<ImageView>(R.id.iv_img)
        imageView.setImageResource(item.imgResId)
        // Both branches set visibility because holders are recycled, so a reused view would
        // otherwise keep a stale highlight.
        if (helper.adapterPosition == selectedPosition) {
            helper.setVisible(R.id.v_selected, true)
            helper.setVisible(R.id.iv_select, true)
        } else {
            helper.setVisible(R.id.v_selected, false)
            helper.setVisible(R.id.iv_select, false)
        }

        helper.itemView.setOnClickListener {
            // The old index is kept so both rows are redrawn, e.g. selection 2 then clicking 5
            // rebinds row 2 (overlay hidden) and row 5 (overlay shown).
            val lastPosition = selectedPosition
            selectedPosition = helper.adapterPosition
            notifyItemChanged(lastPosition)
            notifyItemChanged(selectedPosition)
            // Runs after the selection is updated, so the listener already sees the new index.
            onItemClickListener?.onItemClick(this@ChangeAgeAdapter, helper.itemView, helper.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun getSelectedPosition() = selectedPosition

    /**
     * Rebinds every row because the previously highlighted row is not tracked here.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
