package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoAdapter extends BiddingAdLoader3 {
    public TTFullScreenVideoAd videoAd;
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdapter(Context context,
                                  AdPlatformInfo platformInfo,
                                  PositionConfigBean.PositionConfigItem configItem,
                                  AdHolder adHolder,
                                  NativeAdInfo nativeAdInfo,
                                  String codeId) {
        super(context, platformInfo, configItem, adHolder, nativeAdInfo, codeId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getAdJsonData() throws Throwable {
        return buildAdJson();
    }

    public JSONObject buildAdJson() throws Throwable {
        return parseJsonResponse(videoAd);
    }

    @Override
    public void sendLossReport() {
        AdSlot adSlot = buildAdSlot3();
        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                String tag = getAdTag(FullScreenVideoAdapter.this);
                StringBuilder sb = new StringBuilder();
                sb.append(toString())
                        .append(StringDecoder.decode(""))
                        .append(getSourceName(FullScreenVideoAdapter.this))
                        .append(StringDecoder.decode(""))
                        .append(getCodeId(FullScreenVideoAdapter.this))
                        .append(StringDecoder.decode(""))
                        .append(code)
                        .append(StringDecoder.decode(""))
                        .append(message);
                resetAd(FullScreenVideoAdapter.this);
                StringBuilder errorBuilder = new StringBuilder();
                errorBuilder.append(code).append(StringDecoder.decode("")).append(message);
                logError(FullScreenVideoAdapter.this, errorBuilder.toString());
            }

            @Override
            public void onFullScreenVideoCached() {
                String tag = getPositionKey(FullScreenVideoAdapter.this);
                StringBuilder sb = new StringBuilder();
                sb.append(toString())
                        .append(StringDecoder.decode(""));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                String tag = getPlacementTitle(FullScreenVideoAdapter.this);
                StringBuilder sb = new StringBuilder();
                sb.append(toString())
                        .append(StringDecoder.decode(""))
                        .append(getSourceNameLabel(FullScreenVideoAdapter.this))
                        .append(StringDecoder.decode(""))
                        .append(getCodeIdValue(FullScreenVideoAdapter.this));
                setVideoAd(FullScreenVideoAdapter.this, ad);
                applyMapParams(getVideoAd(FullScreenVideoAdapter.this).getMediaExtraInfo());

                getVideoAd(FullScreenVideoAdapter.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAdapter.this));
                setInteractionListener(FullScreenVideoAdapter.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        String placement = getPlacementId(FullScreenVideoAdapter.this);
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(""))
                                .append(getSourceLabel(FullScreenVideoAdapter.this))
                                .append(StringDecoder.decode(""))
                                .append(getSlotCode(FullScreenVideoAdapter.this));
                        if (getVideoBarCallback(FullScreenVideoAdapter.this) != null) {
                            getClickCallback(FullScreenVideoAdapter.this).onAdShow();
                        }
                        AdTracker2.getInstance(getAppContext(FullScreenVideoAdapter.this))
                                .trackEvent(getAdInfoHolder(FullScreenVideoAdapter.this) != null ?
                                        getAdInfo(FullScreenVideoAdapter.this).getTitle() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        String name = getPlacementName(FullScreenVideoAdapter.this);
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(""));
                        if (getCallback(FullScreenVideoAdapter.this) != null) {
                            getClickListener(FullScreenVideoAdapter.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        String key = getPlacementKey(FullScreenVideoAdapter.this);
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(""));
                        if (getCloseCallback(FullScreenVideoAdapter.this) != null) {
                            getInteractionCallback(FullScreenVideoAdapter.this).dismiss();
                            getRewardCallback(FullScreenVideoAdapter.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        String label = getPlacementLabel(FullScreenVideoAdapter.this);
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(""));
                        if (getCompleteCallback(FullScreenVideoAdapter.this) != null) {
                            getShowCallback(FullScreenVideoAdapter.this).onVideoComplete();
                        }
                        AdTracker2.getInstance(getApplicationContext(FullScreenVideoAdapter.this)).trackComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        String unit = getUnitName(FullScreenVideoAdapter.this);
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(""));
                        if (getSkipListener(FullScreenVideoAdapter.this) != null) {
                            getSkipCallback(FullScreenVideoAdapter.this).onSkippedVideo();
                        }
                    }
                });
                getVideoAd(FullScreenVideoAdapter.this).setFullScreenVideoAdInteractionListener(getInteractionListener(FullScreenVideoAdapter.this));
                if (getLoadListener(FullScreenVideoAdapter.this) != null) {
                    getLoadedCallback(FullScreenVideoAdapter.this).onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (videoAd != null && activity != null) {
            videoAd.setDownloadListener(new AdDownloadListener(this));
            videoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            videoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    public final AdSlot buildAdSlot3() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500.0f, 500.0f)
                .setSupportDeepLink(true)
                .setOrientation(1);
        if (!TextUtils.isEmpty(bidFloorVisible)) {
            builder.withBid(bidFloorVisible);
        }
        configureSlotPosition(builder);
        return builder.build();
    }

    public static void resetAd(FullScreenVideoAdapter adapter) {
        adapter.destroyAd();
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), true, 8);
    }

    public static void logError(FullScreenVideoAdapter adapter, String message) {
        adapter.recordError(message);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public static String getCodeId(FullScreenVideoAdapter adapter) {
        return adapter.codeId;
    }

    public static AdHolder getCallback(FullScreenVideoAdapter adapter) {
        return adapter.adHolder;
    }

    public static AdHolder getLoadListener(FullScreenVideoAdapter adapter) {
        return adapter.adHolder;
    }

    public static AdHolder getShowCallback(FullScreenVideoAdapter adapter) {
        return adapter.adHolder;
    }

    public static AdHolder getClickCallback(FullScreenVideoAdapter adapter) {
        return adapter.adHolder;
    }

    public static AdHolder getInteractionCallback(FullScreenVideoAdapter adapter) {
        return adapter.adHolder;
    }

    public static AdHolder getClickListener(FullScreenVideoAdapter adapter) {
        return adapter.adHolder;
    }

    public static NativeAdInfo getAdInfo(FullScreenVideoAdapter adapter) {
        return adapter.adInfo;
    }

    public static AdHolder getLoadedCallback(FullScreenVideoAdapter adapter) {
        return adapter.adHolder;
    }

    public static AdHolder getRewardCallback(FullScreenVideoAdapter adapter) {
        return adapter.adHolder;
    }

    public static AdHolder getSkipCallback(FullScreenVideoAdapter adapter) {
        return adapter.adHolder;
    }

    public static AdHolder getSkipListener(FullScreenVideoAdapter adapter) {
        return adapter.adHolder;
    }

    public static AdHolder getVideoBarCallback(FullScreenVideoAdapter adapter) {
        return adapter.adHolder;
    }

    public static AdHolder getCloseCallback(FullScreenVideoAdapter adapter) {
        return adapter.adHolder;
    }

    public static String getPlacementId(FullScreenVideoAdapter adapter) {
        return adapter.placementId;
    }

    public static String getSourceName(FullScreenVideoAdapter adapter) {
        return adapter.sourceName;
    }

    public static TTFullScreenVideoAd setVideoAd(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad) {
        return adapter.videoAd = ad;
    }

    public static String getPlacementKey(FullScreenVideoAdapter adapter) {
        return adapter.placementId;
    }

    public static String getAdTag(FullScreenVideoAdapter adapter) {
        return adapter.placementId;
    }

    public static String getSourceLabel(FullScreenVideoAdapter adapter) {
        return adapter.sourceName;
    }

    public static String getCodeIdValue(FullScreenVideoAdapter adapter) {
        return adapter.codeId;
    }

    public static String getSlotCode(FullScreenVideoAdapter adapter) {
        return adapter.codeId;
    }

    public static String getPlacementTitle(FullScreenVideoAdapter adapter) {
        return adapter.placementId;
    }

    public static String getUnitName(FullScreenVideoAdapter adapter) {
        return adapter.placementId;
    }

    public static String getSourceNameLabel(FullScreenVideoAdapter adapter) {
        return adapter.sourceName;
    }

    public static String getPlacementLabel(FullScreenVideoAdapter adapter) {
        return adapter.placementId;
    }

    public static String getPlacementName(FullScreenVideoAdapter adapter) {
        return adapter.placementId;
    }

    public static String getPositionKey(FullScreenVideoAdapter adapter) {
        return adapter.placementId;
    }

    public static TTFullScreenVideoAd getVideoAd(FullScreenVideoAdapter adapter) {
        return adapter.videoAd;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdapter adapter, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        return adapter.interactionListener = listener;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdapter adapter) {
        return adapter.interactionListener;
    }

    public static AdHolder getCompleteCallback(FullScreenVideoAdapter adapter) {
        return adapter.adHolder;
    }

    public static Application getApplicationContext(FullScreenVideoAdapter adapter) {
        return adapter.application;
    }

    public static NativeAdInfo getAdInfoHolder(FullScreenVideoAdapter adapter) {
        return adapter.adInfo;
    }

    public static Application getAppContext(FullScreenVideoAdapter adapter) {
        return adapter.application;
    }
}
