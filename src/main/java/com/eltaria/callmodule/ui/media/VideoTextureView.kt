package com.eltaria.callmodule.ui.media

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * The TextureView a theme video renders on: once the video's size is known it measures itself to
 * that aspect ratio, filling the width or the height it is given.
 */
class VideoTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs) {

    private var videoWidth = 0
    private var videoHeight = 0

    fun setVideoSize(width: Int, height: Int) {
        if (width == videoWidth && height == videoHeight) return
        videoWidth = width
        videoHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = getDefaultSize(videoWidth, widthMeasureSpec)
        var height = getDefaultSize(videoHeight, heightMeasureSpec)
        if (videoWidth > 0 && videoHeight > 0) {
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth
            } else {
                width = height * videoWidth / videoHeight
            }
        }
        setMeasuredDimension(width, height)
    }
}
