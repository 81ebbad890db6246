/*
 * Loads and shows ads of several kinds (reward video, insert, feed and generic load-and-show) for
 * given ad positions, and turns each ad's listener callbacks into the simple callbacks the caller
 * passes in. Every load stores its XYAdHandler in one map keyed by ad position, and the ViewModel
 * destroys the handlers still held there when it is cleared. The load-and-show methods build a
 * listener that shows the ad in the activity once it loads, then call AdLoader.show when ads are
 * enabled. Once an ad is shown, they may add a tip view and schedule a second insert ad for
 * another position.
 */
package com.eltaria.aiface.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RomUtils
import com.eltaria.callmodule.ui.view.RewardVideoAdTipView
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler
import unnamed.AdLoader
import unnamed.Badge
import unnamed.ConditionUtils
import unnamed.DelayHelper
import unnamed.FeatureFlags
import unnamed.SimpleAdListener
import unnamed.StringDecoder
import kotlinx.coroutines.launch
import unnamed.removeAll
import unnamed.show

class TemplateAdViewModel : ViewModel() {
    /**
     * Tip overlay shared by the three load-and-show methods. Each onAdShown with showTip creates a
     * new one on the top activity, and only loadAndShowAd's close callback hides it and sets it
     * back to null.
     */
    @SuppressLint("StaticFieldLeak")
    private var adTipView: RewardVideoAdTipView? = null
    /**
     * Holds one handler per ad position, so a later load for the same adPos replaces the stored
     * entry. onCleared destroys whatever entries remain.
     */
    private val adHandlers = hashMapOf<String, XYAdHandler?>()

    companion object {}

    override fun onCleared() {
        super.onCleared()
        // Runs when the owning scope clears this ViewModel; the safe call skips entries whose
        // handler is null.
        adHandlers.forEach { it.value?.destroy() }
    }

    fun loadRewardVideoAd(
        activity: Activity,
        adPos: String,
        onFinished: () -> Unit
    ) {
        // With ads disabled onFinished is called at once, as the other load-and-show paths
        // report failure.
        if (!ConditionUtils.isAdEnabled()) {
            onFinished.invoke()
            return
        }

        // Close, failure, error and timeout all lead to the same onFinished call, so the caller
        // cannot tell a watched video from a failed one.
        adHandlers[adPos] = AdLoader.loadRewardVideo(
            activity,
            adPos,
            callback = object : AdLoader.AdCallback() {
                override fun onAdClosed() {
                    onFinished.invoke()
                }

                override fun onAdFailed(msg: String?) {
                    onFinished.invoke()
                }

                override fun onAdError(badge: Badge?) {
                    onFinished.invoke()
                }

                override fun onAdTimeout() {
                    onFinished.invoke()
                }

            }
        )
    }

    fun loadInsertAd(
        activity: Activity,
        adPos: String
    ) {
        // Only loads and stores the handler; no callback reports the outcome.
        adHandlers[adPos] = AdLoader.loadInsert(activity, adPos)
    }

    fun loadFeedAd(
        activity: Activity,
        adPos: String,
        group: ViewGroup,
        onLoaded: () -> Unit,
        onFail: () -> Unit
    ) {
        adHandlers[adPos] = AdLoader.loadFeed(
            activity,
            adPos,
            group,
            object : AdLoader.AdCallback() {
                override fun onAdLoaded() {
                    // The container is made visible before onLoaded runs, so the ad is already in
                    // place when the caller reacts.
                    group.show()
                    onLoaded.invoke()
                    super.onAdLoaded()
                }

                override fun onAdClosed() {
                    // Each way the feed ad ends or fails runs the base callback, then onFail, then
                    // empties the container, so the space the ad took is cleared.
                    super.onAdClosed()
                    onFail.invoke()
                    group.removeAll()
                }

                override fun onAdSkipped() {
                    super.onAdSkipped()
                    onFail.invoke()
                    group.removeAll()
                }

                override fun onAdError(badge: Badge?) {
                    super.onAdError(badge)
                    onFail.invoke()
                    group.removeAll()
                }

                override fun onAdTimeout() {
                    super.onAdTimeout()
                    onFail.invoke()
                    group.removeAll()
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    onFail.invoke()
                    group.removeAll()
                }
            }
        )
    }

