/*
 * Adapts a loader to the ad callback interface: loadAd calls requestAd and routes its results
 * through an inner LoadCallback3. A successful load builds the delegate through ActionFactory from
 * an AdData3 view of this object's config, container and listener. destroy, pause, resume and
 * createAdView reach the delegate only once it exists, so before a successful load they do nothing
 * and createAdView returns null. The caller's callback may be null, and each forward checks it
 * first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

public class AdViewWrapper extends AdLoader3<AdViewHolder, AdCallback3> implements AdCallback3 {
    /**
     * Set only on a successful load in loadAd; a failed load leaves it untouched, so it stays null
     * until the first success.
     */
    public AdDelegate2 delegate;

    @Override
    public void destroy() {
        // No-op until a load has created the delegate; after that it forwards to the delegate's
        // showAd.
        if (this.delegate != null) {

            this.delegate.showAd();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public JSONObject getExtraInfo() {
        // The extra info is this object's own toJson() result, returned as built.
        JSONObject extraJson = this.toJson();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return extraJson;
    }

    @Override
    public void pause() {
        // Forwards to the delegate's refresh only when a delegate exists.
        if (this.delegate != null) {

            this.delegate.refresh();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void resume() {
        // Forwards to the delegate's setFullScreen only when a delegate exists.
        if (this.delegate != null) {

            this.delegate.setFullScreen();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void attachAd(AdViewHolder holder) {
        // Registers the holder as this loader's listener; bindView reaches here after its cast.
        this.setListener(holder);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void bindView(AdCloseListener holder) {
        // The cast throws ClassCastException for any AdCloseListener that is not an AdViewHolder.
        this.attachAd((AdViewHolder) holder);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void setPrice(double cpm) {
        reportPrice(cpm);
    }

    @Override
    public Class<?> getActivityClass() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        // Returns null in every case.
        return null;
    }

    @Override
    public void setDimensions(double width, double height) {
        // Width goes to setVolume2 and height to applyVolume, in that order.
        this.setVolume2(width);
        this.applyVolume(height);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Wraps the caller's callback so a success builds the delegate before the caller is notified,
     * while failures and ready events pass straight through.
     */
    public void loadAd(Context context, AdContainer2 adContainer, LoadCallback3 callback) {
        requestAd(context, adContainer, new LoadCallback3() {
            @Override
            public void onFail(int errorCode, String msg) {
                if (callback != null) {

                    callback.onFail(errorCode, msg);
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            public void onSuccess(AdCallback3 ad) {
                // The delegate exists before the caller hears of success, so a createAdView call
                // made from notifyLoaded already finds it. The AdData3 reads adInfo and adListener
                // each time it is asked, but its container is always the one passed to this loadAd
                // call.
                delegate = ActionFactory.create(1, new AdData3() {
                    @Override
                    public AdConfig5 getAdConfig() {
                        AdConfig5 config = adInfo;
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return config;
                    }

                    @Override
                    public boolean startRequest() {
                        boolean started = beginRequest();
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                        return started;
                    }

                    @Override
                    public AdContainer2 getContainer() {
                        AdContainer2 container = adContainer;
                        for (int i = 0; i < 10; i++) {}
                        return container;
                    }

                    @Override
                    public AdListener getListener() {
                        AdListener listener = adListener;
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                        return listener;
                    }
                });

                if (callback != null) {

                    callback.notifyLoaded(ad);
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            public void onReady(AdCallback3 ad) {
                if (callback != null) {

                    callback.handle(ad);
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void handle(BaseAd ad) {
                // handle and notifyLoaded cast to AdCallback3 and reuse onReady and onSuccess, so
                // both entry points share one path.
                onReady((AdCallback3) ad);
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void notifyLoaded(BaseAd ad) {
                onSuccess((AdCallback3) ad);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public View createAdView(Context context, ViewGroup clz) {
        View adView = null;
        if (this.delegate != null) {

            // The delegate builds the view from an Activity, which AppToolkit.ensureContext
            // derives from the given context.
            Activity activity = AppToolkit.ensureContext(context);

            adView = this.delegate.createView(activity, clz);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adView;
    }

}
