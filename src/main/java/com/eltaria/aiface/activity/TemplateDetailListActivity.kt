package com.eltaria.aiface.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.databinding.ActivityTemplateDetailListBinding
import com.eltaria.aiface.vm.TemplateAdViewModel
import unnamed.ConfigState
import unnamed.LiveDataBus
import unnamed.SplashAdManager3
import unnamed.StatusBarHelper
import unnamed.StringDecoder

class TemplateDetailListActivity :
    AbstractActivity<ActivityTemplateDetailListBinding>() {

    var adHelper: SplashAdManager3? = null
    val viewModel by viewModels<TemplateAdViewModel>()

    override fun onBackPressed() {
        super.onBackPressed()
        onExit() // 处理返回键
    }

    override fun initView() {
        StatusBarHelper.applyStatusBar(this, true)
        binding.ivBack.setOnClickListener { onCloseClick(it) }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityTemplateDetailListBinding {
        return ActivityTemplateDetailListBinding.inflate(inflater)
    }

    override fun initData() {
        adHelper = SplashAdManager3()
        LiveDataBus.observeString(StringDecoder.decode(""), this) {
            showAdBanner(it)
        }
        LiveDataBus.observeString(
            StringDecoder.decode(""),
            this
        ) {
            onAdFinished(it)
        }
    }

    private fun showAdBanner(msg: String) {
        viewModel.loadFeedAd(
            this,
            StringDecoder.decode(""),
            binding.splashAdContainer,
            {
                LiveDataBus.sendInt(StringDecoder.decode(""), 0)
            },
            {
                LiveDataBus.sendInt(StringDecoder.decode(""), 0)
            }
        )
    }

    private fun onAdFinished(msg: String) {

        ConfigState.isAdVisible = false
        adHelper?.showSplashAd()
    }

    fun onCloseClick(view: View) {
        onExit()
        finish()
    }

    // 统一处理退出逻辑
    fun onExit() {
        LiveDataBus.sendString(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    }
}
