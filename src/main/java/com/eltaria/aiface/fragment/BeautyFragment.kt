package com.eltaria.aiface.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.aiface.databinding.FragmentBeautyBinding
import com.eltaria.aiface.dialog.ChangeFaceUploadFaceTipDialog
import com.eltaria.aiface.vm.TemplateAdViewModel
import com.eltaria.callmodule.ui.media.VideoPlayerView
import kotlin.jvm.JvmField
import unnamed.ConditionUtils
import unnamed.LiveDataBus
import unnamed.PhotoPicker
import unnamed.RouterNavigator
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.trackEvent

/**
 * The beauty tool's page: a demo video and a button that picks a photo (after the upload tip and
 * its permissions) and takes it to the beauty upload page.
 */
@Route(path = "/aiface/BeautyFragment")
class BeautyFragment : AbstractFragment<FragmentBeautyBinding>() {
    private val viewModel: TemplateAdViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBeautyBinding =
        FragmentBeautyBinding.inflate(inflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PhotoPicker.handleResult(this, requireContext(), requestCode, resultCode, data) { success, path ->
            trackEvent(pageParam, null, StringDecoder.decode(""))
            if (success) {
                RouterNavigator.navigateWithArgs(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") to path
                )
            } else {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                if (ConditionUtils.hasPendingState()) {
                    LiveDataBus.sendString(StringDecoder.decode(""), StringDecoder.decode(""))
                }
            }
        }
    }

    override fun bindListeners() {
        binding.buttonImage.setOnClickListener {
            trackEvent(pageParam, null, StringDecoder.decode(""))
            requestPhotoPick()
        }
    }

    override fun initViews() {
        adjustVideoLayout()
        binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
        initVideoPlayer()
    }

    private var videoPlayerView: VideoPlayerView? = null
    private var isFirstOnResume = true

    private fun initVideoPlayer() {
        videoPlayerView = VideoPlayerView(requireContext())
    }

    override fun onDestroy() {
        videoPlayerView?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        videoPlayerView?.startPlayback()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstOnResume == true) {
            isFirstOnResume = false
            binding.videoTexture.addView(videoPlayerView)
            videoPlayerView?.playUrl(StringDecoder.decode(""))
        } else {
            videoPlayerView?.updatePlayback()
        }
    }

    private fun adjustVideoLayout() {
        val layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
            android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
            android.widget.FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            setMargins(0, StatusBarHelper.getStatusBarHeight(resources) + SizeUtils.dp2px(5f), 0, 0)
        }
        binding.titleImage.layoutParams = layoutParams
    }

    private fun requestPhotoPick() {
        showPhotoPickerBeforeAction(22)
    }

    @Autowired
    @JvmField
    var pageParam = StringDecoder.decode("")

    private fun showPhotoPickerBeforeAction(requestCode: Int) {
        ChangeFaceUploadFaceTipDialog.newInstance(this, childFragmentManager, 1, "", StringDecoder.decode("")) {
            PhotoPicker.openSelect(this, requireContext(), requestCode)
        }
    }
}
