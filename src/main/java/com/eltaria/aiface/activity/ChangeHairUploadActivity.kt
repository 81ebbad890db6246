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
import com.eltaria.aiface.adapter.ChangeHairAdapter
import com.eltaria.aiface.bean.AIFacePicCheckResult
import com.eltaria.aiface.bean.ChangeAgeResultBean
import com.eltaria.aiface.bean.HairTypeBean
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
 * Change hair: uploads the picked photo, has it checked, and for a picked hairstyle asks the AI
 * face server for the photo with that hairstyle ([ChangeAgeVM.changeAgeWithParams]) and shows it;
 * every hairstyle is locked until a reward ad unlocks it. The shown picture can be saved to the
 * gallery, then it goes to the save page (the route the code names for it is hidden, like its
 * siblings'). It shares the change-age page's layout.
 */
@Route(path = "/aiface/ChangeHairUploadActivity")
class ChangeHairUploadActivity : AbstractActivity<ActivityChangeAgeUploadBinding>() {

    @Autowired
    @JvmField
    var imgPath: String = ""

    /** The entry's name, which the page's events carry. */
    @Autowired
    @JvmField
    var activityName: String = StringDecoder.decode("")

    private val templateViewModel: TemplateAdViewModel by viewModels()
    private val changeAgeViewModel: ChangeAgeVM by viewModels()

    private var hairAdapter: ChangeHairAdapter? = null
    private var hairList: ArrayList<HairTypeBean> = ArrayList()

    /** The hairstyle whose picture is shown (or asked for). */
    private var selectedHair: HairTypeBean? = null

    /** The pictures shown so far, by hairstyle, for saving. */
    private val bitmapCache = HashMap<HairTypeBean, Bitmap>()

    private var loadingAnimator: ObjectAnimator? = null
    private var errorShown = false

    companion object {
        private const val REQUEST_CODE_PICK = 22

        /** The reward-ad position that unlocks a hairstyle (its ad data goes with the request). */
        private val AD_POSITION_UNLOCK = StringDecoder.decode("CwQIDgQ=")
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
        hairList = HairTypeBean.getList()
        hairAdapter = ChangeHairAdapter(hairList)
        hairAdapter?.setOnItemClickListener { _, _, position ->
            hairAdapter?.getItem(position)?.let { selectHair(it) }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = hairAdapter

        hairList[0].imgUrl = imgPath
        selectHair(hairList[0])
    }

    /** Shows the hairstyle's picture; asks the server for it if there is none yet; a locked one first needs the reward ad. */
    private fun selectHair(hair: HairTypeBean) {
        selectedHair = hair
        if (!hair.unlock) {
            templateViewModel.loadAndShowAdWithResult(
                activity = this,
                adPos = AD_POSITION_UNLOCK,
                showSettingAd = false,
                settingAdPos = "",
                showTip = true,
                tipText = StringDecoder.decode(""),
                onResult = { rewarded ->
                    if (rewarded) {
                        hair.unlock = true
                        hairAdapter?.notifyDataSetChanged()
                        if (selectedHair === hair) {
                            selectHair(hair)
                        }
                    }
                }
            )
            return
        }
        val url = hair.imgUrl
        when {
            hair === hairList[0] -> {
                binding.ivAge.setImageURI(Uri.parse(url))
                loadBitmap(hair)
            }
            !url.isNullOrEmpty() -> {
                ImageLoader2.with(this).load(url).placeholder(R.drawable.icon_template_item_loading).into(binding.ivAge)
                loadBitmap(hair)
            }
            changeAgeViewModel.imageOssUrl.isNotEmpty() -> {
                showLoading()
                changeAgeViewModel.changeAgeWithParams(changeAgeViewModel.imageOssUrl, hair.hairType)
            }
        }
    }

    private fun loadBitmap(hair: HairTypeBean) {
        ImageLoader2.with(this).asBitmap().load(hair.imgUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    bitmapCache[hair] = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun observeViewModels() {
        changeAgeViewModel.compressedPathLiveData.observe(this) { imagePath -> handleCompressedPath(imagePath) }
        changeAgeViewModel.picCheckResultData.observe(this) { checkResult -> handleCheckResult(checkResult) }
        changeAgeViewModel.resultLiveData.observe(this) { result -> handleHairResult(result) }
    }

    private fun handleCompressedPath(imagePath: String?) {
        if (imagePath.isNullOrEmpty()) {
            showError()
            return
        }
        changeAgeViewModel.upload(imagePath, 0)
    }

    /** Once the photo passes the check, asks for the picked hairstyle if it is unlocked already. */
    private fun handleCheckResult(checkResult: AIFacePicCheckResult?) {
        if (checkResult == null || !checkResult.success) {
            showError()
            return
        }
        hideLoading()
        errorShown = true
        val hair = selectedHair
        if (hair != null && hair !== hairList[0] && hair.unlock) {
            showLoading()
            changeAgeViewModel.changeAgeWithParams(checkResult.imgOssUrl, hair.hairType)
        }
    }

    private fun handleHairResult(result: ChangeAgeResultBean?) {
        hideLoading()
        errorShown = true
        if (result == null) {
            showError()
            return
        }
        templateViewModel.loadRewardVideoAd(this, StringDecoder.decode("")) { }
        trackEvent(activityName, null, StringDecoder.decode(""))
        selectedHair?.let { hair ->
            hair.imgUrl = result.imageUrl
            hairAdapter?.setSelectedPosition(hairList.indexOf(hair))
            selectHair(hair)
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
        val bitmap = selectedHair?.let { bitmapCache[it] } ?: return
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
            trackEvent(activityName, null, StringDecoder.decode(""))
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
                hairList.forEach { it.imgUrl = null }
                hairList[0].imgUrl = imgPath
                hairAdapter?.setSelectedPosition(0)
                selectHair(hairList[0])
                startUpload()
            } else {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
