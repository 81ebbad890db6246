package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 穿山甲全屏视频适配器
 */
public class FullScreenVideoAdapter2 extends BiddingAdLoader3 {

    public TTFullScreenVideoAd fullScreenVideoAd;

    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdapter2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adListener, NativeAdInfo adInfo, String sourceCode) {
        super(context, adSource, positionConfigItem, adListener, adInfo,sourceCode);
    }

    @Override
    public String getBiddingToken() {
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return biddingToken;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        JSONObject object = buildJsonExtra();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return object;
    }

    @Override
    public AdSourceType getAdSourceType() {
        AdSourceType type = AdSourceType.INTERACTION;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return type;
    }

    public JSONObject buildJsonExtra() throws Throwable {
        JSONObject object = parseJsonResponse(fullScreenVideoAd);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return object;
    }

    public boolean isReady() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    @Override
    public void showAd(Activity context) {
        if (fullScreenVideoAd != null && context != null) {
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void sendLossReport() {
        //加载全屏视频广告（接口请求）
        getAdNative().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            //请求失败回调
            @Override
            public void onError(int i, String s) {
                String loadLog = toString() + StringDecoder.decode("") + FullScreenVideoAdapter2.this.positionId + StringDecoder.decode("") + FullScreenVideoAdapter2.this.sourceTag + StringDecoder.decode("") + i + StringDecoder.decode("") + s;
                FullScreenVideoAdapter2.this.completeLoad();
                FullScreenVideoAdapter2.this.logError(i + StringDecoder.decode("") + s);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            /**
             * 全屏视频广告加载回调，广告素材加载到内存时回调。
             */
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                String loadLog = toString() + StringDecoder.decode("") + FullScreenVideoAdapter2.this.positionId + StringDecoder.decode("") + FullScreenVideoAdapter2.this.sourceTag;
                FullScreenVideoAdapter2.this.fullScreenVideoAd = ad;
                //设置媒体扩展信息
                FullScreenVideoAdapter2.this.applyMapParams(FullScreenVideoAdapter2.this.fullScreenVideoAd.getMediaExtraInfo());
                FullScreenVideoAdapter2.this.fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdapter2.this));
                //全屏广告回调
                FullScreenVideoAdapter2.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        String sdkShowLog = StringDecoder.decode("") + FullScreenVideoAdapter2.this.positionId + StringDecoder.decode("") + FullScreenVideoAdapter2.this.sourceTag;
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        AdTracker2.forApplication((Application) FullScreenVideoAdapter2.this.contextInfo.getApplicationContext()).trackAd(FullScreenVideoAdapter2.this.AdContainerHolder != null ? FullScreenVideoAdapter2.this.AdContainerHolder.getTitle() : "");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        String sdkClickLog = StringDecoder.decode("");
                        if (FullScreenVideoAdapter2.this.adListener != null) {
                            FullScreenVideoAdapter2.this.adListener.onAdClicked();
                        }
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        String sdkCloseLog = StringDecoder.decode("");
                        if (FullScreenVideoAdapter2.this.adListener != null) {
                            FullScreenVideoAdapter2.this.adListener.onAdClosed();
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        String sdkVideoPlayFinishLog = StringDecoder.decode("");
                        if (FullScreenVideoAdapter2.this.adListener != null) {
                            FullScreenVideoAdapter2.this.adListener.onAdVideoEnd();
                        }
                        AdTracker2.forApplication((Application) FullScreenVideoAdapter2.this.contextInfo.getApplicationContext()).report();
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        String sdkSkipLog = StringDecoder.decode("");
                        if (FullScreenVideoAdapter2.this.adListener != null) {
                            FullScreenVideoAdapter2.this.adListener.onSkippedVideo();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                };
                //为广告设置回调
                FullScreenVideoAdapter2.this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(FullScreenVideoAdapter2.this.interactionListener);
                if (FullScreenVideoAdapter2.this.adListener != null) {
                    FullScreenVideoAdapter2.this.adListener.onAdLoaded();
                }
                for (int i1 = 0; i1 < 10; i1++) {}
            }

            @Override
            public void onFullScreenVideoCached() {
                String loadVideoCacheLog = toString() + StringDecoder.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void destroy() {
        super.destroy();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
        for (int i = 0; i < 10; i++) {}
    }

}
