package com.eltaria.aiface.guide

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.databinding.DialogFaceNewUserBinding
import com.eltaria.callmodule.ui.media.VideoPlayerView
import unnamed.SplashAdManager3
import unnamed.gone
import unnamed.visible

/**
 * The face-swap guide, an activity shown as a dialog (SplashAdManager3 asks for it by its route
 * with fromSource 3 for a user who has not had it, 4 when its interval has passed): plays the
 * first template's video and offers the swap, for a new user as the boy and girl buttons, for
 * others as swap and more. Each button opens the template pager (swap, boy and girl at the played
 * template, more at the first) and closes the guide. Showing it marks the guide done.
 */
@Route(path = "/aiface/FaceNewUserDialog")
class FaceNewUserDialog : AbstractActivity<DialogFaceNewUserBinding>() {

    @Autowired
    @JvmField
    var fromSource: Int = 3

    private lateinit var templates: GuideTemplates
    private var player: VideoPlayerView? = null

    override fun inflateBinding(inflater: LayoutInflater): DialogFaceNewUserBinding =
        DialogFaceNewUserBinding.inflate(inflater)

    override fun initView() {
        SplashAdManager3.markDone()
        if (fromSource == NEW_USER) {
            binding.groupNewUserBtn.visible()
            binding.groupOldUserBtn.gone()
        } else {
            binding.groupNewUserBtn.gone()
            binding.groupOldUserBtn.visible()
        }
        binding.tvBoy.setOnClickListener { open(0) }
        binding.tvGirl.setOnClickListener { open(0) }
        binding.tvSwap.setOnClickListener { open(0) }
        binding.tvMore.setOnClickListener { open(0) }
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

    private fun open(index: Int) {
        templates.openPager(this, index)
        finish()
    }

    override fun onDestroyed() {
        player?.release()
    }

    companion object {
        const val NEW_USER = 3
    }
}
