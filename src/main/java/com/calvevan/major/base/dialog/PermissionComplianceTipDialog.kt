package com.calvevan.major.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The note that says what a permission is for, shown at the top of the screen while the system
 * asks for it; the permission callback dismisses it. `DEFAULT.create(manager, message)` shows one.
 */
class PermissionComplianceTipDialog : DialogFragment() {

    companion object DEFAULT {
        private const val KEY_MESSAGE = "message"

        fun create(manager: FragmentManager, message: String): PermissionComplianceTipDialog =
            PermissionComplianceTipDialog().apply {
                arguments = bundleOf(KEY_MESSAGE to message)
                show(manager, PermissionComplianceTipDialog::class.java.name)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = requireArguments().getString(KEY_MESSAGE) }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.TOP)
    }
}
