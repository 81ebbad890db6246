// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: it loads ads for an
// ad position. As the SDK does, it answers later on the main thread: the ads when the position
// has an ad (KsAdSDK.fill), otherwise onError with the SDK's no-fill code.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Loads ads for an ad position. */
public final class KsLoadManager {

    /** The SDK's error code for "no ad to give". */
    public static final int ERROR_NO_AD = 40003;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    KsLoadManager(Context context) {
        this.context = context;
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> list);
    }

    /** Loads up to scene.getAdNum() feed ads (views to put in a list or a container). */
    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        main.post(() -> {
            if (!KsAdSDK.hasFill(scene.getPosId())) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
                ads.add(new KsFeedAd(scene.getPosId()));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    /** The token that server-side bidding sends for this position. */
    public String getBidRequestToken(KsScene scene) {
        return KsAdSDK.getAppId() + ":" + scene.getPosId();
    }
}
