package unnamed;

import android.os.Bundle;

/**
 * What the caller of an in-house reward video ad (AdRevenueListener) hears of it: the show
 * (onAdShown, which the ad's open is), the failure (onFailed, which an ad error is), the result
 * (onReward: rewarded or not, with its arguments) and the skip.
 */
public interface RewardVideoCallback extends RevenueData, ResultListener {
    @Override
    default void onAdOpen() {
        onAdShown();
    }

    default void onAdShown() {
    }

    @Override
    default void onAdError(int errorCode, String errorMsg) {
        onFailed(errorCode, errorMsg);
    }

    default void onFailed(int errorCode, String errorMsg) {
    }

    @Override
    default void onResult(boolean isReady, Bundle args) {
        onReward(isReady, args);
    }

    default void onReward(boolean isVerify, Bundle extra) {
    }

    default void onVideoSkipped() {
    }
}
