// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which no registry serves: the feed
// ad requests of one ad place. loadExpressAd asks for the place's ad (on the main thread, after
// the call returns): a filled place gets one express ad in onNativeLoad, any other onNoAd.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/** The feed ad requests of one ad place. */
public class BaiduNativeManager {

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String msg);

        void onNoAd(int code, String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Integer price = BDAdConfig.priceOf(adPlaceId);
            if (price == null) {
                listener.onNoAd(0, "no fill");
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, adPlaceId, price)));
        });
    }
}
