/*
 * Shows face-swap requests through a `ListAdapter`, so lists passed to `submitList` are diffed
 * against the current one. `RecordDiffCallback` matches items by `requestId` and treats them as
 * unchanged while `status` is equal. Binding delegates each item to `RecordItemViewHolder`.
 */
package com.eltaria.aiface.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.eltaria.aiface.adapter.holder.RecordItemViewHolder
import com.eltaria.aiface.bean.AIFaceSwapState
import com.eltaria.aiface.databinding.RecycleItemRecordBinding

class FaceRecordListAdapter : ListAdapter<AIFaceSwapState, RecordItemViewHolder>(RecordDiffCallback()) {

    override fun onBindViewHolder(holder: RecordItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordItemViewHolder {
        val binding = RecycleItemRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordItemViewHolder(binding)
    }

    /**
     * If an entry keeps its `requestId` but its `status` changes, that row is rebound. A change to
     * any other field with an equal `status` causes no rebind.
     */
    class RecordDiffCallback : DiffUtil.ItemCallback<AIFaceSwapState>() {
        override fun areItemsTheSame(oldItem: AIFaceSwapState, newItem: AIFaceSwapState): Boolean {
            return oldItem.requestId == newItem.requestId
        }

        override fun areContentsTheSame(oldItem: AIFaceSwapState, newItem: AIFaceSwapState): Boolean {
            return oldItem.status == newItem.status
        }
    }
}
