package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

public class RewardVideoAdAdapter extends BiddingAdLoader2 {

    public RewardVideoAd ad;

    public RewardVideoAdAdapter(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, NativeAdInfo nativeAdInfo, String
            extra) {
        super(context, adSource, positionConfigItem, adEventListener, nativeAdInfo, extra);
    }

    public static AdEventListener3 getPlayCompleteListener(RewardVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener3 getAdClickedListener(RewardVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static void resetState(RewardVideoAdAdapter adapter) {
        adapter.onLoadFailed();
    }

    public static String getSlotId(RewardVideoAdAdapter adapter) {
        return adapter.slotId;
    }

    public static AdEventListener3 getPlayCompleteCallback(RewardVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static void setErrorMessage(RewardVideoAdAdapter adapter, String message) {
        adapter.setFailMessage(message);
    }

    public static AdEventListener3 getLoadedListener(RewardVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener3 getShowListener(RewardVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static String getSlotIdOnLoad(RewardVideoAdAdapter adapter) {
        return adapter.slotId;
    }

    public static AdEventListener3 getClickListener(RewardVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static void resetAfterDownloadFail(RewardVideoAdAdapter adapter) {
        adapter.onLoadFailed();
    }

    public static AdEventListener3 getLoadListener(RewardVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static String getSlotIdOnDownloadFail(RewardVideoAdAdapter adapter) {
        return adapter.slotId;
    }

    public static String getSlotIdOnShow(RewardVideoAdAdapter adapter) {
        return adapter.slotId;
    }

    public static String getSlotIdOnComplete(RewardVideoAdAdapter adapter) {
        return adapter.slotId;
    }

    public static String getSlotIdOnSkip(RewardVideoAdAdapter adapter) {
        return adapter.slotId;
    }

    public static String getSlotIdOnDownload(RewardVideoAdAdapter adapter) {
        return adapter.slotId;
    }

    public static AdEventListener3 getCloseListener(RewardVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener3 getClosedListener(RewardVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static String getSlotIdOnClose(RewardVideoAdAdapter adapter) {
        return adapter.slotId;
    }

    public static String getSlotIdOnFail(RewardVideoAdAdapter adapter) {
        return adapter.slotId;
    }

    public static void reportEcpm(RewardVideoAdAdapter adapter, Double ecpm) {
        adapter.setEcpm(ecpm);
    }

    public static AdEventListener3 getShowCallback(RewardVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener3 getSkipListener(RewardVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static void reportFailure(RewardVideoAdAdapter adapter, String message) {
        adapter.setFailMessage(message);
    }

    public static AdEventListener3 getSkippedListener(RewardVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static RewardVideoAd getAd(RewardVideoAdAdapter adapter) {
        return adapter.ad;
    }

    @Override
    public void loadAd() {
        (ad = new RewardVideoAd(context, STG_NAME_KEY, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdClick() {
                getSlotId(RewardVideoAdAdapter.this);
                StringDecoder.decode("");
                if (getClickListener(RewardVideoAdAdapter.this) != null) {
                    getAdClickedListener(RewardVideoAdAdapter.this).onAdClicked();
                }
            }

            @Override
            public void onAdClose(float f) {
                getSlotIdOnClose(RewardVideoAdAdapter.this);
                StringDecoder.decode("");
                if (getCloseListener(RewardVideoAdAdapter.this) != null) {
                    getClosedListener(RewardVideoAdAdapter.this).onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                String slotIdOnFail = getSlotIdOnFail(RewardVideoAdAdapter.this);
                String message = StringDecoder.decode("") + reason;
                reportFailure(RewardVideoAdAdapter.this, reason);
                resetState(RewardVideoAdAdapter.this);
            }

            @Override
            public void onAdLoaded() {
                String slotIdOnLoad = getSlotIdOnLoad(RewardVideoAdAdapter.this);
                StringDecoder.decode("");
            }

            @Override
            public void onAdShow() {
                String slotIdOnShow = getSlotIdOnShow(RewardVideoAdAdapter.this);
                StringDecoder.decode("");
                if (getShowListener(RewardVideoAdAdapter.this) != null) {
                    getShowCallback(RewardVideoAdAdapter.this).onAdShowed();
                }
            }

            @Override
            public void onAdSkip(float f) {
                getSlotIdOnSkip(RewardVideoAdAdapter.this);
                StringDecoder.decode("");
                if (getSkipListener(RewardVideoAdAdapter.this) != null) {
                    getSkippedListener(RewardVideoAdAdapter.this).onSkippedVideo();
                }
            }

            @Override
            public void onRewardVerify(boolean verified) {
            }

            @Override
            public void onVideoDownloadFailed() {
                String slotIdOnDownloadFail = getSlotIdOnDownloadFail(RewardVideoAdAdapter.this);
                StringDecoder.decode("");
                setErrorMessage(RewardVideoAdAdapter.this, StringDecoder.decode(""));
                resetAfterDownloadFail(RewardVideoAdAdapter.this);
            }

            @Override
            public void onVideoDownloadSuccess() {
                String slotIdOnDownload = getSlotIdOnDownload(RewardVideoAdAdapter.this);
                StringDecoder.decode("");
                if (RewardVideoAdAdapter.this.isTypeFive()) {
                    reportEcpm(RewardVideoAdAdapter.this, RewardVideoAdAdapter.this.parsePrice(getAd(RewardVideoAdAdapter.this).getECPMLevel()));
                }
                if (getLoadListener(RewardVideoAdAdapter.this) != null) {
                    getLoadedListener(RewardVideoAdAdapter.this).onAdLoaded();
                }
            }

            @Override
            public void playCompletion() {
                String slotIdOnComplete = getSlotIdOnComplete(RewardVideoAdAdapter.this);
                StringDecoder.decode("");
                if (getPlayCompleteListener(RewardVideoAdAdapter.this) != null) {
                    getPlayCompleteCallback(RewardVideoAdAdapter.this).onPlayComplete();
                }
            }
        }, false)).setDownloadAppConfirmPolicy(3);
        ad.setUserId(getUserId());
        ad.setExtraInfo(buildExtraInfo(true));
        ad.setRequestParameters(createRequestBuilder().build());
        ad.load();
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(this.ad).field(StringDecoder.decode("")).get()).field(StringDecoder.decode("")).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public Object getAdObject() {
        return this.ad;
    }

    @Override
    public void showAd(Activity activity) {
        this.ad.show();
    }

    @Override
    public boolean isBidding() {
        return super.isBidding();
    }
}
