package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.cyridor.yun.component.beans.pb.KuaiShouS2SBiddingBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsBidAdAdapter extends BiddingAdLoader {

    public String bidResponse;

    public KsBidAdAdapter(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener3, NativeAdInfo object, String s) {
        super(context, adSource, positionConfigItem, adEventListener3, object, s);
    }

    @Override
    public void sendWinReport() {
        if (trackingUrl != null) {
            double bidPrice = getBidPrice();

            String winUrl = trackingUrl
                    .replace(StringDecoder.decode(""), String.valueOf(bidPrice))
                    .replace(StringDecoder.decode(""), String.valueOf(finalPrice));

            String url = baseUrl + StringDecoder.decode("");

            String log = StringDecoder.decode("") +
                    bidPrice +
                    StringDecoder.decode("") + finalPrice +
                    winUrl;


            ((RemoteFetcher) RemoteFetcher.newFactory(AppInitializer2.getApplicationSafe())
                    .setTag(winUrl)
                    .onError(this::reportBidError)
                    .onVolleyError(this::reportBidVolleyError)
                    .execute())
                    .start();
        }
    }

    public void applyExtraData(Map<String, Object> extraData) {
        if (extraData != null) {
            Object source = extraData.get(StringDecoder.decode(""));
            if (source != null) {
                ReportUtil.setSource(source.toString());
            }
        }
    }

    private void reportBidVolleyError(VolleyError e) {
        String url = baseUrl + StringDecoder.decode("");
        String message = StringDecoder.decode("");
    }

    private void reportBidError(String s) {
        String url = baseUrl + StringDecoder.decode("");
        String message = StringDecoder.decode("");
    }

    private void reportShowError(String s) {
        String url = baseUrl + StringDecoder.decode("");
        String event = StringDecoder.decode("");
    }

    private void reportShowVolleyError(VolleyError e) {
        String url = baseUrl + StringDecoder.decode("");
        String event = StringDecoder.decode("");
    }

    private void reportErrorInternal(String s, String s2) {
        if (localStgReason) {
            return;
        }

        ensureInit();
        logDebug(s + StringDecoder.decode("") + s2);
        sendCompetitorLossReport();
    }

    public static void reportFailure(KsBidAdAdapter ksBidAdAdapter, String s, String s2) {
        ksBidAdAdapter.postError(s, s2);
    }

    public static void notifyWinLoss(KsBidAdAdapter ksBidAdAdapter, String s, Double i, String winUrl, String lossUrl) {
        ksBidAdAdapter.setBidData(s, i, winUrl, lossUrl);
    }

    // 获取快手 Token
    public final String getBidToken() {
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }

        KsScene ksScene = buildKsScene().build();
        return KsAdSDK.getLoadManager().getBidRequestToken(ksScene);
    }

    public KsScene.Builder buildKsScene() {
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(positionId));

        Map<String, String> extraData = new HashMap<>();
        extraData.put(StringDecoder.decode(""), getUserId());
        extraData.put(StringDecoder.decode(""), getAppVersion());

        builder.rewardCallbackExtraData(extraData);

        if (!TextUtils.isEmpty(this.bidResponse)) {
            builder.setBidResponse(this.bidResponse);
        }

        return builder;
    }

    @Override
    public void loadBidAd() {
        if (!isValidState()) {
            sendLossReport();
            return;
        }

        String token = getBidToken();

        if (TextUtils.isEmpty(token)) {
            String message = StringDecoder.decode("");
            postError(String.valueOf(504), message);
            return;
        }


        KuaiShouBidder.createDefault().requestBid(token, positionId, bidFloorLabel, new LoadCallback2() {
            @Override
            public void onSuccess(Object o) {
                KuaiShouS2SBiddingBean.Resp s2SBiddingResp = (KuaiShouS2SBiddingBean.Resp) o;
                handleResponse(s2SBiddingResp);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            public void handleResponse(KuaiShouS2SBiddingBean.Resp resp) {
                KuaiShouS2SBiddingBean.KsOriginResponse originResp = resp.getKsOriginResponse();

                // 容错：若原始响应无有效广告，直接走 failure 回调
                String result = String.valueOf(originResp.getResult());
                String errorMsg = originResp.getErrorMsg();
                List<KuaiShouS2SBiddingBean.AdBids> adBidsList = originResp.getAdBidsList();
                if (originResp.getResult() != 1 || adBidsList.isEmpty()) {
                    // 失败分支：错误码与错误信息为空时补充默认值
                    String finalResult = TextUtils.isEmpty(result) ? String.valueOf(512) : result;
                    String finalErrorMsg = TextUtils.isEmpty(errorMsg) ? StringDecoder.decode("") : errorMsg;

                    reportFailure(KsBidAdAdapter.this, finalResult, finalErrorMsg);
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }

                KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                if (TextUtils.isEmpty(String.valueOf(adBids.getBidEcpm()))) {
                    String finalResult = TextUtils.isEmpty(result) ? String.valueOf(512) : result;
                    String finalErrorMsg = TextUtils.isEmpty(errorMsg) ? StringDecoder.decode("") : errorMsg;

                    reportFailure(KsBidAdAdapter.this, finalResult, finalErrorMsg);
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }

                String winNoticeUrl = adBids.getWinNoticeUrl();
                long price = adBids.getEcpm();

                if (!TextUtils.isEmpty(winNoticeUrl)) {
                    winNoticeUrl = winNoticeUrl.replace(StringDecoder.decode(""), String.valueOf(price));
                }

                try {
                    // 设置竞价成功的 BidResp
                    KuaiShouS2SBiddingBean.KsOriginResponse newOrigin = originResp.toBuilder().setAdBids(0,
                            originResp.getAdBids(0).toBuilder()
                                    .setBidEcpm(price)
                                    .setWinNoticeUrl(winNoticeUrl)
                                    .build())
                            .build();
                    bidResponse = new JsonFormat().
                            printToString(newOrigin);

                    double bidPrice = (double) adBids.getEcpm() / 100d;
                    notifyWinLoss(KsBidAdAdapter.this, bidResponse, bidPrice, winNoticeUrl, adBids.getLossNoticeUrl());
                } catch (Exception e) {
                    reportFailure(KsBidAdAdapter.this, String.valueOf(512), StringDecoder.decode(""));
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onFail(String s) {
                reportFailure(KsBidAdAdapter.this, String.valueOf(510), s);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
    }

    /**
     * 将源类型映射为上报取值
     */
    public final String mapSourceType(String sourceType) {
        if (StringDecoder.decode("").equals(sourceType)) {
            return StringDecoder.decode("");
        } else if (StringDecoder.decode("").equals(sourceType)) {
            return StringDecoder.decode("");
        } else if (StringDecoder.decode("").equals(sourceType)) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    /**
     * 获取源类型代码
     */
    public final int getSourceTypeCode(String sourceType) {
        if (StringDecoder.decode("").equals(sourceType))
            return 1;
        else return 2;
    }

    @Override
    public void sendCompetitorLossReport() {
        if (reportUrl == null) {
            return;
        }
        String sourceType = "";
        if (competitorLoader != null) {
            sourceType = competitorLoader.getPositionConfig().getSourceType();
        }

        int sourceTypeCode = getSourceTypeCode(sourceType);

        String mappedSource = StringDecoder.decode("");
        if (sourceTypeCode == 2) {
            mappedSource = mapSourceType(sourceType);
        }

        String url = reportUrl
                .replace(StringDecoder.decode(""), String.valueOf(loaderPrice))
                .replace(StringDecoder.decode(""), String.valueOf(sourceTypeCode))
                .replace(StringDecoder.decode(""), mappedSource);


        String triggerUrl = baseUrl + StringDecoder.decode("");
        String info = StringDecoder.decode("") + reportUrl;

        String postUrl = baseUrl + StringDecoder.decode("");
        String postInfo = StringDecoder.decode("") + loaderPrice +
                StringDecoder.decode("") + sourceTypeCode +
                StringDecoder.decode("") + mappedSource;

        String requestUrl = baseUrl + StringDecoder.decode("");
        String requestInfo = StringDecoder.decode("") + url;

        ((RemoteFetcher) RemoteFetcher.newFactory(AppInitializer2.getApplicationSafe())
                .setTag(url)
                .onError(this::reportShowError)
                .onVolleyError(this::reportShowVolleyError)
                .execute())
                .start();
    }

    public void runIfSdkReady(Runnable runnable) {
        if (KsAdSDK.getLoadManager() == null) {
            ensureInit();
            logDebug(StringDecoder.decode(""));
        } else {
            runnable.run();
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int calculateFinalPrice() {
        double random = Math.floor(Math.random() * 5 + 1);
        return Math.max(0, BigDecimal.valueOf(getBidPrice() - random * 0.01)
                .multiply(BigDecimal.valueOf(100))
                .intValue());
    }

    public final void postError(String code, String message) {
        ThreadUtils.execute(() -> reportErrorInternal(code, message));
    }

    @Override
    public void bindAdInfo() {
        AdInfo adInfoBean;
        try {
            adInfoBean = (AdInfo) getAdObject();
            if (adInfoBean == null) {
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            StringDecoder.decode("");
            return;
        }
        AdInfo.AdBaseInfo baseInfo = adInfoBean.adBaseInfo;
        if (baseInfo != null) {
            if (!TextUtils.isEmpty(adInfoBean.adBaseInfo.appName)) {
                ReportUtil.setAppName(adInfoBean.adBaseInfo.appName);
                ReportUtil.setCorporation(adInfoBean.adBaseInfo.corporationName);
                ReportUtil.setAppPackage(adInfoBean.adBaseInfo.appPackageName);
            } else {
                ReportUtil.setAppName(adInfoBean.adBaseInfo.productName);
            }
            ReportUtil.setDescription(adInfoBean.adBaseInfo.adDescription);
        }
    }
}
