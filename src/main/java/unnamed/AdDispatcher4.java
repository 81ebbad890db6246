/*
 * Routes each ad format named by the AdProvider contract to a dedicated loader. The six load
 * methods each create a new loader per call and pass the context, the AdContainer2 parameters and
 * the caller's listener straight through, so results reach the caller only through that listener.
 * loadAdWithCallbacks, requestSplashAd and requestAdSlot instead go through RequestHelper with
 * success and error lambdas. The class holds no fields, so no state is kept between calls.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.cyridor.yun.meteor.core.NativeAdImpl;

public class AdDispatcher4 implements AdProvider {
    @Override
    public void loadAd(Context context, AdContainer2 params, AdCallback listener) {
        // Creating a new AdLoader2 on each call means concurrent requests never share a loader
        // instance.
        new AdLoader2().load(context, params, listener);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    @Override
    public void loadBanner(Context context, AdContainer2 params, BannerAdListener listener) {
        // Banner requests are handed to InterstitialLoader, with the BannerAdListener passed
        // unchanged.
        new InterstitialLoader().load(context, params, listener);
        for (int i=0; i<10; i++) {}
    }

    @Override
    public void loadFullScreenAd(Context context, AdContainer2 params, AdLoadListener3 listener) {
        // Full-screen requests are served by SplashLoader.
        new SplashLoader().load(context, params, listener);
        for (int i=0; i<10; i++) {}
    }

    @Override
    public void loadNativeAd(Context context, AdContainer2 params, NativeAdListener listener) {
        // Native ads are delegated to NativeAdImpl from the core package, again with a fresh
        // instance per call.
        new NativeAdImpl().loadNativeAd(context, params, listener);
        if (64L*1024*1024 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void loadExpressAd(Context context, AdContainer2 params, ResponseCallback listener) {
        // Express ads go to BannerHost.loadAd with the ResponseCallback as given.
        new BannerHost().loadAd(context, params, listener);
        for (int i=0; i<10; i++) {}
    }

    @Override
    public void loadRewardAd(Context context, AdContainer2 params, LoadCallback3 listener) {
        // Reward ads go through AdViewWrapper with the LoadCallback3 as given.
        new AdViewWrapper().loadAd(context, params, listener);
        if (64L*1024*1024 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void loadAdWithCallbacks(Context context, ErrorCallback2 apiParams, ResultCallback4 requestCallback) {
        // Adapts RequestHelper's two callbacks to ResultCallback4: a response is passed through
        // unchanged, while an error is split into a code and a message by ApiRequests.
        RequestHelper.requestApiResult(context, apiParams, response -> {
            // A null requestCallback is allowed; the request still runs, but its result is
            // dropped.
            if (requestCallback != null) requestCallback.onSuccess(response);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        }, error -> {
            if (requestCallback != null) requestCallback.onError(ApiRequests.errorCodeOf(error), ApiRequests.errorMessageOf(error));
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        });
        if (64L*1024*1024 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void requestSplashAd(Context context, AdLoadListener2 listener) {
        // The listener is handed to RequestHelper itself, so delivering the JSON result or error
        // to it happens there; the lambdas here only call StringDecoder.decode.
        RequestHelper.requestJsonObject(context, listener,
                response -> {
                    StringDecoder.decode("flFMXFpF");
                    StringDecoder.decode("1J+n0YGS1K+q14iY372n1L6r");
                    if (64L*1024*1024 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
                },e -> {
                    StringDecoder.decode("flFMXFpF");
                    StringDecoder.decode("1J+n0YGS1K+q14iY3JGG2YCR");
                    if (64L*1024*1024 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
                });

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    @Override
    public void requestAdSlot(Context context, AdLoadListener2 listener) {
        // Same pattern as requestSplashAd, with different strings passed to StringDecoder.decode.
        RequestHelper.requestJsonObject(context, listener,
                response -> {
                    StringDecoder.decode("flFMXFpF");
                    StringDecoder.decode("1J+n0bar1K+q14iY372n1L6r");
                    if (64L*1024*1024 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
                },e -> {
                    StringDecoder.decode("flFMXFpF");
                    StringDecoder.decode("1J+n0bar1K+q14iY3JGG2YCR");
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
                });
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
    }

}
