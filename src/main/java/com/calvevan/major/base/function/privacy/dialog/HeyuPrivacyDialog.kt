/*
 * Shows a consent dialog. Its body text is built from decoded string fragments and the app name,
 * and it holds two tappable spans that open the privacy policy and the user agreement. The agree
 * and disagree buttons both dismiss the dialog first, then pass true or false to the callback from
 * getCallback, then record the click with the Sensors Data helper. The spans respond to taps only
 * because a LinkMovementMethod is installed after the text is set.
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
import com.calvevan.base.databinding.HeyuDialogPrivacyBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.PrivacyCallback
import unnamed.StringDecoder

// 隐私对话框
class HeyuPrivacyDialog : BasePrivacyDialog<HeyuDialogPrivacyBinding>(){

    /**
     * Both handlers call dismiss before the callback and record the click last.
     */
    companion object {
        @SensorsDataInstrumented
        @JvmStatic
        fun onAgreeClicked(dialog: HeyuPrivacyDialog, view: View) {
            dialog.dismiss()
            // If getCallback returns null, the choice goes nowhere, but the dialog still closes.
            dialog.getCallback()?.onResult(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onDisagreeClicked(dialog: HeyuPrivacyDialog, view: View) {
            dialog.dismiss()
            dialog.getCallback()?.onResult(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun getDialogMargin() = resources.getDimensionPixelOffset(R.dimen.base_dp_28)

    /**
     * Inflated without the container, so the root view is not attached to any parent here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        HeyuDialogPrivacyBinding.inflate(inflater)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.agreeButton.setOnClickListener { view ->
            onAgreeClicked(this@HeyuPrivacyDialog, view)
        }
        binding.disagreeButton.setOnClickListener { view ->
            onDisagreeClicked(this@HeyuPrivacyDialog, view)
        }

        val appName = requireContext().getString(R.string.app_name)

        // Text is only ever appended, and each span range is taken from the current length. So a
        // span must be set right after its own text is appended and before anything else is added.
        val contentText = SpannableStringBuilder()
        val part1 = StringDecoder.decode("1Zia0Yq51YmL1KCQ27Wr") + appName + StringDecoder.decode("0bSl1om717yl14+U3IWx2LSu24u/")
        contentText.append(part1)

        val privacyPolicy = StringDecoder.decode("0LSy3qGf17yD1rm30ZuZ0rS/")
        contentText.append(privacyPolicy)
        // Example: if the builder holds 20 chars and privacyPolicy adds 6, the length becomes 26
        // and this span covers 20 to 26.
        contentText.setSpan(
            object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    showPrivacyPolicy()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The super call applies ClickableSpan's default link styling, and the color
                    // set after it replaces the default link color.
                    super.updateDrawState(ds)
                    // Color.parseColor throws IllegalArgumentException if the decoded text is not
                    // a valid color string.
                    ds.color = Color.parseColor(StringDecoder.decode("EHILAHYEAA=="))
                }
            },
            contentText.length - privacyPolicy.length,
            contentText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Joining text between the two links, so it gets no span and is not clickable.
        val and = StringDecoder.decode("1ruy")
        contentText.append(and)
        val userAgreement = StringDecoder.decode("0LSy0K+n1pO11aCH3pih0rS/")
        contentText.append(userAgreement)
        contentText.setSpan(
            object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    showUserAgreement()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode("EHILAHYEAA=="))
                }
            },
            contentText.length - userAgreement.length,
            contentText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // This and the following fragments are plain text with no spans.
        val part2 = StringDecoder.decode("3Ii03I2Z1L6d1baQ3Y+x2ZOX1byp3Y6b1q6w1ai13L+W3oi414+d3Lq916i51r6Z0Yqw1py/14yV36GB2K+y0LS53JGz1qSy14yS3Y+N1YuV1bWX3q+z16KN1oi32rW1Ow==")
        contentText.append(part2)

        val part3 = StringDecoder.decode("25uP37ef1quR1bax1om717ac1qS037G42K6k1JO536GI1pmi14+93Y6U2ZWc1baQ3IKF1Y6y25Ob3I+j1qCc1buo3Yus1q6w1r6n0baK3oi414+d3Lq91L6r27eF0Yqn2ZW41b240Km31q6w1ou90ZO21Yye146C3YqW17Wb3Ii03IyB1Yy514+b0ZSf17ac1oOK3KW717C71byp3Y6b1Lub14+d36GB2K+y2qmm3Iqy2ZK114yS3Y+N1YuV1bWX1om72Kmq1ou90ZO21Yye146C3YqW17Wb14ii35WO17ma1baQ3YiI1qCc24u/3p281YyZ1K6837u/16m31be93LOC1Lmh1L+U3Iu214W21baQ3q+z1KS41bC32rW1")
        contentText.append(part3)

        val part4 = StringDecoder.decode("1K+A3I+j2ZqK1pC/36i02K2k1o2O3Y261Yiu2o+g0ZuT1Ii01qSX1om71Imn1YKx3Lq92LO525K5372h16G71bCn3q+z2ZqK1pC/36i02K2k1aOO1om717yl14+U3Ymt1Kic1baQ3YiI1qCc1ryI3q6P1I6g14yi3L+W1L6r27eF36KB3oi41rue0ZS71IiN1J6v3LO615iV1oq53Iug17ac1K683KW717C71qS23Im31KSb3Iij36i02K2k1oi43KWY1KS63Ii037ef2Yus1ruX3Y6S2K671aOO0ZqC2Zqc25qG3JGw2ZqK1ImW3LCE2KOZ1am70Kyn3oiv14mY3Y261KS41bC33Im31KSb1am70Kyn3oi41oS+3Y261Yiu1omJ3Ka61LGC14+u0Kip1q+M1rGL3Y2t1L6V1r6n0baK1q6w1Zmb3I2P1YmL1KCQ2rW12Ka81puB3Y2d1Y6O1aG337Go1YuV1bWX1om717yl14+U3Ymt1Lmh1L+U3Iu21Iqj1baQ3q+z1KS41bC33KW52Yuv25W03JGz1qSy0LS6")
        contentText.append(part4)
        binding.contentText.text = contentText
        // Without this movement method, the ClickableSpan onClick handlers would never be called.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        // Stops a colored background from showing on a link while it is pressed.
        binding.contentText.highlightColor = Color.TRANSPARENT
    }

    override fun initData() {

    }

    /**
     * Back press and outside taps cannot close the dialog, so it closes only through the two
     * buttons.
     */
    override fun isCancelable() = false

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private val viewCache3 = mutableMapOf<Int, View>()
    override fun clearViewCache() {
        viewCache3.clear()
    }
}
