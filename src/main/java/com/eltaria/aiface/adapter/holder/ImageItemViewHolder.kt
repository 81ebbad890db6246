/*
 * Shows one image item in a rounded list row and passes taps on the row to a caller-supplied
 * callback, then records the click with the analytics helper.
 */
package com.eltaria.aiface.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.eltaria.aiface.R
import com.eltaria.aiface.databinding.RecycleItemImageBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageItem
import unnamed.ImageLoader2
import unnamed.RoundedCornersTransform

class ImageItemViewHolder(val binding: RecycleItemImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SensorsDataInstrumented
    private fun dispatchImageClick(imageItem: ImageItem, onClick: (ImageItem) -> Unit, view: View) {
        onClick(imageItem)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun bind(imageItem: ImageItem, onClick: (ImageItem) -> Unit) {
        // The image is center-cropped first and then its corners are rounded by base_dp_12,
        // converted to whole pixels; rounding before cropping would let the crop cut off the
        // rounded corners.
        ImageLoader2.with(itemView)
            .load(imageItem.path)
            .transform(
                CenterCrop(),
                RoundedCornersTransform(
                    binding.root.context.resources.getDimensionPixelOffset(R.dimen.base_dp_12)
                )
            )
            .into(binding.image)

        binding.root.setOnClickListener { view ->
            dispatchImageClick(imageItem, onClick, view)
        }
    }
}
