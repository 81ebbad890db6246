package unnamed;

import android.os.Build;

import com.googlecode.protobuf.format.JsonFormat;
import com.cyridor.yun.component.beans.pb.CSJS2SBiddingBean;
import com.cyridor.yun.component.beans.pb.CSJS2SBiddingCustomBean;

public final class BidAdapter extends BaseApiClient {
    public BidAdapter() {
        super(AppInitializer2.getApplicationSafe());
    }

    public static BidAdapter getInstance() {
        BidAdapter instance = SingletonHolder.getInstance();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    public static class SingletonHolder {
        public static final BidAdapter INSTANCE = new BidAdapter();

        public static BidAdapter getInstance() {
            BidAdapter instance = INSTANCE;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return instance;
        }
    }

    public void dispatchBid(String sdkToken, String sourceTag, String positionId, String ip, LoadCallback2<CSJS2SBiddingBean.Resp> loadCallback) {
        if (AdFeatureToggle.getInstance().isEnabled()) {
            requestBid(sdkToken, sourceTag, positionId, ip, loadCallback);
        } else {
            requestBidLegacy(sdkToken, sourceTag, positionId, loadCallback);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void requestBid(String sdkToken, String sourceTag, String positionId, String ip, LoadCallback2<CSJS2SBiddingBean.Resp> loadCallback) {
        ProtoRequestFactory.create(this.context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance()).useBinary().execute(CSJS2SBiddingCustomBean.BidRequest.newBuilder().setRequestId(ByteStringUtils.toByteString(EventReporter3.getSessionId())).setAdxName(StringDecoder.decode("")).setIp(ByteStringUtils.toByteString(ip)).addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder().setId(StringDecoder.decode("") + AppInitializer2.getUserId() + StringDecoder.decode("") + sourceTag + StringDecoder.decode("") + positionId).build()).setSdkToken(ByteStringUtils.toByteString(sdkToken)).build()).setUrl(StringDecoder.decode("")).setTimeout(1).setSuccessListener(response -> {
            StringDecoder.decode("");
            String debugText = StringDecoder.decode("")
                    + new JsonFormat().printToString(response);
            CSJS2SBiddingBean.Resp.Builder statusCode = CSJS2SBiddingBean.Resp.newBuilder().setStatusCode(response.getStatusCode());
            statusCode.setReason(response.getReason());
            statusCode.setDesc(response.getDesc());
            if (response.getAdsCount() > 0) {
                statusCode.setPrice(((double) response.getAds(0).getPrice()) / 100.0d);
                CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0).getCreative();
                if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                    statusCode.setAdm(creative.getAdm());
                    for (String str5 : creative.getWinNoticeUrlList()) {
                        statusCode.addWinNoticeUrl(str5);
                    }
                    for (String str6 : creative.getLossNoticeUrlList()) {
                        statusCode.addLossNoticeUrl(str6);
                    }
                }
            }
            loadCallback.onSuccess(statusCode.build());
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }).setErrorListener(volleyError -> {
            loadCallback.onFail(volleyError.getMessage());
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }).build().send();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final void requestBidLegacy(String sdkToken, String sourceTag, String positionId, LoadCallback2<CSJS2SBiddingBean.Resp> loadCallback) {
        ProtoRequestFactory.create(this.context, CSJS2SBiddingBean.Resp.getDefaultInstance()).execute(CSJS2SBiddingBean.Req.newBuilder().setToken(ByteStringUtils.toByteString(sdkToken)).addAdsLots(StringDecoder.decode("") + AppInitializer2.getUserId() + StringDecoder.decode("") + sourceTag + StringDecoder.decode("") + positionId).build()).setUrl(ReportDataBuilder.buildSignature(ReportDataBuilder.getLaunchTag(), StringDecoder.decode(""), StringDecoder.decode(""))).setTimeout(1).setSuccessListener(resp -> {
            if (DebugConfig.isDebug()) {
                StringDecoder.decode("");
                String debugText = StringDecoder.decode("")
                        + new JsonFormat().printToString(resp);
            }
            loadCallback.onSuccess(resp);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }).setErrorListener(volleyError -> {
            loadCallback.onFail(volleyError.getMessage());
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }).build().send();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public String getSdkName() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }
}
