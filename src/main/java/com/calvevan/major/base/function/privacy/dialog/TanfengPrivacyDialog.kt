package com.calvevan.major.base.function.privacy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calvevan.base.databinding.TanfengDialogPrivacyBinding

/**
 * The Tanfeng privacy dialog: agree reports true, disagree reports false, each after dismissing.
 * Its text is not in the first commit, so it shows the two buttons only.
 */
class TanfengPrivacyDialog : BasePrivacyDialog<TanfengDialogPrivacyBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        TanfengDialogPrivacyBinding.inflate(inflater)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.confirm.setOnClickListener {
            dismiss()
            callback?.onResult(true)
        }
        binding.cancel.setOnClickListener {
            dismiss()
            callback?.onResult(false)
        }
    }

    override fun isCancelable(): Boolean = false
}
