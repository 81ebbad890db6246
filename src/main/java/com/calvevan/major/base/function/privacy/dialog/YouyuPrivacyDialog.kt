/*
 * Shows a privacy consent dialog whose body text is built from decoded strings around the app
 * name, with two inline links that open the privacy policy and the user agreement. setupViews
 * fills the bound views: the agree and reject buttons each close the dialog and then report true
 * or false to privacyCallback. Touches outside are set not to cancel the dialog.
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
import com.calvevan.base.databinding.YouyuDialogPrivacyBinding

import unnamed.StringDecoder

class YouyuPrivacyDialog : BasePrivacyDialog<YouyuDialogPrivacyBinding>() {

    /**
     * Peek height comes from the base_dp_40 dimension, converted to whole pixels.
     */
    override fun getPeekHeight(): Int = resources.getDimensionPixelOffset(R.dimen.base_dp_40)

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): YouyuDialogPrivacyBinding {
        // Inflated without the container, so the view is not attached to any parent here.
        return YouyuDialogPrivacyBinding.inflate(inflater)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // 按钮事件
        binding.agreeButton.setOnClickListener {
            dismiss()
            // The callback is nullable, so if none is set the choice is dropped after dismissing.
            privacyCallback?.onResult(true)
        }
        binding.rejectButton.setOnClickListener {
            dismiss()
            privacyCallback?.onResult(false)
        }

        // 富文本内容
        val appName = requireContext().getString(R.string.app_name)
        // The order of appends is the order the text is read in, and each link span relies on its
        // text having just been appended.
        val spannableString = SpannableStringBuilder().apply {
            append(StringDecoder.decode("146K3r2G1q6w1KCQ372A3oi41Zia0Yq51YmL1KCQ"))
            append(appName)
            append(StringDecoder.decode("H9CAg9GNt9Kvh9GdhNCrgdCLrtKyndO1mdOut92iqdKQsNGmv9CAk9GNi9CLktK5ltCZuNGxm9uEtdO/oNCPn9KYgNO6n9GvjtGWj9OEpNGKuNyfvdCZq9K/rNGWo9GNtw=="))
            val firstLinkText = StringDecoder.decode("0LSy3qGf17yD1rm30ZuZ0rS/")
            append(firstLinkText)
            // Right after the append, the link text sits at the end of the builder, so length
            // minus its length gives its start. For example, if the builder holds 30 chars after a
            // 6-char link, the span covers 24 to 30.
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        showPrivacyPolicy()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The link colour is set when the span draws, and it overrides the paint
                        // colour for just this range.
                        ds.color = Color.parseColor(StringDecoder.decode("EAcLDgJxdw=="))
                    }
                },
                length - firstLinkText.length,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // With SPAN_INCLUSIVE_EXCLUSIVE, text appended at the span's end falls outside it, so
            // this separator does not become part of the first link.
            append(StringDecoder.decode("1qa0"))

            val secondLinkText = StringDecoder.decode("0LSy0K+n1pO11aCH3pih0rS/")
            append(secondLinkText)
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        showUserAgreement()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor(StringDecoder.decode("EAcLDgJxdw=="))
                    }
                },
                length - secondLinkText.length,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The remaining text is appended after both links, so it stays outside both spans.
            append(StringDecoder.decode("3Ii00ZqA17ac1qiQ3YiI1qCc1r213Y6j1o+y2qy90ZqM3oi425uP3qqS17a91baQ3reO1LOP0bSk3KW717C70bSl37m+2Kaa14+b0ZSf17ac1oOK3KW717C71r210YqH1Lm725qW3Lq91Y+R14yz3o+R1Jqu3IiiMw=="))
            append(StringDecoder.decode("Ahreu53SobjSt7vRo6XQlrXSp4vflKPTirHQiJfQmJ3Rs5zRhIbcg7PflpfRiaDfrZ3RvqTQja/fo7HSu6vcsInXhbnTipHRvL7ds6rfsoncjKTQmLnRuLTdr7Tfo7HSjrHclbXcgZ/Ti47QjJXeuJrYjbjRioLcgbjTipfckpzeu53ShobRo7jevbrRuaXQiJjdtprTipHSp4LRorPerKrRjLHQn7TTiZ7QiY7chpTRsJvbj7jRpKvSjrHclbXcgZ/Ti47QjJXeuJrTja7Sk43etJvRs5zQjovfrZ3fjrPTm7/cgZjQq7DSvbzepLbRsrHRtYHdtKDQupjRjbXeiLfRs5zTqbDdqbnRtbvXs7Yy"))
            append(StringDecoder.decode("ARoY3q6P1I6g25qG3JGw16m32q2o3IyB1Yy514ii0I6v2ZqQ1oi43KWY3oi41omr34O+1Lu+2rO10ZO217yi1aG337Go1q6w25qG3JGw16m32q2o36KB3oi41byp3Y6b1Yiu1qiQ37ef1YmL1KCQ3L2H1q+M1o6s3Y2t1L6V1r6n0baK16OC3Ii03LqR2ZW41oiB3p+g1LK51ZiZ3Iu21Iqj1baQ3q+z1KS41bC33KW51Ii01qSX1oms16m32q2o3Im31KSb1qS21om717ac24ug3LqY1Y+R2q6336KB2ZuB25qQ0ZuJ1JCz25qG3oiZ1LGH2qOV36i02K2k3Iij3YiX1Yy51qS037G41Ii01qSX36i02K2k3Ii03IWx1Yy514ii3IiG1Ke51rGO3Y6h2Kmq1K+A3LCE1Yyu1r6Z3L+o2beJ1K6835iU1IyM14mH3qGf0rS22qaw3JqO1Yye146C36C417Cr14uZ37SY3oi41byp3Y6b1Yiu1rmt3r6b1Iq11oqv37ef1q6w1qS037G41KS624uj0ZS71JCw1KS+2rW1"))
        }

        binding.contentText.text = spannableString
        // Without a LinkMovementMethod, taps never reach the ClickableSpan handlers, so neither
        // link would respond.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance() // 启用链接点击
        binding.contentText.highlightColor = Color.TRANSPARENT // 禁用点击时的背景高亮
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returning false keeps a tap outside the dialog from closing it.
     */
    override fun isCancelOnTouchOutside():Boolean = false

}
