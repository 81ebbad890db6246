package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.cyridor.yun.component.beans.pb.CSJS2SBiddingBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BiddingAdLoader3 extends BiddingAdLoader {

    /**
     * When true, buildAdSlot enables render control on the slot.
     */
    public boolean renderControlEnabled;

    /** The prime code id and load sequence the slot carries while the feature toggle is on (set by the position's waterfall). */
    public String bidFloorSuffix;
    public int bidFloorRaw;

    /**
     * Holds the adm from the last bid response, and buildAdSlot passes it to withBid whenever it
     * is non-empty.
     */
    public String bidFloorVisible;

    public BiddingAdLoader3(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener3, NativeAdInfo nativeAdInfo, String str) {
        super(context, adSource, positionConfigItem, adEventListener3, nativeAdInfo, str);
    }

    private void handleVolleyError(VolleyError it) {
        StringDecoder.decode("1J+m3Y6A17yk1r6n3K6p1YiU1pCJ0YGS");
    }

    /**
     * This is a static bridge so that the anonymous callback can set bid data on the outer loader.
     */
    public static void reportBidPrice(BiddingAdLoader3 adLoader, String adm, Double price, String win, String loss) {
        adLoader.setBidData(adm, price, win, loss);
    }

    private void logLoadError(VolleyError it) {
        String tag = logTag + StringDecoder.decode("bHdrcw==");
        StringDecoder.decode("1J+m3Y6A1JCF24Cd3K6p1YiU1pCJ0YGS");
    }

    private void logNoticeUrl(String str) {
        String tag = logTag + StringDecoder.decode("bHdrcw==");
        StringDecoder.decode("1J+m3Y6A1JCF24Cd3K6p1YiU1byo3L+o");
    }

    private void reportLoadState(String reason, String description) {
        // When localStgReason is set, nothing is reported at all, not even the competitor loss
        // report.
        if (localStgReason) return;
        completeLoad();
        recordError(reason + StringDecoder.decode("Hg==") + description);
        sendCompetitorLossReport();
    }

    private void logClickUrl(String str) {
        String tag = logTag + StringDecoder.decode("bHdrcw==");
        StringDecoder.decode("1J+m3Y6A1JCF24Cd3K6p1YiU1byo3L+o");
    }

    private void logErrorUrl(VolleyError it) {
        String tag = logTag + StringDecoder.decode("bHdrcw==");
        StringDecoder.decode("1J+m3Y6A1JCF24Cd3K6p1YiU1pCJ0YGS");
    }

    private void logFailureMessage(String str) {
        StringDecoder.decode("1J+m3Y6A17yk1r6n3K6p1YiU1byo3L+o");
    }

    public static void postLoadFailure(BiddingAdLoader3 adLoader, String str, String description) {
        adLoader.dispatchLoadFailure(str, description);
    }

    @Override
    public void sendWinReport() {
        if (trackingUrl == null) return;
        if (!isValidState()) return;
        // Each tracking URL in the JSON array is fired as its own request. A null parse result
        // sends nothing.
        List<String> list = JSON.parseArray(trackingUrl, String.class);
        if (list == null) return;
        for (String s : list) {
            String str = StringDecoder.decode("cGdy3p6p1Y+D1byo3L+o1K+q14iY1omt") + s;
            ((RemoteFetcher) RemoteFetcher.newFactory(AppInitializer2.getApplicationSafe())
                    .setTag(s)
                    .onError((it) -> logFailureMessage(it))
                    .onVolleyError((it) -> handleVolleyError(it)).execute())
                    .start();
        }
    }

    public AdSlot buildAdSlot() {
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(width, height)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height))
                .setUserID(getUserId())
                .setMediaExtra(buildExtraInfo(true))
                .setOrientation(1);
        // This runs before withBid, so the prime rit and load sequence are set whatever the bid
        // outcome.
        configureSlotPosition(builder);
        if (renderControlEnabled) {
            builder.supportRenderControl();
        }
        if (!TextUtils.isEmpty(bidFloorVisible)) {
            builder.withBid(bidFloorVisible);
        }
        // For splash slots the real container size replaces the screen size set above. If the
        // container is null, the screen size stays in effect.
        if (getAdSourceType() == AdSourceType.SPLASH && adContainerHolder != null) {
            ViewGroup container = adContainerHolder.getContainer();
            if (container != null) {
                int w = container.getWidth();
                int h = container.getHeight();
                // A container that has not been laid out yet reports 0 for width or height, so the
                // screen size is used in that case.
                if (w > 0 && h > 0) {
                    builder.setImageAcceptedSize(w, h);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(w), SizeUtils.px2dp(h));
                } else {
                    builder.setImageAcceptedSize(width, height);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                }
            }
        }
        return builder.build();
    }

    @Override
    public void loadBidAd() {
        // An invalid state is treated as a loss, not a failure, and no bid request is sent.
        if (!isValidState()) {
            sendLossReport();
            return;
        }
        // Without a bidding token no bid can be requested, so this fails at once with code 504.
        if (TextUtils.isEmpty(getBiddingToken())) {
            dispatchLoadFailure(String.valueOf(504), StringDecoder.decode("R1tTXFvTiY7Tmo4="));
            return;
        }

        BidAdapter.getInstance().dispatchBid(getBiddingToken(), sourceTag, positionId, bidFloorLabel, new LoadCallback2() {
            @Override
            public void onSuccess(Object obj) {
                CSJS2SBiddingBean.Resp resp = (CSJS2SBiddingBean.Resp) obj;
                onBidResponse(resp);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            public void onBidResponse(final CSJS2SBiddingBean.Resp resp) {
                // The response is handled on a background thread, so bidFloorVisible is written
                // off the thread that called requestBidding.
                ThreadUtils.execute(() -> handleBidResponse(resp));
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onFail(String str) {
                // An empty failure message is replaced by a fixed default, and the failure is
                // always posted with code 510.
                if (TextUtils.isEmpty(str)) {
                    str = StringDecoder.decode("YAZr37uS1LuX1b6d0KGu");
                }
                postLoadFailure(BiddingAdLoader3.this, String.valueOf(510), str);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            private void handleBidResponse(CSJS2SBiddingBean.Resp resp) {
                String code = String.valueOf(resp.getStatusCode());
                if (TextUtils.isEmpty(code)) {
                    code = String.valueOf(512);
                }
                // This is assigned before the status check, so even a failed response overwrites
                // the stored adm. buildAdSlot later passes this value to withBid.
                bidFloorVisible = resp.getAdm();
                // Only the success code with a non-empty adm counts as a won bid; anything else
                // falls through to the failure report below, carrying the response's own status
                // code.
                if (StringDecoder.decode("AQQICQU=").equals(code) && !TextUtils.isEmpty(bidFloorVisible)) {
                    try {
                        // The price goes through its string form, so it is parsed as a Double. Any
                        // exception from here on turns the response into a 512 failure instead of
                        // a bid.
                        Double price = Double.parseDouble(String.valueOf(resp.getPrice()));
                        ProtocolStringList winNoticeUrlList = resp.getWinNoticeUrlList();
                        ProtocolStringList lossNoticeUrlList = resp.getLossNoticeUrlList();
                        reportBidPrice(BiddingAdLoader3.this, bidFloorVisible, price, JSON.toJSONString(winNoticeUrlList), JSON.toJSONString(lossNoticeUrlList));
                        for (int i = 0; i < 10; i++) {
                        }
                        return;
                    } catch (Exception e) {
                        // After this reassignment, execution leaves the try and reaches the
                        // generic failure path with code 512 and the response description.
                        code = String.valueOf(512);
                    }
                }
                String str = resp.getDesc();
                if (TextUtils.isEmpty(str)) {
                    str = StringDecoder.decode("YAZr0ZKU16qk14+P35WL1JCF24Cd");
                }
                postLoadFailure(BiddingAdLoader3.this, code, str);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
    }

    public void loadNoticeUrls() {
        // Each URL has its placeholder replaced before the request, and the URLs are fetched
        // independently of each other.
        List<String> list = JSON.parseArray(reportUrl, String.class);
        if (list == null) return;
        for (String str : list) {
            String cleanUrl = str.replace(StringDecoder.decode("bFhXSkZoQ1FVQFtWZg=="), StringDecoder.decode("Bw=="));
            String tag = logTag + StringDecoder.decode("bHdrcw==");
            String msg = StringDecoder.decode("1J+m3Y6A1JCF24Cd3K6p1YiU3Iii") + cleanUrl;
            ((RemoteFetcher) RemoteFetcher.newFactory(AppInitializer2.getApplicationSafe())
                    .setTag(cleanUrl)
                    .onError((it) -> logNoticeUrl(it))
                    .onVolleyError((it) -> logLoadError(it)).execute()).start();
        }
    }

    /**
     * The level becomes the first part of the combined failure text; the message follows a
     * separator.
     */
    public final void dispatchLoadFailure(String level, String msg) {
        // Failure reporting always runs on the background executor, never on the caller's thread.
        ThreadUtils.execute(() -> reportLoadState(level, msg));
    }

    @Override
    public void sendCompetitorLossReport() {
        // Nothing is sent unless reportUrl is set and the state is still valid. Both checks come
        // before the competitor lookup.
        if (reportUrl == null) return;
        if (!isValidState()) return;
        String cna;
        // With no competitor, or an unrecognised source type, an empty string is put in place of
        // the competitor placeholder.
        if (competitorLoader != null) {
            String sourceType = competitorLoader.getSource().getSourceType();
            if (sourceType.equals(StringDecoder.decode("dHBs"))) {
                cna = StringDecoder.decode("SlhQ");
            } else if (sourceType.equals(StringDecoder.decode("eFhdUFs="))) {
                cna = StringDecoder.decode("WEI=");
            } else if (sourceType.equals(StringDecoder.decode("UVVRXUA="))) {
                cna = StringDecoder.decode("UUVM");
            } else if (sourceType.equals(StringDecoder.decode("eEFZUGZfXkE="))) {
                cna = StringDecoder.decode("WEFZUA==");
            } else if (sourceType.equals(StringDecoder.decode("XltaT1xERVU="))) {
                cna = StringDecoder.decode("XkBf");
            } else if (sourceType.equals(StringDecoder.decode("YF1fVFpV"))) {
                cna = StringDecoder.decode("QF1f");
            } else {
                cna = "";
            }
        } else {
            cna = "";
        }
        List<String> list = JSON.parseArray(reportUrl, String.class);
        if (list == null) return;
        for (String str : list) {
            // Three placeholders are filled in per URL, one of them the loader price in its
            // String.valueOf form. A URL without the placeholders is sent unchanged.
            String cleanReportUrl = str.replace(StringDecoder.decode("bFhXSkZoQ1FVQFtWZg=="), StringDecoder.decode("AgQK"))
                    .replace(StringDecoder.decode("bENRV2pHQ11XVms="), String.valueOf(loaderPrice))
                    .replace(StringDecoder.decode("bENRV2pVWFBQVkZn"), cna);
            String tag = logTag + StringDecoder.decode("bHdrcw==");
            String msg = StringDecoder.decode("1J+m3Y6A1JCF24Cd3K6p1YiU3IiiZllYQkdrQVFZSlpZbhQFAwbXhbkXbkNdXWtIS1xUVGsU")
                    + String.valueOf(loaderPrice) + StringDecoder.decode("3Ii0ZkJeX2tWWlBcXEdoEQ==") + cna + StringDecoder.decode("HxRNS1kXCw==") + cleanReportUrl;
            ((RemoteFetcher) RemoteFetcher.newFactory(AppInitializer2.getApplicationSafe())
                    .setTag(cleanReportUrl)
                    .onError((it) -> logClickUrl(it))
                    .onVolleyError((it) -> logErrorUrl(it)).execute()).start();
        }
    }

    public void configureSlotPosition(AdSlot.Builder builder) {
        if (AdFeatureToggle.getInstance().isEnabled()) {
            String msg = StringDecoder.decode("cGdydVpWVVFGE0RXSlxDWFtaelAYAxU=") + positionId
                    + StringDecoder.decode("H9e4qdCLsdGTuNKmvdCMi9e0otGjp9GLkd2WrtGcr9C4s9Khg9uEo2VFWFlRYV1MGQ==") + bidFloorSuffix
                    + StringDecoder.decode("HxR5XVlYUFBnVkUY") + bidFloorRaw;
            builder.setPrimeRit(bidFloorSuffix);
            builder.setAdloadSeq(bidFloorRaw);
        } else {
            String msg = StringDecoder.decode("cGdydVpWVVFGE0RXSlxDWFtaelAYAxU=") + positionId
                    + StringDecoder.decode("H9e4qdOrm9GknNOskda3oNGvrdCEmdyVrNGQpdG3u9OigduIqWRKUFhSY11AHxR5XVlYUFBnVkU=");
        }
    }

    @Override
    public void reportLoss() {
        String msg = StringDecoder.decode("cGdydVpWVVFGE2cKahVs1I2L1qWy3Yi63oiu") + loaderPrice
                + StringDecoder.decode("3Ii03Y6U1pS114m11omt") + getBidWinner()
                + StringDecoder.decode("btCAtNOsjtK5kdODqtKZptCPhNKYhdqLvd2Pq9yWndGPi9CMs9CDjtKMotOapA==");
        super.reportLoss();
    }

    public TTAdNative getAdNative() {
        return TTAdSdk.getAdManager().createAdNative(contextInfo);
    }

    public void loadPluginInfo() {
        // Both are declared outside the try so that the finally block can apply whatever was
        // parsed before a failure.
        JSONObject innerJson = null;
        JSONObject rawJson = null;
        try {
            // A value that is not a JSONObject throws here, and the catch block below handles it.
            rawJson = (JSONObject) getAdInfo();
            if (rawJson != null && rawJson.has(StringDecoder.decode("UkRIZlhWX1VTVg=="))) {
                // The nested value is itself JSON text, which is why it is parsed a second time.
                // The outer object also supplies two extra fields that are copied into it.
                innerJson = new JSONObject(rawJson.optString(StringDecoder.decode("UkRIZlhWX1VTVg=="), StringDecoder.decode("SEk=")));
                innerJson.put(StringDecoder.decode("V1FLWg=="), rawJson.optString(StringDecoder.decode("V1FLWkdeQUBdXFo="), null));
                innerJson.put(StringDecoder.decode("R11MVVA="), rawJson.optString(StringDecoder.decode("R11MVVA="), null));
            }
        } catch (Throwable e) {
            StringDecoder.decode("1ru13IWz1p2L1oWJ3qGF3oi41rOC3ruH1Ii21oyA");
            if (getExtraObject() != null) {
                ReportUtil.setCls(getExtraObject().getClass().getName());
            }
        } finally {
            // Whatever was parsed before a failure is still applied
            if (innerJson != null) {
                ReportUtil.setSubtitle(innerJson.optString(StringDecoder.decode("UkRIZltWXFE="), null));
                ReportUtil.setReason(innerJson.optString(StringDecoder.decode("V1FOXFlYQVFGbFpZVFA="), null));
                ReportUtil.setBrand(innerJson.optString(StringDecoder.decode("Q1VbUlRQVGtaUlld"), null));
                ReportUtil.setCategory(innerJson.optString(StringDecoder.decode("V1FLWg=="), null));
                ReportUtil.setRegion(innerJson.optString(StringDecoder.decode("R11MVVA="), null));
            }
            // This runs whenever raw JSON was present, even if the inner parse failed, and only
            // when no content has been recorded yet.
            if (rawJson != null && TextUtils.isEmpty(ReportUtil.getContent())) {
                ReportUtil.setReason(ReportUtil.getImageUrl());
            }
        }
        // This is kept apart from the parsing above, so the plugin version is still recorded after
        // a parse failure. Any error here is ignored.
        try {
            ReportUtil.reportSdkVersion(TTAdSdk.getAdManager().getPluginVersion());
        } catch (Throwable ignored) {
        }
    }

    public void applyMapParams(Map<String, Object> map) {
        if (map == null) return;
        // Each value is applied only when it is a String. Missing keys or values of another type
        // leave the report unchanged.
        Object note = map.get(StringDecoder.decode("QVFJTFBERWtdVw=="));
        Object legacyNote = map.get(StringDecoder.decode("R1VfZlxT"));
        if (note instanceof String) {
            ReportUtil.setNote3((String) note);
        }
        if (legacyNote instanceof String) {
            ReportUtil.setLegacyNote((String) legacyNote);
        }
    }

    public JSONObject parseJsonResponse(Object obj) throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object parsed = AdDataExtractor.extract(StringDecoder.decode("cGdy"), obj);
        long currentTimeMillis2 = System.currentTimeMillis();
        // A null parse result is returned as null, not cast.
        JSONObject result = parsed != null ? (JSONObject) parsed : null;
        String str = parsed != null ? StringDecoder.decode("1byo3L+o") : StringDecoder.decode("1pCJ0YGS");
        StringBuilder sb = new StringBuilder(StringDecoder.decode("1o2H3KS91YyP14uZ37SY1Lu51oS8")).append(str).append(StringDecoder.decode("G9y4rtOgh9uIqQ=="));
        // The elapsed parse time is appended in milliseconds, for example 1000 to 1012 gives 12.
        sb.append(currentTimeMillis2 - currentTimeMillis).append(StringDecoder.decode("XkcR")).toString();
        return result;
    }

    public abstract String getBiddingToken();

    public Object getExtraObject() {
        return null;
    }

    public boolean isBiddingEnabled() {
        return true;
    }

    @Override
    public boolean isSupportBidding() {
        return true;
    }

    /** The load failed: the listener hears why (the name the CSJ express and feed loaders use). */
    public void reportError(String msg) {
        recordError(msg);
    }

    /** The load has ended without an ad (the name the CSJ express loader uses). */
    public void handleLoadError() {
        completeLoad();
    }
}
