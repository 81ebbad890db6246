/*
 * Wraps a banner ad request: loadAd hands it to the inherited requestAd and routes the results
 * through an anonymous ResponseCallback. A delivered ad (resumeAd) is wrapped by AdHelper.create
 * into an AdDelegate2 that reads this host's adListener, adInfo and beginRequest, plus the
 * container given to loadAd. bindView stores that delegate in adView, and then the caller's
 * callback gets onShow. createView, pause, resume and destroy act on adView, and they do nothing
 * or return null until that binding has happened.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * 广告宿主实现
 *
 * 它负责创建渲染控件，并把 pause、resume、destroy 转发给 adView。
 */
public class BannerHost extends AdLoader3<LoggerApi, AdCallback4> implements AdCallback4 {
    /**
     * Null until a successful response passes through bindView; each method here that uses it
     * checks for null first.
     */
    public AdDelegate2 adView;

    /**
     * Only stores the listener through the inherited setListener; onEvent reaches here with its
     * listener cast to LoggerApi.
     */
    public void handleRequest(LoggerApi listener) {
        setListener(listener);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Static, so the anonymous response callback can assign the field on its own host; a later
     * call replaces any earlier delegate, and the stored delegate is returned.
     */
    public static AdDelegate2 bindView(BannerHost host, AdDelegate2 ad) {
        host.adView = ad;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return ad;
    }

    /**
     * Inside the anonymous class, callback means this parameter, not the anonymous object; it may
     * be null, and each use of it is guarded.
     */
    public void loadAd(Context context, AdContainer2 container, ResponseCallback callback) {
        requestAd(context, container, new ResponseCallback() {
            @Override
            public void onFail(int code, String message) {
                AdDelegate delegate = callback;
                if (delegate != null) {
                    delegate.onFail(code, message);
                }
                if ((1 << 26) > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void resumeAd(AdData2 ad) {
                // A delivered ad is bound to this host first; the cast throws ClassCastException
                // unless the AdData2 also implements AdCallback4.
                pauseAd((AdCallback4) ad);
                if ((1 << 26) > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void nextAd(AdData2 ad) {
                // The ad goes to the caller's handle without being bound, so adView keeps any
                // earlier ad.
                destroyAd((AdCallback4) ad);
                if ((1 << 26) > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            public void destroyAd(AdCallback4 ad) {
                // The caller's callback is used here as an AdNext; a null callback makes this a
                // no-op.
                AdNext next = callback;
                if (next != null) {
                    next.handle(ad);
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            public void pauseAd(AdCallback4 ad) {
                // The new delegate reads this host's fields at each call rather than copying them,
                // so later changes to adListener or adInfo are seen by it.
                BannerHost.bindView(BannerHost.this, AdHelper.create(5, new AdData3() {
                    @Override
                    public AdListener getListener() {
                        AdListener params = BannerHost.this.adListener;
                        if ((1 << 26) > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return params;
                    }

                    @Override
                    public boolean startRequest() {
                        boolean started = BannerHost.this.beginRequest();
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return started;
                    }

                    @Override
                    public AdContainer2 getContainer() {
                        // Returns the container that was passed to loadAd.
                        AdContainer2 result = container;
                        for (int i = 0; i < 10; i++) {}
                        return result;
                    }

                    @Override
                    public AdConfig5 getAdConfig() {
                        AdConfig5 info = BannerHost.this.adInfo;
                        if ((1 << 26) > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return info;
                    }
                }));
                // onShow comes after bindView, so a caller that calls createView from onShow gets
                // a view instead of null.
                AdDelegate delegate = callback;
                if (delegate != null) {
                    delegate.onShow(ad);
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void setSize(double widthPx, double heightPx) {
        // The width goes to setVolume2 and the height to applyVolume, in that order.
        setVolume2(widthPx);
        applyVolume(heightPx);
        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public View createView(Context activity, ViewGroup container) {
        // The context passes through AppToolkit.ensureContext before the delegate builds the view;
        // the result is null while no ad is bound.
        View result = adView != null ? adView.createView(AppToolkit.ensureContext(activity), container) : null;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }


    @Override
    public void onEvent(AdCloseListener listener) {
        // The cast throws ClassCastException unless the listener also implements LoggerApi.
        handleRequest((LoggerApi) listener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void setPrice(double cpm) {
        // Passes the price unchanged to the inherited reportPrice.
        reportPrice(cpm);
    }

    @Override
    public Class<?> getActivityClass() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        // Always null, so callers get no activity class from this host.
        return null;
    }

    @Override
    public JSONObject getExtraInfo() {
        // The result is whatever the inherited toJson builds; nothing is added here.
        JSONObject result = toJson();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    @Override
    public void pause() {
        // pause calls adView.refresh() and does nothing before an ad is bound.
        if (adView != null) {
            adView.refresh();
        }
        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void resume() {
        // resume calls adView.setFullScreen() and does nothing before an ad is bound.
        if (adView != null) {
            adView.setFullScreen();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void destroy() {
        // destroy calls adView.showAd(); adView is not cleared, so later calls still reach the
        // same delegate.
        if (adView != null) {
            adView.showAd();
        }
        for (int i = 0; i < 10; i++) {}
    }
}
