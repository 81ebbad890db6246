/*
 * Shows picture choices with names and keeps one row highlighted through `selectedPosition`.
 * `convert` sets the image and name, and shows both selection overlays only where the holder's
 * adapter position equals the index. It also installs a click handler that updates the index,
 * redraws the previous and new rows, then calls the `BaseQuickAdapter` item listener.
 * `setSelectedPosition` moves the selection from code.
 */
package com.eltaria.aiface.adapter

import android.widget.ImageView
import com.eltaria.aiface.R
import com.eltaria.aiface.bean.PictureBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.ArrayList

class FixPictureAdapter(@JvmField var items: ArrayList<PictureBean>) : BaseQuickAdapter<PictureBean, BaseViewHolder>(
    R.layout.recycle_item_fix_picture, items
) {
    /**
     * Starts at 0, so the first item appears selected until changed; no bounds check is made.
     */
    @JvmField
    var selectedPosition = 0

    public override fun convert(helper: BaseViewHolder, item: PictureBean) {
        val imageView = helper.getView<ImageView>(R.id.iv_img)
        imageView.setImageResource(item.imgResId)
        helper.setText(R.id.tv_name, item.name)
        // Both branches set visibility because recycled views would otherwise keep an old
        // highlight.
        if (helper.adapterPosition == selectedPosition) {
            helper.setVisible(R.id.v_selected, true)
            helper.setVisible(R.id.iv_select, true)
        } else {
            helper.setVisible(R.id.v_selected, false)
            helper.setVisible(R.id.iv_select, false)
        }

        helper.itemView.setOnClickListener {
            // Keeping the old index lets both rows refresh, e.g. from 1 to 4 rebinds rows 1 and 4.
            val lastPosition = selectedPosition
            selectedPosition = helper.adapterPosition
            notifyItemChanged(lastPosition)
            notifyItemChanged(selectedPosition)
            onItemClickListener?.onItemClick(this@FixPictureAdapter, helper.itemView, helper.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Refreshes every row, since the previous selection is not tracked.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
