package com.image.scanner.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.camera.view.LifecycleCameraController
import com.blizzard.tool.base.activity.AbstractActivity
import com.image.scanner.databinding.ActivityScanCameraNewBinding
import unnamed.ScanConfig

/**
 * The scan camera: the camera preview for the scan function it was opened with (its title on
 * top), through CameraX's lifecycle controller. Opened with `launcher.launch(context, config, flag)`.
 */
class ScanCameraNewActivity : AbstractActivity<ActivityScanCameraNewBinding>() {

    companion object {
        const val EXTRA_CONFIG = "scan_config"
        /** The caller's flag (true from the text-scan tab); kept in the intent, this page reads no more of it. */
        const val EXTRA_FLAG = "scan_flag"

        @JvmField
        val launcher = Launcher()
    }

    /** Opens the scan camera for a scan function's config. */
    class Launcher {
        fun launch(context: Context, config: ScanConfig, flag: Boolean) {
            val intent = Intent(context, ScanCameraNewActivity::class.java)
                .putExtra(EXTRA_CONFIG, config)
                .putExtra(EXTRA_FLAG, flag)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    lateinit var cameraController: LifecycleCameraController
        private set

    val config: ScanConfig?
        get() = intent.getSerializableExtra(EXTRA_CONFIG) as? ScanConfig

    override fun inflateBinding(inflater: LayoutInflater): ActivityScanCameraNewBinding =
        ActivityScanCameraNewBinding.inflate(inflater)

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = config?.title
        cameraController = LifecycleCameraController(this)
        cameraController.bindToLifecycle(this)
        binding.previewView.setController(cameraController)
    }
}
