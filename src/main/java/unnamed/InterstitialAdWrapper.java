package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 广点通的全屏插屏广告
 */
public class InterstitialAdWrapper extends BaseInterstitialAd {
    public UnifiedInterstitialAD vAdPosId;

    public InterstitialAdWrapper(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdEventListener3 listener, NativeAdInfo adInfo, String appId) {
        super(context, adSource, positionConfigItem, listener, adInfo, appId);
    }

    @Override
    public void sendLossReport() {
        if (getActivity() == null) {
            String strReason = StringDecoder.decode("");
            requestReload();
            logError(strReason);
            if (AppInitializer2.getCurrentSession().isSupportBidding()) {
                Toast.makeText(STG_NAME_KEY, StringDecoder.decode("") + AD_POS_NAME_KEY + " " + strReason
                        , Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                StringDecoder.decode("");
                setEcpm(vAdPosId.getECPM(), vAdPosId.getECPMLevel());
                setExtraInfo(vAdPosId.getExtraInfo());
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                vAdPosId.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoLoading() {
                        StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoReady(long l) {
                        String msg = StringDecoder.decode("") + l;
                    }

                    @Override
                    public void onVideoStart() {
                        StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoPause() {
                        StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoComplete() {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        String msg = StringDecoder.decode("") + (adError != null ? StringDecoder.decode("") + adError.getErrorMsg() + StringDecoder.decode("") + adError.getErrorCode() : "");
                    }

                    @Override
                    public void onVideoPageOpen() {
                        StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoPageClose() {
                        StringDecoder.decode("");
                    }
                });
            }

            @Override
            public void onVideoCached() {
                StringDecoder.decode("");
            }

            @Override
            public void onNoAD(AdError adError) {
                reportFailure("", 0, 3);
                String msg = StringDecoder.decode("") + adError.getErrorMsg();
                requestReload();
                logError(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                StringDecoder.decode("");
            }

            @Override
            public void onADExposure() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onExposure();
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
                    adListener.onClose();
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
        Activity activity = getActivity();
        if (TextUtils.isEmpty(bidFloorNote)) {
            vAdPosId = new UnifiedInterstitialAD(activity, posId, unifiedInterstitialADListener);
        } else {
            vAdPosId = new UnifiedInterstitialAD(activity, posId, unifiedInterstitialADListener, null, bidFloorNote);
        }
        configureVideoOption();
        vAdPosId.loadFullScreenAD();
    }

    /**
     * 0 保持 SDK 默认；1 静音播放；其他值有声播放
     */
    public final void configureVideoOption() {
        UnifiedInterstitialAD ad = vAdPosId;
        if (ad != null) {
            int muteMode = videoMuteMode;
            if (muteMode != 0) {
                boolean muted = muteMode == 1;
                VideoOption option = new VideoOption.Builder()
                        .setAutoPlayMuted(muted)
                        .setDetailPageMuted(muted)
                        .build();
                vAdPosId.setVideoOption(option);
            }
        }
    }

    @Override
    public void reportLoss(String label, int winEcpm) {
        if (vAdPosId != null) {
            String str = StringDecoder.decode("") + getAdSource().getSourceType() + StringDecoder.decode("") + posId + StringDecoder.decode("") + label + StringDecoder.decode("") + winEcpm;
            vAdPosId.sendLossNotification(winEcpm, 1, label);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getExtraData() throws Throwable {
        return buildJsonInfo();
    }

    @Override
    public void show3(Activity activity) {
        UnifiedInterstitialAD ad = vAdPosId;
        if (ad != null) {
            ad.showFullScreenAD(activity);
        }
    }

    @Override
    public boolean isBiddingEnabled() {
        return true;
    }

    @Override
    public boolean isSupportBidding() {
        return true;
    }

    public JSONObject buildJsonInfo() throws Throwable {
        JSONObject jsonObject = extractJson(vAdPosId);
        return jsonObject;
    }

    @Override
    public void reportWin() {
        LiteAbstractAD ad = vAdPosId;
        if (ad != null) {
            ad.sendWinNotification(bidFloorGroup);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        UnifiedInterstitialAD ad = vAdPosId;
        if (ad != null) {
            ad.destroy();
        }
    }
}
