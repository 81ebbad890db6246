/*
 * A consent dialog built on BasePrivacyDialog. It inflates its view binding, sets the title, and
 * wires confirm and cancel to dismiss the dialog and report true or false through the optional
 * callback. It assembles one spannable text from decoded strings and the app name, with two
 * clickable ranges that open the privacy policy and the user agreement. LinkMovementMethod must be
 * set on the content view so those ranges receive taps.
 */
package com.calvevan.major.base.function.privacy.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calvevan.base.R
import com.calvevan.base.databinding.ShuhongDialogPrivacyBinding

import unnamed.StringDecoder

/**
 * 隐私政策双重协议弹窗
 */
class ShuhongPrivacyDialog : BasePrivacyDialog<ShuhongDialogPrivacyBinding>() {

    override fun getDialogOffset(): Int {
        return resources.getDimensionPixelOffset(R.dimen.base_dp_40)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ShuhongDialogPrivacyBinding {
        // Inflates without the container, so the root view gets no layout params from a parent.
        return ShuhongDialogPrivacyBinding.inflate(inflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val appName = requireContext().getString(R.string.app_name)
        // Dismisses before reporting the choice. If no callback is set, the tap only closes the
        // dialog.
        getBinding().confirm.setOnClickListener {
            dismiss()
            getCallback()?.onResult(true)
        }
        getBinding().cancel.setOnClickListener {
            dismiss()
            getCallback()?.onResult(false)
        }
        getBinding().title.text = StringDecoder.decode("1YyR0JOf17uk1JCC")

        SpannableStringBuilder().apply {
            var text = StringDecoder.decode("146K3r2G1q6w1KCQ372A3oi41Zia0Yq51YmL1KCQ27Wr") + appName +
                    StringDecoder.decode("0bSl1om71YyO146+366D1JGJ1qiI3Yqq176Q1baQ3q+z2K6k1JO53Ke71Yye146C3YqW17Wb1pqx3LCf3oi41byp3Y6b15SN1bmW3K6K1JqC1Yet3Iu82ZOw1pqi376o1Jqu")
            append(text)

            text = StringDecoder.decode("0LSy3qGf17yD1rm30ZuZ0rS/")
            // The length before appending is where the link starts. For example, if the builder
            // holds 30 chars and text has 6, the span covers 30 to 36.
            val index = length
            append(text)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = showPrivacyPolicy()
                override fun updateDrawState(ds: TextPaint) {
                    // The super call applies the default link styling, such as the underline. The
                    // color set after it overrides the link color.
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode("EAcLDgJxdw=="))
                }
            }, index, index + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(StringDecoder.decode("1qa0"))

            text = StringDecoder.decode("0LSy0K+n1pO11aCH3pih0rS/")
            // Same start-offset capture as the first link.
            val index1 = length
            append(text)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = showUserAgreement()
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode("EAcLDgJxdw=="))
                }
            }, index1, index1 + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Plain appended text with no span, so it is not clickable.
            append(StringDecoder.decode("3Ii00ZqA17ac1qiQ3YiI1qCc1r213Y6j1o+y2qy90ZqM3oi425uP3qqS17a91baQ3reO1LOP0bSk3KW717C70bSl37m+2Kaa14+b0ZSf17ac1oOK3KW717C71r210YqH1Lm725qW3Lq91Y+R14yz3o+R1Jqu3IiiMw=="))
            append(StringDecoder.decode("Ahreu53SobjSt7vRo6XQlrXSp4vflKPTirHQiJfQmJ3Rs5zRhIbcg7PflpfRiaDfrZ3RvqTQja/fo7HSu6vcsInXhbnTipHRvL7ds6rfsoncjKTQmLnRuLTdr7Tfo7HSjrHclbXcgZ/Ti47QjJXeuJrYjbjRioLcgbjTipfckpzeu53ShobRo7jevbrRuaXQiJjdtprTipHSp4LRorPerKrRjLHQn7TTiZ7QiY7chpTRsJvbj7jRpKvSjrHclbXcgZ/Ti47QjJXeuJrTja7Sk43etJvRs5zQjovfrZ3fjrPTm7/cgZjQq7DSvbzepLbRsrHRtYHdtKDQupjRjbXeiLfRs5zTqbDdqbnRtbvXs7Yy"))
            append(StringDecoder.decode("ARoY3q6P1I6g25qG3JGw16m32q2o3IyB1Yy514ii0I6v2ZqQ1oi43KWY3oi41omr34O+1Lu+2rO10ZO217yi1aG337Go1q6w25qG3JGw16m32q2o36KB3oi41byp3Y6b1Yiu1qiQ37ef1YmL1KCQ3L2H1q+M1o6s3Y2t1L6V1r6n0baK16OC3Ii03LqR2ZW41oiB3p+g1LK51ZiZ3Iu21Iqj1baQ3q+z1KS41bC33KW51Ii01qSX1oms16m32q2o3Im31KSb1qS21om717ac24ug3LqY1Y+R2q6336KB2ZuB25qQ0ZuJ1JCz25qG3oiZ1LGH2qOV36i02K2k3Iij3YiX1Yy51qS037G41Ii01qSX36i02K2k3Ii03IWx1Yy514ii3IiG1Ke51rGO3Y6h2Kmq1K+A3LCE1Yyu1r6Z3L+o2beJ1K6835iU1IyM14mH3qGf0rS22qaw3JqO1Yye146C36C417Cr14uZ37SY3oi41byp3Y6b1Yiu1rmt3r6b1Iq11oqv37ef1q6w1qS037G41KS624uj0ZS71JCw1KS+2rW1"))
        }.also {
            getBinding().content.text = it
        }
        // Without this movement method, ClickableSpan.onClick never fires.
        getBinding().content.movementMethod = LinkMovementMethod.getInstance()
        // 设置选中背景
        getBinding().content.highlightColor = Color.TRANSPARENT
    }

    /**
     * Reports false to the base class, so this class leaves only the two buttons as its own way to
     * close the dialog.
     */
    override fun isDialogCancelable(): Boolean = false

    override fun onDialogShown() {
        // 不需要额外操作
    }
}
