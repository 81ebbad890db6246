/*
 * Shows a dismissible dialog with a close icon and an upload button; the upload button runs the
 * caller-supplied exit action before closing, and the dialog's horizontal decor padding comes from
 * a dimension resource.
 */
package com.eltaria.aiface.multiface.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.eltaria.aiface.R
import com.eltaria.aiface.databinding.DialogFaceRepositoryEmptyBinding
import com.eltaria.callmodule.dialog.BaseFragmentDialog
import unnamed.StringDecoder

class FaceRepositoryEmptyDialog : BaseFragmentDialog<DialogFaceRepositoryEmptyBinding>() {

    companion object {
        fun showDialog(fragmentManager: FragmentManager): FaceRepositoryEmptyDialog {
            return FaceRepositoryEmptyDialog().also {
                // The tag is decoded at runtime and passed to show; the new instance is returned
                // so callers can set exitAction on it.
                it.show(fragmentManager, StringDecoder.decode("dVVbXGdSQVtHWkBXS0xyXERASnBRWFlYVg=="))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvUpload.setOnClickListener {
            // The safe call skips the action when none was set, and the dialog is still dismissed.
            exitAction?.invoke()
            dismiss()
        }
    }

    override fun setupListeners() {
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFaceRepositoryEmptyBinding {
        return DialogFaceRepositoryEmptyBinding.inflate(inflater)
    }

    override fun getDecorPadding(): Rect {
        // Pads left and right by the same 28dp-named dimension, converted to pixels, with no top
        // or bottom padding.
        return Rect(
            resources.getDimensionPixelOffset(R.dimen.base_dp_28),
            0,
            resources.getDimensionPixelOffset(R.dimen.base_dp_28),
            0
        )
    }

}
