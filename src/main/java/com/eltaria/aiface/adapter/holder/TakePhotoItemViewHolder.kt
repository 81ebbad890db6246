package com.eltaria.aiface.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.databinding.RecycleItemTakePhotoBinding
import unnamed.ImageItem

class TakePhotoItemViewHolder(val binding: RecycleItemTakePhotoBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * 绑定数据到 ViewHolder
     */
    fun bind(imageItem: ImageItem, onCLick: (item:ImageItem) -> Unit){
        binding.root.setOnClickListener {
            onCLick(imageItem)
        }
    }
}
