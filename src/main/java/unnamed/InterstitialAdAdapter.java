package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * GDT 插屏广告
 */
public class InterstitialAdAdapter extends BaseInterstitialAd {

	public UnifiedInterstitialAD vAdPosId;

	public InterstitialAdAdapter(Context context, AdSource platformInfo, PositionConfigBean.PositionConfigItem adPositionItem, AdEventListener3 adHolder, NativeAdInfo adInfoBean, String subSource) {
		super(context, platformInfo, adPositionItem, adHolder, adInfoBean, subSource);
	}

	public JSONObject buildReportJson() throws Throwable {
		return parseResponse(vAdPosId);
	}

	@Override
	public void sendLossReport() {
		Activity activity = getActivity();
		if (activity == null) {
			String errorMsg = StringDecoder.decode("");
			handleLoadFailure();
			reportLoadError(errorMsg);
			if (DebugConfig.isDebug()) {
				Toast.makeText(contextInfo, StringDecoder.decode("") + positionId + " " + errorMsg, Toast.LENGTH_SHORT).show();
			}
			return;
		}
		UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
			@Override
			public void onADReceive() {
				handlePriceResult(vAdPosId.getECPM(), vAdPosId.getECPMLevel());
				applyExtraMap(vAdPosId.getExtraInfo());
				completeLoad();
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}

			@Override
			public void onVideoCached() {
			}

			@Override
			public void onNoAD(AdError error) {
				sendReport("", 0, 3);
				handleLoadFailure();
				reportLoadError(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
			}

			@Override
			public void onADOpened() {
			}

			@Override
			public void onADExposure() {
				if (adListener != null) {
					adListener.onAdShowed();
				}
			}

			@Override
			public void onADClicked() {
				if (adListener != null) {
					adListener.onAdClicked();
				}
			}

			@Override
			public void onADLeftApplication() {
			}

			@Override
			public void onADClosed() {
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
		Activity avtivity = getActivity();
		if (TextUtils.isEmpty(requestId)) {
			vAdPosId = new UnifiedInterstitialAD(avtivity, positionId, listener);
		} else {
			vAdPosId = new UnifiedInterstitialAD(avtivity, positionId, listener, null, requestId);
		}
		applyVideoOption();
		vAdPosId.loadAD();
	}

	@Override
	public void destroy() {
		super.destroy();
		if (vAdPosId != null) {
			vAdPosId.destroy();
		}
	}

	@Override
    public void reportBid(final String lossValue, final int losscode) {
        if (vAdPosId != null) {
            String lossMessage = StringDecoder.decode("") + competitorLoader.getSource().getSourceType()
                    + StringDecoder.decode("") + positionId
                    + StringDecoder.decode("") + lossValue
                    + StringDecoder.decode("") + losscode;
            vAdPosId.sendLossNotification(losscode, 1, lossValue);
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return buildReportJson();
    }

    @Override
    public void showAd(Activity activity) {
        if (vAdPosId != null) {
            applyVideoOption();
            vAdPosId.show(activity);
        }
    }

    @Override
    public boolean isSupportBidding() {
        return true;
    }

    public final void applyVideoOption() {
        if (vAdPosId != null) {
            // 0 不设置；1 静音；其他值 不静音
            if (adPositionType != 0) {
                boolean muted = adPositionType == 1;
                VideoOption videoOption = new VideoOption.Builder()
                        .setAutoPlayMuted(muted)
                        .setDetailPageMuted(muted)
                        .build();
                vAdPosId.setVideoOption(videoOption);
            }
        }
    }

    @Override
    public void flushReports() {
        if (vAdPosId != null) {
            vAdPosId.sendWinNotification(finalPrice);
        }
    }

}
