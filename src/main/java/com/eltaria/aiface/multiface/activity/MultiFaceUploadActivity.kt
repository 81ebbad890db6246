/*
 * Runs one face upload for the image at imagePath, showing a waiting layout while the view model
 * checks it, then either saves the returned face data and finishes with RESULT_OK or switches to
 * an error layout. reloadFace starts each attempt and clears errorShown, while showError sets it;
 * that flag decides whether back is accepted. Picking a new photo replaces imagePath and starts
 * another attempt.
 */
package com.eltaria.aiface.multiface.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.database.bean.MultiUserFaceDataBean
import com.eltaria.aiface.databinding.ActivityFaceUploadBinding
import com.eltaria.aiface.multiface.vm.MultiFaceUploadViewModel
import unnamed.FaceDataStore
import unnamed.LiveDataBus
import unnamed.PhotoPicker
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.ViewUtils
import unnamed.trackEventFull

@Route(path = "/aiface/MultiFaceUploadActivity")
class MultiFaceUploadActivity : AbstractActivity<ActivityFaceUploadBinding>() {

    /* 图片 path */
    @Autowired
    @JvmField
    var imagePath: String = ""

    /**
     * True only between showError and the next reloadFace; onBackPressed ignores back while it is
     * false.
     */
    private var errorShown = false

    private val viewModel: MultiFaceUploadViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When the callback reports crop as false, a toast is shown and imagePath is left as it
        // was, so no new upload starts.
        PhotoPicker.onResult(this, this, requestCode, resultCode, data) { crop, path ->
            if (!crop) {
                Toast.makeText(this, StringDecoder.decode("27qP3Lqh1K+K1L2/3JGG2YCR"), Toast.LENGTH_SHORT).show()
                return@onResult
            }

            imagePath = path
            reloadFace()
        }
    }

    override fun onBackPressed() {
        // Back is only allowed while the error state is shown
        if (errorShown) {
            super.onBackPressed()
            // The exit signal is sent only when back is accepted, after the activity has begun
            // finishing.
            trackExit()
        }
    }

    override fun initView() {
        StatusBarHelper.setLightStatusBar(this, true)
        // The first upload starts here with whatever imagePath holds when initView runs.
        reloadFace()
        binding.ivBack.setOnClickListener {
            finish()
            // This click finishes without checking errorShown, but reloadFace makes the icon
            // invisible and only showError shows it again.
            trackExit()
        }
        binding.btnUpload.setOnClickListener {
            // The chosen photo comes back through onActivityResult.
            PhotoPicker.pick(this, this, 22)
        }
        binding.lavBtnAnim.apply {
            setAnimationFromUrl(StringDecoder.decode("W0BMSUYNHhtSUkdMUUBOWEBbXFgWU1xTWFVaV11ZVxtUXxtDVlZnSkFWRV1XbFVLSlBDQhtVXVBKVlxTcEREHAUODgUHAhtGUBlNSVlYUFAZAgMIAAAEAwMNCgwBCRgCHlJVUFFnTEVbXlVQHV5LVls="))
            playAnimation()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityFaceUploadBinding {
        return ActivityFaceUploadBinding.inflate(inflater)
    }

    private fun showError() {
        ViewUtils.hide(binding.layoutWaiting)
        ViewUtils.show(binding.layoutError)
        ViewUtils.show(binding.ivBack)
        errorShown = true
    }

    override fun observeViewModel() {
        viewModel.checkResult.observe(this) {
            // The error layout is shown for a null result, for a result without success, and for
            // an empty faceId; only the remaining case saves and finishes.
            if (it == null) {
                showError()
            } else {
                if (!it.success || TextUtils.isEmpty(it.faceId)) {
                    showError()
                } else {
                    // Stores the uploaded image URL with the face id and its x, y, w, h values.
                    FaceDataStore.instance.save(
                        this,
                        MultiUserFaceDataBean(sourceUrl = it.imgOssUrl, faceId = it.faceId,
                            x = it.x, y = it.y, w = it.w, h = it.h)
                    )
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
       viewModel.loadAd(this, binding.flSplashContainer)
    }

    private fun trackExit() {
        LiveDataBus.sendString(StringDecoder.decode("VkJdV0FoV1VXVmtNSVlYUFBrUVVbUg=="), "")
    }

    private fun reloadFace() {
        trackEventFull(
            StringDecoder.decode("1rGQ3JuB1pK7"), null,
            StringDecoder.decode("146C0bGP2Zuy1ryT3Y2a"), null
        )
        ViewUtils.show(binding.layoutWaiting)
        ViewUtils.hide(binding.layoutError)
        ViewUtils.invisible(binding.ivBack)
        errorShown = false
        // A retry after an error also hides the back icon again and blocks back until the next
        // error.
        viewModel.upload(imagePath)
    }
}
