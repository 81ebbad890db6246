/*
 * Binds one ThemeData to a background-choice row: it loads the item's videoUrl into the avatar
 * image, passes taps to the callback with the row position, and shows the group only for a
 * selected item.
 */
package com.eltaria.aiface.avatar.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.databinding.RecycleItemAvatarBackgroundBinding
import com.eltaria.callmodule.data.model.ThemeData
import unnamed.ImageLoader
import unnamed.gone
import unnamed.visible

class AvatarBackgroundItemViewHolder(val binding: RecycleItemAvatarBackgroundBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, item: ThemeData, action: ((Int, ThemeData) -> Unit)?) {
        // With an empty videoUrl nothing here runs, so the image, click listener and group
        // visibility stay as they were last bound.
        if(item.videoUrl.isNotEmpty()){
            ImageLoader.with(itemView.context).load(item.videoUrl).into(binding.avatar)

            binding.avatar.setOnClickListener {
                // The position is the one captured at bind time.
                action?.invoke(position, item)
            }

            if(item.isSelect){
                binding.group.visible()
            }else{
                binding.group.gone()
            }
        }
    }

}
