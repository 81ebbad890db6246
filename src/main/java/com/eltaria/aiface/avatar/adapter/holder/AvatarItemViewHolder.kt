/*
 * Binds one ThemeData to an avatar row: it loads the item's videoUrl into the avatar image and
 * reports taps through a callback whose Int says which view was tapped.
 */
package com.eltaria.aiface.avatar.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.databinding.RecycleItemAvatarBinding
import com.eltaria.callmodule.data.model.ThemeData
import unnamed.ImageLoader

class AvatarItemViewHolder(val binding: RecycleItemAvatarBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, item: ThemeData, action: ((Int, ThemeData) -> Unit)?) {
        if(item.videoUrl.isNotEmpty()){
            ImageLoader.with(itemView.context).load(item.videoUrl).into(binding.avatar)

            binding.download.setOnClickListener {
                // Here the Int is a tap kind, not a row position: 1 means the download view was
                // tapped.
                action?.invoke(1, item)
            }

            binding.avatar.setOnClickListener {
                // 2 means the avatar image was tapped.
                action?.invoke(2, item)
            }
        }

    }

    companion object

}
