package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler

/**
 * The AI face and call-show screens' shortcuts to [XYAdHandler], the same ones as [AdLoader5]
 * under other names (Kotlin callers give some arguments by name).
 */
object AdLoader {

    /** The listener of [loadRewardVideo] and [loadFeed]: empty bodies, override what is needed. */
    open class AdCallback : SimpleAdListener()

    @JvmStatic
    fun loadAd(activity: Context, request: XYAdRequest, adInfo: NativeAdInfo?, listener: AdEventListener3?): XYAdHandler =
        AdLoader5.load(activity, request, adInfo, listener)

    /** Starts the load of a handler made by [loadAd]. */
    @JvmStatic
    fun show(handler: XYAdHandler) = AdLoader5.show(handler)

    @JvmStatic
    fun showIn(handler: XYAdHandler, activity: Activity?) = handler.show(activity)

    /** Loads the position's ad and shows it into the container once loaded. */
    @JvmStatic
    fun load(activity: Activity, position: String, container: ViewGroup): XYAdHandler =
        AdLoader5.load(activity, position, container)

    /** Shows a loaded handler's ad with the container and render of the given ad info. */
    @JvmStatic
    fun load(handler: XYAdHandler, activity: Activity, adInfo: NativeAdInfo) =
        AdLoader5.Companion.showNativeAd(handler, activity, adInfo)

    /** Loads the position's ad and shows it (full screen) once loaded; the callback hears its events. */
    @JvmStatic
    fun loadRewardVideo(activity: Activity, position: String, callback: AdCallback? = null): XYAdHandler =
        loadAndShow(activity, position, null, callback)

    @JvmStatic
    fun loadInsert(activity: Activity, position: String): XYAdHandler = loadAndShow(activity, position, null, null)

    /** Loads the position's ad and shows it into the group once loaded. */
    @JvmStatic
    fun loadFeed(activity: Activity, position: String, group: ViewGroup, callback: AdCallback? = null): XYAdHandler =
        loadAndShow(activity, position, group, callback)

    private fun loadAndShow(activity: Activity, position: String, group: ViewGroup?, callback: AdEventListener3?): XYAdHandler {
        val adInfo = group?.let { NativeAdInfo().apply { setContainer(it) } }
        lateinit var handler: XYAdHandler
        handler = XYAdHandler(activity, XYAdRequest(position), adInfo, object : AdLoadListener() {
            override fun onAdLoaded() {
                callback?.onAdLoaded()
                if (!activity.isFinishing && !activity.isDestroyed) handler.show(activity)
            }

            override fun onAdFailed(msg: String?) { callback?.onAdFailed(msg) }
            override fun onAdExposed() { callback?.onAdExposed() }
            override fun onAdClicked() { callback?.onAdClicked() }
            override fun onAdClosed() { callback?.onAdClosed() }
            override fun onVideoStart() { callback?.onVideoStart() }
            override fun onSkippedVideo() { callback?.onSkippedVideo() }
            override fun onAdVideoEnd() { callback?.onAdVideoEnd() }
            override fun onAdRewarded() { callback?.onAdRewarded() }
        })
        handler.load()
        return handler
    }
}
