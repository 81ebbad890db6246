/*
 * Shows a non-cancelable privacy consent dialog whose confirm and cancel buttons close it and pass
 * true or false to the callback. initViews builds the title and a body text from StringDecoder
 * strings. The body places the app name among decoded fragments and adds two clickable segments,
 * which call showPrivacyPolicy and showUserAgreement. Each button and link click is also reported
 * to SensorsDataAutoTrackHelper. A view cache is emptied once the view is destroyed.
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
import com.calvevan.base.databinding.RallyDialogPrivacyBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.PrivacyCallback
import unnamed.StringDecoder

class RallyPrivacyDialog : BasePrivacyDialog<RallyDialogPrivacyBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RallyDialogPrivacyBinding {
        // Inflates without the container, so the root view gets no layout params from a parent at
        // inflation time.
        return RallyDialogPrivacyBinding.inflate(inflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Setup button listeners
        binding.confirm.setOnClickListener { view ->
            dismiss()
            // callback is nullable; when none is set, the dialog still closes but the true result
            // goes nowhere.
            callback?.onResult(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.cancel.setOnClickListener { view ->
            dismiss()
            // As with confirm, a null callback means the false result is dropped, though the
            // dialog still closes.
            callback?.onResult(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Setup content
        val appName = requireContext().getString(R.string.app_name)
        binding.title.text = StringDecoder.decode("14yS3Y+N1YuV1bWX3Yqq176Q1bi/3Imi")

        // Create spannable content with clickable links
        val spannable = SpannableStringBuilder()
        // The app name and its surrounding fragments are appended before text1, so text1 lands at
        // the buffer's end, where the span offsets below are measured from.
        spannable.append(StringDecoder.decode("1Zia0Yq51YmL1KCQ")+appName+StringDecoder.decode("3Ii5372m1Y+Y1oS+0LWt2Yuz"))
        val text1 = StringDecoder.decode("0LSy3qGf17yD1rm30ZuZ0rS/")
        spannable.append(text1)
        // The span covers exactly text1: right after the append it runs from length - text1.length
        // to length, so a buffer length of 20 with a 6-character text1 gives 14 to 20.
        // INCLUSIVE_EXCLUSIVE keeps text appended later at the end outside the span.
        spannable.setSpan(
            object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    showPrivacyPolicy()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                // Keeps the default link drawing from super, then replaces its color with a
                // decoded color string and removes the underline. Color.parseColor throws
                // IllegalArgumentException if that string is not a valid color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode("EAEBAXdxdw=="))
                    ds.isUnderlineText = false
                }
            },
            spannable.length - text1.length,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // This separator goes in before text2, so text2's span can again be taken from the
        // buffer's tail.
        spannable.append(StringDecoder.decode("1qa0"))
        val text2 = StringDecoder.decode("0LSy0K+n1pO11aCH3pih0rS/")
        spannable.append(text2)
        spannable.setSpan(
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
            spannable.length - text2.length,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The trailing text has no span, so it stays plain and cannot be clicked.
        spannable.append(StringDecoder.decode("3Ii03I2Z1L6d1baQ3Y+x2ZOX1byp3Y6b1q6w1ai13L+W3oi414+d3Lq916i51r6Z0Yqw1py/14yV36GB2K+y0LS53JGz1qSy14yS3Y+N1YuV1bWX3q+z16KN1oi32rW1OxTcnIPeu53QrpHSsb3XhbnRs5zRo7jevbreq6TTlLXerYrQnKLQiLHcgpbfkJzSsZzdjofTi7LclJfdg6HQpZzSvKTch67Qq7DRuavQuojYjbjQiJHdtr/Su6vcsInQhqXfkLjSurTRpbXQq7DRjLHQn7TTiZ7QiY7chpTRsJvbj7jdgIPTibnQiJfQmJ3Rs5zRhIbdqbnRtbvSu6XcgpnSvpvQiJHerYPeqrLdrqrdhrDfl7XQi57cg4/TjpXSspvXhbnerKrRjLHQn7TTiZ7QiY7chpTRsJvQj67emYzRvJrSsZzchIrQpZzcjLPfkb7TiZnTqbDet73RrLfSsLHdv4DSvKHTuJjdh7TRgLbSsZzfo7HSobjSt7vbubc9G9Ovi9GCrd2Zj9GQtNKlutyuodGNhdCAtNGLq92Pq9yWndCLsdGknNuEtdCKotKCutG3s9ywvNySstKwr9OivtKwrNOivd2Zj9GQtNKlutyuodKjhduEtdO/oNCPn9CEo9CrmdK2m9CFhtKjmdG8g9OjgdCNpdCMqdGymNC9rty3jtKvj9qLvdG7ldyZtdCLiNOepNG+tNObkNGKstGGrtO1mdOut9GotdOzvtGkvdGEudCnntuIqNKlutyuodGIs9GoltCnv9uIv9K6kd2IqdG7nNCDnNytvtKjhdyXjN2ZmdyajdGcvt2Zj9OJndG9itygnNKpsN2hqdqLqtCJk9CAtNCnvdKwvNGEudCnntKpsN2hqdqLvdGEtdCAtNGLq9GJgtGrtNCyh9CPpd2lp9KsidGxgNCAo9C9kNG+rNy7hNKttdKZkNGAgdGKjtOgm9e4u9yludGbitCAk9GNi9KhvNK8ptGIkNK1nNuEtdO/oNCPn9CEo9C6pNO/n9GGuNCJptK2m9OivdCnvdKwvNGot92IqtyVv9GcvdKnt9e0sQ=="))

        binding.content.text = spannable
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the links would not react.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        // 0 is a fully transparent color int, so tapped links show no highlight.
        binding.content.highlightColor = 0
    }

    /**
     * getDimensionPixelOffset returns whole pixels and drops any fraction.
     */
    override fun getCornerRadius() = resources.getDimensionPixelOffset(R.dimen.base_dp_28)

    override fun isCancelable() = false

    override fun onDialogStart() {
    }
    /**
     * LinkedHashMap keeps entries in insertion order; this dialog owns the map and empties it in
     * onDestroyView.
     */
    override val viewCache: MutableMap<Int, View> = LinkedHashMap()
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so cached entries are dropped once the view hierarchy is torn down and
        // are not held past it.
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }
}
