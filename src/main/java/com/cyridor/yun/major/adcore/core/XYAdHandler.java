package com.cyridor.yun.major.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.android.volley.VolleyError;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdCacheManager;
import unnamed.AdConfigClient;
import unnamed.AdData4;
import unnamed.AdEventListener3;
import unnamed.AdSource;
import unnamed.NativeAdInfo;
import unnamed.PositionConfigRequest;
import unnamed.SourceFactory;

/**
 * One ad request at one ad position, as screens make it: {@link #load()} asks the ad-config
 * server for the position's config (protobuf over Volley), then asks the configured networks in
 * their order, each through its source and loader generator, until one has an ad; the listener
 * hears loaded, or failed once none had one. {@link #show(Activity)} puts the loaded ad on screen
 * (into the NativeAdInfo's container where the ad is a view), and the listener hears shown,
 * clicked and closed. {@link #destroy()} lets the ad go.
 *
 * <p>The config request is the one AdConfigClient.requestAdConfig makes (AdConfigClient and
 * AdPositionConfigManager stay out of the build for now: they need AdManager, which needs
 * ActivationManager and its reporting classes). A network's source and loader generator are
 * found by the class names that SourceFactory builds from the network's name; the parts of those
 * names are hidden values, so a network is found only where its classes bear the names so built.</p>
 */
public class XYAdHandler {

    protected final Context context;
    protected final XYAdRequest request;
    protected NativeAdInfo nativeAdInfo;
    protected AdEventListener3 listener;
    protected boolean destroyed;

    private PositionConfigBean config;
    private List<PositionConfigBean.PositionConfigItem> pending = new ArrayList<>();
    private AdLoader loading;
    private AdLoader loaded;
    private boolean requesting;
    private String lastError;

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

    // ---------------------------------------------------------------- load

    /** Asks for the position's ad; the listener hears onAdLoaded or onAdFailed. */
    public void load() {
        if (destroyed || requesting) {
            return;
        }
        requesting = true;
        loaded = null;
        requestConfig();
    }

    /** The position-config request: AdConfigClient.requestAdConfig for this handler's position. */
    private void requestConfig() {
        PositionConfigRequest configRequest = PositionConfigRequest.builder()
                .withContext(context)
                .withAdHandler(this)
                .withPlacementId(getPosition())
                .build();
        new AdConfigClient(context).requestAdConfig(configRequest, this::onConfig, this::onConfigError);
    }

    private void onConfig(PositionConfigBean config) {
        if (destroyed) {
            return;
        }
        if (config == null || config.isEmpty()) {
            fail("position " + getPosition() + " has no ad network configured");
            return;
        }
        AdCacheManager.cachePositionConfig(getPosition(), config);
        this.config = config;
        pending = new ArrayList<>(config.getAdConfig() != null ? config.getAdConfig()
                : new ArrayList<PositionConfigBean.PositionConfigItem>());
        lastError = null;
        loadNext();
    }

    private void onConfigError(VolleyError error) {
        if (destroyed) {
            return;
        }
        PositionConfigBean cached = AdCacheManager.loadPositionConfig(getPosition());
        if (cached != null) {
            onConfig(cached);
        } else {
            fail("position config request failed: "
                    + (error.networkResponse != null ? "HTTP " + error.networkResponse.statusCode : String.valueOf(error)));
        }
    }

    /** Asks the next configured network; fails when none is left. */
    private void loadNext() {
        while (!pending.isEmpty()) {
            PositionConfigBean.PositionConfigItem item = pending.remove(0);
            AdLoader loader = dispatch(item);
            if (loader != null) {
                loading = loader;
                loader.load();
                return;
            }
        }
        fail(lastError != null ? lastError : "no ad for position " + getPosition());
    }

    /** The loader for the configured network and ad type, or null (the reason kept) when there is none. */
    private AdLoader dispatch(PositionConfigBean.PositionConfigItem item) {
        AdSource source = SourceFactory.createSourceFromName(item.getAdPlatform());
        if (source == null) {
            lastError = "no source class for platform " + item.getAdPlatform();
            return null;
        }
        LoaderListener loaderListener = new LoaderListener();
        AdLoader loader = SourceFactory.createLoader(context, source, item, loaderListener, nativeAdInfo,
                getPosition());
        loaderListener.owner = loader;
        if (loader == null) {
            lastError = "no loader for platform " + item.getAdPlatform() + " ad type " + item.getAdType();
        }
        return loader;
    }

    private void fail(String message) {
        requesting = false;
        loading = null;
        if (listener != null) {
            listener.onAdFailed(message);
        }
    }

    /** Hears one loader; only the loader being asked (and then the loaded one) reaches the caller. */
    private final class LoaderListener implements AdEventListener3 {

        AdLoader owner;

        private AdLoader loader() {
            return owner != null && owner == loaded ? loaded : null;
        }

        @Override
        public void onAdLoaded() {
            if (destroyed || owner == null || owner != loading) {
                return;
            }
            loaded = loading;
            loading = null;
            requesting = false;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String msg) {
            if (destroyed || owner == null || owner != loading) {
                return;
            }
            lastError = msg;
            loading = null;
            loadNext();
        }

        @Override
        public void onAdExposed() {
            if (listener != null && loader() != null) {
                listener.onAdExposed();
            }
        }

        @Override
        public void onAdClicked() {
            if (listener != null && loader() != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (listener != null && loader() != null) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onVideoStart() {
            if (listener != null && loader() != null) {
                listener.onVideoStart();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (listener != null && loader() != null) {
                listener.onSkippedVideo();
            }
        }

        @Override
        public void onAdVideoEnd() {
            if (listener != null && loader() != null) {
                listener.onAdVideoEnd();
            }
        }

        @Override
        public void onAdRewarded() {
            if (listener != null && loader() != null) {
                listener.onAdRewarded();
            }
        }
    }

    // ---------------------------------------------------------------- show

    /** Shows the loaded ad; nothing happens before it has loaded. */
    public void show(Activity activity) {
        AdLoader ad = loaded;
        if (ad == null || destroyed || activity == null) {
            return;
        }
        if (nativeAdInfo != null) {
            ad.setNativeAdInfo(nativeAdInfo);
        }
        ad.show(activity);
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
        return loaded != null && !destroyed;
    }

    public void destroy() {
        destroyed = true;
        if (loaded != null) {
            loaded.destroy();
        }
        if (loading != null) {
            loading.destroy();
        }
        loaded = null;
        loading = null;
    }

    /** The data of the ad this handler has shown; null while none has been shown. */
    public AdData4 getAdData() {
        return null;
    }

    // ---------------------------------------------------------------- details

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

    /** The position's config, once the server has given it. */
    public PositionConfigBean getPositionConfig() {
        return config;
    }

    /** The loader whose ad loaded, or null. */
    public AdLoader getAdLoader() {
        return loaded;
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
