/*
 * Shows an interstitial ad when an integer arrives on a LiveDataBus key, or when loadAndShowAd is
 * called directly. It only goes ahead when canShow, a pending-state check and one of two feature
 * toggles allow it. observe casts its owner to Activity, so it must be passed an Activity.
 * clearPending posts 0 on the same key that observe listens to, and the observer ignores the
 * value, so any post triggers a show attempt. showAd clears canShow and enableShow sets it back.
 */
package com.calvevan.major.business.ad

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import unnamed.AdInitializer
import unnamed.AdLoader4
import unnamed.AnalyticsManager
import unnamed.ConditionUtils
import unnamed.FeatureToggles
import unnamed.LiveDataBus
import unnamed.RewardAdManager
import unnamed.StringDecoder

class CashRedPacketInsertAd {

    companion object {
        var canShow = true
        /**
         * True only for the two tag strings compared here; any other value gives false.
         */
        fun isAllowedTag(tag: String) =
            tag == StringDecoder.decode("BAQIDQU=") || tag == StringDecoder.decode("BAQIDQc=")

        fun postEvent() {
            AnalyticsManager.getInstance().track(Event())
        }

        fun enableShow() {
            canShow = true
        }

        fun clearPending() {
            LiveDataBus.sendInt(
                StringDecoder.decode("dmJ9d2FoYnx7ZGt7eGZ/bmZxd2toeHZ8dGBrenprfGdjbnVw"),
                0
            )
        }
    }

    private var insertAd: RewardAdManager? = null

    fun observe(owner: LifecycleOwner) {
        LiveDataBus.observeInt(
            StringDecoder.decode("dmJ9d2FoYnx7ZGt7eGZ/bmZxd2toeHZ8dGBrenprfGdjbnVw"),
            owner
        ) { loadAndShowAd(owner as Activity) }
    }


    private fun showAd(activity: Activity) {
        // The ad is shown on whichever activity is on top when it loads, which need not be the one
        // passed in.
        insertAd = AdLoader4.loadAdFull(
            activity,
            StringDecoder.decode("CwQICQw="),
            onLoaded = {
                insertAd?.showInterstitial(ActivityUtils.getTopActivity())
            }
        )
        // Cleared once loadAdFull returns, whether or not the ad later loads, so repeated triggers
        // are blocked until enableShow is called.
        canShow = false
        AdLoader4.release(insertAd)
    }

    fun destroyAd() {
        insertAd?.release()
    }

    fun loadAndShowAd(activity: Activity) {
        if (canShow && ConditionUtils.hasPendingState()) {
            if (FeatureToggles.isDebugEnabled()) {
                showAd(activity)
            } else if (FeatureToggles.isNetworkLogEnabled()) {
                // Unlike the splash ad, a not-ready result changes no state here, so the next
                // trigger simply tries again.
                AdInitializer.initialize { ready ->
                    if (ready) {
                        showAd(activity)
                    }
                }
            }
        }
    }

    class Event
}
