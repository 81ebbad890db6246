// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: an express ad's view.
// render() draws it (a coloured box with the title "GDT native express ad <id>" and a close
// button): onRenderSuccess; once it is on screen (attached to a window) onADExposure; a tap on
// the box reports onADClicked; close takes the view out of its parent: onADClosed. Win and loss
// notices are kept for the caller to read.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends LinearLayout {

    private final String posId;
    private final int ecpm;
    private final String token;
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean rendered;
    private boolean exposed;
    /** The price of the last win notice, or -1. */
    public int winPrice = -1;
    /** The winner's price and the reason of the last loss notice, or -1. */
    public int lossPrice = -1;
    public int lossReason = -1;

    NativeExpressADView(Context context, String posId, int ecpm, String token, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.ecpm = ecpm;
        this.token = token;
        this.listener = listener;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getECPM() {
                return ecpm;
            }

            @Override
            public String getECPMLevel() {
                return String.valueOf(ecpm / 100.0);
            }
        };
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", posId + (token != null ? ":" + token : ""));
        return info;
    }

    public void render() {
        if (!rendered) {
            rendered = true;
            TextView title = new TextView(getContext());
            title.setText("GDT native express ad " + posId);
            addView(title);
            Button close = new Button(getContext());
            close.setText("close");
            addView(close);
            setOnClickListener(v -> listener.onADClicked(this));
            close.setOnClickListener(v -> {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(this);
                }
                listener.onADClosed(this);
            });
        }
        listener.onRenderSuccess(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rendered && !exposed) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String winner) {
        lossPrice = price;
        lossReason = reason;
    }

    public void destroy() {
        removeAllViews();
    }
}
