package com.eltaria.aiface.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.eltaria.aiface.activity.FaceSwapActivity
import com.eltaria.aiface.activity.FaceUploadActivity
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.databinding.FragmentTemplateDetailBinding
import unnamed.LiveDataBus
import unnamed.StringDecoder
import unnamed.UserFaceRepository
import unnamed.hide

/**
 * One page of the template pager (TemplateDetailListFragment): the template's video (the base
 * class plays it over its blurred cover) and its name. The pager's swap buttons send the current
 * page's position on the bus; the page at that position starts the swap with the user's selected
 * stored face, or opens the face upload for the template when no face is stored.
 */
class TemplateDetailFragment : AbstractVideoDetailFragment<FragmentTemplateDetailBinding>() {

    override val coverView: ImageView get() = binding.cover

    override val containerView: ViewGroup get() = binding.container

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTemplateDetailBinding =
        FragmentTemplateDetailBinding.inflate(inflater)

    override fun initViews() {
        binding.nameView.text = preview?.templateName ?: ""
        LiveDataBus.observeInt(StringDecoder.decode(""), viewLifecycleOwner) { position ->
            if (position == intArg) {
                startSwap()
            }
        }
    }

    /** Swaps the selected stored face into this template, or asks for a face first. */
    fun startSwap() {
        val template = preview ?: return
        val context = requireContext().applicationContext
        UserFaceRepository.fetchFirstSelected(context) { face ->
            activity?.runOnUiThread {
                if (face != null) openSwap(template, face.sourceUrl) else openUpload(template)
            }
        }
    }

    private fun openSwap(template: AIFaceTemplatePreview, faceUrl: String) {
        startActivity(FaceSwapActivity.intent(requireContext(), template, arrayListOf(faceUrl), SOURCE_TEMPLATE))
    }

    /** The upload page, with this template under the key that its injector reads (a hidden one). */
    private fun openUpload(template: AIFaceTemplatePreview) {
        startActivity(Intent(requireContext(), FaceUploadActivity::class.java).putExtra(StringDecoder.decode(""), template))
    }

    override fun hideCover() {
        binding.cover.hide()
    }

    override fun showLoading(msg: String) {
        binding.loadingView.showLoading(msg)
    }

    override fun hideLoading() {
        binding.loadingView.hide()
    }

    /** Nothing to show while the video loads: the cover stays until it plays. */
    override fun loadVideo(event: String) {
    }

    override fun startPlayback() {
        videoPlayer?.startPlayback()
    }

    override fun showTips(event: String) {
        binding.loadingView.showLoading(event)
    }

    override fun onPermissionDenied() {
        hideLoading()
    }

    override fun initData() {
    }

    companion object {
        /** The swap page's fromSource for a swap started from the template pager. */
        const val SOURCE_TEMPLATE = 1
    }
}
