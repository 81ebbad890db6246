package com.eltaria.aiface.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.eltaria.aiface.R
import com.eltaria.aiface.databinding.DialogUploadFaceTipChangeAgeBinding
import com.eltaria.callmodule.dialog.BaseFragmentDialog
import unnamed.Analytics
import unnamed.ApkChannelReader
import unnamed.CoroutineLauncher
import unnamed.DelayHelper
import unnamed.DispatcherProvider
import unnamed.PermissionRequester
import unnamed.PreferenceStore
import unnamed.StringDecoder
import unnamed.ViewUtils

class ChangeFaceUploadFaceTipDialog : BaseFragmentDialog<DialogUploadFaceTipChangeAgeBinding>() {

    companion object {
        fun newInstance(
            owner: LifecycleOwner,
            manager: FragmentManager,
            fromSource: Int,
            name: String,
            title: String,
            itemClick: () -> Unit
        ): ChangeFaceUploadFaceTipDialog {
            val dialog = ChangeFaceUploadFaceTipDialog()
            owner.lifecycleScope.launchWhenResumed {
                dialog.exitAction = itemClick
                Analytics.track(
                    dialog,
                    StringDecoder.decode("") to fromSource,
                    StringDecoder.decode("") to name,
                    StringDecoder.decode("") to title
                )
                dialog.show(
                    manager,
                    StringDecoder.decode("")
                )
            }
            return dialog
        }
    }
     val fromSource by lazy(LazyThreadSafetyMode.NONE) {
        (arguments?.get(StringDecoder.decode(""))
            ?: throw NullPointerException(
                StringDecoder.decode("")
            )) as Int
    }

     private val name by lazy(LazyThreadSafetyMode.NONE) {
        (arguments?.get(StringDecoder.decode(""))
            ?: throw NullPointerException(
                StringDecoder.decode("")
            )) as String
    }

     val title by lazy(LazyThreadSafetyMode.NONE) {
        (arguments?.get(StringDecoder.decode(""))
            ?: throw NullPointerException(
                StringDecoder.decode("")
            )) as String
    }
     private val permissions = arrayOf(
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    private var requested = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogUploadFaceTipChangeAgeBinding {
        return DialogUploadFaceTipChangeAgeBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.confirmText.setOnClickListener {
            if (!requested) {
                checkAndRequestPermission()
            }
        }

        if (fromSource != 1) {
            ViewUtils.hide(binding.closeButton)
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.titleText.text = title
    }

    override fun initData() {
        if (StringDecoder.decode("") != ApkChannelReader.getChannel(context)) {
            // Requests the permissions on its own after three seconds unless the user already did
            CoroutineLauncher.launch(
                lifecycleScope,
                DispatcherProvider.mainDispatcher()
            ) {
                DelayHelper.delay(3000)
                if (!requested) {
                    checkAndRequestPermission()
                }
            }
        }
    }

    private fun checkAndRequestPermission() {
        requested = true
        if (PermissionRequester.hasAllPermissions(requireContext(), permissions)) {
            dismissAllowingStateLoss()
            exitAction?.invoke()
        } else {
            if (PreferenceStore.getBoolean(
                    StringDecoder.decode(""),
                    false
                )
            ) {
                ToastUtils.showShort(StringDecoder.decode(""))
                dismissAllowingStateLoss()
            } else {
                PermissionRequester.requestGroupPermissions(
                    requireActivity(),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    object : PermissionRequester.PermissionCallback() {
                        override fun onGranted() {
                            super.onGranted()
                            dismissAllowingStateLoss()
                            exitAction?.invoke()
                        }

                        override fun onDenied() {
                            super.onDenied()
                            PreferenceStore.putBoolean(
                                StringDecoder.decode(""),
                                true
                            )
                            dismissAllowingStateLoss()
                        }
                    })
            }
        }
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

}
