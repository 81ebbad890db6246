/*
 * Binds one face-comparison row. It draws the template bitmap and a label numbered from 1. It
 * shows either the user's image or an add-face background, depending on imgUrl, and reports taps
 * on the user face to the caller by row position.
 */
package com.eltaria.aiface.multiface.adapter.holder

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.R
import com.eltaria.aiface.databinding.RecycleItemMultiFaceBinding
import unnamed.FaceCompareInfo
import unnamed.ImageLoader2
import unnamed.StringDecoder
import unnamed.gone
import unnamed.visible

class FaceItemViewHolder(val binding: RecycleItemMultiFaceBinding) : RecyclerView.ViewHolder(binding.root) {

    fun render(
        position: Int,
        faceInfo: FaceCompareInfo,
        onItemClick: ((Int) -> Unit)?
    ) {
        // 模板人脸
        ImageLoader2.glideRound(binding.root.context)
            .loadBitmap(faceInfo.templateFaceBitmap)
            .transSquare()
            .into(binding.templateFace)
        // tip
        binding.tip.text =
            StringDecoder.dec("146C0bGP") + (position + 1)
        // 用户人脸，点击后 1 秒内不可再次点击
        val userFace = binding.userFace
        userFace.setOnClickListener {
            userFace.isClickable = false
            // The position is fixed when the row is bound, and each render call replaces this
            // listener, so a rebind updates the index passed on.
            onItemClick?.invoke(position)
            userFace.postDelayed({ userFace.isClickable = true }, 1000L)
        }
        // TextUtils.isEmpty is true for both null and "", so either one hides the user image and
        // shows the add icon.
        if (!TextUtils.isEmpty(faceInfo.imgUrl)) {
            binding.userImage.visible()
            ImageLoader2.glideRound(binding.root.context)
                .load(faceInfo.imgUrl)
                .transSquare()
                .into(binding.userImage)

            binding.userFace.setBackgroundResource(R.drawable.shape_oval_ffffff)
        } else {
            binding.userImage.gone()
            binding.userFace.setBackgroundResource(R.drawable.icon_face_add)
        }
    }

}
