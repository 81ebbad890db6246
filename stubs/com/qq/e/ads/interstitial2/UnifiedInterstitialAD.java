// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: the interstitial ad. loadAD
// answers on the main thread: onADReceive with the price that GDTAdSdk.fill gave the ad id
// (getECPM in cents, getECPMLevel in yuan, per thousand shows), or
// onNoAD (5004) for any other id or before the SDK started. show puts a dialog over the activity
// (a coloured box with the title "GDT interstitial ad <id>" and a close button): onADOpened,
// onRenderSuccess, onADExposure; a tap on the box reports onADClicked, close onADClosed.
// loadFullScreenAD loads the same way; showFullScreenAD shows the box full screen and plays its
// video: the media listener hears onVideoInit, onVideoReady, onVideoStart, and onVideoComplete
// after VIDEO_MILLIS. Win and loss notices are kept for the caller to read.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/** One interstitial ad. */
public class UnifiedInterstitialAD {

    public static final long VIDEO_MILLIS = 15_000;

    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private final String token;
    private Integer ecpm;
    private VideoOption videoOption;
    private Dialog dialog;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean destroyed;
    /** The price of the last win notice, or -1. */
    public int winPrice = -1;
    /** The winner's price and the reason of the last loss notice, or -1. */
    public int lossPrice = -1;
    public int lossReason = -1;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> extra, String token) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        this.token = token;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            ecpm = GDTAdSdk.priceOf(posId);
            if (ecpm == null) {
                listener.onNoAD(new AdError(5004, "no ad"));
                return;
            }
            listener.onADReceive();
            listener.onVideoCached();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void showFullScreenAD(Activity host) {
        if (!isValid()) {
            return;
        }
        show(host, true);
        if (mediaListener != null) {
            UnifiedInterstitialMediaListener media = mediaListener;
            media.onVideoInit();
            media.onVideoReady(VIDEO_MILLIS);
            media.onVideoStart();
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable end = media::onVideoComplete;
            handler.postDelayed(end, VIDEO_MILLIS);
            dialog.setOnDismissListener(d -> {
                handler.removeCallbacks(end);
                listener.onADClosed();
            });
        }
    }

    public boolean isValid() {
        return ecpm != null && !destroyed;
    }

    /** The ad's price in cents per thousand shows (-1 before it came). */
    public int getECPM() {
        return ecpm != null ? ecpm : -1;
    }

    /** The ad's price level: yuan per thousand shows ("" before it came). */
    public String getECPMLevel() {
        return ecpm != null ? String.valueOf(ecpm / 100.0) : "";
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", posId + (token != null ? ":" + token : ""));
        return info;
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public VideoOption getVideoOption() {
        return videoOption;
    }

    public void show(Activity host) {
        if (!isValid()) {
            return;
        }
        show(host, false);
    }

    private void show(Activity host, boolean fullScreen) {
        Activity on = host != null ? host : activity;
        LinearLayout box = new LinearLayout(on);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
        TextView title = new TextView(on);
        title.setText((fullScreen ? "GDT full-screen ad " : "GDT interstitial ad ") + posId);
        box.addView(title);
        Button close = new Button(on);
        close.setText("close");
        box.addView(close);
        box.setOnClickListener(v -> listener.onADClicked());
        dialog = fullScreen ? new Dialog(on, android.R.style.Theme_NoTitleBar_Fullscreen) : new Dialog(on);
        dialog.setContentView(box);
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> listener.onADClosed());
        dialog.show();
        listener.onADOpened();
        listener.onRenderSuccess();
        listener.onADExposure();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String winner) {
        lossPrice = price;
        lossReason = reason;
    }

    public void destroy() {
        destroyed = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
