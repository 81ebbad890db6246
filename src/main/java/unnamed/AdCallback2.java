package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** Hears an ad's request and load, to count what it earns (AdRevenueTracker); with its daily show limit. */
public interface AdCallback2 {

    void onAdRequested(Listener2 listener);

    void onAdLoaded(AdLoader adLoader, Listener2 listener);

    int getAdLimit();
}
