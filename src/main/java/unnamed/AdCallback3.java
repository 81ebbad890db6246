package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

/** A loaded in-house feed video ad (AdViewWrapper): its view, its size, its listener, its details. */
public interface AdCallback3 extends AdData2, BaseListener<AdViewHolder> {
    void destroy();

    JSONObject getExtraInfo();

    void pause();

    void resume();

    void bindView(AdCloseListener holder);

    void setDimensions(double width, double height);

    View createAdView(Context context, ViewGroup container);

    /** The ad's view in the container (the name FeedVideoAd uses). */
    default View getAdView(android.app.Activity activity, ViewGroup container) {
        return createAdView(activity, container);
    }

    /** The bid's report values and the price it was shown at. */
    default void setBidInfo(String statistics, double cpm) {
        setPrice(cpm);
    }

    void setPrice(double cpm);

    /** Sets the listener that hears the ad's events (the name FeedVideoAd uses). */
    default void setInteractionListener(AdViewHolder holder) {
        bindView(holder);
    }
}
