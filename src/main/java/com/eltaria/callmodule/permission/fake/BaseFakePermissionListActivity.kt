package com.eltaria.callmodule.permission.fake

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.callmodule.util.videoringtone.VideoRingtoneHelper
import unnamed.AppOpsHelper
import unnamed.GuideStats

abstract class BaseFakePermissionListActivity<VB : ViewBinding> : AbstractActivity<VB>() {
    /**
     * 当次界面限制宽度
     */
    open fun getWindowWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * 当次界面限制高度
     */
    open fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * 当次界面显示位置
     */
    open fun getWindowGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 当次界面留白尺寸
     */
    open fun getWindowPadding(): Rect {
        return Rect(0, 0, 0, 0)
    }

    fun applyWindowLayout() {
        val window = window
        window.decorView.run {
            val padding = getWindowPadding()
            setPadding(padding.left, padding.top, padding.right, padding.bottom)
        }
        val layoutParams = window.attributes
        layoutParams.width = getWindowWidth()
        layoutParams.height = getWindowHeight()
        layoutParams.gravity = getWindowGravity()
        window.attributes = layoutParams
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyWindowLayout()
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    abstract fun onPermissionGranted()
    fun finishIfPermissionGranted() {
        if (AppOpsHelper.isUsageAccessGranted(this)) {
            if (VideoRingtoneHelper.isSupported(this) || AppOpsHelper.canDrawOverlays(this)) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    GuideStats.recordGuideResult()
                    finishIfPermissionGranted()
                }
                31 -> {
                    GuideStats.recordGuideResult()
                    onPermissionGranted()
                    finishIfPermissionGranted()
                }
            }
        }
    }
}
