package com.eltaria.aiface.activity

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.R
import com.eltaria.aiface.databinding.ActivityCameraBinding
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.CoroutineLauncher
import unnamed.DispatcherProvider2
import unnamed.FileNameResolver
import unnamed.ImageLoader2
import unnamed.PermissionRequester3
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.ViewUtils

class CameraActivity : AbstractActivity<ActivityCameraBinding>() {
    private var cameraController: LifecycleCameraController? = null
    private var savedUri: Uri? = null
    private var captureState = 1

    private var useBackCamera = true

    override fun initView() {
        StatusBarHelper.applyStatusBar(this, true)
        PermissionRequester3.requestBasePermissions(
            this,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            object : PermissionRequester3.PermissionCallback2() {
                override fun onGranted() {
                    super.onGranted()
                    startCamera()
                }

                override fun onDenied() {
                    super.onDenied()
                    finish()
                }
            }
        )
        bindClickListeners()
    }

    override fun initListener() {

    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityCameraBinding {
        return ActivityCameraBinding.inflate(inflater)
    }

    private fun switchCamera(useBack: Boolean) {
        val selector = if (useBack) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }
        if (cameraController != null && cameraController!!.hasCamera(selector)) {
            cameraController?.cameraSelector = selector
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }

    private fun handleBack() {
        CoroutineLauncher.launch(lifecycleScope, DispatcherProvider2.main()) {
            //返回所拍照片的文件名
            var displayName = ""
            if (savedUri != null) {
                val fileName = FileNameResolver.getDisplayName(this@CameraActivity, savedUri!!)
                displayName = fileName
            }
            val returnIntent = Intent().apply {
                putExtra(StringDecoder.decode(""), displayName)
            }
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    private fun startCamera() {
        val cameraController = LifecycleCameraController(this)
        cameraController.initializationFuture.addListener({
            // 当前选择的相机不可用时退出
            if (!cameraController.hasCamera(cameraController.cameraSelector)) {
                ToastUtils.showShort(StringDecoder.decode(""))
                finish()
            }
        }, ContextCompat.getMainExecutor(this))
        cameraController.bindToLifecycle(this)
        binding.viewFinder.controller = cameraController
        this@CameraActivity.cameraController = cameraController
    }

    private fun bindClickListeners() {
        binding.ivTakePhoto.setOnClickListener {
            when (captureState) {
                1 -> {
                    takePicture()
                }

                2 -> {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }

                else -> {
                    handleBack()
                }
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llChange.setOnClickListener {
            useBackCamera = !useBackCamera
            switchCamera(useBackCamera)
        }
        binding.llPhotoAlbum.setOnClickListener {
            finish()
        }
        binding.llRetry.setOnClickListener {
            captureState = 1
            ViewUtils.show(binding.groupCamera)
            ViewUtils.hide(binding.groupCapture)
            binding.ivTakePhoto.setImageResource(R.drawable.icon_take_photo)
        }
    }

    private fun takePicture() {
        captureState = 2
        val name =
            SimpleDateFormat(fileNameFormat, Locale.US).format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
            put(StringDecoder.decode(""), name)
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ).build()

        cameraController?.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    captureState = 1
                    StringDecoder.decode("") + exc.message
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val msg = StringDecoder.decode("") + output.savedUri
                    savedUri = output.savedUri
                    captureState = 3
                    ViewUtils.hide(binding.groupCamera)
                    ViewUtils.show(binding.groupCapture)
                    binding.ivTakePhoto.setImageResource(R.drawable.icon_camera_photo_finish)
                    ImageLoader2.with(this@CameraActivity)
                        .load(savedUri)
                        .into(binding.ivCapture)
                }
            }
        )
    }

    companion object {
        val fileNameFormat = StringDecoder.decode("")
    }
}
