package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

/**
 * The screens' shortcuts to {@link XYAdHandler}. {@code load}, {@code loadAd} and
 * {@code createHandler} make a handler for a request; the one call that each screen makes on it
 * right after ({@code show(handler)}, {@code release}, {@code register}, {@code registry.register},
 * {@code INSTANCE.load}) starts its load; {@code bindActivity} and {@code INSTANCE.show} show it
 * once loaded. {@code load(activity, position, container)} and {@code loadBanner} do all three:
 * make, load, and show into the container when loaded.
 */
public class AdLoader5 {

    public static final AdLoader5 INSTANCE = new AdLoader5();

    public static final Registry registry = new Registry();

    public static XYAdHandler load(Context context, XYAdRequest request, NativeAdInfo adInfo, AdEventListener3 listener) {
        return new XYAdHandler(context, request, adInfo, listener);
    }

    public static XYAdHandler loadAd(Context context, XYAdRequest request, NativeAdInfo adInfo, AdEventListener3 listener) {
        return load(context, request, adInfo, listener);
    }

    public static XYAdHandler createHandler(Context context, XYAdRequest request, NativeAdInfo adInfo, AdEventListener3 listener) {
        return load(context, request, adInfo, listener);
    }

    /** Loads the position's ad and shows it into the container once it has loaded. */
    public static XYAdHandler load(Activity activity, String position, ViewGroup container) {
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setContainer(container);
        XYAdHandler[] handler = new XYAdHandler[1];
        handler[0] = new XYAdHandler(activity, new XYAdRequest(position), adInfo, new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    container.setVisibility(View.VISIBLE);
                    handler[0].show(activity);
                }
            }

            @Override
            public void onAdClosed() {
                container.removeAllViews();
            }
        });
        handler[0].load();
        return handler[0];
    }

    /** Loads the position's ad; the listener hears its events (the caller shows it when it wants). */
    public static XYAdHandler loadAd(Activity activity, String position, AdEventListener3 listener) {
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest(position), null, listener);
        handler.load();
        return handler;
    }

    /** The listener of {@link #loadAd(Activity, String, AdEventListener3)}: loaded also comes with a badge. */
    public static class AdCallback extends SimpleAdListener {
        @Override
        public void onAdLoaded() {
            onAdLoaded((Badge) null);
        }

        public void onAdLoaded(Badge selectedBadge) {
        }
    }

    public static XYAdHandler loadBanner(Activity activity, String position, ViewGroup container) {
        return load(activity, position, container);
    }

    public static void bindActivity(XYAdHandler handler, Activity activity) {
        handler.show(activity);
    }

    public static void show(XYAdHandler handler) {
        handler.load();
    }

    public static void release(XYAdHandler handler) {
        handler.load();
    }

    public static void register(XYAdHandler handler) {
        handler.load();
    }

    public void load(XYAdHandler handler) {
        handler.load();
    }

    public void show(XYAdHandler handler, Activity activity) {
        handler.show(activity);
    }

    /** Where the list screens hand a new handler to be loaded. */
    public static final class Registry {
        public void register(XYAdHandler handler) {
            handler.load();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** Shows a loaded handler's ad with the container and render of the given ad info. */
        public static void showNativeAd(XYAdHandler handler, Activity activity, NativeAdInfo adInfo) {
            handler.show(activity, adInfo);
        }
    }
}
