package unnamed;

import android.content.Context;

import com.cyridor.yun.meteor.page.MeteorRewardActivity;

/**
 * The in-house full-screen video loader (AdDispatcher4.loadAd): loads the ad from its request and
 * hands itself to the callback once it has arrived (the callback has no failure form: a failed
 * load hands over null); show opens the video page (MeteorRewardActivity).
 */
public class AdLoader2 extends AdLoader3<BaseLogChannel, AdLoader2> implements BaseListener<BaseLogChannel> {

    @SuppressWarnings("unchecked")
    public void load(Context context, AdContainer2 params, AdCallback listener) {
        loadAd(context, params, new AdLoadCallback<AdLoader2>() {
            @Override
            public void onReady(AdLoader2 ad) {
                if (listener != null) {
                    listener.onCallback(ad);
                }
            }

            @Override
            public void onSuccess(AdLoader2 ad) {
            }

            @Override
            public void onFail(int errorCode, String message) {
                if (listener != null) {
                    listener.onCallback(null);
                }
            }
        });
    }

    @Override
    public Class<?> getActivityClass() {
        return MeteorRewardActivity.class;
    }
}
