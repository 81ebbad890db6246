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
import android.widget.ImageView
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
import com.eltaria.aiface.databinding.ActivityBeautyUploadBinding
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

@Route(path = "/aiface/BeautyUploadActivity")
class BeautyUploadActivity : AbstractActivity<ActivityBeautyUploadBinding>() {
    @Autowired
    @JvmField
    var imageUrl: String = ""

    @Autowired
    @JvmField
    var templateId: String = StringDecoder.decode("")

    private val templateViewModel: TemplateAdViewModel by viewModels()
    private val changeAgeViewModel: ChangeAgeVM by viewModels()

    private var pictureAdapter: FixPictureAdapter? = null
    private var afterPicture: PictureBean =
        PictureBean(101, R.drawable.fix_picture_after_image, StringDecoder.decode(""), true)

    private var loadingAnimator: ObjectAnimator? = null

    private var selectedPicture: PictureBean? = null
    private val bitmapCache = HashMap<String, Bitmap>()

    private var pictureList: ArrayList<PictureBean> = ArrayList<PictureBean>()
    private var errorShown = false

    private val loadedFlags = HashMap<String, Boolean>()

    companion object {
        private const val REQUEST_CODE_PICK = 22
    }

    override fun initView() {
        StringDecoder.decode("")
        StringDecoder.decode("") + afterPicture.name

        //设置状态栏字体颜色
        StatusBarHelper.setLightMode(this, true)
        layoutLogo()
        initRecyclerView()
        binding.ivBack.setOnClickListener {
            //点击返回按钮
            if (ConditionUtils.hasPendingState()) {
                LiveDataBus.sendStateSchedulerEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
            finish()
        }
        binding.ivSave.setOnClickListener {
            //点击save按钮
            saveImage()
        }
        binding.tvRetry.setOnClickListener {
            //点击重新上传按钮
            PhotoPicker.pick(this, this, REQUEST_CODE_PICK)
        }
        observeViewModels()
        finishLoading()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityBeautyUploadBinding {
        return ActivityBeautyUploadBinding.inflate(inflater)
    }

    override fun onDestroyed() {
    }

    /**
     * 返回上一页
     */
    override fun onBackPressed() {
        if (errorShown) {
            if (ConditionUtils.hasPendingState()) {
                LiveDataBus.sendStateSchedulerEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
            super.onBackPressed()
        }
    }

    /**
     * 设置返回按钮位置
     */
    private fun layoutLogo() {
        val layoutParams =
            ConstraintLayout.LayoutParams(SizeUtils.dp2px(32f), SizeUtils.dp2px(32f))
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.setMargins(
            SizeUtils.dp2px(8f),
            StatusBarHelper.getStatusBarHeight(resources),
            0,
            0
        )
        binding.ivBack.layoutParams = layoutParams
    }

    private fun initRecyclerView() {
        pictureList = PictureBean.getList4Beauty()
        pictureAdapter = FixPictureAdapter(pictureList)
        pictureAdapter?.setOnItemClickListener { adapter, view, position ->
            (pictureAdapter?.getItem(position) as PictureBean?)?.let { picture ->
                selectPicture(picture)
            }
        }

        binding.recyclerView.layoutManager =
            GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = pictureAdapter

        pictureList[0].imgUrl = imageUrl
        selectPicture(pictureList[0])
    }

    //选择图片
    private fun selectPicture(picture: PictureBean) {
        selectedPicture = picture
        // 如果图片已经解锁，直接显示图片
        if (picture.unlock) {
            if (picture.name == StringDecoder.decode("")) {
                binding.ivAge.setImageURI(Uri.parse(picture.imgUrl))
                loadBitmap(picture)
            } else {
                ImageLoader2.with(this)
                    .load(picture.imgUrl)
                    .placeholder(R.drawable.icon_template_item_loading)
                    .into(binding.ivAge)

                loadBitmap(picture)
            }
        } else {
            // 如果图片未解锁，需要观看广告
            templateViewModel.loadAndShowAdWithResult(
                activity = this,
                adPos = StringDecoder.decode(""),
                showSettingAd = false,
                settingAdPos = "",
                showTip = true,
                StringDecoder.decode(""),
                { isSuccess ->
                    picture.unlock = true
                    pictureAdapter?.notifyDataSetChanged()
                    setAfterPicture(picture)
                    refreshView()
                }
            )
        }
    }

    fun setAfterPicture(picture: PictureBean) {
        this.afterPicture = picture
    }

    private fun loadBitmap(picture: PictureBean) {
        if (loadedFlags[picture.name] == true) return

        ImageLoader2.with(this).asBitmap().load(picture.imgUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    bitmapCache[picture.name] = resource
                    loadedFlags[picture.name] = true
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    //观察viewModels
    private fun observeViewModels() {
        //观察imagePath, 发起上传
        changeAgeViewModel.compressedPathLiveData.observe(this) { imagePath ->
            handleUploadUrl(imagePath)
        }

        //观察图片检查结果
        changeAgeViewModel.picCheckResultData.observe(this) { checkResult ->
            handleCheckResult(checkResult)
        }

        //观察图片上传结果
        changeAgeViewModel.resultLiveData.observe(this) { result ->
            handleChangeAgeResult(result)
        }
    }

    // 处理图片是否检测通过
    private fun handleCheckResult(checkResult: AIFacePicCheckResult?) {
        if (checkResult == null || !checkResult.success) {
            showError()
            return
        }

        //检测通过后, 用图片地址发起变换请求
        changeAgeViewModel.changeAgeByUrl(checkResult.imgOssUrl)
    }

    //显示错误提示
    private fun showError() {
        startLoading()
        Toast.makeText(
            this,
            StringDecoder.decode(""),
            Toast.LENGTH_LONG
        ).show()
        ViewUtils.show(binding.flUploadError)
        binding.flUploadError.setOnClickListener {
        }
        errorShown = true
    }

    private fun handleChangeAgeResult(result: ChangeAgeResultBean?) {
        errorShown = true
        startLoading()
        StringDecoder.decode("")
        StringDecoder.decode("") + result
        if (result != null) {
            // 请求成功，加载广告并记录事件
            templateViewModel.loadRewardVideoAd(
                this,
                StringDecoder.decode(""),
                { }
            )
            trackEvent(templateId, null, StringDecoder.decode(""))

            // 将结果保存到列表中
            applyResult(result)
        } else {
            // 显示错误提示
            showError()
        }
    }

    //将换风格后的图片设置到列表中
    private fun applyResult(result: ChangeAgeResultBean) {
        pictureList.find { it.id == afterPicture.id }?.apply {
            imgUrl = result.imageUrl
            pictureAdapter?.setSelectedPosition(pictureList.indexOf(this))
            selectPicture(this)
        }
    }

    private fun saveImage() {
        saveCurrentBitmap()
    }

    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val appDir = File(externalCacheDir, StringDecoder.decode(""))
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        val fileName: String = System.currentTimeMillis().toString() + StringDecoder.decode("")
        val file = File(appDir, fileName)
        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.flush()
            }
            MediaStore.Images.Media.insertImage(
                contentResolver,
                file.absolutePath,
                fileName,
                null
            )
            sendBroadcast(
                Intent(
                    StringDecoder.decode(""),
                    Uri.fromFile(File(file.path))
                )
            )
            ToastUtils.showLong(StringDecoder.decode(""))

            trackEvent(templateId, null, StringDecoder.decode(""))

            RouterNavigator.navigate(StringDecoder.decode(""))
        } catch (e: Exception) {
            ToastUtils.showLong(StringDecoder.decode(""))
            e.printStackTrace()
        }
    }

    private fun saveCurrentBitmap() {
        selectedPicture?.let { picture ->
            bitmapCache[picture.name]?.let { bitmap ->
                // 保存bitmap到本地
                saveBitmapToGallery(bitmap)
            }
        }
    }

    private fun startRotation(imageView: ImageView) {
        val rotation = ObjectAnimator.ofFloat(imageView, StringDecoder.decode(""), 0f, 360f)
        rotation.setDuration(3000L)
        rotation.setInterpolator(LinearInterpolator())
        rotation.setRepeatMode(ValueAnimator.RESTART)
        rotation.setRepeatCount(ValueAnimator.INFINITE)
        loadingAnimator = rotation
        rotation.start()
    }

    private fun setupErrorView() {
        ViewUtils.show(binding.flLoading)
        binding.flLoading.setOnClickListener { }
        // 开始加载动画
        startRotation(binding.ivLoading)
    }

    private fun stopRotation() {
        loadingAnimator?.cancel()
        loadingAnimator = null
    }

    private fun startLoading() {
        ViewUtils.hide(binding.flLoading)
        stopRotation()
    }

    private fun finishLoading() {
        setupErrorView()
        ViewUtils.hide(binding.flUploadError)
        errorShown = false

        //发起对这张图片的检查, 如果通过, 发起api请求
        changeAgeViewModel.compressFileToPath(imageUrl)
    }

    private fun refreshView() {
        finishLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PhotoPicker.onActivityResult(
            context = this,
            activity = this,
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        ) { isSuccess, imagePath ->
            if (isSuccess) {
                imageUrl = imagePath
                bitmapCache.clear()
                loadedFlags.clear()

                pictureList[0].imgUrl = imageUrl
                selectPicture(pictureList[0])

                refreshView()
            } else {
                Toast.makeText(
                    this,
                    StringDecoder.decode(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * 处理压缩后的图片路径，发起上传
     */
    private fun handleUploadUrl(imagePath: String?) {
        StringDecoder.decode("")
        StringDecoder.decode("") + imagePath
        if (imagePath.isNullOrEmpty()) {
            showError()
            return
        }
        changeAgeViewModel.upload(imagePath, afterPicture.id)
    }

}
