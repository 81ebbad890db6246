package com.eltaria.aiface.activity

import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.database.bean.UserFaceDataBean
import com.eltaria.aiface.databinding.ActivityFaceUploadBinding
import com.eltaria.aiface.fragment.TemplateDetailListFragment
import com.eltaria.aiface.vm.FaceUploadViewModel

import kotlin.jvm.JvmField

import unnamed.AppDatabase
import unnamed.RouterNavigator
import unnamed.gone
import unnamed.invisible
import unnamed.visible
import unnamed.PhotoPicker
import unnamed.UserFaceRepository
import unnamed.TokenMatcher
import unnamed.LiveDataBus
import unnamed.StatusBarHelper
import unnamed.SplashAdManager3
import unnamed.StringDecoder
import unnamed.trackEvent

@Route(path = "/aiface/FaceUploadActivity")
class FaceUploadActivity : AbstractActivity<ActivityFaceUploadBinding>() {

    @Autowired
    @JvmField var imageUrl: String = ""

    @Autowired
    @JvmField var templatePreview: AIFaceTemplatePreview? = null

    @Autowired
    @JvmField var autoUpload: Boolean = false

    @Autowired
    @JvmField var uploadType: Int = 1

    private val viewModel: FaceUploadViewModel by viewModels()

    // Back navigation is only allowed while the error state is shown
    private var errorShown = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityFaceUploadBinding {
        return ActivityFaceUploadBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarHelper.setStatusBarTransparent(this, true)
        resetUi()
        binding.ivBack.setOnClickListener {
            finish()
            trackExitEvent()
        }
        binding.btnUpload.setOnClickListener {
            PhotoPicker.launchPicker(this, this, 22)
        }

        binding.lavBtnAnim.setAnimationFromUrl(StringDecoder.decode(""))
        binding.lavBtnAnim.playAnimation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PhotoPicker.handleResult(this, this, requestCode, resultCode, data) { success, path ->
            if (success) {
                imageUrl = path
                resetUi()
            } else {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBackPressed() {
        if (!errorShown) return
        super.onBackPressed()
        trackExitEvent()
    }

    private fun resetUi() {
        binding.layoutWaiting.visible()
        binding.layoutError.gone()
        binding.ivBack.invisible()
        errorShown = false

        viewModel.upload(imageUrl, templatePreview, uploadType)
    }

    private fun showErrorState() {
        val id = templatePreview?.templateName ?: ""
        val sourceDesc = SplashAdManager3.getSourceName(uploadType)
        trackEvent(
            StringDecoder.decode(""),
            id,
            StringDecoder.decode(""),
            sourceDesc
        )

        binding.layoutWaiting.gone()
        binding.layoutError.visible()
        binding.ivBack.visible()
        errorShown = true
    }

    override fun initData() {
        viewModel.checkResult.observe(this) { result ->
            if (result == null) {
                showErrorState()
                return@observe
            }
            if (result.success) {
                templatePreview?.let {
                    if (TemplateDetailListFragment.currentServiceState == StringDecoder.decode("")) {
                        AppDatabase.insertBeanAsync(
                            this,
                            UserFaceDataBean(sourceUrl = result.imgOssUrl)
                        )
                    } else {
                        UserFaceRepository.insertBeanAsync(
                            this,
                            UserFaceDataBean(sourceUrl = result.imgOssUrl)
                        )
                    }
                    if (autoUpload) {
                        if (TokenMatcher.isKnownToken(it.categoryId)) {
                            RouterNavigator.navigate(
                                StringDecoder.decode(""),
                                StringDecoder.decode("") to arrayListOf(result.imgOssUrl, result.imgOssUrl),
                                StringDecoder.decode("") to result.imgOssUrl,
                                StringDecoder.decode("") to it,
                                StringDecoder.decode("") to uploadType
                            )
                        } else {
                            RouterNavigator.navigate(
                                StringDecoder.decode(""),
                                StringDecoder.decode("") to result.imgOssUrl,
                                StringDecoder.decode("") to it,
                                StringDecoder.decode("") to uploadType
                            )
                        }
                    }
                    finish()
                } ?: showErrorState()
            } else {
                showErrorState()
            }
        }

        viewModel.loadAd(this, binding.flSplashContainer)
    }

    private fun trackExitEvent() {
        val id = templatePreview?.templateName ?: ""
        val sourceDesc = SplashAdManager3.getSourceName(uploadType)
        trackEvent(
            StringDecoder.decode(""),
            id,
            StringDecoder.decode(""),
            sourceDesc
        )
        if (uploadType == 1) {
            LiveDataBus.sendString(StringDecoder.decode(""), "")
        } else {
            LiveDataBus.sendString(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
    }
}