    fun loadAndShowAd(
        activity: Activity,
        adPos: String,
        showSettingAd: Boolean,
        settingAdPos: String,
        showTip: Boolean,
        tipText: String,
        onFail: () -> Unit,
        onShown: (() -> Unit)? = null
    ) {
        // Declared before the call so the listener below can reach the handler that loadAd
        // returns. Until loadAd returns it is null, and the safe calls in the listener then do
        // nothing.
        var handler: XYAdHandler? = null
        handler = AdLoader.loadAd(
            activity,
            XYAdRequest(adPos),
            null,
            object : SimpleAdListener() {
                override fun onAdLoaded() {
                    // A finishing or destroyed activity gets no showIn and no callback from this
                    // path.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        handler?.let { AdLoader.showIn(it, activity) }
                    }
                }

                override fun onAdClosed() {
                    // Closing is also reported through onFail, and the tip created in onAdShown is
                    // hidden first.
                    adTipView?.hide()
                    adTipView = null
                    onFail.invoke()
                }

                override fun onAdTimeout() {
                    onFail.invoke()
                }

                override fun onAdError(badge: Badge?) {
                    onFail.invoke()
                }

                override fun onAdShown() {
                    onShown?.invoke()
                    if (showTip) {
                        adTipView = RewardVideoAdTipView(ActivityUtils.getTopActivity())
                        adTipView?.show(tipText, false)
                    }

                    if (showSettingAd) {
                        // Runs only once the first ad is on screen, so the insert for settingAdPos
                        // always follows it.
                        showSettingInsertAd(activity, settingAdPos)
                    }
                }

                override fun onAdFailed(msg: String?) {
                    onFail.invoke()
                }
            }
        )
        // With ads disabled the caller gets onFail at once. In either case the handler, which may
        // be null, is stored under adPos.
        if (ConditionUtils.isAdEnabled()) handler?.let { AdLoader.show(it) } else onFail.invoke()
        adHandlers[adPos] = handler
    }

    /**
     * 异步加载并显示广告，通过回调返回是否展示过广告。
     * @param activity 上下文Activity。
     * @param adPos 广告位ID。
     * @param showSettingAd 是否显示插屏广告。
     * @param settingAdPos 插屏广告位ID。
     * @param showTip 是否显示提示文字。
     * @param tipText 提示文字内容。
     * @param onResult 用于回调是否展示过广告的布尔值。
     * @param onShown 广告展示成功后的回调。
     */
    fun loadAndShowAdWithResult(
        activity: Activity,
        adPos: String,
        showSettingAd: Boolean,
        settingAdPos: String,
        showTip: Boolean,
        tipText: String,
        onResult: ((Boolean) -> Unit),
        onShown: (() -> Unit)? = null
    ) {
        // Becomes true once the ad reports a reward, skip or click, and onAdClosed passes it on.
        // For example, a skip followed by a close gives onResult(true), while a close with none of
        // the three gives false.
        var closed = false
        var handler: XYAdHandler? = null
        handler = AdLoader.loadAd(
            activity,
            XYAdRequest(adPos),
            null,
            object : SimpleAdListener() {
                override fun onAdLoaded() {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        handler?.let { AdLoader.showIn(it, activity) }
                    }
                }

                override fun onAdClosed() {
                    onResult.invoke(closed)
                }

                override fun onAdTimeout() {
                    // Timeouts, errors and failures all report false.
                    onResult.invoke(false)
                }

                override fun onAdError(badge: Badge?) {
                    onResult.invoke(false)
                }

                override fun onAdShown() {
                    onShown?.invoke()
                    // for these two ad positions the handler's result is handed on to ChangeAgeVM
                    if (StringDecoder.decode("CwQIDgU=") == adPos || StringDecoder.decode("CwQIDgQ=") == adPos) {
                        ChangeAgeVM.cachedBean = handler?.adData
                    }

                    if (showTip) {
                        adTipView = RewardVideoAdTipView(ActivityUtils.getTopActivity())
                        adTipView?.show(tipText, false)
                    }

                    if (showSettingAd) {
                        showSettingInsertAd(activity, settingAdPos)
                    }
                }

                override fun onAdFailed(msg: String?) {
                    onResult.invoke(false)
                }

                override fun onAdRewarded() {
                    super.onAdRewarded()
                    closed = true
                }

                override fun onAdSkipped() {
                    super.onAdSkipped()
                    closed = true
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    closed = true
                }
            }
        )

        // Disabled ads report true here, the same value that a close after a reward gives, whereas
        // loadAndShowAd reports failure in this case.
        if (ConditionUtils.isAdEnabled()) handler?.let { AdLoader.show(it) } else onResult.invoke(true)
        adHandlers[adPos] = handler
    }

    private fun showSettingInsertAd(activity: Activity, adPos: String) {
        // Launched in viewModelScope so the caller returns at once while the load and the timed
        // show run in the coroutine.
        viewModelScope.launch {
            var handler: XYAdHandler? = null
            handler = AdLoader.loadAd(
                activity = activity,
                request = XYAdRequest(adPos),
                null,
                object : SimpleAdListener() {
                    override fun onAdLoaded() {
                        // Shown in whichever activity is on top when the load finishes, not in the
                        // activity that was passed in.
                        handler?.let { AdLoader.showIn(it, ActivityUtils.getTopActivity()) }
                    }
                }
            )
            // wait before showing the insert ad
            DelayHelper.delay(10000L)
            // Show is requested only after the 10000 ms wait, and the handler is then stored under
            // the insert position.
            handler?.let { AdLoader.show(it) }
            adHandlers[adPos] = handler
        }
    }

    fun loadAndShowRewardAd(
        activity: Activity,
        adPos: String,
        showSettingAd: Boolean,
        settingAdPos: String,
        showTip: Boolean,
        tipText: String,
        onFail: () -> Unit,
        onShown: (() -> Unit)? = null
    ) {
        var handler: XYAdHandler? = null
        handler = AdLoader.loadAd(
            activity,
            XYAdRequest(adPos),
            null,
            object : SimpleAdListener() {

                override fun onAdLoaded() {
                    // No show and no callback if the activity is already finishing or destroyed.
                    if (activity.isFinishing || activity.isDestroyed) return
                    // On Vivo devices with the feature flag disabled, the loaded ad is not shown
                    // and the caller gets onFail instead.
                    if (RomUtils.isVivo() && FeatureFlags.isDisabled()) onFail.invoke()
                    else handler?.let { AdLoader.showIn(it, activity) }
                }

                override fun onAdClosed() {
                    onFail.invoke()
                }

                override fun onAdTimeout() {
                    onFail.invoke()
                }

                override fun onAdError(badge: Badge?) {
                    onFail.invoke()
                }

                override fun onAdShown() {
                    onShown?.invoke()
                    if (showTip) {
                        adTipView = RewardVideoAdTipView(ActivityUtils.getTopActivity())
                        adTipView?.show(tipText, false)
                    }

                    if (showSettingAd) {
                        showSettingInsertAd(activity, settingAdPos)
                    }
                }

                override fun onAdFailed(msg: String?) {
                    onFail.invoke()
                }
            }
        )
        // Same disabled-ads handling as loadAndShowAd: onFail at once, with the handler stored
        // under adPos either way.
        if (ConditionUtils.isAdEnabled()) handler?.let { AdLoader.show(it) } else onFail.invoke()
        adHandlers[adPos] = handler
    }
}
