/*
 * Shows hair-style images with names and a lock badge, keeping one row highlighted through
 * `selectedPosition`. On each bind it sets the image and name, shows the lock icon for items that
 * are not unlocked, and shows the selection overlays only on the matching row. A row click moves
 * the selection, redraws both affected rows and then forwards to the item listener;
 * `setSelectedPosition` moves it from code.
 */
package com.eltaria.aiface.adapter

import android.widget.ImageView
import com.eltaria.aiface.R
import com.eltaria.aiface.bean.HairTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.ArrayList

class ChangeHairAdapter(@JvmField var items: ArrayList<HairTypeBean>) : BaseQuickAdapter<HairTypeBean, BaseViewHolder>(
    R.layout.recycle_item_change_hair, items
) {
    @JvmField
    var selectedPosition = 0

    public override fun convert(helper: BaseViewHolder, item: HairTypeBean) {
        val imageView = helper.getView<ImageView>(R.id.iv_img)
        imageView.setImageResource(item.imgResId)

        helper.setText(R.id.tv_name, item.name)
        // The lock badge depends only on the item's `unlock` flag, not on selection, so a locked
        // item can still be highlighted.
        helper.setVisible(R.id.iv_lock, !item.unlock)

        // Visibility is set in both branches since recycled holders would otherwise keep old
        // overlays.
        if (helper.adapterPosition == selectedPosition) {
            helper.setVisible(R.id.v_selected, true)
            helper.setVisible(R.id.iv_select, true)
        } else {
            helper.setVisible(R.id.v_selected, false)
            helper.setVisible(R.id.iv_select, false)
        }

        helper.itemView.setOnClickListener {
            // The old index is saved before overwriting, e.g. moving from 0 to 3 rebinds rows 0
            // and 3 only.
            val lastPosition = selectedPosition
            selectedPosition = helper.adapterPosition
            notifyItemChanged(lastPosition)
            notifyItemChanged(selectedPosition)
            onItemClickListener?.onItemClick(this@ChangeHairAdapter, helper.itemView, helper.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Rebinds all rows, because the earlier selection is not remembered.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
