/*
 * Builds a consent dialog on top of BasePrivacyDialog. The base gets its binding from
 * inflateBinding. setupViews then wires the agree and reject buttons to dismiss the dialog and
 * report true or false through callback, and assembles the policy text. That text joins decoded
 * segments and the app name, with two clickable ranges that open the privacy policy and the user
 * agreement through the base's show methods. Each click is also reported to
 * SensorsDataAutoTrackHelper, and cachedViews is emptied when the view is destroyed.
 */
package com.calvevan.major.base.function.privacy.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvevan.base.R
import com.calvevan.base.databinding.HaiyuanyuDialogPrivacyBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.LinkedHashMap
import unnamed.StringDecoder

class HaiyuanyuPrivacyDialog : BasePrivacyDialog<HaiyuanyuDialogPrivacyBinding>() {

    /**
     * Keyed by Int and cleared in clearViewCache, so no entry outlives the dialog's view.
     */
    val cachedViews: MutableMap<Int, View> = LinkedHashMap()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HaiyuanyuDialogPrivacyBinding {
        // container is not passed, so the inflated root is not attached to any parent here.
        return HaiyuanyuDialogPrivacyBinding.inflate(inflater)
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        // Dismisses before invoking the callback, so the receiver sees the dialog already closing;
        // when callback is null only the dismiss and tracking happen.
        binding.btnAgree.setOnClickListener { view ->
            dismiss()
            callback?.onResult(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.btnReject.setOnClickListener { view ->
            dismiss()
            callback?.onResult(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        
        // The app name is read from resources and spliced between the first two decoded segments.
        val appName = requireContext().getString(R.string.app_name)
        binding.tvTitle.text = StringDecoder.decode("1KCQ372A1Lm725qW3Y252K6k1JO536GI1pmi")
        
        // 创建SpannableStringBuilder并设置富文本
        val spannableBuilder = SpannableStringBuilder()
        
        spannableBuilder.append(StringDecoder.decode("1bCn0YWV17ac1K683YqW1Y+P1o2O3YiI1qCc0bSk") + appName + StringDecoder.decode("0bSlGD/RuaXQiJjch6jRvJrTqIzdvIbRgqHRjb/dsYPSn67QibI="))
        
        // Clickable link that opens the privacy policy
        val privacyText = StringDecoder.decode("0LSy3qGf17yD1rm30ZuZ0rS/")
        // Span bounds are the builder length before and after the append, e.g. a length of 20 and
        // a 6-char link give the range 20 to 26.
        val privacyStart = spannableBuilder.length
        spannableBuilder.append(privacyText)
        val privacyEnd = spannableBuilder.length

        // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the link, while text appended
        // after it, like the separator, stays outside.
        spannableBuilder.setSpan(
            object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    showPrivacyPolicy()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                // Keeps the default link drawing from super and overrides only the color;
                // parseColor throws IllegalArgumentException if the decoded string is not a valid
                // color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode("EHJ+DnEFcA=="))
                }
            },
            privacyStart,
            privacyEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Appended after setSpan, so this separator is not part of the privacy link.
        spannableBuilder.append(StringDecoder.decode("1qa0"))
        
        // Clickable link that opens the user agreement
        val userAgreementText = StringDecoder.decode("0LSy0K+n1pO11aCH3pih0rS/")
        val agreementStart = spannableBuilder.length
        spannableBuilder.append(userAgreementText)
        val agreementEnd = spannableBuilder.length

        // Same span setup as the privacy link, but a click opens the user agreement.
        spannableBuilder.setSpan(
            object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    showUserAgreement()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode("EHJ+DnEFcA=="))
                }
            },
            agreementStart,
            agreementEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // These closing segments are plain text with no spans.
        spannableBuilder.append(StringDecoder.decode("3Ii03Y6S1YqL1baQ3Y+x2ZOX1byp3Y6b16CC2q++2rW21YmL1KCQ3LCG1Y6f0LS53Jiv1Lac1baQ3q+z1Yye146C3YqW17Wb1be93LOC3oi414+d3Lq91JuN14uZ37SY1q6w14ul37+T17qe1aKF2rW1Ow=="))

        spannableBuilder.append(StringDecoder.decode("25uP37ef1Kic1LaB3LKM1Y2/1r213Y6j1o+y2qy90ZqM1I2C1rG93L2x1qSy25Ob3q6P1LGH1amZ35mJ3oi41aKB3YuI17ac146+0ZKU2bOe1oOJ3q+z1q+M1rGL36i01Lyd0LS6Mw=="))

        spannableBuilder.append(StringDecoder.decode("1K+A3I+j2ZqK1pC/36i02K2k14y13Ymt2I+s25qc3Im31KSb3Ii03Iik14K91ruy0LK62ZK11byu36C417Cr1K680ZuJ1JCz1am70Kyn16OC3Ii0372m1Y+Y14ii3Kmf17ac14mH3qGf1LyE1K+A3I+j1Yyu1r6Z3L+o2beJ1aOO1om71LuS25W03ImO1p6j1rK135mW1Iq11oqv37ef1q6w1qS037G41KS61oi43KWY3oiv1am70Kyn1Ii01qSX3KW53oi41baQ0Yqv1Lub14+d0K+416OC25uN0Zuf2ZqK1pC/0ZuJ1oma1rGL0KKa16m32q2o1oms1YmU14y13KW717C71oi43KWY16m32q2o1om71ISy14y13Ymt1ImF1qe13LCB1Y+i2qmm3q6P1LGH14yi3L+W1L6r27eF3q+z15mX1oyA3YiI1qCc0LS60Ke/1JuN14yS3Y+N16G71bCn3YqW17Wb3Ii0372m1Y+Y14ii3Lii1r+Y1oq53Iug17ac1K683KW717C71qS20Yqs2ZW41pC83qWx0rS2"))

        binding.tvPolicy.text = spannableBuilder
        // Without LinkMovementMethod, the ClickableSpan onClick handlers would not receive taps.
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the background normally drawn over a tapped link.
        binding.tvPolicy.highlightColor = Color.TRANSPARENT

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so the cached views are dropped once the view is destroyed.
        clearViewCache()
    }

    override fun getDialogHeight(): Int = 80

    /**
     * Touches outside the dialog do not close it, so the two buttons remain the way to answer.
     */
    override fun isDismissOnOutsideTouch(): Boolean = false


    override fun getAnimationStyle(): Int {
        return 0
    }

    override fun clearViewCache() {
        cachedViews.clear()
    }

    override fun onDialogDismissed() {
    }
}
