package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * The cached twin of the bid link (PositionAdLoader3), as AdFlowController is the cached twin of
 * AdWaterfallLoader and AdFallbackHandler of AdDispatcher2: AdLoaderDispatcher makes it for a bid
 * position that prefers cached ads. Its config asks for cached loaders (isExpired: true is the
 * preferCached flag its AdPositionLoader gets); the loader whose ad ends its waterfall goes to the strategy cache
 * under the handler's cache group (with a show queue: from the link into the queue); it shows
 * nothing and offers no bid itself (the cache and the queue give the ad out).
 */
public class AdHybridLoader extends PositionAdHolder {

    public AdHybridLoader(AdSlotConfig2 slotConfig, PositionConfigBean bean) {
        super(slotConfig, bean);
        logPrefix = StringDecoder.decode("") + sourceId + StringDecoder.decode("") + slotConfig.getLabel()
                + StringDecoder.decode("") + priority + StringDecoder.decode("");
    }

    @Override
    public void showAd(Activity activity, int position) {
    }

    @Override
    public boolean tryShow(AdLoader loader) {
        return false;
    }

    @Override
    public boolean hasBid() {
        return false;
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public void onLoaderSelected(AdLoader loader) {
        if (queueManager == null) {
            AdLoaderCache.getStrategy().putLoader(handler.getCacheGroup(), loader);
        } else {
            detachLoader(loader, false);
            AdLoaderCache.getStrategy().putLoader(handler.getCacheGroup(), loader);
            queueManager.appendLoader(loader);
        }
        super.onLoaderSelected(loader);
    }

    @Override
    public void loadAd(AdLoader loader) {
        if (!loader.isAllowed()) {
            return;
        }
        super.loadAd(loader);
    }
}
