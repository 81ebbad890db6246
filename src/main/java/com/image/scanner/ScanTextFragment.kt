/*
 * Fragment that shows two remote images and, when the start image is tapped, opens the camera scan
 * activity for a text-recognition ScanFunction once every permission in PermissionConstants is
 * granted. In any other case it shows ScanPermissionDialog, with this fragment as its listener. A
 * counter stored in SPUtils under "scanPermissionTryCount" decides whether requestScanPermissions
 * shows the system prompt or sends the user to the app's settings page. initViews creates
 * scanFunction, so a launch is skipped while it is still null.
 */
package com.image.scanner

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blizzard.tool.base.fragment.AbstractFragment
import com.image.scanner.activity.ScanCameraNewActivity
import com.image.scanner.databinding.FragmentScanTextBinding
import com.image.scanner.dialog.ScanPermissionDialog
import unnamed.ImageLoader
import unnamed.PermissionConstants
import unnamed.PermissionHelper
import unnamed.ScanFunction

/**
 * Registered with ARouter under this path so the fragment can be created by path rather than by
 * class.
 */
@Route(path = "/scanner/ScanTextFragment")
class ScanTextFragment : AbstractFragment<FragmentScanTextBinding>(),
    ScanPermissionDialog.ScanPermissionListener {


    /**
     * 当前扫描功能
     */
    var scanFunction: ScanFunction? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentScanTextBinding =
        FragmentScanTextBinding.inflate(inflater)


    override fun initViews() {
        ImageLoader.with(requireContext())
            .load("https://static.example/web_static_assets/androidApp/167013/rc-upload-1711616564269-5/home_scan_text.jpg")
            .into(binding.startView)

        ImageLoader.with(requireContext())
            .load("https://static.example/web_static_assets/androidApp/167013/rc-upload-1711616564269-7/home_png_status_bar.jpg")
            .into(binding.statusView)

        // 功能对象
        scanFunction = ScanFunction(
            "text",
            "文字识别",
            "拍照即可提取文字",
            R.mipmap.ic_scan_text
        )

        // 扫描按钮点击事件（检查权限）

        binding.startView.setOnClickListener {
            checkPermissionAndStart()
        }

    }

    /**
     * 检查权限并启动相机
     */
    fun checkPermissionAndStart() {

        // Goes straight to the camera only when all permissions are granted and none still asks
        // for a rationale; every other case, including granted but rationale pending, shows the
        // explanation dialog first.
        if (hasAllPermissions() && !shouldShowRationale()) {

            // 已有全部权限，直接跳扫描页
            scanFunction?.let { function ->
                ScanCameraNewActivity.launcher.launch(requireContext(), function.getConfig(), true)
            }
            return
        }

        // 其他情况都先弹“权限说明弹窗”


        ScanPermissionDialog(requireContext(), this).show()
    }

    /**
     * Cancelling the explanation dialog does nothing: no request is made and the stored counter is
     * unchanged.
     */
    override fun onPermissionCancel() {

    }

    // ─────────── 实际申请权限 ───────────
    override fun requestScanPermissions() {
        // 若已经触发逻辑 1 过一次，后续再点 → 直接跳系统设置
        if (SPUtils.getInstance().getInt("scanPermissionTryCount", 0) >= getMaxTryCount()) {
            // The stored count is compared with getMaxTryCount, which is 1 on HarmonyOS and 2
            // elsewhere; at or above it, no prompt is shown and the settings page opens.
            PermissionUtils.launchAppDetailsSettings()
            return
        }

        // Requests all permissions together; only the allGranted flag of the result is read.
        PermissionHelper.createRequest(requireActivity())
            .permissions(*PermissionConstants.permissions)
            .onResult { allGranted, _, _ ->
                if (allGranted) {
                    // 已授权
                    scanFunction?.let { function ->
                        ScanCameraNewActivity.launcher.launch(requireContext(), function.getConfig(), true)
                    }
                } else {
                    // 判断是否勾选「不再询问」
                    if (shouldShowRationale()) {       // true = 还没勾选
                        // 逻辑 1：拒绝，但“没勾选”
                        SPUtils.getInstance().put("scanPermissionTryCount", 3)
                    } else {
                        // 逻辑 2：拒绝，且“勾选”
                        val nextCount =
                            SPUtils.getInstance().getInt("scanPermissionTryCount", 0) + 1
                        // A denial where a rationale is still shown stores 3, which is above
                        // either maximum, so the next request opens settings. A denial without a
                        // rationale adds one: starting at 0 with a maximum of 2, the count goes to
                        // 1, then one more prompt takes it to 2, and the request after that opens
                        // settings.
                        SPUtils.getInstance().put("scanPermissionTryCount", nextCount)
                    }
                }
            }
    }

    fun shouldShowRationale(): Boolean {
        // True if any single permission was denied before without the user choosing not to be
        // asked again.
        return PermissionConstants.permissions.any {
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                it
            )
        }
    }

    fun getMaxTryCount(): Int = if (isHarmonyOs()) 1 else 2
    // 统一检测是否鸿蒙系统
    fun isHarmonyOs(): Boolean = try {
        // HarmonyOS is detected by whether this class can be loaded; ClassNotFoundException is
        // caught as Exception and gives false.
        Class.forName("ohos.utils.system.SystemCapability")
        true
    } catch (e: Exception) {
        false
    }
    /**
     * 检查所有权限是否授予
     */
    fun hasAllPermissions(): Boolean {
        // Requires every permission to be granted; an empty permission array counts as all
        // granted.
        return PermissionConstants.permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

    }

    /*********************************************************************************************/


    /**
     * 视图缓存
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * 当视图销毁时调用此方法，清理视图引用
     */
    override fun onDestroyView() {
        // Runs the base teardown first, then empties the view cache.
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * 清理 视图 缓存的方法
     */
    fun clearViewCache() {
        viewCache.clear() // 清理缓存中的所有视图引用
    }

}
