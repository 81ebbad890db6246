package com.calvevan.major.base.function.privacy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calvevan.base.databinding.GeologyDialogPrivacyBinding

/**
 * The Geology privacy dialog: agree reports true, disagree reports false, each after dismissing.
 * Its text is not in the first commit, so it shows the two buttons only.
 */
class GeologyPrivacyDialog : BasePrivacyDialog<GeologyDialogPrivacyBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        GeologyDialogPrivacyBinding.inflate(inflater)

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
