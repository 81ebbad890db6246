// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// a splash ad. showSplashView puts its view (a coloured box with the title "CSJ splash ad <code
// id>" and a skip button) into the container: onSplashAdShow; a tap on the box reports
// onSplashAdClick; skip ends it with close type 1, the end of its SPLASH_MILLIS countdown with
// close type 2 (onSplashAdClose). The stand-in's ads open no app and offer no splash icon
// ("click eye"): its listener is kept, never called. getMediaExtraInfo gives the price.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CSJSplashAd {

    public static final long SPLASH_MILLIS = 5_000;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    private final Context context;
    private final String codeId;
    private final int ecpm;
    private SplashAdListener listener;
    private SplashClickEyeListener clickEyeListener;
    private TTAppDownloadListener downloadListener;
    private LinearLayout view;

    CSJSplashAd(Context context, String codeId, int ecpm) {
        this.context = context;
        this.codeId = codeId;
        this.ecpm = ecpm;
    }

    /** The price (cents per thousand shows) under "price", as the SDK passes it with the ad. */
    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("price", ecpm);
        return info;
    }

    /** What a tap does: 3 opens a page (4 would download an app). */
    public int getInteractionType() {
        return 3;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        clickEyeListener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public void showSplashView(ViewGroup container) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.rgb(0x8e, 0x24, 0xaa));
        TextView title = new TextView(context);
        title.setText("CSJ splash ad " + codeId);
        view.addView(title);
        Button skip = new Button(context);
        skip.setText("skip");
        view.addView(skip);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> close(2);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        skip.setOnClickListener(v -> {
            handler.removeCallbacks(end);
            close(1);
        });
        container.addView(view);
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
        handler.postDelayed(end, SPLASH_MILLIS);
    }

    /** Shows the splash icon ("click eye") view in the container: the stand-in has none. */
    public void showSplashClickEyeView(ViewGroup container) {
    }

    private void close(int closeType) {
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
