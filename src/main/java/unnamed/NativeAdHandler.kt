package unnamed

import android.app.Activity
import com.chad.library.adapter.base.BaseViewHolder
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler

class NativeAdHandler(activity:Activity?, request:XYAdRequest, adInfo:NativeAdInfo, holder:BaseViewHolder, listener:AdEventListener3) : XYAdHandler(activity,request,adInfo) {

    @JvmField
    val activity = activity
    
    @JvmField
    val holder: BaseViewHolder = holder
        
    @JvmField
    val listener: AdEventListener3 = listener

    init {
        setListener(wrapListener(listener))
    }

    // Forwards events to the given listener and shows the ad once it has loaded.
    fun wrapListener(listener:AdEventListener3): AdEventListener3 {
        return object:AdEventListener3 {
            override fun onAdLoaded() {
                listener.onAdLoaded()
                showAd(getActivity())
            }
            
            override fun onAdExposed() {
                listener.onAdExposed()
            }
            
            override fun onAdClicked() {
                listener.onAdClicked()
            }

            override fun onAdVideoEnd() {
                listener.onAdVideoEnd()
            }

            override fun onAdRewarded() {
                listener.onAdRewarded()
            }
            
            override fun onAdClosed() {
                listener.onAdClosed()
            }
            
            override fun onAdDestroyed() {
                listener.onAdDestroyed()
            }
            
            override fun onAdFailed(msg:String?) {
                listener.onAdFailed(msg ?: "")
            }
            
            override fun onVideoStart() {}
            
            override fun onSkippedVideo() {}
            
        }
    }

    fun getActivity(): Activity? {
        return activity
    }
}
