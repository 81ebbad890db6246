package com.eltaria.aiface.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.R
import com.eltaria.aiface.bean.AIFaceSwapState
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.databinding.ActivityFaceSwapBinding
import com.eltaria.aiface.multiface.activity.MultiSwapSuccessDetailActivity
import com.eltaria.aiface.vm.FaceSwapViewModel
import unnamed.CacheStrategy
import unnamed.ImageLoader2
import unnamed.StringDecoder
import unnamed.gone
import unnamed.visible
import unnamed.withTemplateLink

/**
 * The swap: submits the user's face (or faces) and the template to the AI face server through
 * FaceSwapViewModel, shows the task's queue position while the view model polls it, and when it
 * is done opens the result page with the result in the template's place, after the reward ad (the
 * result opens whether the ad plays or not). A failure shows its reason and a retry button. The
 * banner ad stays below. Extras: the route's (templateData, userImgUrls or imgUrl, sourceType,
 * fromSource); a group-photo swap (the face pairings that its page left in FaceSwapViewModel,
 * cleared when this page finishes) goes to the group-photo request.
 */
@Route(path = "/aiface/FaceSwapActivity")
class FaceSwapActivity : AbstractActivity<ActivityFaceSwapBinding>() {

    @Autowired
    @JvmField
    var imgUrl: String = ""

    @Autowired
    @JvmField
    var sourceType: String = ""

    @Autowired
    @JvmField
    var userImgUrls: ArrayList<String>? = null

    @Autowired
    @JvmField
    var templateData: AIFaceTemplatePreview? = null

    @Autowired
    @JvmField
    var fromSource: Int = 1

    val viewModel by viewModels<FaceSwapViewModel>()

    /** The result page was opened (the task is over). */
    var resultOpened = false
        private set

    override fun inflateBinding(inflater: LayoutInflater): ActivityFaceSwapBinding =
        ActivityFaceSwapBinding.inflate(inflater)

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvRetry.setOnClickListener { startSwap() }
        templateData?.let {
            ImageLoader2.with(this)
                .load(it.templateLink)
                .placeholder(R.drawable.icon_template_item_loading)
                .diskCacheStrategy(CacheStrategy.ALL)
                .into(binding.ivTemplate)
        }
    }

    override fun initData() {
        viewModel.state.observe(this) { onState(it) }
        startSwap()
    }

    override fun loadAd() {
        viewModel.showBanner(this, binding.flBanner)
    }

    private fun startSwap() {
        val template = templateData ?: return finish()
        binding.tvRetry.gone()
        binding.tvState.text = getString(R.string.aiface3_swap_queued, 0, 0)
        if (FaceSwapViewModel.getFaceLocations().isNotEmpty()) {
            viewModel.startSwapMultiFace(this, template)
        } else {
            val faces = userImgUrls?.takeIf { it.isNotEmpty() } ?: arrayListOf(imgUrl)
            viewModel.startSwap(this, template, faces)
        }
    }

    private fun onState(state: AIFaceSwapState) {
        when (state.status) {
            1 -> {
                val queue = state.queueStatus
                binding.tvState.text = getString(R.string.aiface3_swap_queued, maxOf(queue?.rank ?: 0, 0), maxOf(queue?.waitTime ?: 0, 0))
            }
            2 -> {
                binding.tvState.text = getString(R.string.aiface3_swap_done)
                val result = state.resultUrl ?: state.picComps?.firstOrNull()?.url ?: ""
                val template = templateData ?: return
                viewModel.loadRewardAd(this) { openResult(template.withTemplateLink(result)) }
            }
            else -> {
                binding.tvState.text = getString(R.string.aiface3_swap_failed, state.code)
                binding.tvRetry.visible()
            }
        }
    }

    /** The group-photo pairings go with the page, so that the next swap is a single one unless its page pairs faces again. */
    override fun finish() {
        super.finish()
        FaceSwapViewModel.getFaceLocations().clear()
    }

    private fun openResult(result: AIFaceTemplatePreview) {
        if (resultOpened || isFinishing) return
        resultOpened = true
        if (FaceSwapViewModel.getFaceLocations().isNotEmpty()) {
            // a group-photo swap's result is a picture, shown on its own page (the route's keys)
            startActivity(Intent(this, MultiSwapSuccessDetailActivity::class.java)
                .putExtra("templateData", result).putExtra("fromSource", fromSource))
            return finish()
        }
        // The result page's injector reads its extras under hidden keys.
        startActivity(Intent(this, SwapSuccessDetailActivity::class.java).putExtra(StringDecoder.decode(""), result))
        finish()
    }

    companion object {
        /** The page for a swap of the faces (storage addresses) into the template. */
        fun intent(context: Context, template: AIFaceTemplatePreview, faceUrls: ArrayList<String>, fromSource: Int): Intent =
            Intent(context, FaceSwapActivity::class.java)
                .putExtra("templateData", template)
                .putExtra("userImgUrls", faceUrls)
                .putExtra("imgUrl", faceUrls.firstOrNull() ?: "")
                .putExtra("fromSource", fromSource)
    }
}
