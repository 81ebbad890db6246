package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * @Despri 全屏视频广告
 */
@Deprecated
public class FullScreenVideoAdLoader extends BiddingAdLoader3 {

    public FullScreenVideoAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 eventListener, NativeAdInfo adInfo, String requestId) {
        super(context, adSource, positionConfig, eventListener, adInfo, requestId);
    }

    public TTFullScreenVideoAd fullScreenVideoAd;// 穿山甲全屏视频广告对象
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;// 全屏视频广告互动监听器

    // 供回调中访问字段与方法的静态辅助方法

    public static void logError(FullScreenVideoAdLoader loader, String message) {
        loader.onLoadFailed(message);
    }

    public static String getCodeId(FullScreenVideoAdLoader loader) {
        return loader.codeId;
    }

    public static AdEventListener3 getAdInfo(FullScreenVideoAdLoader loader) {
        return loader.eventListener;
    }

    public static AdEventListener3 getAdInfoCached(FullScreenVideoAdLoader loader) {
        return loader.eventListener;
    }

    public static String getAdTitle(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdLoader loader, TTFullScreenVideoAd ad) {
        loader.fullScreenVideoAd = ad;
        return ad;
    }

    public static void refreshAd(FullScreenVideoAdLoader loader) {
        loader.loadNext();
    }

    public static String getAdTitleOnClose(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static String getAdTitleFromSlot(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static NativeAdInfo getAdSession(FullScreenVideoAdLoader loader) {
        return loader.adInfo;
    }

    public static AdEventListener3 getAdInfoLogged(FullScreenVideoAdLoader loader) {
        return loader.eventListener;
    }

    public static String getAdTitleSkipped(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static String getAdTitleLoaded(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static AdEventListener3 getAdInfoClosed(FullScreenVideoAdLoader loader) {
        return loader.eventListener;
    }

    public static String getBrandTitle(FullScreenVideoAdLoader loader) {
        return loader.sourceName;
    }

    public static Application getApplication(FullScreenVideoAdLoader loader) {
        return loader.application;
    }

    public static String getAdTitleComplete(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static String getAdTitleClick(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static Application getAppContext(FullScreenVideoAdLoader loader) {
        return loader.application;
    }

    public static String getCodeIdLogged(FullScreenVideoAdLoader loader) {
        return loader.codeId;
    }

    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAdLoader loader) {
        return loader.fullScreenVideoAd;
    }

    public static String getBrandTitleLogged(FullScreenVideoAdLoader loader) {
        return loader.sourceName;
    }

    public static AdEventListener3 getAdInfoSkip(FullScreenVideoAdLoader loader) {
        return loader.eventListener;
    }

    public static String getCodeIdShown(FullScreenVideoAdLoader loader) {
        return loader.codeId;
    }

    public static AdEventListener3 getAdInfoShown(FullScreenVideoAdLoader loader) {
        return loader.eventListener;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdLoader loader) {
        return loader.interactionListener;
    }

    public static AdEventListener3 getAdInfoComplete(FullScreenVideoAdLoader loader) {
        return loader.eventListener;
    }

    public static AdEventListener3 getAdInfoCheck(FullScreenVideoAdLoader loader) {
        return loader.eventListener;
    }

    public static String getTitleShown(FullScreenVideoAdLoader loader) {
        return loader.sourceName;
    }

    public static AdEventListener3 getAdInfoLoaded(FullScreenVideoAdLoader loader) {
        return loader.eventListener;
    }

    public static String getTitleCached(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static AdEventListener3 getAdInfoCachedLoop(FullScreenVideoAdLoader loader) {
        return loader.eventListener;
    }

    public static AdEventListener3 getAdInfoClick(FullScreenVideoAdLoader loader) {
        return loader.eventListener;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdLoader loader, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        loader.interactionListener = listener;
        return listener;
    }

    public static NativeAdInfo getAdSessionShown(FullScreenVideoAdLoader loader) {
        return loader.adInfo;
    }

    public static AdEventListener3 getAdInfoClicked(FullScreenVideoAdLoader loader) {
        return loader.eventListener;
    }

    public static AdEventListener3 getAdInfoSkipped(FullScreenVideoAdLoader loader) {
        return loader.eventListener;
    }

    /**
     * 加载全屏视频广告
     */
    @Override
    public void sendLossReport() {
        getAdNative().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                String adTitle = getAdTitleFromSlot(FullScreenVideoAdLoader.this);
                String tag = this.toString()
                        + StringDecoder.decode("")
                        + getBrandTitle(FullScreenVideoAdLoader.this)
                        + StringDecoder.decode("")
                        + getCodeId(FullScreenVideoAdLoader.this)
                        + StringDecoder.decode("")
                        + code
                        + StringDecoder.decode("")
                        + message;
                refreshAd(FullScreenVideoAdLoader.this);
                String errorMessage = code + StringDecoder.decode("") + message;
                logError(FullScreenVideoAdLoader.this, errorMessage);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                String adTitle = getAdTitleLoaded(FullScreenVideoAdLoader.this);
                String tag = this.toString()
                        + StringDecoder.decode("")
                        + getBrandTitleLogged(FullScreenVideoAdLoader.this)
                        + StringDecoder.decode("")
                        + getCodeIdLogged(FullScreenVideoAdLoader.this);
                setFullScreenVideoAd(FullScreenVideoAdLoader.this, ad);
                applyMapParams(getFullScreenAd(FullScreenVideoAdLoader.this).getMediaExtraInfo());
                getFullScreenAd(FullScreenVideoAdLoader.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAdLoader.this));
                setInteractionListener(FullScreenVideoAdLoader.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        String adTitle1 = getAdTitle(FullScreenVideoAdLoader.this);
                        String tag1 = StringDecoder.decode("")
                                + getTitleShown(FullScreenVideoAdLoader.this)
                                + StringDecoder.decode("")
                                + getCodeIdShown(FullScreenVideoAdLoader.this);
                        if (getAdInfoShown(FullScreenVideoAdLoader.this) != null) {
                            getAdInfoClick(FullScreenVideoAdLoader.this).notifyShow();
                        }
                        AdTracker2.track(getApplication(FullScreenVideoAdLoader.this)).attach(getAdSessionShown(FullScreenVideoAdLoader.this) != null
                                ? getAdSession(FullScreenVideoAdLoader.this).getTitle() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        String adTitle12 = getAdTitleClick(FullScreenVideoAdLoader.this);
                        String tag12 = StringDecoder.decode("");
                        if (getAdInfo(FullScreenVideoAdLoader.this) != null) {
                            getAdInfoClicked(FullScreenVideoAdLoader.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        String adTitle13 = getAdTitleOnClose(FullScreenVideoAdLoader.this);
                        String tag13 = StringDecoder.decode("");
                        if (getAdInfoCheck(FullScreenVideoAdLoader.this) != null) {
                            getAdInfoLogged(FullScreenVideoAdLoader.this).notifyClose();
                            getAdInfoClosed(FullScreenVideoAdLoader.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        String adTitle14 = getAdTitleSkipped(FullScreenVideoAdLoader.this);
                        String tag14 = StringDecoder.decode("");
                        if (getAdInfoSkipped(FullScreenVideoAdLoader.this) != null) {
                            getAdInfoSkip(FullScreenVideoAdLoader.this).onSkippedVideo();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        String adTitle15 = getAdTitleComplete(FullScreenVideoAdLoader.this);
                        String tag15 = StringDecoder.decode("");
                        if (getAdInfoComplete(FullScreenVideoAdLoader.this) != null) {
                            getAdInfoCachedLoop(FullScreenVideoAdLoader.this).notifyComplete();
                        }
                        AdTracker2.track(getAppContext(FullScreenVideoAdLoader.this)).markLoaded();
                    }
                });
                getFullScreenAd(FullScreenVideoAdLoader.this).setFullScreenVideoAdInteractionListener(getInteractionListener(FullScreenVideoAdLoader.this));
                if (getAdInfoCached(FullScreenVideoAdLoader.this) != null) {
                    getAdInfoLoaded(FullScreenVideoAdLoader.this).onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                String adTitle2 = getTitleCached(FullScreenVideoAdLoader.this);
                String tag2 = this.toString()
                        + StringDecoder.decode("");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * 返回广告的附加数据
     * @return JSONObject
     * @throws Throwable 异常
     */
    @Override
    public Object getExtraData() throws Throwable {
        return createExtraJson();
    }

    /**
     * 展示广告
     * @param activity 上下文
     */
    @Override
    public void showAd(Activity activity) {
        if (fullScreenVideoAd == null || activity == null) {
            return;
        }
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
        fullScreenVideoAd.showFullScreenVideoAd(activity);
    }

    /**
     * 由广告对象生成json
     * @return JSONObject
     * @throws Throwable 异常
     */
    public JSONObject createExtraJson() throws Throwable {
        return parseJsonResponse(fullScreenVideoAd);
    }

    /**
     * 是否为全屏广告
     * @return boolean
     */
    @Override
    public boolean isFullScreenVideo() {
        return true;
    }

    /**
     * 获取竞价token
     * @return String
     */
    @Override
    public String getBiddingToken() {
        String adSlot = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        return adSlot;
    }
}
