package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * An in-house ad's view: built for one loaded ad (its data, request and the loader's listener),
 * it makes its view in createView and hears the host's lifecycle (pause, resume, destroy) and
 * the splash's show and close (the hosts call pause, resume and destroy refresh, setFullScreen and
 * showAd, as AdDelegate2 names them).
 */
public abstract class BaseAdView implements AdDelegate2 {

    public final AdData3 adData;

    protected BaseAdView(AdData3 adData) {
        this.adData = adData;
    }

    public AdListener getAdListener() {
        return adData.getListener();
    }

    public AdConfig5 getAdInfo() {
        return adData.getAdConfig();
    }

    /** The ad's data (the name the feed video view uses). */
    public AdConfig5 getAdData() {
        return getAdInfo();
    }

    /** The loader's listener (the name the feed video view uses). */
    public AdListener getListener() {
        return getAdListener();
    }

    /** The address the ad was asked at. */
    public String getSourceUrl() {
        AdContainer2 request = adData.getContainer();
        return request != null ? request.getRequestUrl() : null;
    }

    /** The ad's place id. */
    public String getAdId() {
        AdConfig5 info = getAdInfo();
        return info != null ? info.getPlaceId() : null;
    }

    public View createView(Context context, ViewGroup container) {
        return onCreateView(context, container);
    }

    /** Makes the view (a view that overrides createView makes it there instead). */
    public View onCreateView(Context context, ViewGroup container) {
        throw new UnsupportedOperationException(getClass().getName() + " makes its view in createView");
    }

    /** Its host resumed (the name the ad hosts use). */
    @Override
    public void setFullScreen() {
        onResume();
    }

    /** Its host is destroyed (the name the ad hosts use). */
    @Override
    public void showAd() {
        onDestroy();
    }

    /** Its host paused (the name the ad hosts use). */
    @Override
    public void refresh() {
        onPause();
    }

    public void onSplashShow() {
    }

    public void onAdClose() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
