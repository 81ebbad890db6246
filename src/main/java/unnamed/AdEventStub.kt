package unnamed

/**
 * 广告回调的空实现，子类只需覆写关心的回调。
 */
open class AdEventStub : AdEventListener4 {
    override fun onAdExposed() {}
    override fun onAdClicked() {}
    override fun onAdShown(info: AdErrorInfo?) {}
    override fun onAdError(data: AdData5?) {}
    override fun onAdClosed() {}
    override fun onSkippedVideo() {}
    override fun onAdImpression() {}
    override fun onAdFailed(msg: String?) {}
    override fun onAdLoaded() {}
    override fun onVideoStart() {}
    override fun onAdReward(info: AdErrorInfo?) {}
    override fun onAdExpired() {}
    override fun onVideoComplete() {}
}
