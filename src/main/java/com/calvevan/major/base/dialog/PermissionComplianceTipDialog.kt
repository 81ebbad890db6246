package com.calvevan.major.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The compliance tip shown while a runtime permission is asked for: why the app wants it. The
 * requester shows it with `DEFAULT.create(fragmentManager, tip)` and dismisses it when the answer
 * comes.
 */
class PermissionComplianceTipDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            text = requireArguments().getString(KEY_TIP).orEmpty()
        }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.TOP)
    }

    companion object DEFAULT {
        private const val KEY_TIP = "tip"

        /** Shows the tip over the page that owns [fragmentManager] and returns the dialog. */
        fun create(fragmentManager: FragmentManager, tip: String): PermissionComplianceTipDialog =
            PermissionComplianceTipDialog().apply {
                arguments = Bundle().apply { putString(KEY_TIP, tip) }
                showNow(fragmentManager, KEY_TIP)
            }
    }
}
