package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FeedAdView extends BiddingAd {

    public AdDataSource ad;

    public FeedAdView(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem item, AdEventListener3 listener, NativeAdInfo sdkProxyListener, String sdkPrivatePrice) {
        super(context, adSource, item, listener, sdkProxyListener, sdkPrivatePrice);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public void loadAd() {
        AdSdk.getInstance().loadAd(
                STG_NAME_KEY,
                getReportResult(),
                new NativeAdListener() {
                    @Override
                    public void onError(AdData2 res) {
                        AdDataSource ars = (AdDataSource) res;
                        // the message is assembled but never logged
                        String message = StringDecoder.decode("") +
                                getLabel(FeedAdView.this) + StringDecoder.decode("") + getDescription(FeedAdView.this);
                    }

                    @Override
                    public void onSuccess(AdData2 res) {
                        AdDataSource ars = (AdDataSource) res;
                        // the message is assembled but never logged
                        String message = StringDecoder.decode("") +
                                getLabelValue(FeedAdView.this) + StringDecoder.decode("") + getDescriptionValue(FeedAdView.this);
                        setAd(FeedAdView.this, ars);
                        setAdRequest(FeedAdView.this, new NativeAdWrapper(getAd(FeedAdView.this), getAdListener(FeedAdView.this), FeedAdView.this));
                        if (fetchAdListener(FeedAdView.this) != null) {
                            requireAdListener(FeedAdView.this).onAdLoaded();
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        // the message is assembled but never logged
                        String message = StringDecoder.decode("") +
                                getLabelText(FeedAdView.this) + StringDecoder.decode("") + getDescriptionText(FeedAdView.this) +
                                StringDecoder.decode("") + i + StringDecoder.decode("") + s;
                        reloadAd(FeedAdView.this);
                        reportError(FeedAdView.this, i + StringDecoder.decode("") + s);
                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ad != null) {
            ad.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ad != null) {
            ad.pause();
        }
    }

    @Override
    public JSONObject getConfigJson() {
        AdDataSource config = ad;
        return config != null ? config.getExtraInfo() : null;
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onActivityClosed(Activity activity) {
        if (ad != null && activity != null) {
            if (getStatisticsAdBean() != null) {
                ad.reportPrice(getStatisticsAdBean().getAdId(), cpm);
            }
            finishActivity(activity);
        }
    }

    public static AdDataSource setAd(FeedAdView FeedAdView, AdDataSource ars) {
        return FeedAdView.ad = ars;
    }

    public static AdEventListener3 getAdListener(FeedAdView nativeAdView) {
        return nativeAdView.adListener;
    }

    public static String getDescription(FeedAdView FeedAdView) {
        return FeedAdView.description;
    }

    public static String getLabel(FeedAdView feedAdView) {
        return feedAdView.label;
    }

    public static AdDataSource getAd(FeedAdView feedAdView) {
        return feedAdView.ad;
    }

    public static String getDescriptionText(FeedAdView feedAdView) {
        return feedAdView.description;
    }

    public static String getLabelText(FeedAdView feedAdView) {
        return feedAdView.label;
    }

    public static String getTitle(FeedAdView feedAdView) {
        return feedAdView.title;
    }

    public static String getDescriptionValue(FeedAdView feedAdView) {
        return feedAdView.description;
    }

    public static String getTitleText(FeedAdView feedAdView) {
        return feedAdView.title;
    }

    public static String getTitleValue(FeedAdView feedAdView) {
        return feedAdView.title;
    }

    public static AdExcitationBean setAdRequest(FeedAdView feedAdView, AdExcitationBean nativeAdWrapper) {
        return feedAdView.adRequest = nativeAdWrapper;
    }

    public static AdEventListener3 fetchAdListener(FeedAdView feedAdView) {
        return feedAdView.adListener;
    }

    public static AdEventListener3 requireAdListener(FeedAdView feedAdView) {
        return feedAdView.adListener;
    }

    public static void reportError(FeedAdView feedAdView, String s) {
        feedAdView.showError(s);
    }

    public static String getLabelValue(FeedAdView feedAdView) {
        return feedAdView.label;
    }

    public static void reloadAd(FeedAdView feedAdView) {
        feedAdView.refresh();
    }
}
