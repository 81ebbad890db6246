// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which no registry serves: a reward
// video ad. load() asks for the ad place's ad (on the main thread, after the call returns): a
// filled place reports onAdLoaded then onVideoDownloadSuccess, any other onAdFailed. show() opens
// a full-screen dialog over the top activity, a plain coloured box with a title, a skip and a
// close button, and reports onAdShow; the video "plays" for VIDEO_MILLIS, then playCompletion and
// onRewardVerify(true); a click on the box reports onAdClick, skip reports onAdSkip, and closing
// reports onAdClose with the share of the video played.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

/** One reward video ad. */
public class RewardVideoAd extends BiddingAd {

    /** How long the stand-in video plays. */
    public static final long VIDEO_MILLIS = 15000;

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onAdLoaded();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean verified);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }

    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Integer price;
    private String userId;
    private String extraInfo;
    private Dialog dialog;
    private long shownAt;
    private boolean completed;

    private final String kind;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this(context, adPlaceId, listener, "reward video");
    }

    /** The same video ad under another name (the full-screen video ad plays like this too). */
    RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, String kind) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
        this.kind = kind;
    }

    public RewardVideoAd setDownloadAppConfirmPolicy(int policy) {
        return this;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        main.post(() -> {
            price = BDAdConfig.priceOf(adPlaceId);
            if (price == null) {
                listener.onAdFailed("no fill");
                return;
            }
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    /** The ad's price (cents per thousand shows), as text; empty before it loaded. */
    public String getECPMLevel() {
        return price != null ? String.valueOf(price) : "";
    }

    /** The dialog the ad shows in (null before show()). */
    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        if (price == null || dialog != null) {
            return;
        }
        Activity activity = context instanceof Activity ? (Activity) context : ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        FrameLayout box = new FrameLayout(activity);
        box.setBackgroundColor(Color.MAGENTA);
        TextView title = new TextView(activity);
        title.setText("Baidu " + kind + " ad " + adPlaceId);
        box.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout buttons = new LinearLayout(activity);
        TextView skip = new TextView(activity);
        skip.setText("skip");
        TextView close = new TextView(activity);
        close.setText("close");
        buttons.addView(skip);
        buttons.addView(close);
        box.addView(buttons, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        box.setOnClickListener(v -> listener.onAdClick());
        skip.setOnClickListener(v -> {
            if (!completed) {
                listener.onAdSkip(playScale());
                complete(false);
            }
        });
        close.setOnClickListener(v -> {
            float scale = playScale();
            dialog.dismiss();
            main.removeCallbacksAndMessages(null);
            listener.onAdClose(scale);
        });
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(box);
        dialog.show();
        shownAt = System.currentTimeMillis();
        listener.onAdShow();
        main.postDelayed(() -> complete(true), VIDEO_MILLIS);
    }

    private float playScale() {
        if (completed) {
            return 1f;
        }
        return Math.min(1f, (System.currentTimeMillis() - shownAt) / (float) VIDEO_MILLIS);
    }

    private void complete(boolean played) {
        if (completed) {
            return;
        }
        completed = true;
        if (played) {
            listener.playCompletion();
            listener.onRewardVerify(true);
        }
    }
}
