package unnamed;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.cyridor.yun.component.beans.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 快手竞价
 */
public class KuaiShouBidder extends BaseApiClient {

    public KuaiShouBidder() {
        super(AppInitializer2.getApplicationSafe());
    }

    public static class InstanceHolder {
        public static final KuaiShouBidder INSTANCE = new KuaiShouBidder();
        public static KuaiShouBidder getInstance() { return INSTANCE; }
    }

    public static KuaiShouBidder createDefault() {
        return InstanceHolder.getInstance();
    }

    /**
     * 竞价请求
     */
    public final void requestBidDirect(String viewId, String userId, final LoadCallback2<KuaiShouS2SBiddingBean.Resp> listener) {
        ProtoRequestFactory.create(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance()) //返回对象
            .setRequest(KuaiShouS2SBiddingBean.Req.newBuilder() //请求对象
                .setSdkToken(TokenEncoder.encode(viewId))
                .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder() //请求对象
                    .setPosId(Long.parseLong(userId))
                    .build())
                .build())
            .setSignature(ReportDataBuilder.buildSignature(
                ReportDataBuilder.getLaunchTag(),
                StringDecoder.decode(""),
                StringDecoder.decode("")))
            .setRetryCount(1)
            .setSuccessListener(response -> {
                if(DebugConfig.isDebug()){
                    StringDecoder.decode("");
                    String responseMessage = StringDecoder.decode("") + new JsonFormat().printToString(response);
                }
                listener.onSuccess(response);
            })
            .setErrorListener(error ->{
                listener.onFail(error.getMessage());
            })
            .build().send();
    }

    /**
     *  通过 JSON 接口请求竞价
     */
    public final void sendBidRequest(String viewId, String userId, String reportId, String userName, final LoadCallback2<KuaiShouS2SBiddingBean.Resp> listener) {
        String url = StringDecoder.decode("");
        try {
            JSONObject json = new JSONObject();
               json.put(StringDecoder.decode(""), reportId);
               json.put(StringDecoder.decode(""), userName);
               json.put(StringDecoder.decode(""), viewId);
            JSONArray array = new JSONArray();
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decode(""), userId);
                object.put(StringDecoder.decode(""), 1);
                array.put(0, object);
               json.put(StringDecoder.decode(""), array);

            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String urlMessage = StringDecoder.decode("") + url;
            StringDecoder.decode("");
            String bodyMessage = StringDecoder.decode("") + json.toString();
            StringDecoder.decode("");
            StringDecoder.decode("");

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, json,
                response -> {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    String responseUrlMessage = StringDecoder.decode("") + url;
                    StringDecoder.decode("");
                    String responseBodyMessage = StringDecoder.decode("") + response.toString();
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    try {
                        long result = response.optLong(StringDecoder.decode(""), -1);
                        String error_msg = response.optString(StringDecoder.decode(""), "");
                        long llsid = response.optLong(StringDecoder.decode(""), -1);
                        String egid = response.optString(StringDecoder.decode(""), "");
                        String cookie = response.optString(StringDecoder.decode(""), "");
                        String imp_ad_info = response.optString(StringDecoder.decode(""), "");
                        String extra = response.optString(StringDecoder.decode(""), "");

                        KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder();
                        builder.setResult(result)
                                .setErrorMsg(error_msg)
                                .setLlsid(llsid)
                                .setEgid(egid)
                                .setCookie(cookie)
                                .setImpAdInfo(imp_ad_info)
                                .setExtra(extra);

                        JSONArray adBidsJson = response.optJSONArray(StringDecoder.decode(""));
                        if (adBidsJson != null && adBidsJson.length() > 0) {
                            for (int i = 0; i < adBidsJson.length(); i++) {
                                JSONObject jsonObject = adBidsJson.optJSONObject(i);
                                if (jsonObject != null) {
                                    KuaiShouS2SBiddingBean.AdBids adBids = KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                            .setCreativeId(jsonObject.optLong(StringDecoder.decode(""), -1))
                                            .setEcpm(jsonObject.optLong(StringDecoder.decode(""), 0))
                                            .setBidEcpm(jsonObject.optLong(StringDecoder.decode(""), 0))
                                            .setWinNoticeUrl(jsonObject.optString(StringDecoder.decode(""), ""))
                                            .setLossNoticeUrl(jsonObject.optString(StringDecoder.decode(""), ""))
                                            .build();

                                    builder.addAdBids(adBids);
                                }
                            }
                        }

                        KuaiShouS2SBiddingBean.Resp resp = KuaiShouS2SBiddingBean.Resp.newBuilder()
                                .setRequestId(llsid + "")
                                .setKsOriginResponse(builder.build())
                                .build();

                        listener.onSuccess(resp);

                    }catch (Exception e){
                        listener.onFail(e.getMessage());
                    }

                }, error -> {
                    String errorMessage = StringDecoder.decode("");
                    if(error != null){
                        errorMessage = error.getMessage();
                    }
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    String errorUrlMessage = StringDecoder.decode("") + url;
                    StringDecoder.decode("");
                    String errorBodyMessage = StringDecoder.decode("") + errorMessage;
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    listener.onFail(errorMessage);
            });

            RequestQueue requestQueue = NetworkExecutors.getRequestQueue(AppInitializer2.getApplicationSafe());
            requestQueue.add(jsonObjectRequest);

        }catch (Exception e){
            listener.onFail(e.getMessage());
        }
    }
    public final void requestBid(String viewId, String userId, String reportId, final LoadCallback2<KuaiShouS2SBiddingBean.Resp> listener) {
        if (AppInitializer2.getCurrentSession().getLogoutStyle()) {
            sendBidRequest(viewId, userId, reportId, AppInitializer2.getCurrentSession().getUserName(), listener);
        } else {
            requestBidDirect(viewId, userId, listener);
        }
    }

    @Override
    public String getSdkVersion() {
        return ReportDataBuilder.getLaunchTag();
    }

    @Override
    public String getAdSource() {
        return StringDecoder.decode("");
    }
}
