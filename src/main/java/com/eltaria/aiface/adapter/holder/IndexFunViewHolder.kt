/*
 * Binds one index function row by showing the bean's drawable resource as the row image, with no
 * click handling set here.
 */
package com.eltaria.aiface.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.bean.IndexFuncBean
import com.eltaria.aiface.databinding.RecycleItemIndexFuncBinding

class IndexFunViewHolder(val binding: RecycleItemIndexFuncBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: IndexFuncBean) {
        binding.image.setImageResource(bean.imgResId)
    }
}
