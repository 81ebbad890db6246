package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * A link of a position's waterfall that asks its loaders one after another (AdDispatcher2,
 * AdSlot2 and AdFallbackHandler build on it; XYAdHandler makes one for a position's networks):
 * {@link #startScheduler()} asks the first loader; a loader without an ad hands on to the next
 * one, and after the last one to the next link (the parent, the next priority); the first loader
 * with an ad ends the waterfall and the listener hears loaded, or failed once every loader of
 * every link had none. {@link #findBest} gives the loaded ad (the show queue and the caches
 * take it from there), {@link #showAd} shows it.
 */
public class AdLoadManager2 extends AdWaterfall {

    private String lastError;
    /** The automatic strategy's best price config of the position (computeLoaderResults). */
    public AdConfigHolder.AdConfigItem adResult;

    public AdLoadManager2(AdSlotConfig2 config) {
        super(config);
        logPrefix = sourceId + StringDecoder.decode("") + priority + StringDecoder.decode("");
    }

    /** What this link logged while it loaded. */
    public StringBuffer getDebugLog() {
        return logBuffer;
    }

    /** Asks the first loader that has not been asked; with none left, hands on as a failure would. */
    @Override
    public void startScheduler() {
        if (destroyed) {
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        loading = true;
        finished = false;
        AdLoader first = headLoader;
        while (first != null && first.started) {
            first = first.getNext();
        }
        if (first == null) {
            handOn();
            return;
        }
        postPrepare(first);
    }

    /** The waterfall has reached the loader: it asks its network. */
    @Override
    public void onLoaderStart(AdLoader loader) {
        loader.load();
    }

    /** A loader's load ended: with an ad the waterfall is done; without one the next loader is asked. */
    @Override
    public void loadAd(AdLoader loader) {
        if (destroyed || finished) {
            return;
        }
        if (loader.loadSucceeded) {
            finished = true;
            loading = false;
            recordBestPrice(loader);
            logBuffer.append(loader.getCodeId()).append(StringDecoder.decode(""));
            onLoaderSelected(loader);
            return;
        }
        lastError = loader.getLastError();
        logBuffer.append(loader.getCodeId()).append(StringDecoder.decode(""));
        AdLoader next = loader.getNext();
        while (next != null && next.started) {
            next = next.getNext();
        }
        if (next != null) {
            postPrepare(next);
            return;
        }
        handOn();
    }

    /** How long a price-ordered link's scheduler waits for one loader before it counts its load as ended (ms). */
    public long loadTimeout = 10_000L;

    /** The link has no ad to give (no loaders, or only a cached answer): it hands on as a failure would. */
    public void onNoAdError() {
        handOn();
    }

    /** The loader's ad ends the waterfall: the listener hears loaded (a cached link first hands the ad to the cache). */
    public void onLoaderSelected(AdLoader loader) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** Every loader of this link had no ad: the next link (priority) is asked, else the listener hears failed. */
    private void handOn() {
        if (parent != null) {
            loading = false;
            parent.startScheduler();
            return;
        }
        loading = false;
        notifyError(new Badge(500, lastError));
    }

    /** The first loader (in waterfall order) holding an ad not yet taken; remove: take it. */
    @Override
    public AdLoader findBest(boolean remove) {
        for (AdLoader loader = headLoader; loader != null; loader = loader.getNext()) {
            if (loader.loadSucceeded && !loader.consumed && !loader.isDiscarded()) {
                if (remove) {
                    loader.consumed = true;
                }
                return loader;
            }
        }
        return parent != null ? parent.findBest(remove) : null;
    }

    @Override
    public boolean hasBid() {
        return findBest(false) != null;
    }

    /** Shows the loaded ad; without one the listener hears the error. */
    @Override
    public void showAd(Activity activity, int containerId) {
        AdLoader best = findBest(true);
        if (best == null) {
            notifyError(new Badge(509, lastError));
            return;
        }
        best.show(activity);
    }

    /** After the loaded ad was used: the loaders are asked again from the first. */
    @Override
    public void canRefill() {
        if (loading || findBest(false) != null) {
            return;
        }
        for (AdLoader loader = headLoader; loader != null; loader = loader.getNext()) {
            loader.started = false;
        }
        startScheduler();
    }

    /** The loaded ad (remove: take it), the serial link's name for findBest. */
    public AdLoader pollNext(boolean remove) {
        return findBest(remove);
    }
}
