package unnamed

/**
 * 广告回调的空实现，子类只需覆写关心的回调。
 */
open class AdEventStub : AdLoadListener() {
    override fun onAdExposed() {}
    override fun onAdClicked() {}
    open fun onAdShown(info: Badge?) {}
    open fun onAdError(data: AdData5?) {}
    override fun onAdClosed() {}
    override fun onSkippedVideo() {}
    open fun onAdImpression() {}
    override fun onAdFailed(msg: String?) {}
    override fun onAdLoaded() {}
    override fun onVideoStart() {}
    open fun onAdReward(info: Badge?) {}
    open fun onAdExpired() {}
    override fun onVideoComplete() {}
}
