/*
 * Builds a privacy-consent dialog whose binding comes from inflateBinding and whose views are
 * wired in initViews. The body text is built from decoded fragments and the app name, and two
 * clickable spans open the privacy policy or user agreement. The confirm and cancel buttons close
 * the dialog and report true or false through callback. Each click is also passed to
 * SensorsDataAutoTrackHelper.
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
import com.calvevan.base.databinding.IndignantDialogPrivacyBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.PrivacyCallback
import unnamed.StringDecoder

class IndignantPrivacyDialog : BasePrivacyDialog<IndignantDialogPrivacyBinding>() {

    /**
     * Inflates without the container, so the layout root gets no parent to resolve its layout
     * params against.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): IndignantDialogPrivacyBinding {
        return IndignantDialogPrivacyBinding.inflate(inflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Each button dismisses first and then reports its choice. The safe call means that with
        // no callback set, the tap only closes the dialog.
        binding.confirm.setOnClickListener {
            dismiss()
            callback?.onResult(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.cancel.setOnClickListener {
            dismiss()
            callback?.onResult(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The message is decoded prefix, then the app name, then decoded suffix, then the first
        // link text.
        val appName = requireContext().getString(R.string.app_name)
        val content = StringDecoder.decode("1Zia0Yq516mR1ryI") +
                appName +
                StringDecoder.decode("3Ii537Go2YSW1baQ3q+z1YuV14+D3Ke71YmL1KCQ2rW1O9K8otCDldGJrNK5ndOjgdCygtKHptGGstC/h9GaqdCCvw==")
        val firstLinkText = StringDecoder.decode("0LSy3qGf17yD1rm30ZuZ0rS/")

        val spannableString = SpannableStringBuilder()
        spannableString.append(content)
        spannableString.append(firstLinkText)
        // The span runs from length minus the link length up to length, so it covers exactly the
        // text just appended. For example, a 10-char body plus a 6-char link gives range 10..16.
        // Because the span is INCLUSIVE_EXCLUSIVE, text appended later does not join it.
        spannableString.setSpan(
            object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    showPrivacyPolicy()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                // Each span draws in the decoded color with no underline. Color.parseColor throws
                // if the decoded string is not a valid color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode("EAEBAXdxdw=="))
                    ds.isUnderlineText = false
                }
            },
            spannableString.length - firstLinkText.length,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // This decoded separator sits between the two links and stays outside both spans.
        spannableString.append(StringDecoder.decode("1qa0"))
        val secondLinkText = StringDecoder.decode("0LSy0K+n1pO11aCH3pih0rS/")
        spannableString.append(secondLinkText)
        spannableString.setSpan(
            object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    showUserAgreement()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode("EAEBAXdxdw=="))
                    ds.isUnderlineText = false
                }
            },
            spannableString.length - secondLinkText.length,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The closing text is appended after the second span is set, so it is not clickable.
        spannableString.append(
            StringDecoder.decode("3Ii03Y6S1YqL1baQ3Y+x2ZOX1byp3Y6b16CC2q++2rW21YmL1KCQ3LCG1Y6f0LS53Jiv1Lac1baQ3q+z1Yye146C3YqW17Wb1be93LOC3oi414+d3Lq91JuN14uZ37SY1q6w14ul37+T17qe1aKF2rW1OxTcnIPeu53SrZzTsY3dvo7TiL/RurncgqHQirLdq7HQlo7SiILRtrHdsbPQobLclJffoo3StIfSrpXelYvYjbjSpY3ch4rRs5zQibLQnpbftp7RhIXfo7HQqozRtofepLbSuZ3Xs7YyGdKsidGOp9yWh9CTttKpsN2hqdGPvNCIqd2Dod2ZldGIs9GoltqLvdGJoNKOsNC4u92zvtyeuNO/p9KhvNK8ptKttdyajdGcvtOqst2to9Kvj9qLvdK8otCDldGLq9Gom9K6kdGKjtOgm9GwidKsidGOp9CAo9C9kNG+rNy7hNOgh9uIv9G3n92WvdGIitOSrtCxvNKYktGGuNCJptK2m9OivdCnvdKwvNGot9CLsdGknNuEotOqst2to9GEudCnntGkvduEtdO1mdyLq9G3ltGMlN2uvNKvj92YhNyam9yWh9CTttyajdOFl9Cygt2jntKlutyuoduIqNCFmdGPvNGkv9K8ttCLsdGknNKlutyuoduIv9GIv9GPvNCIqdGFiNCkvNGxhdCDr9yqr9Ovi9G9itGPq9G+ktGypt20jNOut9KVmtCPidCJjNOskda3s92mu9GXgNGPm9COidKtttOzrtCLktK5ltqLvdK8otCDldGLq9G5ptOzldCJsNGKpNK6kdKttdGkv9K8ttCnv9yLqNyZtdCTtdOktde4uz8=")
        )

        binding.content.text = spannableString
        // LinkMovementMethod is needed for the ClickableSpans to get taps. The transparent
        // highlight stops a tapped link from being tinted.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.content.highlightColor = Color.TRANSPARENT
    }

    /**
     * Always returns false for every instance.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun getDialogWidth(): Int {
        // The width comes from the dimension resource converted to whole pixels.
        return resources.getDimensionPixelOffset(R.dimen.base_dp_28)
    }

    /**
     * This override is empty, so dismissal does nothing extra here beyond what the button handlers
     * already did.
     */
    override fun onDialogDismissed() {
    }

}
