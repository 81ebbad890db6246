package unnamed;

import android.content.Context;

import com.cyridor.yun.meteor.page.MeteorRewardActivity;

import org.json.JSONObject;

/**
 * The in-house reward video loader (AdDispatcher4.loadBanner): loads the ad from its request and
 * hands itself over as the loaded ad (AdRevenueListener); show opens the reward video page
 * (MeteorRewardActivity), whose events its listener (RevenueData) hears.
 */
public class InterstitialLoader extends AdLoader3<RevenueData, AdRevenueListener> implements AdRevenueListener {

    public void load(Context context, AdContainer2 params, BannerAdListener listener) {
        requestAd(context, params, listener);
    }

    @Override
    public Class<?> getActivityClass() {
        return MeteorRewardActivity.class;
    }

    @Override
    public void reportRevenue(Object price, double cpm) {
        reportPrice(cpm);
    }

    @Override
    public void setCallback(RewardVideoCallback callback) {
        setListener(callback);
    }

    @Override
    public JSONObject getExtraInfo() {
        return toJson();
    }
}
