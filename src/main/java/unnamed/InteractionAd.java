package unnamed;

import android.app.Activity;

import org.json.JSONObject;

/** A loaded in-house interstitial ad (SplashLoader): its listener, its price notice, its page, its details. */
public interface InteractionAd extends AdData2, BaseListener<AdInteractionListener2> {
    void setInteractionListener(AdInteractionListener2 listener);

    /** The price it was shown at. */
    void reportShow(Object price, double cpm);

    void show(Activity activity);

    JSONObject getExtraInfo();
}
