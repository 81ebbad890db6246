// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which no registry serves: a
// full-screen video ad. It loads and plays like the stand-in reward video ad (RewardVideoAd: a
// full-screen dialog with a title, skip and close, playing for RewardVideoAd.VIDEO_MILLIS) and
// reports the same moments to its own listener, without a reward.
package com.baidu.mobads.sdk.api;

import android.app.Dialog;
import android.content.Context;

/** One full-screen video ad. */
public class FullScreenVideoAd extends BiddingAd {

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onAdLoaded();

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }

    private final RewardVideoAd video;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        video = new RewardVideoAd(context, adPlaceId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClick() {
                listener.onAdClick();
            }

            @Override
            public void onAdClose(float playScale) {
                listener.onAdClose(playScale);
            }

            @Override
            public void onAdFailed(String reason) {
                listener.onAdFailed(reason);
            }

            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdSkip(float playScale) {
                listener.onAdSkip(playScale);
            }

            @Override
            public void onRewardVerify(boolean verified) {
            }

            @Override
            public void onVideoDownloadSuccess() {
                listener.onVideoDownloadSuccess();
            }

            @Override
            public void onVideoDownloadFailed() {
                listener.onVideoDownloadFailed();
            }

            @Override
            public void playCompletion() {
                listener.playCompletion();
            }
        }, "full-screen video");
    }

    public void setRequestParameters(RequestParameters parameters) {
        video.setRequestParameters(parameters);
    }

    public void load() {
        video.load();
    }

    public String getECPMLevel() {
        return video.getECPMLevel();
    }

    public Dialog getDialog() {
        return video.getDialog();
    }

    public void show() {
        video.show();
    }
}
