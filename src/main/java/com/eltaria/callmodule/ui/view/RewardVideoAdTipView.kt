package com.eltaria.callmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.eltaria.callmodule.R
import com.eltaria.callmodule.databinding.ViewRewardVideoAdTipBinding

/**
 * 激励视频广告提示悬浮层
 *
 * 显示时会自动附加到栈顶 Activity 的 content 视图上，隐藏时仅改变可见性。
 */
class RewardVideoAdTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    var tipAnimation: Animation = AnimationUtils.loadAnimation(
        context,
        R.anim.reward_tip_scale
    ).apply {
        repeatCount = Animation.INFINITE
        interpolator = AccelerateDecelerateInterpolator()
        repeatMode = Animation.REVERSE
    }

    @JvmField
    val binding: ViewRewardVideoAdTipBinding = ViewRewardVideoAdTipBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 显示提示
     *
     * @param text 提示文字
     * @param showIcon 为 false 时将图标换成禁止图标
     */
    fun show(text: String, showIcon: Boolean = true) {
        binding.tipText.text = text
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_HORIZONTAL
        )
        if (!showIcon) {
            binding.tipIcon.setImageResource(R.mipmap.toast_ic_forbid)
        }
        attachToTopActivity(layoutParams)
        binding.root.startAnimation(tipAnimation)
        visibility = View.VISIBLE
    }

    /**
     * 隐藏提示
     */
    fun hide() {
        binding.root.clearAnimation()
        visibility = View.GONE
    }

    fun attachToTopActivity(layoutParams: LayoutParams) {
        val contentView = ActivityUtils.getTopActivity().findViewById<View>(android.R.id.content)
        val flagTag = RewardVideoAdTipView::class.java.name
        (contentView as? ViewGroup)?.run {
            post {
                Companion.attachToView(contentView, flagTag, this@RewardVideoAdTipView, layoutParams)
            }
        }
    }

    companion object {
        private fun attachToView(
            contentView: View,
            flagTag: String,
            tipView: RewardVideoAdTipView,
            layoutParams: LayoutParams
        ) {
            val existTipView: RewardVideoAdTipView? = contentView.findViewWithTag(flagTag)
            if (existTipView != null) {
                if (existTipView === tipView) {
                    return
                }
                (contentView as ViewGroup).removeView(existTipView)
            }
            tipView.tag = flagTag
            val parent = tipView.parent
            if (parent is ViewGroup) {
                parent.removeView(tipView)
            }
            try {
                (contentView as ViewGroup).addView(tipView, layoutParams)
            } catch (e: Exception) {
                // ignore
            }
            tipView.bringToFront()
        }
    }
}
