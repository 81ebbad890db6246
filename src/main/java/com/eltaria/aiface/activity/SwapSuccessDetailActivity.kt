package com.eltaria.aiface.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.R
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.databinding.ActivitySwapSuccessDetailBinding
import com.eltaria.aiface.fragment.AbstractVideoDetailFragment
import com.eltaria.aiface.fragment.SwapSuccessDetailFragment
import com.eltaria.aiface.vm.TemplateAdViewModel
import unnamed.LiveDataBus
import unnamed.SplashAdManager3
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.TokenMatcher
import unnamed.trackEvent

@Route(path = "/aiface/SwapSuccessDetailActivity")
class SwapSuccessDetailActivity : AbstractActivity<ActivitySwapSuccessDetailBinding>() {
    @Autowired
    @JvmField
    var templatePreview: AIFaceTemplatePreview? = null

    @Autowired
    @JvmField
    var mode: Int = 1

    val viewModel by viewModels<TemplateAdViewModel>()

    // 返回键处理
    override fun onBackPressed() {
        handleExit()
        super.onBackPressed()
    }
    override fun initView() {
        StatusBarHelper.applyStatusBar(this, true)
        val key = SplashAdManager3.getKeyForMode(mode)
        trackEvent(
            StringDecoder.decode(""),
            templatePreview?.templateName ?: "",
            StringDecoder.decode(""),
            key
        )
        templatePreview?.let {
            val fragment = SwapSuccessDetailFragment()
            AbstractVideoDetailFragment.applyArguments(fragment, it)
            if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_container, fragment, StringDecoder.decode(""))
                    .commit()
            }
        }

        // 设置退出按钮
        binding.ivBack.setOnClickListener { onCloseClick(it) }
    }

    override fun initData() {
        if (mode != 5) {
            templatePreview?.let { preview ->
                val type = getTemplateType(preview)
                viewModel.loadInsertAd(this, type)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivitySwapSuccessDetailBinding {
        return ActivitySwapSuccessDetailBinding.inflate(inflater)
    }

    fun getTemplateType(preview: AIFaceTemplatePreview): String {
        return if (TokenMatcher.isKnownToken(preview.categoryId)) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
    }

    fun onCloseClick(view: View) {
        handleExit()
        finish()
    }

    // 统一处理退出逻辑
    fun handleExit(finishNow: Boolean = false) {
        when (mode) {
            1 -> {
                if (finishNow) finish()
                LiveDataBus.sendString(StringDecoder.decode(""), "")
            }
            else -> {
                if (!finishNow) {
                    LiveDataBus.sendString(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                }
            }
        }
    }
}
