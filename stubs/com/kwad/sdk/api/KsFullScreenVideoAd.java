// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: a full-screen video
// ad. showFullScreenVideoAd opens a dialog over the activity holding a plain box with a title and a
// skip button; its video "plays" for VIDEO_MILLIS. It tells its listener onVideoPlayStart when the
// dialog shows, onAdClicked when the box is clicked, onSkippedVideo then onPageDismiss when skip is
// clicked, and onVideoPlayEnd then onPageDismiss when the video has run out.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** One full-screen video ad. */
public final class KsFullScreenVideoAd {

    /** How long the video plays. */
    public static final long VIDEO_MILLIS = 15000;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onSkippedVideo();

        void onVideoPlayStart();
    }

    private final long posId;
    private final int ecpm;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private FullScreenVideoAdInteractionListener listener;
    private Dialog dialog;
    private boolean ended;

    KsFullScreenVideoAd(long posId, int ecpm) {
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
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
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (dialog != null) {
            return;
        }
        FrameLayout box = new FrameLayout(activity);
        box.setBackgroundColor(Color.BLACK);
        TextView title = new TextView(activity);
        title.setText("Kuaishou full-screen video ad " + posId);
        box.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView skip = new TextView(activity);
        skip.setText("skip");
        box.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        dialog = new Dialog(activity);
        dialog.setContentView(box);
        box.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        skip.setOnClickListener(v -> end(true));
        dialog.show();
        if (listener != null) {
            listener.onVideoPlayStart();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> end(false), VIDEO_MILLIS);
    }

    private void end(boolean skipped) {
        if (ended) {
            return;
        }
        ended = true;
        dialog.dismiss();
        if (listener != null) {
            if (skipped) {
                listener.onSkippedVideo();
            } else {
                listener.onVideoPlayEnd();
            }
            listener.onPageDismiss();
        }
    }
}
