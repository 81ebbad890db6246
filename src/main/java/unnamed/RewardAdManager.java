package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

/**
 * The handler of the app's own ad moments (splash on return, insert ads): an {@link XYAdHandler}
 * under the names those callers use.
 */
public class RewardAdManager extends XYAdHandler {

    private boolean started;

    public RewardAdManager(Context context, XYAdRequest request) {
        super(context, request);
    }

    public RewardAdManager(Context context, XYAdRequest request, NativeAdInfo adInfo, AdEventListener3 listener) {
        super(context, request, adInfo, listener);
    }

    @Override
    public void load() {
        started = true;
        super.load();
    }

    /** Starts the load (the name AdLoader4.release calls first). */
    public void onRelease() {
        load();
    }

    /** Loads once: nothing happens when a load was started already. */
    public void loadAdIfNeeded() {
        if (!started) {
            load();
        }
    }

    public void reloadAd() {
        loadAdIfNeeded();
    }

    public void showInterstitial(Activity activity) {
        show(activity);
    }

    public void release() {
        destroy();
    }
}
