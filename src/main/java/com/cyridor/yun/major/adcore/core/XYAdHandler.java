package com.cyridor.yun.major.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;

import unnamed.AdData4;
import unnamed.AdEventListener3;
import unnamed.NativeAdInfo;

/**
 * One ad request at one ad position, as screens make it: {@link #load()} asks for the position's
 * ad, the listener hears loaded or failed, {@link #show(Activity)} puts the loaded ad on screen
 * (into the NativeAdInfo's container where the ad is a view), and {@link #destroy()} lets it go.
 */
public class XYAdHandler {

    protected final Context context;
    protected final XYAdRequest request;
    protected NativeAdInfo nativeAdInfo;
    protected AdEventListener3 listener;
    protected boolean destroyed;

    public XYAdHandler(Context context, XYAdRequest request) {
        this(context, request, null, null);
    }

    public XYAdHandler(Context context, XYAdRequest request, NativeAdInfo nativeAdInfo) {
        this(context, request, nativeAdInfo, null);
    }

    public XYAdHandler(Context context, XYAdRequest request, NativeAdInfo nativeAdInfo, AdEventListener3 listener) {
        this.context = context;
        this.request = request;
        this.nativeAdInfo = nativeAdInfo;
        this.listener = listener;
    }

    /** Asks for the position's ad; the listener hears onAdLoaded or onAdFailed. */
    public void load() {
        if (destroyed) {
            return;
        }
        if (listener != null) {
            listener.onAdFailed("no ad network for position " + getPosition());
        }
    }

    /** Shows the loaded ad; nothing happens before it has loaded. */
    public void show(Activity activity) {
    }

    /** Shows the loaded ad into the container (and with the render) of the given ad info. */
    public void show(Activity activity, NativeAdInfo adInfo) {
        if (adInfo != null) {
            nativeAdInfo = adInfo;
        }
        show(activity);
    }

    /** {@link #show(Activity)} under the name the native-ad holders use. */
    public void showAd(Activity activity) {
        show(activity);
    }

    /** {@link #show(Activity)} under the name the list screens use once their row is on screen. */
    public void bindActivity(Activity activity) {
        show(activity);
    }

    /** True once an ad has loaded and until it is destroyed. */
    public boolean isReady() {
        return false;
    }

    public void destroy() {
        destroyed = true;
    }

    /** The data of the ad this handler has shown; null while none has been shown. */
    public AdData4 getAdData() {
        return null;
    }

    public void setListener(AdEventListener3 listener) {
        this.listener = listener;
    }

    public void setAdListener(AdEventListener3 listener) {
        setListener(listener);
    }

    public AdEventListener3 getListener() {
        return listener;
    }

    public NativeAdInfo getNativeAdInfo() {
        return nativeAdInfo;
    }

    public XYAdRequest getRequest() {
        return request;
    }

    public Context getContext() {
        return context;
    }

    /** The ad position's id (callers read it under five names: this and the four below). */
    public String getPosition() {
        return request != null ? request.getAdpId() : null;
    }

    public String getPositionId() {
        return getPosition();
    }

    public String getPosId() {
        return getPosition();
    }

    public String getAdPosId() {
        return getPosition();
    }

    public String getVAdPosId() {
        return getPosition();
    }
}
