package com.eltaria.callmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

/**
 * 裁剪到充满模式的SurfaceView
 */
class CallSurfaceView : SurfaceView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun scaleToCover(videoWidth: Int, videoHeight: Int) {
        val viewWidth = width
        val viewHeight = height

        // ✅ 1. 计算缩放比
        val widthScale = (viewWidth * 1.0f / videoWidth).toDouble()
        val heightScale = (viewHeight * 1.0f / videoHeight).toDouble()

        // ✅ 2. 选择最大缩放值，确保视频覆盖整个 View（可能超出 View 大小）
        val scaleFactor = maxOf(widthScale, heightScale)

        // ✅ 3. 计算缩放比例
        scaleX = (scaleFactor / widthScale).toFloat()
        scaleY = (scaleFactor / heightScale).toFloat()
    }
}
