/*
 * Shows a full-screen ad inside a FrameLayout laid over the given root view. The ad only starts
 * when a pending-state check, a shared show flag and one of two feature toggles all allow it.
 * loadAndShowSplashAd makes that decision, waiting for AdInitializer in one branch, and then
 * showAd builds the container, animates it in and starts the load. Failure, expiry, close and skip
 * all tear the container down through removeAdView. isLoading blocks overlapping requests until
 * teardown, while canShow, shared by every instance, is cleared as soon as an ad starts.
 */
package com.calvevan.major.business.ad

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import unnamed.AdInitializer
import unnamed.AdLoader4
import unnamed.ConditionUtils
import unnamed.FeatureToggles
import unnamed.RewardAdManager
import unnamed.StringDecoder
import unnamed.ViewAnimator
import unnamed.ViewUtils

class BackAppSplashAd {

    companion object {
        /**
         * Shared across instances; showAd sets it false, so later loadAndShowSplashAd calls do
         * nothing until something sets it true again.
         */
        var canShow = true
    }

    /**
     * Volatile, so writes from the load and initializer callbacks are visible to any thread that
     * reads it. It is set true before an ad starts and set false in removeAdView or when
     * initialization is not ready.
     */
    @Volatile
    private var isLoading = false
    private var splashAd: RewardAdManager? = null
    private var adContainer: ViewGroup? = null

    /**
     * Used as the single teardown path for every non-success outcome. It also resets isLoading so
     * a later request can run.
     */
    private fun removeAdView(adRootView: ViewGroup) {
        adRootView.removeView(adContainer)
        adContainer = null
        isLoading = false
    }

    fun destroyAd() {
        splashAd?.release()
    }

    private fun showAd(activity: Activity, adRootView: ViewGroup) {
        canShow = false
        // Drops any container left from an earlier attempt, so the root holds at most one overlay.
        adContainer?.let {
            adRootView.removeView(it)
        }
        adContainer = FrameLayout(activity)
        adRootView.addView(adContainer, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        adContainer?.let {
            ViewAnimator.animateIn(it)
        }

        splashAd = AdLoader4.loadAdFull(activity, StringDecoder.decode("CwQICQA="), adContainer,
            onLoaded = {
                adContainer?.let {
                    ViewUtils.clearViews(it)
                }
                splashAd?.showInterstitial(activity)
            },
            onFailed = {
                removeAdView(adRootView)
            },
            onExpired = {
                removeAdView(adRootView)
            },
            onClosed = {
                removeAdView(adRootView)
            },
            onSkipped = {
                removeAdView(adRootView)
            }
        )
        AdLoader4.release(splashAd)
    }


    fun loadAndShowSplashAd(activity: Activity, adRootView: ViewGroup) {
        if (ConditionUtils.hasPendingState()) {
            if (!isLoading && canShow) {
                if (FeatureToggles.isDebugEnabled()) {
                    isLoading = true
                    showAd(activity, adRootView)
                } else if (FeatureToggles.isBannerTestEnabled()) {
                    isLoading = true
                    // If initialization reports not ready, isLoading is reset so a later call can
                    // retry. The debug branch skips initialization entirely.
                    AdInitializer.initialize { ready ->
                        if (ready) {
                            showAd(activity, adRootView)
                        } else {
                            isLoading = false
                        }
                    }
                }
            }
        }
    }

}
