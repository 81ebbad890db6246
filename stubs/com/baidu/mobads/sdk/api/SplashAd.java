// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which no registry serves: a splash
// ad. load() asks for the ad place's ad (on the main thread, after the call returns): a filled
// place reports onADLoaded and onAdCacheSuccess, any other onAdFailed. show(container) puts a
// plain full box with a title and a skip button into the container and reports onAdPresent and
// onAdExposed; a click on the box reports onAdClick, skip reports onAdSkip then onAdDismissed,
// and the ad ends by itself with onAdDismissed after SHOW_MILLIS.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** One splash ad. */
public class SplashAd extends BiddingAd {

    /** How long the splash shows before it ends by itself. */
    public static final long SHOW_MILLIS = 5000;

    private final Context context;
    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Integer price;
    private FrameLayout view;
    private boolean ended;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            price = BDAdConfig.priceOf(adPlaceId);
            if (price == null) {
                listener.onAdFailed("no fill");
                return;
            }
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    /** The ad's price (cents per thousand shows), as text; empty before it loaded. */
    public String getECPMLevel() {
        return price != null ? String.valueOf(price) : "";
    }

    public void show(ViewGroup container) {
        if (price == null || container == null) {
            return;
        }
        view = new FrameLayout(container.getContext());
        view.setBackgroundColor(Color.RED);
        TextView title = new TextView(container.getContext());
        title.setText("Baidu splash ad " + adPlaceId);
        view.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView skip = new TextView(container.getContext());
        skip.setText("skip");
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        view.setOnClickListener(v -> listener.onAdClick());
        skip.setOnClickListener(v -> end(true));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdPresent();
        listener.onAdExposed();
        main.postDelayed(() -> end(false), SHOW_MILLIS);
    }

    private void end(boolean skipped) {
        if (ended) {
            return;
        }
        ended = true;
        if (skipped) {
            listener.onAdSkip();
        }
        listener.onAdDismissed();
    }

    public void destroy() {
        ended = true;
        main.removeCallbacksAndMessages(null);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
