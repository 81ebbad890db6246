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

    public GdtInterstitialAd(Context context, AdSource adPlatformInfo,
                             PositionConfigBean.PositionConfigItem sessionConfig, AdEventListener3 holder, NativeAdInfo data, String sdkSupplierId) {
        super(context, adPlatformInfo, sessionConfig, holder, data, sdkSupplierId);
    }

    @Override
    public void sendLossReport() {
        if (getActivity() == null) {
            final String value = StringDecoder.decode("");
            completeLoad();
            recordError(value);
            if (DebugConfig.isDebug()) {
                Toast.makeText(contextInfo, StringDecoder.decode("") + positionId + " " + value, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener interstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                StringDecoder.decode("");
                handlePriceResult(vAdPosId.getECPM(), vAdPosId.getECPMLevel());
                applyExtraMap(vAdPosId.getExtraInfo());
                completeLoad();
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
                            adListener.onAdVideoEnd();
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
                sendReport("", 0, 3);
                String message = StringDecoder.decode("") + adError.getErrorMsg();
                completeLoad();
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
                    adListener.onAdExposed();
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
        if (TextUtils.isEmpty(requestId)) {
            vAdPosId = new UnifiedInterstitialAD(currentActivity, positionId, interstitialADListener);
        } else {
            // 带竞价 token 加载
            vAdPosId = new UnifiedInterstitialAD(currentActivity, positionId, interstitialADListener, null, requestId);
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
    public void onDestroy() {
        super.onDestroy();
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

    @Override
    public void reportBid(String winPlatform, int winEcpm) {
        if (vAdPosId != null) {
            String message = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winPlatform + StringDecoder.decode("") + winEcpm;
            vAdPosId.sendLossNotification(winEcpm, 1, winPlatform);
        }
    }

    @Override
    public void flushReports() {
        if (vAdPosId != null) {
            initVideoOption();
            vAdPosId.sendWinNotification(finalPrice);
        }
    }

    public JSONObject getAdInfoJson() throws Throwable {
        return parseResponse(vAdPosId);
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return getAdInfoJson();
    }

    @Override
    public boolean isSupportBidding() {
        return true;
    }

    public boolean isFullScreen() {
        return true;
    }


}
