package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cyridor.yun.meteor.util.MeteorTrack;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public abstract class AdLoader3<Listener extends BaseLogChannel, Ad extends BaseListener<?>> {

    public final AtomicBoolean requested = new AtomicBoolean(false);
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public Listener listener;
    public AdConfig5 adInfo;
    public final LaunchInfo tracker = new LaunchInfo();
    public long loadTime;
    public long lastShowTime;
    public long requestTime;
    public void applyVolume(double volume) {
        tracker.setVolumeLevel(volume);
    }
    public void setVolume2(double v) {
        tracker.setVolume(v);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd(Context context, AdContainer2 container, AdLoadCallback<Ad> callback) {
        if (container == null || TextUtils.isEmpty(container.getRequestUrl()) || TextUtils.isEmpty(container.getTitle())) {
            if (callback != null) {
                callback.onFail(2101, StringDecoder.decode(""));
            }
            return;
        }
        tracker.setRequestUrl(container.getRequestUrl());
        tracker.setTitle(container.getTitle());
        tracker.setImageUrl(container.getImageUrl());
        tracker.setPrice(container.getPrice());
        tracker.setLoadTime(container.getLoadTime());
        tracker.setAdName(container.getAdName());

        loadTime = SystemClock.elapsedRealtime();

        RequestHelper.requestResponseData(context, container, adInfo -> handleAdInfo(callback, context, adInfo), error -> {
            if (callback != null) {
                int errCode = 2101;
                String errMsg = StringDecoder.decode("");
                if(error != null){
                    errCode = ApiRequests.errorCodeOf(error);
                    errMsg = ApiRequests.errorMessageOf(error);
                }
                callback.onFail(errCode, errMsg);
            }
        });
    }
    /** A native ad's load (NativeAdImpl): arrived is onShow, its video cached is onNext. */
    public void loadAd(Context context, AdContainer2 container, NativeAdListener listener) {
        loadAd(context, container, relay(listener::onFail, listener::onShow, listener::onNext));
    }

    /** A splash ad's load (BannerHost): arrived is resumeAd, its material cached is nextAd. */
    public void requestAd(Context context, AdContainer2 container, BaseCallback<?> listener) {
        loadAd(context, container, relay(listener::onFail, listener::resumeAd, listener::nextAd));
    }

    /** A feed video ad's load (AdViewWrapper): arrived is notifyLoaded, its video cached is handle. */
    public void requestAd(Context context, AdContainer2 container, LoadCallback3 listener) {
        loadAd(context, container, relay(listener::onFail, listener::notifyLoaded, listener::handle));
    }

    /** A reward video ad's load: arrived is onAdReceived, its video cached is onAdLoaded. */
    public void requestAd(Context context, AdContainer2 container, BannerAdListener listener) {
        loadAd(context, container, relay(listener::onFail, listener::onAdReceived, listener::onAdLoaded));
    }

    /** An interstitial ad's load: arrived is onAdLoaded, its material cached is onAdReady. */
    public void requestAd(Context context, AdContainer2 container, AdLoadListener3 listener) {
        loadAd(context, container, relay(listener::onFail, listener::onAdLoaded, listener::onAdReady));
    }

    /** One outcome of a load as a caller's callback names it. */
    public interface Outcome<T> {
        void on(T ad);
    }

    /** The failure of a load as a caller's callback names it. */
    public interface Failure {
        void on(int code, String message);
    }

    /** Hands the load's outcomes (the ad arrived, its material is cached, it failed) to a caller's callback. */
    @SuppressWarnings("unchecked")
    public <T> AdLoadCallback<Ad> relay(Failure failed, Outcome<T> arrived, Outcome<T> cached) {
        return new AdLoadCallback<Ad>() {
            @Override
            public void onReady(Ad ad) {
                arrived.on((T) ad);
            }

            @Override
            public void onSuccess(Ad ad) {
                cached.on((T) ad);
            }

            @Override
            public void onFail(int errorCode, String message) {
                failed.on(errorCode, message);
            }
        };
    }

    private void notifyResult(AdLoadCallback callback,boolean isSuccess, Integer code, String message, String url) {
        if (isSuccess) {
            if (callback != null) {
                callback.onSuccess((BaseListener) this);
            }
        }
    }
    private void handleAdInfo(AdLoadCallback callback,Context context, AdConfig5 info) {
        if (info != null) {

            adInfo = info;
            tracker.setAdInfo(info);
            if(adInfo != null && adInfo.getSlotInfo() != null){
                tracker.setSlotId(adInfo.getSlotInfo().getSlotId());
            }
            MeteorTrack.reportAdFinish(tracker,loadTime,SystemClock.elapsedRealtime());
            if (callback != null) {
                callback.onReady((BaseListener) this);
            }

            if (adInfo.getExtraInfo() != null) {
                String resourceUrl = adInfo.getExtraInfo().getValue();
                if (TextUtils.isEmpty(resourceUrl)) {
                    return;
                }
                VideoCache.getInstance().preload(context.getApplicationContext(), resourceUrl, (isSuccess, code, message, url) -> notifyResult(callback,isSuccess, code, message, url));
            }
        }else{
            if(callback != null){
                callback.onFail(2101,StringDecoder.decode(""));
            }
        }
    }
    public boolean beginRequest() {
        if (adInfo == null) {
            if (listener != null) {
                listener.onAdError(2001, StringDecoder.decode(""));
            }
            return false;
        }
        if(!AppToolkit.isWeChatInstalled(AppToolkit.getApp())){
            if(listener != null){
                listener.onAdError(2000,StringDecoder.decode(""));
            }
            return false;
        }
        if (requested.get()) {
            if (listener != null) {
                listener.onAdError(2003, StringDecoder.decode(""));
            }
            return false;
        }
        requested.set(true);
        requestTime = SystemClock.elapsedRealtime();
        return true;
    }
    public final AdListener callback = new AdListener() {
        @Override
        public void onAdLoaded() {
            StringDecoder.decode("");
            StringDecoder.decode("");
            requestTime = SystemClock.elapsedRealtime();
            MeteorTrack.reportAdLoaded(tracker);
            if (listener != null) {
                listener.onAdLoaded();
            }
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void onAdOpen() {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (listener != null) {
                listener.onAdOpen();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        public final LaunchInfo parseLaunchInfo(Bundle args){
            if(args != null) {
                tracker.setStartTime(args.getLong(StringDecoder.decode(""), 0L));
                tracker.setEndTime(args.getLong(StringDecoder.decode(""), 0L));
                tracker.setDuration(args.getLong(StringDecoder.decode(""), 0L));
                tracker.setProgress(args.getInt(StringDecoder.decode(""), 0));
                tracker.setWidth(args.getInt(StringDecoder.decode(""), 0));
                tracker.setType(args.getInt(StringDecoder.decode(""), 1));
                tracker.setSource(args.getInt(StringDecoder.decode(""), 1));
            }
            for (int i = 0; i < 10; i++) {}
            return tracker;
        }

        @Override
        public void onAdError(int errorCode, String errorMsg) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            MeteorTrack.reportAdShown(tracker);
            if (listener != null) {
                listener.onAdError(errorCode, errorMsg);
            }
            AppInitManager.getInstance().remove(buildKey());
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onAdClicked() {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (listener != null) {
                listener.onAdClicked();
            }
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void onAdClosed() {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + closed.get();
            // only the first close is reported
            if (closed.getAndSet(true)) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
            MeteorTrack.reportAdFeed(tracker,requestTime,SystemClock.elapsedRealtime());
            if (listener != null) {
                listener.onAdClosed();
            }
            AppInitManager.getInstance().remove(buildKey());
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void onResult(boolean isReady, Bundle args) {
            if (AppToolkit.isSupported()) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + isReady + StringDecoder.decode("") + args;
            }
            if (listener != null) {
                if (listener instanceof ResultListener) {
                    MeteorTrack.reportAdDuration(tracker,requestTime,SystemClock.elapsedRealtime());
                    ((ResultListener) listener).onResult(isReady, args);
                }
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void onVideoStart() {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (listener != null) {
                listener.onVideoStart();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onVideoComplete() {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (listener != null) {
                listener.onVideoComplete();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMsg;
            if (listener != null) {
                listener.onError(errorCode, errorMsg);
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onAdEvent(int event, Bundle args) {
            if (AppToolkit.isSupported()) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + event + StringDecoder.decode("") + args;
            }
            switch (event) {
                case 1000: {
                    MeteorTrack.reportAdStart(parseLaunchInfo(args), requestTime, SystemClock.elapsedRealtime());
                    break;
                }
                case 1030: {
                    lastShowTime = SystemClock.elapsedRealtime();
                    MeteorTrack.reportAdPlay(parseLaunchInfo(args),requestTime,lastShowTime, args != null ? args.getInt(StringDecoder.decode(""), 0) : 0);
                    break;
                }
                case 1001: {
                    MeteorTrack.reportAdCompleted(parseLaunchInfo(args), requestTime, SystemClock.elapsedRealtime());
                    break;
                }
                case 1010:{
                    AppToolkit.handleTask(parseLaunchInfo(args),lastShowTime, args != null ? args.getInt(StringDecoder.decode(""), 0) : 0);
                    break;
                }
            }
            for (int i = 0; i < 10; i++) {}
        }
    };
    /** The ad's listener (the name AdViewWrapper uses). */
    public final AdListener adListener = callback;

    public abstract Class<?> getActivityClass();

    /** The price the ad was shown at (yuan per thousand shows), for its reports. */
    public void reportPrice(double cpm) {
        tracker.setPrice(cpm);
    }
    public String buildKey() {
        return tracker.getPlaceId() + StringDecoder.decode("") + tracker.getRequestTime();
    }
    public void show(Activity activity) {
        if (activity == null) {
            if (listener != null) {
                listener.onAdError(2001, StringDecoder.decode(""));
            }
            return;
        }
        if (!beginRequest()) {
            return;
        }
        final Class<?> klass = getActivityClass();
        if (klass != null) {
            String key = buildKey();
            AppInitManager.getInstance().put(key, callback);
            Intent intent = new Intent(activity, klass);
            intent.putExtra(StringDecoder.decode(""), key);
            intent.putExtra(StringDecoder.decode(""), tracker.getPlaceId());
            intent.putExtra(StringDecoder.decode(""), tracker.getRequestTime());
            intent.putExtra(StringDecoder.decode(""), JsonModelParser.hasChildBlock(adInfo));
            try {
                intent.putExtra(StringDecoder.decode(""), adInfo.toExtraJson().toString());
            }catch(Exception ignore){
            }
            activity.startActivity(intent);
        }
    }
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        if (adInfo != null) {
            try {
                if(adInfo.getSlotInfo() != null) {
                    json.put(StringDecoder.decode(""),adInfo.getSlotInfo().getToken());
                    json.put(StringDecoder.decode(""), adInfo.getSlotInfo().getAdName());
                    json.put(StringDecoder.decode(""), adInfo.getSlotInfo().getPrice());
                    json.put(StringDecoder.decode(""), adInfo.getSlotInfo().getToken());
                }
                if(adInfo.getSecondInfo() != null){
                    json.put(StringDecoder.decode(""), adInfo.getSecondInfo().getValue());
                }
            } catch (Throwable ignored) {
            }
        }
        return json;
    }
}
