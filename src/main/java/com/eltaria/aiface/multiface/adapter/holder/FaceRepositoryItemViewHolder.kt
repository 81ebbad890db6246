/*
 * Binds one face-repository cell. Position 0 is an add-face tile with no delete button. Every
 * other position loads sourceUrl and shows the delete button only when isEdit is true. Delete
 * removes the bound bean from the multi-user face table, and a tap on the cell passes its position
 * and bean to the caller.
 */
package com.eltaria.aiface.multiface.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.R
import com.eltaria.aiface.database.bean.MultiUserFaceDataBean
import com.eltaria.aiface.databinding.RecycleItemMultiFaceRepositoryBinding
import unnamed.DelayedExecutor
import unnamed.FaceDataStore
import unnamed.ImageLoader2
import unnamed.gone
import unnamed.visible

class FaceRepositoryItemViewHolder(val binding: RecycleItemMultiFaceRepositoryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun render(position: Int, data: MultiUserFaceDataBean, onItemClick: ((Int, MultiUserFaceDataBean) -> Unit)?, isEdit: Boolean) {

        // At position 0 the bean is not drawn, but a tap on the cell still passes it on, so
        // callers must treat index 0 as the add action.
        if (position == 0) {
            binding.deleteView.gone()
            binding.face.setImageResource(R.drawable.icon_face_add)
        } else {
            if (isEdit) {
                binding.deleteView.visible()
            } else {
                binding.deleteView.gone()
            }
            ImageLoader2.glideRound(binding.root.context)
                .load(data.sourceUrl)
                .transSquare()
                .into(binding.face)
        }

        // This listener is attached even while deleteView is gone, and it deletes the bean from
        // this render call.
        binding.deleteView.setOnClickListener {
            // 删除数据
            DelayedExecutor.edit {
                binding.root.context.let { context ->
                    FaceDataStore.getDatabase(context)?.multiUserFaceDao()?.delete(data)
                }
            }
        }

        // 点击后 1 秒内不可再次点击
        val root = binding.root
        root.setOnClickListener {
            root.isClickable = false
            onItemClick?.invoke(position, data)
            root.postDelayed({ root.isClickable = true }, 1000L)
        }
    }

}
