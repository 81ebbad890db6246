/*
 * A privacy-consent dialog built on BasePrivacyDialog that returns a yes/no answer through
 * privacyCallback. initViews wires the confirm and cancel buttons and builds the body text from
 * StringDecoder.decode pieces around the app name. Two clickable spans in that text open
 * showUserAgreement and showPrivacyPolicy. The view cache is cleared in onDestroyView.
 */
package com.calvevan.major.base.function.privacy.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvevan.base.R
import com.calvevan.base.databinding.HezexinDialogPrivacyBinding
import java.util.LinkedHashMap
import unnamed.StringDecoder

class HezexinPrivacyDialog : BasePrivacyDialog<HezexinDialogPrivacyBinding>() {

    override fun getDialogHeight(): Int {
        // getDimensionPixelOffset scales the dimension to pixels and truncates it to an Int.
        return resources.getDimensionPixelOffset(R.dimen.base_dp_42)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HezexinDialogPrivacyBinding {
        return HezexinDialogPrivacyBinding.inflate(inflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Both buttons dismiss first and only then report to privacyCallback, confirm with true
        // and cancel with false; with no callback set, the dialog just closes.
        binding.confirm.setOnClickListener {
            dismiss()
            privacyCallback?.onResult(true)
        }
        binding.cancel.setOnClickListener {
            dismiss()
            privacyCallback?.onResult(false)
        }
        val appName: String = requireContext().getString(R.string.app_name)
        binding.title.text = StringDecoder.decode("1KCQ372A1Lm725qW3Y252K6k1JO536GI1pmi")

        // 内容部分
        val spannableStringBuilder = SpannableStringBuilder()
        // The app name sits between two decoded fragments, so the text changes with the
        // R.string.app_name of each build.
        spannableStringBuilder.append(
            StringDecoder.decode("1bCn0YWV17ac1K683YqW1Y+P1o2O3YiI1qCc0bSk")
                    + appName + StringDecoder.decode("0bSlGD/RuaXQiJjch6jRvJrTqIzdvIbRgqHRjb/dsYPSn67QibI=")
        )
        val userAgreement = StringDecoder.decode("0LSy0K+n1pO11aCH3pih0rS/")
        spannableStringBuilder.append(userAgreement)
        // The span range is computed right after the append, so it covers exactly the label just
        // added: with 10 chars already present and a 4-char label, the range is 10 to 14. Flag 17
        // is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text appended later at the end is not pulled
        // into the link.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showUserAgreement()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link styling; only the colour is then replaced, and
                // Color.parseColor throws IllegalArgumentException if the decoded value is not a
                // valid colour.
                super.updateDrawState(ds)
                ds.color = Color.parseColor(
                    StringDecoder.decode("EAEBAXdxdw==")
                )
            }
        }, spannableStringBuilder.length - userAgreement.length, spannableStringBuilder.length, 17)
        // This separator lands after the first span's exclusive end, so it stays plain text
        // between the two links.
        spannableStringBuilder.append(StringDecoder.decode("1qa0"))
        val privacyPolicy = StringDecoder.decode("0LSy3qGf17yD1rm30ZuZ0rS/")
        spannableStringBuilder.append(privacyPolicy)
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showPrivacyPolicy()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(
                        StringDecoder.decode("EAEBAXdxdw==")
                    )
                }
            },
            spannableStringBuilder.length - privacyPolicy.length, spannableStringBuilder.length, 17
        )
        spannableStringBuilder.append(StringDecoder.decode("14+d3YuI17ac146+0ZKU17yl14+U36GB2K+y0LS53YiI1qCc1rGJ3Y+c0rS11pmg3Lef17ac1K683Y2d1Y6O14uZ37SY17ex1rKN1om71Y+R1ruy3JqO1YuV1bWX3q+z1Yup1b6c37ud16KJ0LS6Mw=="))
        spannableStringBuilder.append(StringDecoder.decode("25uP37ef1Kic1LaB3LKM1Y2/1r213Y6j1o+y2qy90ZqM1I2C1rG93L2x1qSy25Ob3q6P1LGH1amZ35mJ3oi41aKB3YuI17ac146+0ZKU2bOe1oOJ3q+z1q+M1rGL36i01Lyd0LS6GdKsidGOp9yWh9CTttKpsN2hqdGPvNCIqd2Dod2ZldGIs9GoltqLvdGJoNKOsNC4u92zvtyeuNO/p9KhvNK8ptKttdyajdGcvtOqst2to9Kvj9qLvdK8otCDldGLq9Gom9K6kdGKjtOgm9GwidKsidGOp9CAo9C9kNG+rNy7hNOgh9uIv9G3n92WvdGIitOSrtCxvNKYktGGuNCJptK2m9OivdCnvdKwvNGot9CLsdGknNuEotOqst2to9GEudCnntGkvduEtdO1mdyLq9G3ltGMlN2uvNKvj92YhNyam9yWh9CTttyajdOFl9Cygt2jntKlutyuoduIqNCFmdGPvNGkv9K8ttCLsdGknNKlutyuoduIv9GIv9GPvNCIqdGFiNCkvNGxhdCDr9yqr9Ovi9G9itGPq9G+ktGypt20jNOut9KVmtCPidCJjNOskda3s92mu9GXgNGPm9COidKtttOzrtCLktK5ltqLvdK8otCDldGLq9G5ptOzldCJsNGKpNK6kdKttdGkv9K8ttCnv9yLqNyZtdCTtdOktde4uw=="))
        binding.content.text = spannableStringBuilder
        // Without LinkMovementMethod the ClickableSpan onClick handlers never fire; the
        // transparent highlight hides the tap highlight on the links.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.content.highlightColor = Color.TRANSPARENT
    }

    override fun initData() {
    }

    override fun isDismissOnTouchOutside() = false

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied after super so the cached views are dropped once this view is
        // destroyed.
        clearViewCache()
    }

    @JvmField
    val viewCache4: MutableMap<Int, View> = LinkedHashMap()

    override fun clearViewCache() {
        viewCache4.clear()
    }

}
