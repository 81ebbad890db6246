/*
 * Decides whether to load and show a full-screen ad, then shows it once loaded. loadAndShow runs a
 * chain of early returns before loading, either directly or after AdConfigFetcher succeeds.
 * insertAd keeps the loaded manager for release, and loading blocks overlapping requests until a
 * callback clears it.
 */
package com.calvevan.major.business.ad

import android.app.Activity
import unnamed.AdConfigFetcher
import unnamed.AdLoader4
import unnamed.ConditionUtils
import unnamed.FeatureToggles
import unnamed.NetworkMonitor
import unnamed.PreferenceStore4
import unnamed.RewardAdManager
import unnamed.StringDecoder

class NewUserInsertAd {

    /**
     * Volatile so a value written in the load or fetch callbacks is seen by later callers on other
     * threads.
     */
    @Volatile
    private var loading = false

    private var insertAd: RewardAdManager? = null

    /**
     * 展示全屏广告
     */
    fun loadAndShow(activity: Activity, isHomeJumpListener: Boolean = false) {
        if (loading) return
        // The skip flag is consumed only by calls with isHomeJumpListener true; other calls leave
        // it set.
        if (skipNextAd && isHomeJumpListener) {
            skipNextAd = false
            return
        }
        // The stored flag defaults to true, so the first call only flips it to false and shows
        // nothing.
        if (PreferenceStore4.getBoolean(placementKey, true)) {
            PreferenceStore4.putBoolean(placementKey, false)
            return
        }
        if (ConditionUtils.hasPendingState() && NetworkMonitor.isOnline()) {
            // If neither toggle is on, loading stays false and no ad is requested.
            if (FeatureToggles.isDebugEnabled()) {
                loading = true
                showAd(activity)
            } else if (FeatureToggles.isMockAdEnabled()) {
                loading = true
                AdConfigFetcher.fetch { result ->
                    if (result) {
                        showAd(activity)
                    } else {
                        loading = false
                    }
                }
            }
        }
    }

    /**
     * 释放广告
     */
    fun release() {
        insertAd?.release()
    }

    /**
     * 加载广告
     */
    private fun showAd(activity: Activity) {
        // insertAd is assigned by also after loadAdFull returns, and onLoaded shows the ad through
        // that field.
        AdLoader4.release(
            AdLoader4.loadAdFull(
                context = activity,
                adUnitId = StringDecoder.decode("CwQICQ0="),
                onLoaded = {
                    loading = false
                    insertAd?.showInterstitial(activity)
                },
                onFailed = {
                    loading = false
                }
            ).also { insertAd = it }
        )
    }

    companion object Statics {
        private val placementKey: String = StringDecoder.decode("eHFhZnxkbnJ9YWdsZmZ/fmNrdnpsfGdoeXt5dmtxd2ZyY2BrcnA=")
        private var skipNextAd: Boolean = false

        fun markSkipNextAd(skip: Boolean) {
            skipNextAd = skip
        }
    }
}
