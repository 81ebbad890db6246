// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: a splash ad. Its view
// is a plain full box with a title and a skip button. It tells its listener onAdShowStart when the
// view is attached to a window, onAdClicked when it is clicked, onSkippedAd when skip is clicked,
// and onAdShowEnd when its five seconds have run out.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** One splash ad. */
public final class KsSplashScreenAd {

    /** How long the splash shows before it ends by itself. */
    public static final long SHOW_MILLIS = 5000;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    private final long posId;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private boolean ended;

    KsSplashScreenAd(long posId) {
        this.posId = posId;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    /** A new view of the ad, reporting to the listener. */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.BLUE);
        TextView title = new TextView(context);
        title.setText("Kuaishou splash ad " + posId);
        view.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView skip = new TextView(context);
        skip.setText("skip");
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        view.setOnClickListener(v -> listener.onAdClicked());
        skip.setOnClickListener(v -> {
            if (!ended) {
                ended = true;
                listener.onSkippedAd();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShowStart();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (!ended) {
                        ended = true;
                        listener.onAdShowEnd();
                    }
                }, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
