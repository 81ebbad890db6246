package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.cyridor.yun.component.beans.pb.GDTS2SBiddingBean;
import com.cyridor.yun.component.views.style.IInteractionAdRender;
import com.cyridor.yun.component.views.style.INativeAdRender;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;
import com.cyridor.yun.major.adunit.gdtcore.GDTSource;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广点通广告加载基类
 */

public abstract class BaseInterstitialAd extends BiddingAdLoader {

    public final int extraJson;

    public static final String bidFloorVisible = StringDecoder.decode("");
    public static final String legacyBidFloor = StringDecoder.decode("");
    public static final String bidFloorValue = StringDecoder.decode("");
    public static final String bidFloorReady = StringDecoder.decode("");

    public abstract void reportBid(String code, int price);
    public abstract void flushReports();

    public BaseInterstitialAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem
            , AdEventListener3 adEventListener, NativeAdInfo nativeAdInfo, String adPreloadBean) {
        super(context, source, positionConfigItem, adEventListener, nativeAdInfo, adPreloadBean);
        extraJson = positionConfigItem.getBiddingTypeByDefault();
        if (isValidState()) {
            new StringBuilder()
                    .append(StringDecoder.decode(""))
                    .append(getBidWinner())
                    .append(StringDecoder.decode(""))
                    .append(StringDecoder.decode(isSupportBidPrice()?"":""))
                    .toString();
        }
        getActivity();
    }

    @Override
    public boolean isSupportBidding() {
        return true;
    }

    @Override
    public boolean isSupportBidPrice() {
        return extraJson == 1;
    }

    @Override
    public void loadBidAd() {
        if (bidStrategyType != 5) {
            requestId = null;
            price = null;
            sendLossReport();
        } else if (!isSupportBidPrice()) {
            requestId = null;
            price = null;
            sendLossReport();
        } else {
            String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
            if (TextUtils.isEmpty(buyerId)) {
                logError(StringDecoder.decode(""));
                completeLoad();
                return;
            }

            GdtS2SBidAdapter.getInstance().requestBid(getAppId(), positionId, buyerId, bidFloorLabel, new LoadCallback2() {

                @Override
                public void onSuccess(Object o) {
                    onResponse((GDTS2SBiddingBean.Resp) o);
                }

                public void onResponse(GDTS2SBiddingBean.Resp t) {
                    ThreadUtils.execute(() -> handleResponse(t));
                }

                @Override
                public void onFail(String errorMsg) {
                    reportFailure(String.valueOf(510), errorMsg);
                }

                private void handleResponse(GDTS2SBiddingBean.Resp response) {
                    String bidid = response.getToken();
                    List<GDTS2SBiddingBean.SeatBid> seatBids = response.getSeatbidList();

                    if (!seatBids.isEmpty()) {
                        List<GDTS2SBiddingBean.Bid> bids = seatBids.get(0).getBidList();

                        if (!bids.isEmpty()) {
                            GDTS2SBiddingBean.Bid bid = bids.get(0);
                            String priceStr = String.valueOf(bid.getPrice());

                            if (priceStr != null) {
                                try {
                                    Double priceDouble = bid.getPrice() / 100.0;
                                    applyBidData(BaseInterstitialAd.this, bidid, priceDouble, bid.getNurl(), bid.getLurl());
                                    return;
                                } catch (Exception e) {
                                    // 出价解析失败时按失败上报
                                }
                            }
                        }
                    }

                    String errorCode = String.valueOf(512);
                    String message = StringDecoder.decode("");

                    if (!TextUtils.isEmpty(response.getNbr())) {
                        errorCode = response.getNbr();

                        if (StringDecoder.decode("").equals(errorCode)) {
                            message += StringDecoder.decode("");
                        } else if (StringDecoder.decode("").equals(errorCode)) {
                            message += StringDecoder.decode("");
                        } else if (StringDecoder.decode("").equals(errorCode)) {
                            message += StringDecoder.decode("");
                        } else if (StringDecoder.decode("").equals(errorCode)) {
                            message += StringDecoder.decode("");
                        } else if (StringDecoder.decode("").equals(errorCode)) {
                            message += StringDecoder.decode("");
                        } else if (StringDecoder.decode("").equals(errorCode)) {
                            message += StringDecoder.decode("");
                        } else if (StringDecoder.decode("").equals(errorCode)) {
                            message += StringDecoder.decode("");
                        } else if (StringDecoder.decode("").equals(errorCode)) {
                            message += StringDecoder.decode("");
                        } else if (StringDecoder.decode("").equals(errorCode)) {
                            message += StringDecoder.decode("");
                        } else if (StringDecoder.decode("").equals(errorCode)) {
                            message += StringDecoder.decode("");
                        }
                    }

                    reportFailure(errorCode, message);
                }

                public final void reportFailure(String errorCode, String message) {

                    ThreadUtils.execute(() -> finishBid(errorCode, message));

                }
                private void finishBid(String code, String message) {
                    completeLoad();
                    logError(code + StringDecoder.decode("") + message);
                    sendReport("", 0, 4);
                }
            });

        }

    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceTypeMap.resolveSourceType(this);
    }

    public String getAppId() {
        return (((GDTSource) getSource()).getAppId());
    }

    @Override
    public void sendCompetitorLossReport() {
        sendReport(Md5Util.md5(competitorLoader.getSource().getSourceType()), loaderPrice, 1);
    }

    @Override
    public void sendWinReport() {
        if (trackingUrl == null) return;
        if (bidStrategyType != 5) return;
        if (isSupportBidPrice()) {
            String url = trackingUrl.replace(bidFloorVisible, BigDecimal.valueOf(getBidPrice()).multiply(BigDecimal.valueOf(100)).toString());
            trackingUrl = url.replace(legacyBidFloor, finalPrice == 0 ? "" : String.valueOf(finalPrice));
            String urlMessage = StringDecoder.decode("") + finalPrice + StringDecoder.decode("") + trackingUrl;

            ((RemoteFetcher) RemoteFetcher.newFactory(AppInitializer2.getApplicationSafe())
                    .setTag(trackingUrl).onError(url1 -> onUrlReady(url1)).onVolleyError(volleyError -> onVolleyError(volleyError)).execute()).start();
        }
    }

    private void onUrlReady(String url1) {
        StringDecoder.decode("");
    }

    private void onVolleyError(VolleyError volleyError) {
        StringDecoder.decode("");
    }

    @Override
    public void onBiddingWon(AdLoader othersLoader) {
        super.onBiddingWon(othersLoader);
        if (isValidState()) {
            if (!isSupportBidPrice()) {
                String message = StringDecoder.decode("") + this.getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + finalPrice;
                flushReports();
            }
        }
    }

    @Override
    public void onBiddingLost(AdLoader othersLoader) {
        super.onBiddingLost(othersLoader);
        if (!isValidState() || isSupportBidPrice()) return;
        reportBid(othersLoader.getSource().getSourceType().equals(StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode(""), loaderPrice);

    }

    public void handlePriceResult(int price, String priceStr) {
        if (bidStrategyType == 5) {
            if (isSupportBidPrice()) {
                Double priceDouble = this.price;
                if (priceDouble != null) {
                    setEcpm(priceDouble);
                }
            } else {
                if (price != -1) {
                    setEcpm(price / 100.0);
                }
            }
        } else {
            try {
                setEcpm(Double.valueOf(priceStr));
            } catch (Exception ignored) {
            }
        }
    }

    public INativeAdRender wrapNativeRender(INativeAdRender customNativeAdRender) {
        return new NativeRenderWrapper(customNativeAdRender);
    }

    public IInteractionAdRender wrapInteractionRender(IInteractionAdRender adRender) {
        return new InteractionRenderWrapper(adRender);
    }

    public void sendReport(String code, int price, int type) {
        if (reportUrl == null) return;
        if (bidStrategyType != 5) return;
        if (!isSupportBidPrice()) return;
        String winPrice = price == 0 ? "" : String.valueOf(price);
        String url = logTag + StringDecoder.decode("");
        String url2 = StringDecoder.decode("") + reportUrl + StringDecoder.decode("") + bidFloorVisible + StringDecoder.decode("") + winPrice + StringDecoder.decode("") + bidFloorValue + StringDecoder.decode("") + code + StringDecoder.decode("") + bidFloorReady + StringDecoder.decode("") + type;
        reportUrl = reportUrl.replace(bidFloorVisible, winPrice).replace(bidFloorValue, code).replace(bidFloorReady, String.valueOf(type));
        String url3 = logTag + StringDecoder.decode("");
        String url4 = StringDecoder.decode("") + price + StringDecoder.decode("") + reportUrl;

        ((RemoteFetcher) RemoteFetcher.newFactory(AppInitializer2.getApplicationSafe())
                .setTag(reportUrl).onError(url5 -> onUrlFilled(url5)).onVolleyError(volleyError -> onBidRequestError(volleyError)).execute()).start();
    }

    private void onUrlFilled(String url5) {
        String phoneBid = logTag + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    private void onBidRequestError(VolleyError volleyError) {
        String phoneBid = logTag + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void applyBidData(BaseInterstitialAd adInstance, String newBidFloorLabel, Double newBidFloorPayload, String newBidFloorNote, String bidAmount) {
        adInstance.setBidData(newBidFloorLabel, newBidFloorPayload,
                newBidFloorNote, bidAmount);
    }

    public static void callLogError(BaseInterstitialAd adInstance, String message) {
        adInstance.logError(message);
    }

    public static void callClearState(BaseInterstitialAd adInstance) {
        adInstance.completeLoad();
    }



    public void notifyListener(int type, String message) {
        if (adListener != null) {
            AdEventListener3 adEventListener3 = adListener;

            if (adEventListener3 instanceof AdCallbackHolder) {
                ((AdCallbackHolder) adEventListener3).onError(new Badge(type, message));
            } else {
                adEventListener3.onClose();
            }
        }
    }

    public boolean hasActivity() {
        return getActivity() != null;
    }

    public WeakReference<Activity> bidFloorTrail;

    public Activity getActivity() {
        if (bidFloorTrail != null && bidFloorTrail.get() != null) {
            return bidFloorTrail.get();
        }

        Activity originalActivity = ActivityUtils.getActivityByContext(contextInfo);

        if (originalActivity == null) {
            originalActivity = ActivityUtils.getTopActivity();
        }

        bidFloorTrail = new WeakReference<>(originalActivity);
        return bidFloorTrail.get();
    }

    public void reportLogs() {
        JSONObject extJson = null;
        try {
            JSONObject object = (JSONObject) getAdInfo();
            JSONObject pb = null;
            if (null != object) {
                extJson = new JSONObject();
                extJson.put(StringDecoder.decode(""), object.optString(StringDecoder.decode(""), null));
                extJson.put(StringDecoder.decode(""), object.optString(StringDecoder.decode(""), null));
                pb = new JSONObject(object.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                extJson.put(StringDecoder.decode(""), pb.optString(StringDecoder.decode(""), null));
                extJson.put(StringDecoder.decode(""), pb.optString(StringDecoder.decode(""), null));
                String requestId = object.optString(StringDecoder.decode(""), null);
                if (TextUtils.isEmpty(requestId)) {
                    JSONObject suid = pb.optJSONObject(StringDecoder.decode(""));
                    if (suid != null) requestId = suid.optString(StringDecoder.decode(""));
                }
                extJson.put(StringDecoder.decode(""), requestId);
            }
            if (AppInitializer2.isSessionValid()) {
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(null != extJson ? extJson.toString() : StringDecoder.decode("")).toString();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            StringDecoder.decode("");
        } finally {
            if (null != extJson) {
                ReportUtil.setUserId(extJson.optString(StringDecoder.decode(""), null));
                ReportUtil.setRequestId(extJson.optString(StringDecoder.decode(""), null));
                ReportUtil.setSource(extJson.optString(StringDecoder.decode(""), null));
                ReportUtil.setPlacement(extJson.optString(StringDecoder.decode(""), null));
                ReportUtil.setPrice(extJson.optString(StringDecoder.decode(""), null));
            }
        }
        try {
            ReportUtil.reportSdkVersion(String.valueOf(SDKStatus.getPluginVersion()));
        } catch (Throwable ignored) {
        }
    }

    public RewardVideoAD createRewardAd(Context context, String posId, RewardVideoADListener adListener, String bidPayload) {
        RewardVideoAD rewardVideoAD;
        Boolean isCacheVideo;
        if (adPositionType != 0) {
            isCacheVideo = adPositionType != 1;
        } else {
            isCacheVideo = null;
        }
        if (TextUtils.isEmpty(bidPayload)) {
            if (isCacheVideo == null) {
                rewardVideoAD = new RewardVideoAD(context, posId, adListener);
            } else {
                rewardVideoAD = new RewardVideoAD(context, posId, adListener, isCacheVideo);
            }
        } else {
            if (isCacheVideo != null) {
                rewardVideoAD = new RewardVideoAD(context, posId, adListener, isCacheVideo, bidPayload);
            } else {
                rewardVideoAD = new RewardVideoAD(context, posId, adListener, true, bidPayload);
            }
        }
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setUserId(getUserId())
                .setCustomData(buildExtraInfo(false))
                .build();
        rewardVideoAD.setServerSideVerificationOptions(options);
        return rewardVideoAD;
    }

    // 提取广告数据为 JSON，并统计耗时
    public JSONObject parseResponse(Object arg0) throws Throwable {
        StringDecoder.decode("");
        long startTime = System.currentTimeMillis();
        Object result = AdDataExtractor.extract(StringDecoder.decode(""), arg0);
        long endTime = System.currentTimeMillis();
        JSONObject json = result != null ? (JSONObject) result : null;
        new StringBuilder()
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(result != null ? "" : ""))
                .append(StringDecoder.decode(""))
                .append(endTime - startTime)
                .append(StringDecoder.decode(""))
                .toString();
        return json;
    }

    public void applyExtraMap(Map<String, Object> map) {
        if (null != map) {
            Object virtueId = map.get(StringDecoder.decode(""));
            if (virtueId instanceof String) {
                ReportUtil.setAdId((String) virtueId );
            }
        }
    }

}
