// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// a full-screen video ad. showFullScreenVideoAd puts a full-screen dialog over the activity (a
// coloured box with the title "CSJ full-screen video ad <code id>", skip and close): onAdShow; a
// tap on the box reports onAdVideoBarClick; after VIDEO_MILLIS onVideoComplete; skip reports
// onSkippedVideo; close (or the end's dismiss) onAdClose. getMediaExtraInfo gives the price.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class TTFullScreenVideoAd {

    public static final long VIDEO_MILLIS = 15_000;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final String codeId;
    private final int ecpm;
    private FullScreenVideoAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private Dialog dialog;

    TTFullScreenVideoAd(String codeId, int ecpm) {
        this.codeId = codeId;
        this.ecpm = ecpm;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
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

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.rgb(0xe5, 0x39, 0x35));
        TextView title = new TextView(activity);
        title.setText("CSJ full-screen video ad " + codeId);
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

    public Dialog getDialog() {
        return dialog;
    }
}
