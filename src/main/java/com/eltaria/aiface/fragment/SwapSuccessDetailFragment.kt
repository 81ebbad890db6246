package com.eltaria.aiface.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.eltaria.aiface.activity.SwapSuccessDetailActivity
import com.eltaria.aiface.databinding.FragmentSwapSuccessDetailBinding
import unnamed.StringDecoder
import unnamed.trackEvent
import unnamed.trackEventDetailed

class SwapSuccessDetailFragment :
    AbstractVideoDetailFragment<FragmentSwapSuccessDetailBinding>() {

    private var isPendingShown = false
    private var isFailureShown = false
    private var isSuccessShown = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSwapSuccessDetailBinding {
        return FragmentSwapSuccessDetailBinding.inflate(inflater)
    }

    override fun initViews() {
        // Consumes taps on the player without doing anything
        binding.videoPlayer.setOnClickListener {
        }
        binding.shareButton.setOnClickListener {
            trackEvent(
                StringDecoder.decode(""),
                preview?.templateName ?: "",
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            applySettingCallShow()
        }
        binding.saveButton.setOnClickListener {
            trackEventDetailed(
                StringDecoder.decode(""),
                preview?.templateName ?: "",
                address = StringDecoder.decode("")
            )
            downloadVideo()
        }
    }

    override fun hideLoading() {
        if (isFailureShown) {
            isFailureShown = false
            hideStatus()
        }
    }

    override fun showLoading(message: String) {
        videoPlayer?.release()
        isSuccessShown = true
        setStatusText(message)
    }

    override fun hideCover() {
        if (isPendingShown) {
            isPendingShown = false
            binding.videoPlayer.reset()
        }
    }

    override fun showTips(message: String) {
        isFailureShown = true
        setStatusText(message)
    }

    private fun setStatusText(text: String) {
        binding.statusView.setText(text)
    }

    private fun hideStatus() {
        binding.statusView.hide()
    }

    override val coverView: ImageView get() = binding.cover

    override val containerView: ViewGroup get() = binding.container

    override fun loadVideo(path: String) {
        if (!isFailureShown && !isSuccessShown) {
            isPendingShown = true
            binding.videoPlayer.load(path)
        }
    }

    override fun startPlayback() {
        trackEvent(
            StringDecoder.decode(""),
            preview?.templateName ?: "",
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        launchSettingPreview()
    }

    override fun canShowToast(): Boolean {
        trackEvent(
            StringDecoder.decode(""),
            preview?.templateName ?: "",
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        return super.canShowToast()
    }

    override fun onSettingSuccess() {
        super.onSettingSuccess()
        (activity as? SwapSuccessDetailActivity)?.handleExit(true)
    }

    override fun initData() {
    }

    override fun onPermissionDenied() {
        logClickEvent()
        if (isSuccessShown) {
            isSuccessShown = false
            hideStatus()
        }
    }
}
