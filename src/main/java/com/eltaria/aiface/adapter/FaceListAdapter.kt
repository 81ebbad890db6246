/*
 * Lists the user's saved face records and switches them between normal and edit display. The
 * adapter owns its own list, which `setItems` replaces wholesale; `setEditMode` flips a flag that
 * every bind reads. Each bind hands the position, mode, record, the `face` string and the click
 * callback to `FaceItemViewHolder.bind`.
 */
package com.eltaria.aiface.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.adapter.holder.FaceItemViewHolder
import com.eltaria.aiface.database.bean.UserFaceDataBean
import com.eltaria.aiface.databinding.RecycleItemUserFaceBinding
import unnamed.StringDecoder

/**
 * The default for `face` comes from `StringDecoder.decode`; it is passed unchanged to every bind,
 * along with the callback.
 */
class FaceListAdapter(
    @JvmField val face: String = StringDecoder.decode("Ag=="),
    @JvmField val itemClickListener: (Boolean, UserFaceDataBean) -> Unit
) : RecyclerView.Adapter<FaceItemViewHolder>() {

    /**
     * Filled only by `setItems`, which copies the given elements, so later changes to the caller's
     * list are not seen.
     */
    @JvmField
    val faces: MutableList<UserFaceDataBean> = mutableListOf()

    @JvmField
    var isEditMode: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<UserFaceDataBean>) {
        // Clearing first means an empty list empties the view.
        faces.clear()
        faces.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(editMode: Boolean) {
        // The flag is read at bind time, so every visible row must be rebound to reflect it.
        isEditMode = editMode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaceItemViewHolder {
        val binding = RecycleItemUserFaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaceItemViewHolder(binding)
    }

    override fun getItemCount(): Int = faces.size

    override fun onBindViewHolder(holder: FaceItemViewHolder, position: Int) {
        holder.bind(position, isEditMode, faces[position], face, itemClickListener)
    }

}
