/*
 * A dialog shows one avatar image taken from a string argument. The close button dismisses it, and
 * the download label calls the inherited exitAction. newInstance builds the dialog, hands it and
 * the KEY pair to Analytics.withArgs, then shows it under a fixed tag and returns it. The image is
 * loaded in setupListeners from key, which reads the string stored under KEY in arguments.
 */
package com.eltaria.aiface.avatar.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.eltaria.aiface.databinding.DialogAvatarDetailBinding
import com.eltaria.callmodule.dialog.BaseFragmentDialog
import unnamed.Analytics
import unnamed.ImageLoader
import unnamed.StringDecoder

class AvatarDetailDialog : BaseFragmentDialog<DialogAvatarDetailBinding>() {

    override fun initView(bundle: Bundle?) {

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvDownload.setOnClickListener {
            exitAction?.invoke()
        }

    }

    companion object{
        private val KEY: String = StringDecoder.decode("RkZU")

        fun newInstance(fragmentManager: FragmentManager, key:String): AvatarDetailDialog {
            val dialog = AvatarDetailDialog()
            Analytics.withArgs(dialog, KEY to key)
            dialog.show(fragmentManager, StringDecoder.decode("ckJZTVRFdVFAUl1UfVxWXVtT"))
            return dialog
        }

    }

    /**
     * This is computed once on first read and never recomputed. A missing argument or a value that
     * is not a String gives an empty string.
     */
    private val lazyKey: String by lazy (LazyThreadSafetyMode.NONE) {
        val data = arguments?.get(KEY)
        if (data is String) data else ""
    }

    val key: String
        get() = lazyKey

    /**
     * key is handed to ImageLoader as the image source.
     */
    override fun setupListeners() {
        ImageLoader.with(requireContext())
            .load(key)
            .into(binding.ivAvatar)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAvatarDetailBinding {
        // The container is not passed to inflate.
        return DialogAvatarDetailBinding.inflate(inflater)
    }
}
