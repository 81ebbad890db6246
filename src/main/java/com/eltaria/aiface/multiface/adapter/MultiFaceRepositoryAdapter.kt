/*
 * Shows stored faces in a RecyclerView, with each row rendered by FaceRepositoryItemViewHolder
 * from its position, bean, click callback and the current selection flag. setFaces always puts a
 * placeholder bean built from -1, empty strings, zeros and false in front of the given list.
 * Adapter position n therefore holds input element n-1, and an empty input still yields one row.
 * setSelectionMode rebinds every row so each holder gets the new flag.
 */
package com.eltaria.aiface.multiface.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltaria.aiface.database.bean.MultiUserFaceDataBean
import com.eltaria.aiface.databinding.RecycleItemMultiFaceRepositoryBinding
import com.eltaria.aiface.multiface.adapter.holder.FaceRepositoryItemViewHolder

class MultiFaceRepositoryAdapter :
    RecyclerView.Adapter<FaceRepositoryItemViewHolder>() {

    private val faces: MutableList<MultiUserFaceDataBean> = mutableListOf()
    private var onItemClick: ((position: Int, bean: MultiUserFaceDataBean) -> Unit)? = null
    private var selectionMode: Boolean = false

    override fun getItemCount(): Int {
        return faces.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaceRepositoryItemViewHolder {
        return FaceRepositoryItemViewHolder(
            RecycleItemMultiFaceRepositoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FaceRepositoryItemViewHolder, position: Int) {
        holder.render(position, faces[position], onItemClick, selectionMode)
    }

    fun setOnItemClickListener(function: ((position: Int, bean: MultiUserFaceDataBean) -> Unit)?) {
        onItemClick = function
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFaces(list: List<MultiUserFaceDataBean>) {
        faces.clear()
        // Position 0 is this placeholder, so a caller mapping a clicked position back to its own
        // list must subtract one.
        faces.add(MultiUserFaceDataBean(-1, "", "", 0,0, 0, 0,false) )
        faces.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionMode(enable: Boolean) {
        this.selectionMode = enable
        notifyDataSetChanged()
    }
}
