package com.eltaria.aiface.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.activity.AbstractActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eltaria.aiface.R
import com.eltaria.aiface.adapter.ChangeAgeAdapter
import com.eltaria.aiface.bean.AIFacePicCheckResult
import com.eltaria.aiface.bean.AgeBean
import com.eltaria.aiface.bean.ChangeAgeResultBean
import com.eltaria.aiface.databinding.ActivityChangeAgeUploadBinding
import com.eltaria.aiface.vm.ChangeAgeVM
import com.eltaria.aiface.vm.TemplateAdViewModel
import java.io.File
import java.io.FileOutputStream
import unnamed.ConditionUtils
import unnamed.ImageLoader2
import unnamed.LiveDataBus
import unnamed.PhotoPicker
import unnamed.RouterNavigator
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.ViewUtils
import unnamed.trackEvent

/**
 * Change age: uploads the picked photo, has it checked, asks the AI face server for the photo at
 * the picked age ([ChangeAgeVM.changeAgeByUrlAndType]) and shows it; a locked age is unlocked by a
 * reward ad. The shown picture can be saved to the gallery, then it goes to the save page (the
 * route the code names for it is hidden, like its siblings').
 */
@Route(path = "/aiface/ChangeAgeFaceUploadActivity")
class ChangeAgeUploadActivity : AbstractActivity<ActivityChangeAgeUploadBinding>() {

    @Autowired
    @JvmField
    var imgPath: String = ""

    private val templateViewModel: TemplateAdViewModel by viewModels()
    private val changeAgeViewModel: ChangeAgeVM by viewModels()

    private var ageAdapter: ChangeAgeAdapter? = null
    private var ageList: ArrayList<AgeBean> = ArrayList()

    /** The age whose picture is shown (or asked for). */
    private var selectedAge: AgeBean? = null

    /** The pictures shown so far, by age, for saving. */
    private val bitmapCache = HashMap<Int, Bitmap>()

    private var loadingAnimator: ObjectAnimator? = null
    private var errorShown = false

