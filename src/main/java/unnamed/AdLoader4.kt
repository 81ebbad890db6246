/*
 * Creates reward ad managers from an ad unit id, an optional container and optional event lambdas.
 * The short loaders forward to loadAdFull, which wraps the container in NativeAdInfo, builds an
 * XYAdRequest and hands everything to loadAdWithRequest. That method's listener runs the
 * AdEventStub handler first and then the matching lambda. The object also filters and sorts
 * configured events by priority when a debug toggle is on, using labels produced by StringDecoder.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.calvevan.major.base.utils.CommonApp
import com.cyridor.yun.common.base.common.ad.XYAdRequest

/**
 * 超长参数回调的扩展版本
 * 使用大量可选参数
 */
object AdLoader4 {
    
    /**
     * 超长参数列表版本
     */
    @JvmStatic
    fun loadAdFull(
        context: Context,
        adUnitId: String,
        container: ViewGroup? = null,
        onLoaded: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onFailed: ((String) -> Unit)? = null,
        onExpired: (() -> Unit)? = null,
        onClicked: (() -> Unit)? = null,
        onSkipped: (() -> Unit)? = null,
        onVideoComplete: (() -> Unit)? = null,
        onImpression: (() -> Unit)? = null,
        onExposed: (() -> Unit)? = null
    ): RewardAdManager {
        // With no container, adInfo stays null and the manager gets no native info.
        val adInfo = container?.let {
            NativeAdInfo().apply { setContainer(it) }
        }
        val request = XYAdRequest(adUnitId)
        
        // Arguments are positional, so their order must match loadAdWithRequest. Swapping two ()
        // -> Unit lambdas would still compile but route events to the wrong callback.
        return loadAdWithRequest(
            context, request, adInfo, onLoaded, onClosed, onFailed, onExpired,
            onClicked, onSkipped, onVideoComplete, onImpression, onExposed
        )
    }
    
    /**
     * 释放广告资源
     */
    @JvmStatic
    fun release(manager: RewardAdManager?) {
        // A null manager makes both calls do nothing. Otherwise onRelease runs before reloadAd.
        manager?.onRelease()
        manager?.reloadAd()
    }
    
    @JvmStatic
    fun loadAd(context: Context, adUnitId: String, container: ViewGroup?, onLoaded: (() -> Unit)?): RewardAdManager {
        // Only onLoaded is passed, so every other callback takes its null default.
        return loadAdFull(context, adUnitId, container, onLoaded)
    }
    
    @JvmStatic
    fun loadAdWithCallbacks(context: Context, adUnitId: String, 
                           container: ViewGroup?,
                           onLoaded: (() -> Unit)?, onClosed: (() -> Unit)?, onFailed: ((String) -> Unit)?,
                           onExpired: (() -> Unit)?): RewardAdManager {
        // Click, skip, video-complete, impression and exposure callbacks stay null.
        return loadAdFull(context, adUnitId, container, onLoaded, onClosed, onFailed, onExpired)
    }
    
    fun showAd(adUnitId: String) {
        val manager = RewardAdManager(CommonApp.getInstance().getAppContext(), XYAdRequest(adUnitId))
        val message = showLogPrefix + adUnitId
        manager.loadAdIfNeeded()
    }
    
    @JvmStatic
    fun loadAdWithContainer(context: Context, adUnitId: String, container: ViewGroup?): RewardAdManager {
        // Loads with no callbacks at all.
        return loadAdFull(context, adUnitId, container)
    }
    
    @JvmStatic
    fun loadAdWithRequest(
        context: Context,
        request: XYAdRequest,
        adInfo: NativeAdInfo?,
        onLoaded: (() -> Unit)?,
        onClosed: (() -> Unit)?,
        onFailed: ((String) -> Unit)?,
        onExpired: (() -> Unit)?,
        onClicked: (() -> Unit)?,
        onSkipped: (() -> Unit)?,
        onVideoComplete: (() -> Unit)?,
        onImpression: (() -> Unit)?,
        onExposed: (() -> Unit)?
    ): RewardAdManager {
        // Each override calls super first, so AdEventStub's own handling runs before the caller's
        // lambda.
        return RewardAdManager(context, request, adInfo, object : AdEventStub() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                onLoaded?.invoke()
            }
            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                // A failure with a null message is not forwarded, so onFailed only ever receives
                // non-null text.
                msg?.let { onFailed?.invoke(it) }
            }
            override fun onAdClicked() {
                super.onAdClicked()
                onClicked?.invoke()
            }
            override fun onAdImpression() {
                super.onAdImpression()
                onImpression?.invoke()
            }
            override fun onAdExpired() {
                super.onAdExpired()
                onExpired?.invoke()
            }
            override fun onAdExposed() {
                super.onAdExposed()
                onExposed?.invoke()
            }
            override fun onSkippedVideo() {
                super.onSkippedVideo()
                onSkipped?.invoke()
            }
            override fun onVideoComplete() {
                super.onVideoComplete()
                onVideoComplete?.invoke()
            }
            override fun onAdClosed() {
                super.onAdClosed()
                onClosed?.invoke()
            }
            // Shown and video-start events only reach super, since no lambda exists for them.
            override fun onAdShown(badge: Badge?) {
                super.onAdShown(badge)
            }
            override fun onVideoStart() {
                super.onVideoStart()
            }
            // Error and reward events skip even the superclass handler.
            override fun onAdError(data: AdData5?) {}
            override fun onAdReward(badge: Badge?) {}
        })
    }

    /**
     * 调试模式下返回优先级不低于阈值的事件，按优先级降序排列
     */
    @JvmStatic
    fun getSortedItems(page: String, position: Int, debugBannerId: Int): List<Event> {
        // When the toggle is off, a new empty list is returned and the config is never read.
        val isDebugMode = FeatureToggles.isDebugBannerEnabled()
        return if (isDebugMode) {
            val allEvents = AppInitializer2.getConfig().getEvents(page, position)
            val totalMessage = page + totalCountLabel + allEvents.size
            // The threshold is inclusive. For example, priorities [5, 2, 8] with threshold 5
            // become [5, 8], and then [8, 5] after sorting. sortedByDescending is stable, so equal
            // priorities keep their config order.
            val filteredEvents = allEvents.filter { it.priority >= debugBannerId }
            val sortedEvents = filteredEvents.sortedByDescending { it.priority }
            val sortedMessage = page + thresholdLabel + debugBannerId + sortedCountLabel + sortedEvents.size
            sortedEvents
        } else ArrayList<Event>()
    }

    // Decryption helper functions
    private val showLogPrefix: String
        get() = StringDecoder.decode(
            "2pa83L+X2YmJ1o2H3KS91Ym5Ew=="
        )
    /**
     * Like the other labels, this is a getter, so StringDecoder.decode runs on every access.
     */
    private val totalCountLabel: String
        get() = StringDecoder.decode(
            "1aud0ZqV1oin1pmg3IyI1KW+1ryv0ZSf1JCT1oS31omt"
        )
    private val thresholdLabel: String
        get() = StringDecoder.decode(
            "1Iir3JivVFdEXt2TodGNvw=="
        )
    private val sortedCountLabel: String
        get() = StringDecoder.decode(
            "1K683IyI1KW+1ryv0ZSf1JCT1oS31omt"
        )
}
