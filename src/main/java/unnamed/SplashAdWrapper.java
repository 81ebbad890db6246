package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

public class SplashAdWrapper extends BiddingAd {

    public AdCallback4 adView;

    public SplashAdWrapper(Context context,
                           AdSource adSource,
                           PositionConfigBean.PositionConfigItem positionConfigItem,
                           AdEventListener3 listener,
                           NativeAdInfo adContainerHolder,
                           String statisticsKey) {
        super(context, adSource, positionConfigItem,
                listener, adContainerHolder, statisticsKey);
    }

    public static AdCallback4 setAdView(SplashAdWrapper x, AdCallback4 v) {
        x.adView = v;
        for (int i = 0; i < 10; i++) {}
        return v;
    }

    public static AdEventListener3 getListener(SplashAdWrapper x) {
        AdEventListener3 l = x.listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return l;
    }

    public static AdEventListener3 peekListener(SplashAdWrapper x) {
        AdEventListener3 l = x.listener;
        for (int i = 0; i < 10; i++) {}
        return l;
    }

    public static String getTitle(SplashAdWrapper x) {
        String s = x.titleText;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public static String getDesc(SplashAdWrapper x) {
        String s = x.descText;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return s;
    }

    public static AdEventListener3 fetchListener(SplashAdWrapper x) {
        AdEventListener3 l = x.listener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return l;
    }

    public static AdEventListener3 readListener(SplashAdWrapper x) {
        AdEventListener3 l = x.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return l;
    }

    public static String getDescForClick(SplashAdWrapper x) {
        String s = x.descText;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return s;
    }

    public static String getDescForClose(SplashAdWrapper x) {
        String s = x.descText;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public static void setTitleText(SplashAdWrapper x, String v) {
        x.setTitle(v);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void pauseView(SplashAdWrapper x) {
        x.hideView();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static AdEventListener3 getAdViewOrNull(SplashAdWrapper x) {
        AdEventListener3 l = x.listener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return l;
    }

    public static AdEventListener3 getAdViewForLoad(SplashAdWrapper x) {
        AdEventListener3 l = x.listener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return l;
    }

    public static AdEventListener3 getAdViewForClick(SplashAdWrapper x) {
        AdEventListener3 l = x.listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return l;
    }

    public static AdEventListener3 getAdViewForLoaded(SplashAdWrapper x) {
        AdEventListener3 l = x.listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return l;
    }

    public static String getTitleForCinema(SplashAdWrapper x) {
        String s = x.titleText;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    public static String getTagForLoop(SplashAdWrapper x) {
        String s = x.tagText;
        for (int i = 0; i < 10; i++) {}
        return s;
    }

    public static AdEventListener3 getListenerForLoad(SplashAdWrapper x) {
        AdEventListener3 l = x.listener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return l;
    }

    public static AdEventListener3 getListenerForClick(SplashAdWrapper x) {
        AdEventListener3 l = x.listener;
        for (int i = 0; i < 10; i++) {}
        return l;
    }

    public static AdEventListener3 getAdViewForCinema(SplashAdWrapper x) {
        AdEventListener3 l = x.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return l;
    }

    public static String getTagForCinema(SplashAdWrapper x) {
        String s = x.tagText;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    public static String getTitleForFail(SplashAdWrapper x) {
        String s = x.titleText;
        for (int i = 0; i < 10; i++) {}
        return s;
    }

    public static String getDescForLoad(SplashAdWrapper x) {
        String s = x.descText;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public static void setDescText(SplashAdWrapper x, String v) {
        x.setDesc(v);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String getTitleForShow(SplashAdWrapper x) {
        String s = x.titleText;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public static String getDescForTag(SplashAdWrapper x) {
        String s = x.tagText;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return s;
    }

    public static String getTitleForClose(SplashAdWrapper x) {
        String s = x.titleText;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    public static String getTagForClick(SplashAdWrapper x) {
        String s = x.tagText;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    public static AdEventListener3 getAdViewForLoop(SplashAdWrapper x) {
        AdEventListener3 l = x.listener;
        for (int i = 0; i < 10; i++) {}
        return l;
    }

    public static String getDescForCinema(SplashAdWrapper x) {
        String s = x.descText;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return s;
    }

    public static String getTagForLoad(SplashAdWrapper x) {
        String s = x.tagText;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return s;
    }

    public static String getDescForClose2(SplashAdWrapper x) {
        String s = x.descText;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    public static String getDescForShow(SplashAdWrapper x) {
        String s = x.descText;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return s;
    }

    public static String getTagForFail(SplashAdWrapper x) {
        String s = x.tagText;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return s;
    }

    public static String getTagForTitle(SplashAdWrapper x) {
        String s = x.tagText;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return s;
    }

    public static String getTitleForTag(SplashAdWrapper x) {
        String s = x.titleText;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public static String getTitleForDesc(SplashAdWrapper x) {
        String s = x.titleText;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public static AdEventListener3 getListenerForClose(SplashAdWrapper x) {
        AdEventListener3 l = x.listener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return l;
    }

    /**
     * 请求开屏广告，结果通过回调通知监听器
     **/
    @Override
    public void loadAd() {
        AdSdk.getInstance().requestSplashAd(STG_NAME_KEY, getReportResult(), new ResponseCallback() {
            @Override
            public void onSuccess(AdResponse response) {
                handleSuccess((AdCallback4) response);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onTimeout(AdResponse response) {
                handleTimeout((AdCallback4) response);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            public void handleSuccess(AdCallback4 response) {
                getTitle(SplashAdWrapper.this);
                String log3 = StringDecoder.decode("") + getDescForCinema(SplashAdWrapper.this) + StringDecoder.decode("") + getTagForLoad(SplashAdWrapper.this);
                setAdView(SplashAdWrapper.this, response);
                if (getAdViewForLoad(SplashAdWrapper.this) != null) {
                    getAdViewForLoaded(SplashAdWrapper.this).onAdLoaded();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            public void handleTimeout(AdCallback4 response) {
                getTitleForCinema(SplashAdWrapper.this);
                String log2 = StringDecoder.decode("") + getDescForLoad(SplashAdWrapper.this) + StringDecoder.decode("") + getTagForTitle(SplashAdWrapper.this);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                getTitleForFail(SplashAdWrapper.this);
                String log = StringDecoder.decode("") + getDesc(SplashAdWrapper.this) + StringDecoder.decode("") + getDescForTag(SplashAdWrapper.this) + StringDecoder.decode("") + errorCode + StringDecoder.decode("") + msg;

                pauseView(SplashAdWrapper.this);
                setDescText(SplashAdWrapper.this, errorCode + StringDecoder.decode("") + msg);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (AdContainerHolder == null || adView == null || activity == null || AdContainerHolder.getContainer() == null) {
            if (listener != null) {
                listener.onNoAd();
            }
        } else {
            if (getStatisticsAdBean() != null) {
                adView.reportWin(getStatisticsAdBean().getBidId(), cpm);
            }
            adView.setEventListener(new LoggerApi() {
                @Override
                public void onAdClicked() {
                    getTitleForTag(SplashAdWrapper.this);
                    String log = StringDecoder.decode("") + getDescForClick(SplashAdWrapper.this) + StringDecoder.decode("") + getTagForClick(SplashAdWrapper.this);
                    if (getAdViewForClick(SplashAdWrapper.this) != null) {
                        getListenerForClick(SplashAdWrapper.this).onAdClicked();
                    }
                    for (int i = 0; i < 10; i++) {}
                }

                @Override
                public void onAdClosed() {
                    getTitleForClose(SplashAdWrapper.this);
                    String log = StringDecoder.decode("") + getDescForClose2(SplashAdWrapper.this) + StringDecoder.decode("") + getTagForCinema(SplashAdWrapper.this);
                    if (getAdViewOrNull(SplashAdWrapper.this) != null) {
                        readListener(SplashAdWrapper.this).onClose();
                        getListenerForClose(SplashAdWrapper.this).onAdClosed();
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                // 视频相关回调转交给 AdEventDispatcher3
                @Override
                public void onVideoStart() {
                    AdEventDispatcher3.dispatchVideoStart(this);

                }

                @Override
                public void onVideoComplete() {
                    AdEventDispatcher3.dispatchVideoComplete(this);

                }

                @Override
                public void onVideoError(int err, String msg) {
                    AdEventDispatcher3.dispatchVideoError(this, err, msg);

                }

                @Override
                public void onExtraEvent() {
                    AdEventDispatcher3.dispatchExtraEvent(this);
                }

                @Override
                public void onAdShow() {
                    getTitleForDesc(SplashAdWrapper.this);
                    String log = StringDecoder.decode("") + getDescForClose(SplashAdWrapper.this) + StringDecoder.decode("") + getTagForLoop(SplashAdWrapper.this);
                    if (fetchListener(SplashAdWrapper.this) != null) {
                        getAdViewForLoop(SplashAdWrapper.this).onAdShow();
                    }
                    for (int i = 0; i < 10; i++) {}
                }

                @Override
                public void onAdError(int err, String msg) {
                    getTitleForShow(SplashAdWrapper.this);
                    String log = StringDecoder.decode("") + getDescForShow(SplashAdWrapper.this) + StringDecoder.decode("") + getTagForFail(SplashAdWrapper.this);
                    setTitleText(SplashAdWrapper.this, err + StringDecoder.decode("") + msg);
                    if (getListenerForLoad(SplashAdWrapper.this) != null) {
                        if (getAdViewForCinema(SplashAdWrapper.this) instanceof AdCallbackHolder) {
                            ((AdCallbackHolder) peekListener(SplashAdWrapper.this)).onFail(new Badge(err, msg));
                        } else {
                            getListener(SplashAdWrapper.this).onNoAd();
                        }
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            });

            AdContainerHolder.getContainer().addView(adView.createView(activity, AdContainerHolder.getContainer()));
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public JSONObject getExtraInfo() {
        JSONObject ja = null;
        if (adView != null) {
            ja = adView.getExtraInfo();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ja;
    }

    @Override
    public boolean canShow() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }


    @Override
    public AdSourceType getAdSourceType() {
        AdSourceType result = AdSourceType.SPLASH;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


}
