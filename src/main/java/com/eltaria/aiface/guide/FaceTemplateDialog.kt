package com.eltaria.aiface.guide

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.databinding.DialogFaceTemplateBinding
import com.eltaria.callmodule.helper.CallShowSettingHelper
import com.eltaria.callmodule.ui.media.VideoPlayerView
import unnamed.StringDecoder
import unnamed.toThemeData

/**
 * The template guide, an activity shown as a dialog (SplashAdManager3 asks for it by its route):
 * plays the first template's video; setting sets that video as the call show (CallShowSettingHelper,
 * with the setting animation while it runs, closing when it is done), more opens the template
 * pager, close closes.
 */
@Route(path = "/aiface/FaceTemplateDialog")
class FaceTemplateDialog : AbstractActivity<DialogFaceTemplateBinding>() {

    private lateinit var templates: GuideTemplates
    private var player: VideoPlayerView? = null
    private val settingHelper = CallShowSettingHelper()

    override fun inflateBinding(inflater: LayoutInflater): DialogFaceTemplateBinding =
        DialogFaceTemplateBinding.inflate(inflater)

    override fun initView() {
        lifecycle.addObserver(settingHelper)
        binding.ivClose.setOnClickListener { finish() }
        binding.tvMore.setOnClickListener {
            templates.openPager(this, 0)
            finish()
        }
        binding.tvSetting.setOnClickListener { setCallShow() }
        settingHelper.addCallback { success ->
            runOnUiThread {
                binding.loadingSetShow.reset()
                if (success) finish()
            }
        }
    }

    override fun initData() {
        binding.loadingView.showLoading("")
        templates = GuideTemplates(this) { first ->
            binding.loadingView.hide()
            if (first != null && player == null) {
                player = templates.play(binding.playerViewParent, first)
            }
        }
        templates.load()
    }

    private fun setCallShow() {
        val template = templates.templates.firstOrNull() ?: return
        binding.loadingSetShow.show(StringDecoder.decode(""))
        settingHelper.applyTheme(this, "", template.toThemeData())
    }

    override fun onDestroyed() {
        player?.release()
    }
}
