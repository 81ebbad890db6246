package com.tool.shortcut

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdLoadListener
import unnamed.AdSwitch3
import unnamed.DelayedExecutor
import unnamed.NativeAdInfo
import unnamed.ShortcutHelper2
import unnamed.StringDecoder

class HomeShortcutViewModel : ViewModel() {

    private var splashAdHandler: XYAdHandler? = null
    private var feedAdHandler: XYAdHandler? = null

    private val outstandingAdCount = AtomicInteger(0)

    /** UI 状态 */
    private val stateLiveData = MutableLiveData<Int>()
    val state: LiveData<Int> = stateLiveData

    /** 加载状态，volatile 保证可见性 */
    @Volatile
    var status = STATUS_FINISHED

    companion object {
        const val STATUS_INIT = 1
        const val STATUS_FINISHED = 2
        const val STATUS_RESUME = 3
        const val AD_DISPLAY_TIMEOUT_MS = 10_000L
    }

    fun resetStatus() {
        if (status != STATUS_FINISHED) {
            stateLiveData.postValue(STATUS_FINISHED)
        }
    }

    fun showAd() {
        stateLiveData.postValue(STATUS_INIT)
    }

    // 检查并请求广告显示
    fun start(
        activity: Activity,
        feedContainer: ViewGroup,
        splashContainer: ViewGroup
    ) {
        if (status != STATUS_FINISHED) return
        status = STATUS_INIT
        if (!ShortcutHelper2.isSupported()) {
            finish()
            return
        }
        loadFeedAd(activity, feedContainer)
        loadSplashAd(activity, splashContainer)
    }

    private fun loadFeedAd(activity: Activity, container: ViewGroup) {
        if (!ShortcutHelper2.isSupported()) return

        val request = XYAdRequest(ShortcutHelper2.getSavedLabel())
        val ad = NativeAdInfo().apply { setContainer(container) }

        feedAdHandler = XYAdHandler(activity, request, ad, object : AdLoadListener() {
            override fun onAdLoaded() {
                container.visibility = View.VISIBLE
                feedAdHandler?.show(activity)
            }

            override fun onAdFailed(errorMessage: String?) = dismissAd(container)
            override fun onAdTimeout() = dismissAd(container)
            override fun onAdClosed() = dismissAd(container)
            override fun onAdDismissed() = dismissAd(container)
            override fun onAdRestored() = resetStatus()
        })
        outstandingAdCount.incrementAndGet()
        feedAdHandler?.load()
    }

    private fun loadSplashAd(activity: Activity, container: ViewGroup) {
        if (AdSwitch3.isBlocked() || !AdSwitch3.isAllowed()) return
        if (!ShortcutHelper2.isSupported()) return

        val request = XYAdRequest(StringDecoder.decode(""))
        val ad = NativeAdInfo().apply { setContainer(container) }

        splashAdHandler = XYAdHandler(activity, request, ad, object : AdLoadListener() {
            override fun onAdLoaded() {
                container.visibility = View.VISIBLE
                splashAdHandler?.show(activity)
            }

            override fun onAdFailed(errorMessage: String?) = dismissAd(container)
            override fun onAdTimeout() = dismissAd(container)
            override fun onAdClosed() = dismissAd(container)
            override fun onAdDismissed() = dismissAd(container)
            override fun onAdRestored() = resetStatus()
        })
        outstandingAdCount.incrementAndGet()
        splashAdHandler?.load()
    }

    // 超时后结束
    private val delayedFinishRunnable = Runnable { finish() }

    // 广告展示完毕或异常
    private fun dismissAd(container: ViewGroup) {
        container.visibility = View.GONE
        // 调试信息，构造后未使用
        StringDecoder.decode("")
        StringDecoder.decode("") + outstandingAdCount.get()
        if (outstandingAdCount.decrementAndGet() <= 0) {
            finish()
        } else {
            DelayedExecutor.postDelayed(delayedFinishRunnable, AD_DISPLAY_TIMEOUT_MS)
        }
    }

    // 所有广告结束，通知 UI
    private fun finish() {
        DelayedExecutor.cancel(delayedFinishRunnable)
        status = STATUS_FINISHED
        stateLiveData.postValue(STATUS_RESUME)
    }

    fun trackEvent(value: String, action: String) {
        try {
            JSONObject().apply {
                // 属性键名
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), value)
                put(StringDecoder.decode(""), action)
            }.also {
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), it)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 资源释放
    override fun onCleared() {
        super.onCleared()
        feedAdHandler?.destroy()
        splashAdHandler?.destroy()
    }
}
