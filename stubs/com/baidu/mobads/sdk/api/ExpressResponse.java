// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which no registry serves: an express
// (SDK-drawn) feed ad. render() draws it, a plain box with a title, and reports
// onAdRenderSuccess; the app puts getExpressAdView() into its container, where the view reports
// onAdExposed when it is attached to a window and onAdClick when it is clicked.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One express feed ad. */
public class ExpressResponse extends BiddingAd {

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    private final Context context;
    private final String adPlaceId;
    private final int price;
    private ExpressInteractionListener listener;
    private LinearLayout view;
    private Activity activity;

    ExpressResponse(Context context, String adPlaceId, int price) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.price = price;
    }

    public String getECPMLevel() {
        return String.valueOf(price);
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.YELLOW);
        TextView title = new TextView(context);
        title.setText("Baidu express ad " + adPlaceId);
        view.addView(title);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdExposed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (listener != null) {
            listener.onAdRenderSuccess(view, -1, -2);
        }
    }

    /** True once the ad is drawn. */
    public boolean isAdAvailable() {
        return view != null;
    }

    public View getExpressAdView() {
        return view;
    }

    /** The stand-in's express ads have one style. */
    public int getStyleType() {
        return 0;
    }

    /** The activity that the ad's pages open from. */
    public void bindInteractionActivity(Activity activity) {
        this.activity = activity;
    }
}
