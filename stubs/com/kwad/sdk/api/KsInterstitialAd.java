// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: an interstitial ad.
// showInterstitialAd opens a dialog over the activity holding a plain box with a title and a close
// button. It tells its listener onAdShow and onVideoPlayStart when the dialog shows, onAdClicked
// when the box is clicked, and onAdClosed then onPageDismiss when the close button is clicked.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** One interstitial ad. */
public final class KsInterstitialAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    private final long posId;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private AdInteractionListener listener;
    private Dialog dialog;

    KsInterstitialAd(long posId) {
        this.posId = posId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    /** Shows the ad in a dialog over the activity (once). */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (dialog != null) {
            return;
        }
        FrameLayout box = new FrameLayout(activity);
        box.setBackgroundColor(Color.GRAY);
        TextView title = new TextView(activity);
        title.setText("Kuaishou interstitial ad " + posId);
        box.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setContentDescription("close");
        box.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        dialog = new Dialog(activity);
        dialog.setContentView(box);
        box.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        close.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
            listener.onVideoPlayStart();
        }
    }
}
