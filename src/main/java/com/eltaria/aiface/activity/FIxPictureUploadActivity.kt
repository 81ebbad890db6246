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
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.activity.AbstractActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eltaria.aiface.R
import com.eltaria.aiface.adapter.FixPictureAdapter
import com.eltaria.aiface.bean.AIFacePicCheckResult
import com.eltaria.aiface.bean.ChangeAgeResultBean
import com.eltaria.aiface.bean.PictureBean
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
 * Photo fix: uploads the picked old photo, has it checked, asks the AI face server for the repaired
 * photo ([ChangeAgeVM.changeAgeByUrl]) and shows it next to the original (the two entries of
 * [PictureBean.getList]). The shown picture can be saved to the gallery, then it goes to the save
 * page (the route the code names for it is hidden, like its siblings'). It shares the change-age
 * page's layout.
 */
@Route(path = "/aiface/FIxPictureUploadActivity")
class FIxPictureUploadActivity : AbstractActivity<ActivityChangeAgeUploadBinding>() {

    @Autowired
    @JvmField
    var imgPath: String = ""

    /** The entry's name, which the page's events carry. */
    @Autowired
    @JvmField
    var activityName: String = StringDecoder.decode("")

    private val templateViewModel: TemplateAdViewModel by viewModels()
    private val changeAgeViewModel: ChangeAgeVM by viewModels()

    private var pictureAdapter: FixPictureAdapter? = null
    private var pictureList: ArrayList<PictureBean> = ArrayList()

    /** The picture shown: the original or the repaired one. */
    private var selectedPicture: PictureBean? = null

    /** The pictures shown so far, by entry, for saving. */
    private val bitmapCache = HashMap<Int, Bitmap>()

    private var loadingAnimator: ObjectAnimator? = null
    private var errorShown = false

    companion object {
        private const val REQUEST_CODE_PICK = 22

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
        pictureList = PictureBean.getList()
        pictureAdapter = FixPictureAdapter(pictureList)
        pictureAdapter?.setOnItemClickListener { _, _, position ->
            pictureAdapter?.getItem(position)?.let { selectPicture(it) }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = pictureAdapter

        pictureList[0].imgUrl = imgPath
        selectPicture(pictureList[0])
    }

    /** Shows the entry's picture (the repaired one once the server gave it). */
    private fun selectPicture(picture: PictureBean) {
        selectedPicture = picture
        val url = picture.imgUrl
        if (picture === pictureList[0]) {
            binding.ivAge.setImageURI(Uri.parse(url))
            loadBitmap(picture)
        } else if (!url.isNullOrEmpty()) {
            ImageLoader2.with(this).load(url).placeholder(R.drawable.icon_template_item_loading).into(binding.ivAge)
            loadBitmap(picture)
        }
    }

    private fun loadBitmap(picture: PictureBean) {
        ImageLoader2.with(this).asBitmap().load(picture.imgUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    bitmapCache[picture.id] = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun observeViewModels() {
        changeAgeViewModel.compressedPathLiveData.observe(this) { imagePath -> handleCompressedPath(imagePath) }
        changeAgeViewModel.picCheckResultData.observe(this) { checkResult -> handleCheckResult(checkResult) }
        changeAgeViewModel.resultLiveData.observe(this) { result -> handleFixResult(result) }
    }

    private fun handleCompressedPath(imagePath: String?) {
        if (imagePath.isNullOrEmpty()) {
            showError()
            return
        }
        changeAgeViewModel.upload(imagePath, pictureList[1].id)
    }

    /** Once the photo passes the check, asks for the repaired photo. */
    private fun handleCheckResult(checkResult: AIFacePicCheckResult?) {
        if (checkResult == null || !checkResult.success) {
            showError()
            return
        }
        changeAgeViewModel.changeAgeByUrl(checkResult.imgOssUrl)
    }

    private fun handleFixResult(result: ChangeAgeResultBean?) {
        hideLoading()
        errorShown = true
        if (result == null) {
            showError()
            return
        }
        templateViewModel.loadRewardVideoAd(this, StringDecoder.decode("")) { }
        trackEvent(activityName, null, StringDecoder.decode(""))
        val repaired = pictureList[1]
        repaired.imgUrl = result.imageUrl
        pictureAdapter?.setSelectedPosition(1)
        selectPicture(repaired)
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
        val bitmap = selectedPicture?.let { bitmapCache[it.id] } ?: return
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
                pictureList[1].imgUrl = null
                pictureList[0].imgUrl = imgPath
                pictureAdapter?.setSelectedPosition(0)
                selectPicture(pictureList[0])
                startUpload()
            } else {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
