/*
 * A dialog whose only control is a close button that dismisses it. show builds a new instance and
 * shows it under a fixed fragment tag. show2 simply delegates to show. Every call creates another
 * instance, so two calls in a row put two dialogs on screen. The dialog sets up no listeners apart
 * from the close handler in initView.
 */
package com.eltaria.aiface.avatar.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.eltaria.aiface.databinding.DialogDownloadSuccessBinding
import com.eltaria.callmodule.dialog.BaseFragmentDialog
import unnamed.StringDecoder

class DownloadSuccessDialog : BaseFragmentDialog<DialogDownloadSuccessBinding>() {

    override fun initView(bundle: Bundle?) {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    companion object{

        fun show(fragmentManager: FragmentManager) {
            val dialog = DownloadSuccessDialog()
            // The tag is a constant, so every instance is registered under the same name.
            dialog.show(fragmentManager, StringDecoder.decode("d1tPV1lYUFBnRldbXEZEdV1VX1tf"))
        }

        /** [show] under the name the avatar pages call. */
        fun show2(fragmentManager: FragmentManager) = show(fragmentManager)

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogDownloadSuccessBinding {
        return DialogDownloadSuccessBinding.inflate(inflater)
    }

    /**
     * There is nothing to set up here. The close click is wired in initView.
     */
    override fun setupListeners() {

    }
}
