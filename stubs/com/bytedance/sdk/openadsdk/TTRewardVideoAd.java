// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// a reward video ad. showRewardVideoAd puts a full-screen dialog over the activity (a coloured
// box with the title "CSJ reward video ad <code id>", skip and close): onAdShow; a tap on the box
// reports onAdVideoBarClick; after VIDEO_MILLIS the reward (onRewardVerify, then onRewardArrived
// with reward type 0 and the reward's name, amount and transaction in its extras) and
// onVideoComplete; skip reports onSkippedVideo; close onAdClose.
// getMediaExtraInfo gives the price.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class TTRewardVideoAd {

    public static final long VIDEO_MILLIS = 15_000;
    public static final String REWARD_EXTRA_KEY_REWARD_NAME = "reward_extra_key_reward_name";
    public static final String REWARD_EXTRA_KEY_REWARD_AMOUNT = "reward_extra_key_reward_amount";
    public static final String REWARD_EXTRA_KEY_TRANS_ID = "reward_extra_key_trans_id";
    public static final String REWARD_EXTRA_KEY_ERROR_CODE = "reward_extra_key_error_code";
    public static final String REWARD_EXTRA_KEY_ERROR_MSG = "reward_extra_key_error_msg";
    /** How long a loaded ad stays valid. */
    public static final long VALID_MILLIS = 30 * 60_000;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final String codeId;
    private final int ecpm;
    private final long expiration = System.currentTimeMillis() + VALID_MILLIS;
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private Dialog dialog;

    TTRewardVideoAd(String codeId, int ecpm) {
        this.codeId = codeId;
        this.ecpm = ecpm;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    /** The price (cents per thousand shows) under "price", as the SDK passes it with the ad. */
    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("price", ecpm);
        return info;
    }

    public long getExpirationTimestamp() {
        return expiration;
    }

    public void showRewardVideoAd(Activity activity) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.rgb(0xfb, 0x8c, 0x00));
        TextView title = new TextView(activity);
        title.setText("CSJ reward video ad " + codeId);
        box.addView(title);
        Button skip = new Button(activity);
        skip.setText("skip");
        box.addView(skip);
        Button close = new Button(activity);
        close.setText("close");
        box.addView(close);
        dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(box);
        box.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        });
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> {
            if (listener != null) {
                listener.onRewardVerify(true, 1, "reward", 0, "");
                Bundle extra = new Bundle();
                extra.putString(REWARD_EXTRA_KEY_REWARD_NAME, "reward");
                extra.putInt(REWARD_EXTRA_KEY_REWARD_AMOUNT, 1);
                extra.putString(REWARD_EXTRA_KEY_TRANS_ID, codeId + ":" + expiration);
                listener.onRewardArrived(true, 0, extra);
                listener.onVideoComplete();
            }
        };
        skip.setOnClickListener(v -> {
            handler.removeCallbacks(end);
            if (listener != null) {
                listener.onSkippedVideo();
            }
        });
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(end);
            if (listener != null) {
                listener.onAdClose();
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
        }
        handler.postDelayed(end, VIDEO_MILLIS);
    }
}
