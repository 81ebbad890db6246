/*
 * Binds one index function row in the second layout by showing the bean's drawable resource as the
 * row image.
 */
package com.eltaria.aiface.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.bean.IndexFuncBean
import com.eltaria.aiface.databinding.RecycleItemIndexFunc2Binding

class IndexFun2ViewHolder(val binding: RecycleItemIndexFunc2Binding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: IndexFuncBean) {
        binding.image.setImageResource(bean.imgResId)
    }
}
