package unnamed;

import android.content.Context;

import com.cyridor.yun.meteor.page.MeteorInterstitialActivity;

import org.json.JSONObject;

/**
 * The in-house interstitial loader (AdDispatcher4.loadFullScreenAd): loads the ad from its request
 * and hands itself over as the loaded ad (InteractionAd); show opens the picture interstitial page
 * (MeteorInterstitialActivity), whose events its listener hears.
 */
public class SplashLoader extends AdLoader3<AdInteractionListener2, InteractionAd> implements InteractionAd {

    public void load(Context context, AdContainer2 params, AdLoadListener3 listener) {
        requestAd(context, params, listener);
    }

    @Override
    public Class<?> getActivityClass() {
        return MeteorInterstitialActivity.class;
    }

    @Override
    public void setInteractionListener(AdInteractionListener2 listener) {
        setListener(listener);
    }

    @Override
    public void reportShow(Object price, double cpm) {
        reportPrice(cpm);
    }

    @Override
    public JSONObject getExtraInfo() {
        return toJson();
    }
}
