/*
 * A privacy consent dialog built on BasePrivacyDialog: the confirm and cancel buttons dismiss it
 * and report true or false through callback. The body text is built from decoded strings around
 * the app name. Two of those segments carry ClickableSpans that call showPrivacyPolicy or
 * showUserAgreement, and LinkMovementMethod on the content view lets those spans receive taps.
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
import com.calvevan.base.databinding.LonglongDialogPrivacyBinding

import unnamed.StringDecoder

class LonglongPrivacyDialog : BasePrivacyDialog<LonglongDialogPrivacyBinding>() {
    override fun getDialogMargin(): Int {
        // Converts the dimension resource to whole pixels.
        return resources.getDimensionPixelOffset(R.dimen.base_dp_28)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LonglongDialogPrivacyBinding.inflate(inflater)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.confirm.setOnClickListener {
            // Dismisses before reporting the result; when callback is null the choice is not
            // reported.
            dismiss()
            callback?.onResult(true)
        }
        binding.cancel.setOnClickListener {
            dismiss()
            callback?.onResult(false)
        }
        val appName = requireContext().getString(R.string.app_name)
        val builder = SpannableStringBuilder()
        builder.append(StringDecoder.decode("146K3r2G1q6w1KCQ372A3oi41Zia0Yq51YmL1KCQ") + appName
            + StringDecoder.decode("3Ii03Y2N1Y6y1a+M3JCK1KiE14ul37+T17ac1K680K+n1pO11qa03Y2d1Y6O14uZ37SY1Jq91rGQ1om717yl14+U35WO17ma1q+F3JuB14eh1oqz0ZKz1Jqu1b+n3Jut"))
        builder.append(StringDecoder.decode("0LSy3qGf17yD1rm30ZuZ0rS/"))
        // The span starts at builder.length minus the length of the segment just appended, so it
        // covers exactly that segment; this needs decode to return the same string on both calls.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // parseColor throws IllegalArgumentException if the decoded text is not a color
                // string it accepts.
                ds.color = Color.parseColor(StringDecoder.decode("EHJ+D3cBcw=="))
            }
        }, builder.length - StringDecoder.decode("0LSy3qGf17yD1rm30ZuZ0rS/").length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // This segment sits between the two links and belongs to neither span.
        builder.append(StringDecoder.decode("1qa0"))
        builder.append(StringDecoder.decode("0LSy0K+n1pO11aCH3pih0rS/"))
        // Uses the same start calculation as the first link, applied to the second segment.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showUserAgreement()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(StringDecoder.decode("EHJ+D3cBcw=="))
            }
        }, builder.length - StringDecoder.decode("0LSy0K+n1pO11aCH3pih0rS/").length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(StringDecoder.decode("3Ii00ZqA17ac1qiQ3YiI1qCc1r213Y6j1o+y2qy90ZqM3oi425uP3qqS17a91baQ3reO1LOP0bSk3KW717C70bSl37m+2Kaa14+b0ZSf17ac1oOK3KW717C71r210YqH1Lm725qW3Lq91Y+R14yz3o+R1Jqu3IiiMw=="))
        builder.append(StringDecoder.decode("Ahreu53SobjSt7vRo6XQlrXSp4vflKPTirHQiJfQmJ3Rs5zRhIbcg7PflpfRiaDfrZ3RvqTQja/fo7HSu6vcsInXhbnTipHRvL7ds6rfsoncjKTQmLnRuLTdr7Tfo7HSjrHclbXcgZ/Ti47QjJXeuJrYjbjRioLcgbjTipfckpzeu53ShobRo7jevbrRuaXQiJjdtprTipHSp4LRorPerKrRjLHQn7TTiZ7QiY7chpTRsJvbj7jRpKvSjrHclbXcgZ/Ti47QjJXeuJrTja7Sk43etJvRs5zQjovfrZ3fjrPTm7/cgZjQq7DSvbzepLbRsrHRtYHdtKDQupjRjbXeiLfRs5zTqbDdqbnRtbvXs7Yy"))
        builder.append(StringDecoder.decode("ARoY3q6P1I6g25qG3JGw16m32q2o3IyB1Yy514ii0I6v2ZqQ1oi43KWY3oi41omr34O+1Lu+2rO10ZO217yi1aG337Go1q6w25qG3JGw16m32q2o36KB3oi41byp3Y6b1Yiu1qiQ37ef1YmL1KCQ3L2H1q+M1o6s3Y2t1L6V1r6n0baK16OC3Ii03LqR2ZW41oiB3p+g1LK51ZiZ3Iu21Iqj1baQ3q+z1KS41bC33KW51Ii01qSX1oms16m32q2o3Im31KSb1qS21om717ac24ug3LqY1Y+R2q6336KB2ZuB25qQ0ZuJ1JCz25qG3oiZ1LGH2qOV36i02K2k3Iij3YiX1Yy51qS037G41Ii01qSX36i02K2k3Ii03IWx1Yy514ii3IiG1Ke51rGO3Y6h2Kmq1K+A3LCE1Yyu1r6Z3L+o2beJ1K6835iU1IyM14mH3qGf0rS22qaw3JqO1Yye146C36C417Cr14uZ37SY3oi41byp3Y6b1Yiu1rmt3r6b1Iq11oqv37ef1q6w1qS037G41KS624uj0ZS71JCw1KS+2rW1"))
        binding.content.text = builder
        // Without a movement method, taps never reach ClickableSpan.onClick.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        // A highlight color of zero is fully transparent, so a tapped link shows no selection
        // background.
        binding.content.highlightColor = 0
    }

    /**
     * Tells the base class that the back key must not cancel the dialog, so closing it goes
     * through one of the two buttons.
     */
    override val isCancelableOnBack: Boolean
        get() = false

    /**
     * Nothing extra is done when the dialog appears.
     */
    override fun onShow() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
