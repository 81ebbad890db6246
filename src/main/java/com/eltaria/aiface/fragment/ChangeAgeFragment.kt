package com.eltaria.aiface.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.aiface.databinding.FragmentChangeAgeBinding
import com.eltaria.aiface.dialog.ChangeFaceUploadFaceTipDialog
import com.eltaria.aiface.vm.TemplateAdViewModel
import kotlin.jvm.JvmField
import unnamed.ConditionUtils
import unnamed.LiveDataBus
import unnamed.PhotoPicker
import unnamed.RouterNavigator
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.trackEvent

@Route(path = "/aiface/ChangeAgeFragment")
class ChangeAgeFragment : AbstractFragment<FragmentChangeAgeBinding>() {
    @JvmField
    @Autowired
    var entrySource: String = StringDecoder.decode("")

    val viewModel: TemplateAdViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChangeAgeBinding {
        return FragmentChangeAgeBinding.inflate(inflater)
    }

    override fun initListeners() {
        binding.buttonImage.setOnClickListener { view ->
            StringDecoder.decode("").trackEvent(
                null,
                extra = StringDecoder.decode("")
            )
            viewModel.loadAndShowAdWithResult(
                requireActivity(),
                StringDecoder.decode(""),
                showSettingAd = false,
                settingAdPos = "",
                showTip = true,
                tipText = StringDecoder.decode(""),
                { onPermissionGranted(it) }
            )
        }
    }

    override fun initData() {
        updateTopMargin()
        binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
        val animator = binding.flashAnimation
        animator.setAnimationFromUrl(StringDecoder.decode(""))
        animator.playAnimation()
    }

    /**
     * 权限允许
     */
    private fun onPermissionGranted(allowed: Boolean){
        openPhotoSelect(22)
    }

    /**
     * 需要动态增加头部状态栏高度
     */
    private fun updateTopMargin() {
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            it.setMargins(0, StatusBarHelper.getStatusBarHeight(resources) + SizeUtils.dp2px(5f), 0, 0)
        }
        binding.titleImage.layoutParams = layoutParams
    }

    /**
     * Retrieve images from phone gallery
     */
    private fun openPhotoSelect(requestCode: Int) {
        ChangeFaceUploadFaceTipDialog.newInstance(
            this,
            childFragmentManager,
            1,
            "",
            StringDecoder.decode("")
        ) {
            PhotoPicker.launch(this, requireContext(), requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = requireContext()
        PhotoPicker.handleResult(this, activity, requestCode, resultCode, data) { success,uri ->
            StringDecoder.decode("").trackEvent(
                null,
                extra = StringDecoder.decode("")
            )

            if (success) {
                RouterNavigator.navigateWithArgs(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") to uri,
                )
            } else {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                if (ConditionUtils.isEnabled()) {
                    LiveDataBus.post(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                }
            }
        }
    }

}
