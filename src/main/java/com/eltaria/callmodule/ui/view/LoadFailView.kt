/*
 * Shows a full-size load-failure screen. Each constructor inflates its layout into this
 * FrameLayout, hooks the refresh button to an optional OnRefreshListener, and starts a looping
 * Lottie animation from the app's assets. show and hide only toggle visibility.
 */
package com.eltaria.callmodule.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.eltaria.callmodule.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.StringDecoder

class LoadFailView : FrameLayout {
    private var refreshListener: OnRefreshListener? = null
    private var refreshButton: TextView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * 设置刷新按钮点击监听器
     * @param listener 监听器
     */
    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.refreshListener = listener
    }

    /**
     * 显示加载失败页面
     */
    fun show() {
        setVisibility(VISIBLE)
    }

    /**
     * 隐藏加载失败页面
     */
    fun hide() {
        setVisibility(GONE)
    }


    private fun initView() {
        // 加载布局文件
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.call_load_fail_view, null)

        // 设置布局参数
        val layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        layoutParams.gravity = Gravity.CENTER
        addView(rootView, layoutParams)

        // 获取刷新按钮并设置点击事件
        refreshButton = findViewById(R.id.btn_refresh)
        // Without a listener set, a click only reaches the analytics call.
        refreshButton?.setOnClickListener { v: View? ->
            if (refreshListener != null) {
                refreshListener?.onRefresh()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // requireViewById throws instead of returning null if the layout lacks this view.
        val view = requireViewById<LottieAnimationView>(R.id.la_refresh)
        // The image folder is set before the animation file, so images that the file references
        // resolve from that assets folder.
        view.setImageAssetsFolder(StringDecoder.decode("X1tMTVxSHlpRR2tXX1NbWFpRbF1VWFJSQg=="))
        view.setAnimation(StringDecoder.decode("X1tMTVxSHlpRR2tXX1NbWFpRHV5LVls="))
        // INFINITE keeps the animation looping until it is stopped.
        view.setRepeatCount(ValueAnimator.INFINITE)
        view.playAnimation()
    }

    /**
     * 刷新监听器接口
     */
    interface OnRefreshListener {
        fun onRefresh()
    }
}
