/*
 * Shows ImageItem entries in one of three row layouts chosen by each item's style, and hands every
 * row the shared onItemClick callback. getItemViewType returns the style, onCreateViewHolder turns
 * that number into a holder, and onBindViewHolder picks the bind call by the holder's class.
 * ListAdapter diffing keys both identity and content on the item path.
 */
package com.eltaria.aiface.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.adapter.holder.ImageItemViewHolder
import com.eltaria.aiface.adapter.holder.SampleItemViewHolder
import com.eltaria.aiface.adapter.holder.TakePhotoItemViewHolder
import com.eltaria.aiface.databinding.RecycleItemImageBinding
import com.eltaria.aiface.databinding.RecycleItemSampleBinding
import com.eltaria.aiface.databinding.RecycleItemTakePhotoBinding
import unnamed.ImageItem

class ImageListAdapter(
    val onItemClick: (ImageItem) -> Unit
) :
    ListAdapter<ImageItem, RecyclerView.ViewHolder>(RecordDiffCallback()) {
    /**
     * The style is used directly as the view type, so its values must line up with the 1, 2 and
     * fallback branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).style

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageItemViewHolder) {
            holder.bind(getItem(position), onItemClick)

        } else if (holder is TakePhotoItemViewHolder) {
            holder.bind(getItem(position), onItemClick)
        } else if (holder is SampleItemViewHolder) {
            holder.bind(getItem(position), onItemClick)
        }
    }

    /**
     * Style 1 gives the image row and 2 the take-photo row. Any other value, such as 0 or 5, falls
     * through to the sample row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> ImageItemViewHolder(
            RecycleItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        2 -> TakePhotoItemViewHolder(
            RecycleItemTakePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        else -> SampleItemViewHolder(
            RecycleItemSampleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }



    class RecordDiffCallback : DiffUtil.ItemCallback<ImageItem>() {
        /**
         * Only path is compared, so an item whose style or other fields change while its path
         * stays the same counts as unchanged and is not rebound.
         */
        override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean = oldItem.path == newItem.path

        override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean = oldItem.path == newItem.path
    }
}