    companion object {
        private const val REQUEST_CODE_PICK = 22

        /** The age that AgeBean's list marks as the photo itself. */
        private const val ORIGIN_AGE = -1

        /** The reward-ad position that unlocks an age (its ad data goes with the request). */
        private val AD_POSITION_UNLOCK = StringDecoder.decode("CwQIDgU=")
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityChangeAgeUploadBinding {
        return ActivityChangeAgeUploadBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarHelper.setLightMode(this, true)
        layoutBackButton()
        initRecyclerView()
        binding.ivBack.setOnClickListener {
            if (ConditionUtils.hasPendingState()) {
                LiveDataBus.sendStateSchedulerEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            finish()
        }
        binding.ivSave.setOnClickListener { saveImage() }
        binding.tvRetry.setOnClickListener { PhotoPicker.pick(this, this, REQUEST_CODE_PICK) }
        observeViewModels()
        startUpload()
    }

    override fun onDestroyed() {
        stopRotation()
    }

    /** Back works once the upload has ended (with a result or an error). */
    override fun onBackPressed() {
        if (errorShown) {
            if (ConditionUtils.hasPendingState()) {
                LiveDataBus.sendStateSchedulerEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            super.onBackPressed()
        }
    }

    private fun layoutBackButton() {
        val layoutParams = ConstraintLayout.LayoutParams(SizeUtils.dp2px(32f), SizeUtils.dp2px(32f))
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.setMargins(SizeUtils.dp2px(8f), StatusBarHelper.getStatusBarHeight(resources), 0, 0)
        binding.ivBack.layoutParams = layoutParams
    }

    private fun initRecyclerView() {
        ageList = AgeBean.getList()
        ageAdapter = ChangeAgeAdapter(ageList)
        ageAdapter?.setOnItemClickListener { _, _, position ->
            ageAdapter?.getItem(position)?.let { selectAge(it) }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = ageAdapter

        ageList[0].imgUrl = imgPath
        selectAge(ageList[0])
    }

    /** Shows the age's picture; asks the server for it if there is none yet; a locked age first needs the reward ad. */
    private fun selectAge(age: AgeBean) {
        selectedAge = age
        if (!age.unlock) {
            templateViewModel.loadAndShowAdWithResult(
                activity = this,
                adPos = AD_POSITION_UNLOCK,
                showSettingAd = false,
                settingAdPos = "",
                showTip = true,
                tipText = StringDecoder.decode(""),
                onResult = { rewarded ->
                    if (rewarded) {
                        age.unlock = true
                        ageAdapter?.notifyDataSetChanged()
                        if (selectedAge === age) {
                            selectAge(age)
                        }
                    }
                }
            )
            return
        }
        val url = age.imgUrl
        when {
            age.age == ORIGIN_AGE -> {
                binding.ivAge.setImageURI(Uri.parse(url))
                loadBitmap(age)
            }
            !url.isNullOrEmpty() -> {
                ImageLoader2.with(this).load(url).placeholder(R.drawable.icon_template_item_loading).into(binding.ivAge)
                loadBitmap(age)
            }
            changeAgeViewModel.imageOssUrl.isNotEmpty() -> requestAge(age)
        }
    }

    private fun requestAge(age: AgeBean) {
        showLoading()
        changeAgeViewModel.changeAgeByUrlAndType(changeAgeViewModel.imageOssUrl, age.age)
    }

    private fun loadBitmap(age: AgeBean) {
        ImageLoader2.with(this).asBitmap().load(age.imgUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    bitmapCache[age.age] = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun observeViewModels() {
        changeAgeViewModel.compressedPathLiveData.observe(this) { imagePath -> handleCompressedPath(imagePath) }
        changeAgeViewModel.picCheckResultData.observe(this) { checkResult -> handleCheckResult(checkResult) }
        changeAgeViewModel.resultLiveData.observe(this) { result -> handleChangeAgeResult(result) }
    }

    private fun handleCompressedPath(imagePath: String?) {
        if (imagePath.isNullOrEmpty()) {
            showError()
            return
        }
        changeAgeViewModel.upload(imagePath, ORIGIN_AGE)
    }

    /** Once the photo passes the check, asks for the first unlocked age after the photo itself. */
    private fun handleCheckResult(checkResult: AIFacePicCheckResult?) {
        if (checkResult == null || !checkResult.success) {
            showError()
            return
        }
        val first = ageList.firstOrNull { it.age != ORIGIN_AGE && it.unlock } ?: return hideLoading()
        ageAdapter?.setSelectedPosition(ageList.indexOf(first))
        selectedAge = first
        changeAgeViewModel.changeAgeByUrlAndType(checkResult.imgOssUrl, first.age)
    }

    private fun handleChangeAgeResult(result: ChangeAgeResultBean?) {
        hideLoading()
        errorShown = true
        if (result == null) {
            showError()
            return
        }
        templateViewModel.loadRewardVideoAd(this, StringDecoder.decode("")) { }
        trackEvent(StringDecoder.decode(""), null, StringDecoder.decode(""))
        selectedAge?.let { age ->
            age.imgUrl = result.imageUrl
            ageAdapter?.setSelectedPosition(ageList.indexOf(age))
            selectAge(age)
        }
    }

    private fun showError() {
        hideLoading()
        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
        ViewUtils.show(binding.flUploadError)
        binding.flUploadError.setOnClickListener { }
        errorShown = true
    }

    private fun startUpload() {
        showLoading()
        ViewUtils.hide(binding.flUploadError)
        errorShown = false
        changeAgeViewModel.compressFileToPath(imgPath)
    }

    private fun showLoading() {
        ViewUtils.show(binding.flLoading)
        binding.flLoading.setOnClickListener { }
        if (loadingAnimator == null) {
            loadingAnimator = ObjectAnimator.ofFloat(binding.ivLoading, StringDecoder.decode(""), 0f, 360f).apply {
                duration = 3000L
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    private fun hideLoading() {
        ViewUtils.hide(binding.flLoading)
        stopRotation()
    }

    private fun stopRotation() {
        loadingAnimator?.cancel()
        loadingAnimator = null
    }

    private fun saveImage() {
        val bitmap = selectedAge?.let { bitmapCache[it.age] } ?: return
        val appDir = File(externalCacheDir, StringDecoder.decode(""))
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        val fileName = System.currentTimeMillis().toString() + StringDecoder.decode("")
        val file = File(appDir, fileName)
        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.flush()
            }
            MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, fileName, null)
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            ToastUtils.showLong(StringDecoder.decode(""))
            trackEvent(StringDecoder.decode(""), null, StringDecoder.decode(""))
            RouterNavigator.navigate(StringDecoder.decode(""))
        } catch (e: Exception) {
            ToastUtils.showLong(StringDecoder.decode(""))
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PhotoPicker.onActivityResult(this, this, requestCode, resultCode, data) { isSuccess, imagePath ->
            if (isSuccess) {
                imgPath = imagePath
                bitmapCache.clear()
                ageList.forEach { if (it.age != ORIGIN_AGE) it.imgUrl = null }
                ageList[0].imgUrl = imgPath
                ageAdapter?.setSelectedPosition(0)
                selectAge(ageList[0])
                startUpload()
            } else {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
