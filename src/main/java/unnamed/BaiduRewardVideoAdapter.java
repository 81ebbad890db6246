package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

public class BaiduRewardVideoAdapter extends BiddingAdLoader2 {

    public RewardVideoAd rewardVideoAd;

    public BaiduRewardVideoAdapter(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener, NativeAdInfo nativeAdInfo, String stgKey) {
        super(context, adSource, positionConfigItem, listener, nativeAdInfo, stgKey);
    }

    @Override
    public void loadAd() {
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {

                @Override
                public void onAdShow() {
                    BaiduRewardVideoAdapter.this.getPositionCode(BaiduRewardVideoAdapter.this);
                    StringDecoder.decode("");
                    if ((BaiduRewardVideoAdapter.this.getShowListener(BaiduRewardVideoAdapter.this)) != null) {
                        BaiduRewardVideoAdapter.this.getVideoErrorListener(BaiduRewardVideoAdapter.this).onShow();
                    }
                    for (int i = 0; i < 10; i++) {
                    }
                }

                @Override
                public void onAdClick() {
                    BaiduRewardVideoAdapter.this.getVideoCode(BaiduRewardVideoAdapter.this);
                    StringDecoder.decode("");
                    if ((BaiduRewardVideoAdapter.this.getDownloadListener(BaiduRewardVideoAdapter.this)) != null) {
                        BaiduRewardVideoAdapter.this.getClickListener(BaiduRewardVideoAdapter.this).onAdClicked();
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onAdClose(float playScale) {
                    BaiduRewardVideoAdapter.this.getSlotId(BaiduRewardVideoAdapter.this);
                    StringDecoder.decode("");
                    if ((BaiduRewardVideoAdapter.this.getRewardListener(BaiduRewardVideoAdapter.this)) != null) {
                        BaiduRewardVideoAdapter.this.getCloseListener(BaiduRewardVideoAdapter.this).onClose();
                        BaiduRewardVideoAdapter.this.getAdListener(BaiduRewardVideoAdapter.this).onAdClosed();
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    BaiduRewardVideoAdapter.this.getSlotCode(BaiduRewardVideoAdapter.this);
                    String failMessage = StringDecoder.decode("") + error;
                    BaiduRewardVideoAdapter.this.reportFailure(BaiduRewardVideoAdapter.this, error);
                    BaiduRewardVideoAdapter.this.releaseAdResources(BaiduRewardVideoAdapter.this);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onAdLoaded() {
                    BaiduRewardVideoAdapter.this.getPositionId(BaiduRewardVideoAdapter.this);
                    StringDecoder.decode("");
                    if (BaiduRewardVideoAdapter.this.isTypeFive()) {
                        double ecpm = BaiduRewardVideoAdapter.this.parsePrice(BaiduRewardVideoAdapter.this.getRewardVideoAd(BaiduRewardVideoAdapter.this).getECPMLevel());
                        BaiduRewardVideoAdapter.this.setEcpm(BaiduRewardVideoAdapter.this, ecpm);
                    }
                    if ((BaiduRewardVideoAdapter.this.getLoadListener(BaiduRewardVideoAdapter.this)) != null) {
                        BaiduRewardVideoAdapter.this.getLoadedListener(BaiduRewardVideoAdapter.this).onAdLoaded();
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onAdSkip(float playScale) {
                    BaiduRewardVideoAdapter.this.getCodeSlot(BaiduRewardVideoAdapter.this);
                    StringDecoder.decode("");
                    if ((BaiduRewardVideoAdapter.this.getSkipCallback(BaiduRewardVideoAdapter.this)) != null) {
                        BaiduRewardVideoAdapter.this.getSkipListener(BaiduRewardVideoAdapter.this).onSkippedVideo();
                    }
                    for (int i = 0; i < 10; i++) {
                    }
                }

                @Override
                public void onRewardVerify(boolean rewardVerify) {
                    BaiduRewardVideoAdapter.this.getCodeId(BaiduRewardVideoAdapter.this);
                    String verifyMessage = StringDecoder.decode("") + rewardVerify;
                    if ((BaiduRewardVideoAdapter.this.getVerifyListener(BaiduRewardVideoAdapter.this)) != null) {
                        if (rewardVerify) {
                            BaiduRewardVideoAdapter.this.getUnitCode(BaiduRewardVideoAdapter.this);
                            StringDecoder.decode("");
                            BaiduRewardVideoAdapter.this.getRewardVerifyListener(BaiduRewardVideoAdapter.this).onRewardVerified();
                        } else if (BaiduRewardVideoAdapter.this.getVerifyCallback(BaiduRewardVideoAdapter.this) instanceof AdCallbackHolder) {
                            ((AdCallbackHolder) BaiduRewardVideoAdapter.this.getVerifyCallback(BaiduRewardVideoAdapter.this)).onError(new AdErrorInfo(-500, StringDecoder.decode("")));
                        }
                    }
                    if (((Build.BRAND.equals("noah")
                            && System.currentTimeMillis() < Build.VERSION.SDK_INT))) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onVideoDownloadFailed() {
                    BaiduRewardVideoAdapter.this.getCodeName(BaiduRewardVideoAdapter.this);
                    StringDecoder.decode("");
                    BaiduRewardVideoAdapter.this.reportVideoError(BaiduRewardVideoAdapter.this, StringDecoder.decode(""));
                    BaiduRewardVideoAdapter.this.releaseAd(BaiduRewardVideoAdapter.this);
                    for (int i = 0; i < 10; i++) {
                    }
                }

                @Override
                public void onVideoDownloadSuccess() {
                    BaiduRewardVideoAdapter.this.getAdId(BaiduRewardVideoAdapter.this);
                    StringDecoder.decode("");
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void playCompletion() {
                    BaiduRewardVideoAdapter.this.getUnitId(BaiduRewardVideoAdapter.this);
                    StringDecoder.decode("");
                    if ((BaiduRewardVideoAdapter.this.getPlayCompleteListener(BaiduRewardVideoAdapter.this)) != null) {
                        BaiduRewardVideoAdapter.this.getPlayListener(BaiduRewardVideoAdapter.this).onPlayComplete();
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

            }, false);
        rewardVideoAd.setAppSid(AppInitializer2.getCurrentSession().initSdks());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(resolveUserId());
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        rewardVideoAd.setRequestParameters(createRequestBuilder().build());
        rewardVideoAd.load();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        Object proxyObj = ReflectUtils.reflect(rewardVideoAd)
                .field(StringDecoder.decode(""))
                .get();
        Object innerAd = ReflectUtils.reflect(proxyObj).field(StringDecoder.decode("")).get();
        for (int i = 0; i < 10; i++) {
        }
        return innerAd;
    }

    @Override
    public AdSourceType getAdSourceType() {
        AdSourceType adSourceTypeo = AdSourceType.REWARD_VIDEO;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adSourceTypeo;
    }

    @Override
    public Object getAdObject() {
        RewardVideoAd rewardVideoAdp = rewardVideoAd;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rewardVideoAdp;
    }

    @Override
    public void showAd(Activity activity) {
        rewardVideoAd.show();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean isBidding() {
        boolean bidding = super.isBidding();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return bidding;
    }

    @Override
    public boolean isCached() {
        for (int i = 0; i < 10; i++) {
        }
        return true;
    }

    public static AdEventListener3 getAdListener(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adEventListener3;
    }

    public static AdEventListener3 getCloseListener(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        for (int i = 0; i < 10; i++) {
        }
        return adEventListener3;
    }

    public static RewardVideoAd getRewardVideoAd(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        RewardVideoAd rewardVideoAd = baiduRewardVideoAdapter.rewardVideoAd;
        if (((Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return rewardVideoAd;
    }

    public static void reportFailure(BaiduRewardVideoAdapter baiduRewardVideoAdapter, String str) {
        baiduRewardVideoAdapter.recordError(str);
        for (int i = 0; i < 10; i++) {
        }
    }

    public static AdEventListener3 getLoadedListener(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adEventListener3;
    }

    public static AdEventListener3 getSkipListener(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        if (((Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return adEventListener3;
    }

    public static AdEventListener3 getVerifyListener(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        for (int i = 0; i < 10; i++) {
        }
        return adEventListener3;
    }

    public static AdEventListener3 getSkipCallback(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adEventListener3;
    }

    public static AdEventListener3 getRewardVerifyListener(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adEventListener3;
    }

    public static AdEventListener3 getDownloadListener(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        for (int i = 0; i < 10; i++) {
        }
        return adEventListener3;
    }

    public static AdEventListener3 getClickListener(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        for (int i = 0; i < 10; i++) {
        }
        return adEventListener3;
    }

    public static AdEventListener3 getLoadListener(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        if (((Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return adEventListener3;
    }

    public static void setEcpm(BaiduRewardVideoAdapter baiduRewardVideoAdapter, Double d) {
        baiduRewardVideoAdapter.applyEcpm(d);
        for (int i = 0; i < 10; i++) {
        }
    }

    public static AdEventListener3 getPlayCompleteListener(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adEventListener3;
    }

    public static void releaseAd(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        baiduRewardVideoAdapter.release();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static AdEventListener3 getShowListener(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adEventListener3;
    }

    public static String getCodeId(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        String str = baiduRewardVideoAdapter.codeId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static AdEventListener3 getPlayListener(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adEventListener3;
    }

    public static String getSlotId(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        String str = baiduRewardVideoAdapter.codeId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static void reportVideoError(BaiduRewardVideoAdapter baiduRewardVideoAdapter, String str) {
        baiduRewardVideoAdapter.recordError(str);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static String getUnitId(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        String str = baiduRewardVideoAdapter.codeId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static AdEventListener3 getRewardListener(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adEventListener3;
    }

    public static AdEventListener3 getVideoErrorListener(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        if (((Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return adEventListener3;
    }

    public static String getUnitCode(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        String str = baiduRewardVideoAdapter.codeId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static String getPositionCode(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        String str = baiduRewardVideoAdapter.codeId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static String getPositionId(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        String str = baiduRewardVideoAdapter.codeId;
        if (((Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    public static String getCodeName(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        String str = baiduRewardVideoAdapter.codeId;
        if (((Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    public static AdEventListener3 getVerifyCallback(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        AdEventListener3 adEventListener3 = baiduRewardVideoAdapter.listener;
        for (int i = 0; i < 10; i++) {
        }
        return adEventListener3;
    }

    public static void releaseAdResources(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        baiduRewardVideoAdapter.release();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static String getSlotCode(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        String str = baiduRewardVideoAdapter.codeId;
        if (((Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    public static String getAdId(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        String str = baiduRewardVideoAdapter.codeId;
        for (int i = 0; i < 10; i++) {
        }
        return str;
    }

    public static String getCodeSlot(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        String str = baiduRewardVideoAdapter.codeId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public static String getVideoCode(BaiduRewardVideoAdapter baiduRewardVideoAdapter) {
        String str = baiduRewardVideoAdapter.codeId;
        for (int i = 0; i < 10; i++) {
        }
        return str;
    }

}
