// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: a reward video ad.
// showRewardVideoAd opens a dialog over the activity holding a plain box with a title, a skip and
// a close button; its video "plays" for VIDEO_MILLIS. It tells its listener onVideoPlayStart when
// the dialog shows, onAdClicked when the box is clicked, onVideoSkipToEnd when skip is clicked,
// onRewardVerify then onVideoPlayEnd when the video has run out, and onPageDismiss when close is
// clicked. The stand-in grants no extra or step rewards.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** One reward video ad. */
public final class KsRewardVideoAd {

    /** How long the video plays. */
    public static final long VIDEO_MILLIS = 15000;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playedMillis);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    private final long posId;
    private final int ecpm;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private RewardAdInteractionListener listener;
    private Dialog dialog;
    private boolean ended;
    private long startedAt;

    KsRewardVideoAd(long posId, int ecpm) {
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    /** The ad's price in cents per thousand shows (0: none given). */
    public int getECPM() {
        return ecpm;
    }

    /** True until the ad has been shown. */
    public boolean isAdEnable() {
        return dialog == null;
    }

    /** Shows the ad in a dialog over the activity (once). */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (dialog != null) {
            return;
        }
        FrameLayout box = new FrameLayout(activity);
        box.setBackgroundColor(Color.DKGRAY);
        TextView title = new TextView(activity);
        title.setText("Kuaishou reward video ad " + posId);
        box.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout buttons = new LinearLayout(activity);
        TextView skip = new TextView(activity);
        skip.setText("skip");
        buttons.addView(skip);
        TextView close = new TextView(activity);
        close.setText("close");
        buttons.addView(close);
        box.addView(buttons, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        dialog = new Dialog(activity);
        dialog.setContentView(box);
        box.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> {
            if (!ended) {
                ended = true;
                if (listener != null) {
                    listener.onRewardVerify();
                    listener.onVideoPlayEnd();
                }
            }
        };
        skip.setOnClickListener(v -> {
            if (!ended) {
                ended = true;
                handler.removeCallbacks(end);
                if (listener != null) {
                    listener.onVideoSkipToEnd(System.currentTimeMillis() - startedAt);
                }
            }
        });
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(end);
            if (listener != null) {
                listener.onPageDismiss();
            }
        });
        dialog.show();
        startedAt = System.currentTimeMillis();
        if (listener != null) {
            listener.onVideoPlayStart();
        }
        handler.postDelayed(end, VIDEO_MILLIS);
    }
}
