package com.eltaria.aiface.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.R
import com.eltaria.aiface.databinding.RecycleItemSampleBinding
import unnamed.ImageItem
import unnamed.StringDecoder

class SampleItemViewHolder(val binding: RecycleItemSampleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * 绑定数据到 ViewHolder
     */
    fun bind(imageItem: ImageItem, onCLick: (item:ImageItem) -> Unit){
        binding.imageView.setImageResource(
            if (StringDecoder.decode("") == imageItem.path) R.drawable.img_sample_boy
            else R.drawable.img_sample_girl
        )
        binding.root.setOnClickListener {
            onCLick(imageItem)
        }
    }
}
