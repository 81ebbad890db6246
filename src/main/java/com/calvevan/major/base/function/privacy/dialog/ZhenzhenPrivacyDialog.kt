/*
 * Shows a privacy-consent dialog on top of BasePrivacyDialog, supplying its height, its view
 * binding and its content. Both buttons dismiss the dialog first and then report true or false
 * through the optional callback. The body text is built in one SpannableStringBuilder in which two
 * appended phrases become tappable links, routed to showUserAgreement and showPrivacyPolicy.
 * isCancelable reports false, and the shown hook does nothing.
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
import com.calvevan.base.databinding.ZhenzhenDialogPrivacyBinding
import unnamed.StringDecoder

class ZhenzhenPrivacyDialog : BasePrivacyDialog<ZhenzhenDialogPrivacyBinding>() {
    
    /**
     * Uses getDimensionPixelOffset, so a fractional pixel size is truncated toward zero.
     */
    override fun getDialogHeight(): Int {
        return resources.getDimensionPixelOffset(R.dimen.base_dp_42)
    }
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ZhenzhenDialogPrivacyBinding {
        // The container is ignored, and the binding is inflated with no parent view.
        return ZhenzhenDialogPrivacyBinding.inflate(inflater)
    }
    
    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The dialog is dismissed before the result goes out; if callback is null, the choice is
        // dropped silently.
        binding.btnAgree.setOnClickListener {
            dismiss()
            callback?.onResult(true)
        }
        binding.btnReject.setOnClickListener {
            dismiss()
            callback?.onResult(false)
        }
        
        val appName = requireContext().getString(R.string.app_name)
        binding.tvTitle.text = StringDecoder.decode("2q6o3pK21Yup1b6c37mw1Iih")
        val builder = SpannableStringBuilder()
        // The app name is placed between two decoded fragments.
        builder.append(StringDecoder.decode("1Zia0Yq516mR1ryI") + appName + StringDecoder.decode("3Ii5Mw=="))
        builder.append(StringDecoder.decode("14yC3Y+x1Yup1b6c37ef1q6w1am73q693oi425uP37ef1Kic14mH3qGf17yl14+U3q+z16i51r6Z3Ly61Y+g1I++0K2y2ZuP"))
        val userAgreementText = StringDecoder.decode("0LSy0K+n1pO11aCH3pih0rS/")
        builder.append(userAgreementText)
        // The span covers exactly the text just appended: if the builder holds 30 chars after
        // appending a 6-char phrase, the range is 24 to 30. With INCLUSIVE_EXCLUSIVE, later
        // appends at the end do not stretch the link.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showUserAgreement()
            }
            
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Color.parseColor throws IllegalArgumentException if the decoded value is not a
                // valid color string.
                ds.color = Color.parseColor(StringDecoder.decode("EAZ6AHYGdw=="))
            }
        }, builder.length - userAgreementText.length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(StringDecoder.decode("1ruy"))
        val privacyPolicyText = StringDecoder.decode("0LSy3qGf17yD1rm30ZuZ0rS/")
        builder.append(privacyPolicyText)
        
        // The span must be set before the next append, because its range is computed from the
        // builder's current length.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPrivacyPolicy()
            }
            
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(StringDecoder.decode("EAZ6AHYGdw=="))
            }
        }, builder.length - privacyPolicyText.length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(StringDecoder.decode("0LS60ZqA17ac1Kud37e+3oi41baQ3KW717C72q6o3pK216CL1Jmu3Y6y1Y+X25WQ37ef1IOG146+0ZKU1I6g1KCQ37qn1Yqv1K683L+o2beJ3Ii03Y6S1Lu+1r6n0baK2Yuk25W037y32Ki01K683Iqy2ZK114yS3Y+N1YuV1bWX1om71I2C14y13Y6U2ZWc1baQ3IKF1KS41bC3372m1Y+Y1ruX3Y6S16CC2q++0Kip1Iux25K53Y2d1Y6O14uZ37SY3oi42qmm3Iqy2ZK114yS3Y+N1YuV1bWX3Ymt15SN1bmW37ef1YmL1KCQ0Yqw1py/14yV3q+z17q81am737ay1LKB1rmt3r6b1Iq11YW637ef1q6w1qS037G40rS2OQ=="))
        builder.append(StringDecoder.decode("1K+A3I+j2ZqK1pC/36i02K2k1o2O3Y261Yiu2o+g0ZuT1Ii01qSX1om71Imn1YKx3Lq92LO525K5372h16G71bCn3q+z2ZqK1pC/36i02K2k1aOO1om717yl14+U3Ymt1Kic1baQ3YiI1qCc1ryI3q6P1I6g14yi3L+W1L6r27eF36KB3oi41rue0ZS71IiN1J6v3LO615iV1oq53Iug17ac1K683KW717C71qS23Im31KSb3Iij36i02K2k1oi43KWY1KS63Ii037ef2Yus1ruX3Y6S2K671aOO0ZqC2Zqc25qG3JGw2ZqK1ImW3LCE2KOZ1am70Kyn3oiv14mY3Y261KS41bC33Im31KSb1am70Kyn3oi41oS+3Y261Yiu1omJ3Ka61LGC14+u0Kip1q+M1rGL3Y2t1L6V1r6n0baK1q6w1Zmb3I2P1YmL1KCQ2rW12Ka81puB3Y2d1Y6O1aG337Go1YuV1bWX1om717yl14+U3Ymt1Lmh1L+U3Iu21Iqj1baQ3q+z1KS41bC33KW52Yuv25W03JGz1qSy0LS6Mw=="))
        builder.append(StringDecoder.decode("1pK637ef1KS41bC31om72ZuD1LaB3LKM07So1qS037G407Sp1oi43JK817qR1ruv372m1Y+Y1K6836m61L6V0LS6"))
        binding.tvContent.text = builder
        // ClickableSpan only receives taps when LinkMovementMethod is installed.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A highlight color of 0 is fully transparent, so a pressed link shows no background.
        binding.tvContent.highlightColor = 0
    }
    
    override fun isCancelable(): Boolean = false
    /**
     * No extra work is done when the dialog appears.
     */
    override fun onDialogShown() = Unit
}
