package com.eltaria.callmodule.ui.view

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.eltaria.callmodule.R
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmOverloads

import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.StringDecoder

class CallShowRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RefreshHeader {


    var KEY_LAST_UPDATE_TIME: String = StringDecoder.decode("")

    private val lottieView: LottieAnimationView
    private val dateView: TextView
    private val stateView: TextView


    private var lastUpdateTime: Date? = null
    private val dateFormat: SimpleDateFormat
    private val preferences: SharedPreferences?


    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_refresh_header, this, true)

        lottieView = requireViewById(R.id.lottieAnimationView)
        dateView = requireViewById(R.id.date)
        stateView = requireViewById(R.id.state)

        //设置加载loop动起
        lottieView.setAnimation(StringDecoder.decode(""));
        lottieView.repeatCount = -1

        dateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        KEY_LAST_UPDATE_TIME += context.javaClass.name

        preferences =
            context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE) //初始化Preferences

        setLastUpdateTime(Date(preferences!!.getLong(KEY_LAST_UPDATE_TIME, System.currentTimeMillis())))

    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHeaderMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) {
    }

    override fun onInitialized(kernel: RefreshKernel, headerHeight: Int, extendHeight: Int) {

    }


    override fun onReleased(refreshLayout: RefreshLayout, headHeight: Int, extendHeight: Int) {
    }


    override fun onStartAnimator(refreshLayout: RefreshLayout, headerHeight: Int, extendHeight: Int) {
        lottieView.playAnimation()
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        //更新状态文字并且记录刷新时间
        if (success) {
            stateView.text = StringDecoder.decode("")
        } else {
            stateView.text = StringDecoder.decode("")
        }

        preferences?.edit()?.putLong(KEY_LAST_UPDATE_TIME, System.currentTimeMillis())
            ?.apply()
        return 500
    }


    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.None,RefreshState.PullDownToRefresh -> stateView.text = StringDecoder.decode("")
            RefreshState.Refreshing -> stateView.text = StringDecoder.decode("")
            RefreshState.ReleaseToRefresh -> stateView.text = StringDecoder.decode("")
            else -> {}
        }
    }

    fun setLastUpdateTime(time: Date): CallShowRefreshHeader {
        lastUpdateTime = time
        dateView.text =
            dateFormat.format(time)
        if (preferences != null && !isInEditMode) preferences.edit()
            .putLong(KEY_LAST_UPDATE_TIME, time.time).apply()
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

}
