package com.eltaria.aiface.multiface.activity

import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.bean.AIFaceTemplateDetail
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.databinding.ActivityMultiSwapSuccessDetailBinding
import com.eltaria.aiface.vm.TemplateAdViewModel
import kotlin.jvm.JvmField
import unnamed.ImageLoader2
import unnamed.LiveDataBus
import unnamed.MediaScanHelper
import unnamed.PermissionHelper3
import unnamed.SplashAdManager3
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.trackClickEvent
import unnamed.trackEvent

/**
 * 多模框换脸成功详情页
 */
@Route(path = "/aiface/MultiSwapSuccessDetailActivity")
class MultiSwapSuccessDetailActivity : AbstractActivity<ActivityMultiSwapSuccessDetailBinding>() {

    @Autowired
    @JvmField
    var templatePreview: AIFaceTemplatePreview? = null

    private var rewardAdShowing = false

    @Autowired
    @JvmField
    var mode: Int = 1

    // 通过 viewModels 委托获取，作用域为当前 Activity
    @get:JvmName("adViewModelDelegate") // its getter would clash with getAdViewModel() below
    private val adViewModel by viewModels<TemplateAdViewModel>()

    fun getAdViewModel() = adViewModel
    private fun stopPreviewAnimation() = binding.previewView.stopAnimation()
    fun setProgressText(text: String) = binding.previewView.setProgressText(text)

    /**
     * mode 为 1 时：参数为 true 则先关闭当前页，然后发送事件；
     * mode 不为 1 时：仅在参数为 false 时发送另一事件
     */
    private fun handleExit(skipLiveData: Boolean = false) {
        if (mode == 1) {
            if (skipLiveData) finish()
            LiveDataBus.sendString(StringDecoder.decode(""), "")
        } else if (!skipLiveData) {
            LiveDataBus.sendString(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
    }

    override fun initView() {
        StatusBarHelper.setLightStatusBar(this, true)

        // 上报埋点
        trackEvent(
            StringDecoder.decode(""),
            templatePreview?.templateName.orEmpty(),
            StringDecoder.decode(""),
            SplashAdManager3.showSplashAdForMode(mode)
        )

        templatePreview?.let { preview ->
            ImageLoader2.with(this)
                .load((preview.itemList[0] as AIFaceTemplateDetail).templateLink)
                .into(binding.templateImage)
        }

        binding.closeButton.setOnClickListener {
            handleExit()
            finish()
        }

        binding.downloadButton.setOnClickListener {
            binding.downloadButton.isClickable = false
            trackClickEvent(StringDecoder.decode(""), paramName = StringDecoder.decode(""))
            showRewardAd()
            binding.downloadButton.postDelayed({ binding.downloadButton.isClickable = true }, 1000)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityMultiSwapSuccessDetailBinding {
        return ActivityMultiSwapSuccessDetailBinding.inflate(inflater)
    }

    /**
     * 显示激励广告
     *
     * 使用广告 ViewModel 加载并展示激励广告
     */
    private fun showRewardAd() {
        if (rewardAdShowing) return
        rewardAdShowing = true

        setProgressText(StringDecoder.decode(""))
        getAdViewModel().loadAndShowAd(
            activity = this,
            adPos = StringDecoder.decode(""),
            showSettingAd = false,
            settingAdPos = "",
            showTip = true,
            tipText = StringDecoder.decode(""),
            onFail = {
                stopPreviewAnimation()
                rewardAdShowing = false
                download()
            }
        )
    }

    override fun loadAd() {
        if (mode != 5 && templatePreview != null) {
            getAdViewModel().loadInsertAd(
                activity = this,
                adPos = StringDecoder.decode(""),
            )
        }
    }

    /**
     * 下载模板文件
     */
    private fun download() {
        val preview = templatePreview ?: return

        PermissionHelper3.requestSinglePermission(this, object : PermissionHelper3.PermissionCallback2 {
            override fun onGranted() {
                MediaScanHelper.scanMediaFile(
                    this@MultiSwapSuccessDetailActivity,
                    (preview.itemList[0] as AIFaceTemplateDetail).templateLink
                ) { success ->
                    if (success) {
                        Toast.makeText(
                            this@MultiSwapSuccessDetailActivity,
                            StringDecoder.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            this@MultiSwapSuccessDetailActivity,
                            StringDecoder.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onDenied() {
            }
        })
    }

    override fun onBackPressed() {
        handleExit()
        super.onBackPressed()
    }
}
