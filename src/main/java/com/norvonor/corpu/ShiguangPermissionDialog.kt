package com.norvonor.corpu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.norvonor.corpu.databinding.ShiguangDialogPermissionBinding
import com.calvevan.major.base.dialog.BaseFragmentDialog
import unnamed.StringDecoder

class ShiguangPermissionDialog : BaseFragmentDialog<ShiguangDialogPermissionBinding>() {

    // Called after the user confirms the dialog.
    var onConfirm: (() -> Unit)? = null

    companion object {
        // Creates the dialog and shows it right away.
        fun newInstance(manager: FragmentManager) = ShiguangPermissionDialog().also {
            it.show(manager, StringDecoder.decode(""))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShiguangDialogPermissionBinding {
        return ShiguangDialogPermissionBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvConfirm.setOnClickListener {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDismissed() = Unit
    override fun getDialogStyle() = 0
}
