/*
 * Shows a three-column grid of images and returns the chosen image's path to the caller. The view
 * model loads the images once permission is granted and publishes them through LiveData, which
 * bindImages passes to the adapter. Tapping a style 1 item returns its path at once. Tapping a
 * style 2 item asks for permissions and then opens CameraActivity with request code 24, whose
 * result comes back through onActivityResult into the same finishWithResult step.
 */
package com.eltaria.aiface.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.adapter.ImageListAdapter
import com.eltaria.aiface.databinding.ActivityImageSelectorBinding
import com.eltaria.aiface.vm.ImageSelectorViewModel
import unnamed.ImageItem
import unnamed.PermissionHelper3
import unnamed.PermissionRequester3
import unnamed.StatusBarHelper
import unnamed.StringDecoder

/**
 * 图片选择页面
 */
class ImageSelectorActivity : AbstractActivity<ActivityImageSelectorBinding>() {

    private val viewModel: ImageSelectorViewModel by viewModels()
    /**
     * The adapter is lateinit, so it must be assigned in initView before any list reaches
     * bindImages, or access throws.
     */
    private lateinit var adapter: ImageListAdapter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 24, the camera launch, is handled here; a null data intent is ignored
        // even on RESULT_OK, so the selector stays open.
        if (requestCode==24&&data!=null){
            if (resultCode==Activity.RESULT_OK){
                // Reads the extra key that finishWithResult writes; a missing path becomes an
                // empty string, which is still returned as a successful result.
                val imagePath=data.extras?.getString(StringDecoder.decode("WllZXlBnUEBc"))?:""
                finishWithResult(imagePath)
            }
        }
    }
    override fun initView() {
        // 设置状态栏
        StatusBarHelper.setLightStatusBar(this, false)

        // 返回按钮点击事件
        binding.backButton.setOnClickListener {
            onBackClick(it)
        }

        // 初始化 RecyclerView
        binding.recyclerView.apply {
            // The click handler branches on item.style: 1 returns the image path directly, and 2
            // routes through the permission request and the camera.
            this@ImageSelectorActivity.adapter = ImageListAdapter { item ->
                when (item.style) {
                    1 -> {
                        finishWithResult(item.path)
                    }

                    2 -> {
                        PermissionRequester3.requestBasePermissions(
                            this@ImageSelectorActivity, StringDecoder.decode("D1YG3q6P16iO1am70Kyn1YmL1KCQ0ZqD16y6DxtaBwlVQwrTp5zcg7vQpZzSu4PesrjRoLDQiY7QvY3SqorTurM="),
                            StringDecoder.decode("WFFBZlReblJVUFFnWlRaVEZV"),
                            object : PermissionRequester3.PermissionCallback2() {
                                override fun onGranted() {
                                    super.onGranted()
                                    val intent = Intent(
                                        this@ImageSelectorActivity,
                                        CameraActivity::class.java
                                    )
                                    // The request code 24 must match the check in
                                    // onActivityResult, or the camera's path is never returned.
                                    startActivityForResult(intent, 24)
                                }
                            }
                        )

                    }
                    else -> {
                        StringDecoder.decode("X0NQZlFSR2sGAwUM")
                        StringDecoder.decode("1JCC3Yu81K+K1L2/0Zec1raN1rODAw==") + item.path
                    }
                }
            }
            layoutManager = GridLayoutManager(this@ImageSelectorActivity, 3)
            // Inside apply, the unqualified adapter is the RecyclerView's property, so the
            // activity's field is assigned to it.
            adapter = this@ImageSelectorActivity.adapter
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) = ActivityImageSelectorBinding.inflate(inflater)

    override fun initData() {
        // 观察数据变化
        viewModel.images.observe(this) { images ->
            bindImages(images)
        }

        // 请求权限并加载图片
        PermissionHelper3.requestSinglePermission(
            this,
            object : PermissionHelper3.PermissionCallback2 {
                override fun onGranted() {
                    // Images load only after the permission is granted; on denial the grid stays
                    // empty and a toast is shown.
                    viewModel.getAllImage(this@ImageSelectorActivity)
                }

                override fun onDenied() {
                    Toast.makeText(this@ImageSelectorActivity, StringDecoder.decode("25uP37u/1Y681pmg3Lef16m32q2o"), Toast.LENGTH_SHORT).show()
                }
            }
        )

        // 显示Banner广告
        viewModel.showBannerAd(this, binding.adContainer)
    }

    /**
     * 绑定图片列表数据
     */
    private fun bindImages(images: List<ImageItem>) {
        adapter.submitList(images)

    }

    /**
     * 返回按钮点击事件
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Both the direct pick and the camera result pass through here, so callers always receive
     * RESULT_OK with the path under one key.
     */
    private fun finishWithResult(imagePath: String) {
        val intent = Intent()
        intent.putExtra(StringDecoder.decode("WllZXlBnUEBc"), imagePath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


}
