package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtInterstitialAd extends BaseInterstitialAd {
    public UnifiedInterstitialAD vAdPosId;

    public GdtInterstitialAd(Context context, AdPlatformInfo adPlatformInfo,
                             PositionConfigBean.PositionConfigItem sessionConfig, AdHolder holder, NativeAdInfo data, String sdkSupplierId) {
        super(context, adPlatformInfo, sessionConfig, holder, data, sdkSupplierId);
    }

    @Override
    public void sendLossReport() {
        if (getActivity() == null) {
            final String value = StringDecoder.decode("");
            resetAd();
            recordError(value);
            if (SessionManager.getCurrentSession().isActive()) {
                Toast.makeText(STG_NAME_KEY, StringDecoder.decode("") + AD_POS_NAME_KEY + " " + value, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener interstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                StringDecoder.decode("");
                reportEcpm(vAdPosId.getECPM(), vAdPosId.getECPMLevel());
                setExtraInfo(vAdPosId.getExtraInfo());
                adLoaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                vAdPosId.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        StringDecoder.decode("");
                    }

                    /**
                     * 视频落地页打开
                     */
                    @Override
                    public void onVideoPageOpen() {
                        StringDecoder.decode("");
                    }

                    /**
                     * 视频落地页关闭
                     */
                    @Override
                    public void onVideoPageClose() {
                        StringDecoder.decode("");
                    }

                    /**
                     * 视频加载中
                     */
                    @Override
                    public void onVideoLoading() {
                        StringDecoder.decode("");
                    }

                    /**
                     * 视频加载完毕
                     */
                    @Override
                    public void onVideoReady(long duration) {
                        String message = StringDecoder.decode("") + duration;
                    }

                    /**
                     * 视频播放开始
                     */
                    @Override
                    public void onVideoStart() {
                        StringDecoder.decode("");
                    }

                    /**
                     * 视频暂停中
                     */
                    @Override
                    public void onVideoPause() {
                        StringDecoder.decode("");
                    }

                    /**
                     * 视频播放完成
                     */
                    @Override
                    public void onVideoComplete() {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }
                    }

                    /**
                     * 视频播放错误
                     */
                    @Override
                    public void onVideoError(AdError adError) {
                        String message = StringDecoder.decode("") + (adError != null ? (StringDecoder.decode("") + adError.getErrorMsg() + StringDecoder.decode("") + adError.getErrorCode()) : "");
                    }

                });
            }

            @Override
            public void onVideoCached() {
                StringDecoder.decode("");
            }

            @Override
            public void onNoAD(AdError adError) {
                reportStatus("", 0, 3);
                String message = StringDecoder.decode("") + adError.getErrorMsg();
                resetAd();
                recordError(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                StringDecoder.decode("");
            }

            @Override
            public void onADExposure() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdExposure();
                }
            }

            @Override
            public void onADClicked() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onClosed();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }
        };
        Activity currentActivity = getActivity();
        if (TextUtils.isEmpty(bidFloorNote)) {
            vAdPosId = new UnifiedInterstitialAD(currentActivity, placementId, interstitialADListener);
        } else {
            // 带竞价 token 加载
            vAdPosId = new UnifiedInterstitialAD(currentActivity, placementId, interstitialADListener, null, bidFloorNote);
        }
        initVideoOption();
        vAdPosId.loadFullScreenAD();
    }

    public final void initVideoOption() {
        if (vAdPosId != null) {
            VideoOption option = new VideoOption.Builder().setAutoPlayMuted(true).setDetailPageMuted(true).build();
            vAdPosId.setVideoOption(option);
        }
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        if (vAdPosId != null) {
            vAdPosId.destroy();
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (vAdPosId != null) {
            vAdPosId.showFullScreenAD(activity);
        }
    }

    public JSONObject getAdInfoJson() throws Throwable {
        return buildAdInfoJson(vAdPosId);
    }

    @Override
    public void sendLoss(String winPlatform, int winEcpm) {
        if (vAdPosId != null) {
            String message = StringDecoder.decode("") + getAdSource().getSourceType() + StringDecoder.decode("") + placementId + StringDecoder.decode("") + winPlatform + StringDecoder.decode("") + winEcpm;
            vAdPosId.sendLossNotification(winEcpm, 1, winPlatform);
        }
    }

    @Override
    public void sendWin() {
        if (vAdPosId != null) {
            initVideoOption();
            vAdPosId.sendWinNotification(bidFloorGroup);
        }
    }

    @Override
    public Object getBidResponse() throws Throwable {
        return getAdInfoJson();
    }

    @Override
    public boolean isSupportBidding() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }


}
