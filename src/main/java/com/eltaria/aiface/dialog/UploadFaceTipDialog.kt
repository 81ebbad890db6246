package com.eltaria.aiface.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.eltaria.aiface.R
import com.eltaria.aiface.databinding.DialogUploadFaceTipBinding
import com.eltaria.callmodule.dialog.BaseFragmentDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.ApkChannelReader
import unnamed.PermissionRequester
import unnamed.SourceTagHelper
import unnamed.StringDecoder
import unnamed.adjustContentGuideline
import unnamed.withArguments

class UploadFaceTipDialog : BaseFragmentDialog<DialogUploadFaceTipBinding>() {
    private val fromSource by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(StringDecoder.decode("")) as Int
    }
    private val name by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(StringDecoder.decode("")) as String
    }
    private var actionTriggered = false

    override fun initView(savedInstanceState: Bundle?) {
        val sceneName = name
        val sourceTag = SourceTagHelper.getSourceTag(fromSource)
        Analytics.trackEvent(
            StringDecoder.decode(""), sceneName,
            StringDecoder.decode(""), sourceTag
        )
        binding.tvConfirm.setOnClickListener {
            if (!actionTriggered) {
                requestPermission()
            }
        }
        if (fromSource != 1) {
            binding.ivClose.adjustContentGuideline()
        }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogUploadFaceTipBinding {
        return DialogUploadFaceTipBinding.inflate(inflater)
    }

    override fun setupListeners() {
        // Outside this channel, ask for the permission automatically after a short delay
        if (StringDecoder.decode("") != ApkChannelReader.getChannel(context)) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(3000)
                if (!actionTriggered) {
                    requestPermission()
                }
            }
        }
    }

    private fun requestPermission() {
        actionTriggered = true
        PermissionRequester.requestGroupPermissions(
            requireActivity(),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            object : PermissionRequester.PermissionCallback() {
                override fun onDenied() {
                    super.onDenied()
                    dismissAllowingStateLoss()
                }

                override fun onGranted() {
                    dismissAllowingStateLoss()
                    exitAction?.invoke()
                }
            })
    }

    override fun getDecorPadding(): Rect {
        return Rect(
            resources.getDimensionPixelOffset(R.dimen.base_dp_32),
            0,
            resources.getDimensionPixelOffset(R.dimen.base_dp_32),
            0
        )
    }

    override fun isBackCancelable() = false

    companion object {
        fun newInstance(
            owner: LifecycleOwner,
            manager: FragmentManager,
            fromSource: Int,
            name: String,
            itemClick: () -> Unit
        ): UploadFaceTipDialog {
            return UploadFaceTipDialog().apply {
                owner.lifecycleScope.launchWhenResumed {
                    exitAction = itemClick
                    withArguments(
                        StringDecoder.decode("") to fromSource,
                        StringDecoder.decode("") to name
                    )
                    show(manager, StringDecoder.decode(""))
                }
            }
        }
    }
}
