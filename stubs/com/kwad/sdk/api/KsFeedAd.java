// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: a feed ad. Its view
// is a plain box with a title and a close ("not interested") button. It tells its listener
// onAdShow when the view is attached to a window, onAdClicked when it is clicked, and
// onDislikeClicked when the close button is clicked.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** One feed ad. */
public final class KsFeedAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    private final long posId;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private AdInteractionListener listener;
    private FrameLayout view;
    private boolean shown;
    private boolean videoSoundEnable = true;

    KsFeedAd(long posId) {
        this.posId = posId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void setVideoSoundEnable(boolean enable) {
        this.videoSoundEnable = enable;
    }

    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }

    /** The ad's view (the same one on every call). */
    public View getFeedView(Context context) {
        if (view == null) {
            view = new FrameLayout(context);
            view.setBackgroundColor(Color.LTGRAY);
            TextView title = new TextView(context);
            title.setText("Kuaishou feed ad " + posId);
            view.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView close = new TextView(context);
            close.setText("×");
            close.setContentDescription("close");
            view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            close.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDislikeClicked();
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown && listener != null) {
                        shown = true;
                        listener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }
}
