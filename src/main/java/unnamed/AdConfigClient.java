package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyridor.yun.component.beans.pb.AdConfigProto;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 广告配置请求客户端，负责请求广告配置信息
 */
public class AdConfigClient extends BaseApiClient {
    public static final String tag = StringDecoder.decode("");

    /**
     * 构造请求地址的方法
     *
     * @param path 请求部分
     * @return 最终请求地址
     */
    public String buildUrl(String path) {
        String url = ReportDataBuilder.buildSignature(ReportDataBuilder.getLaunchTag(), this.getBaseUrl(), path);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return url;
    }

    /**
     * 创建广告配置请求客户端实例
     *
     * @param context 上下文
     */
    public AdConfigClient(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        String s = StringDecoder.decode("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return s;
    }

    /**
     * 根据登录状态选择请求地址，发送广告配置请求。
     *
     * @param listener 响应成功的回调（JSONObject）。
     * @param errorListener 响应失败的回调。
     */
    public void requestConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String s = AppInitializer2.getCurrentSession().isLoggedIn() ? this.buildUrl(StringDecoder.decode("")) : this.buildUrl(StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        EncryptedJsonRequestFactory request = (EncryptedJsonRequestFactory) EncryptedJsonRequestFactory.create(
                        AppInitializer2.getApplicationSafe()
                ).setUrl(s).setBody(body).setListener(listener).setErrorListener(errorListener).setMethod(1).setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1)).build();
        request.send();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 根据广告位请求参数构造配置请求并发送
     *
     * @param request 广告配置请求参数
     * @param listener 成功回调
     * @param errorListener 失败回调
     */
    public void requestAdConfig(final PositionConfigRequest request, final Response.Listener<PositionConfigBean> listener, Response.ErrorListener errorListener) {
        String s = (AppInitializer2.getCurrentSession().isLoggedIn()) ? this.buildUrl(StringDecoder.decode("")) : this.buildUrl(StringDecoder.decode(""));
        final AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder().
                setPosition(ByteStringUtils.toByteString(request.getPositionId())).
                setSessionId(ByteStringUtils.toByteString(request.getSessionId())).
                setRealtimeBid(true).
                setNetworkType(ByteStringUtils.toByteString(NetworkUtils2.getNetworkType(AppInitializer2.getApplicationSafe()))).
                setOperationCount((int) StrategyTracker.getInstance().getCount()).
                setReqMultiBidPosition(true).
                setRealTimeBidType(request.getRealTimeBidType());
        if (AdCacheManager.isPositionDisabled(request.getPositionId())) {
            builder.setPreStgId(ByteStringUtils.toByteString(AdCacheManager.getStgIdForPosition(request.getPositionId())));
        }
        else {
            String positionLabel = StringDecoder.decode("") + request.getPositionId();
            String positionMessage = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
        }
        AdVersionRegistry.VersionInfo versionInfo = AdVersionRegistry.loadBuildConfig(StringDecoder.decode(""));
        if (versionInfo != null && versionInfo.targetCode >= 220) {
            builder.setBidSupport(true);
        }
        if (request.getStgType() > 0) {
            builder.setStgType(request.getStgType());
        }
        if (request.getCachePrice() != null) {
            builder.setCachePrice(request.getCachePrice());
        }
        if (request.getMaxBidEcpmMap() != null) {
            builder.putAllMaxBidEcpmMap(request.getMaxBidEcpmMap());
        }
        if (request.getFirstAdType() > 0) {
            int validType = PositionHelper.isValidType(request.getFirstAdType()) ? 1 : 0;
            builder.setFirstAdPositionType(validType ^ 0x1);
            PositionHelper.markType(request.getFirstAdType());
        }
        builder.setFirstSessionId(ByteStringUtils.toByteString(AdCacheManager.getSharedToken()));
        int validPosition = PositionHelper.isValidPosition(request.getPositionId())? 1 : 0;
        if (validPosition == 0) {
            PositionHelper.markPosition(request.getPositionId());
        }
        builder.setFirstAdPosId(validPosition ^ 0x1);
        DefaultRetryPolicy retryPolicy = null;
        if (AdManager.getInstance().shouldShow(request.getPositionId())) {
            final AdConfig3 c = AdCacheManager.loadSourcesBundle();
            retryPolicy = new DefaultRetryPolicy(
                    ((c != null)? ((c.timeoutMs > 0) ? c.timeoutMs : 5000) : 5000), 0, 1.0f
            );
        }
        final ProtoRequestFactory protoRequestFactory
                = ProtoRequestFactory.create(AppInitializer2.getApplicationSafe(), AdConfigProto.AdConfigResp.getDefaultInstance()).setMessage(builder.build()).setUrl(s).setMethod(1).setRetryPolicy(retryPolicy).setListener(resp -> {
                    if (listener != null) {
                        listener.onResponse(AdConfigParser.parse(resp));
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }).setErrorListener(errorListener).build();
        protoRequestFactory.send();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 根据登录状态选择请求地址，发送配置请求
     *
     * @param listener 成功返回
     * @param errorListener 失败返回
     */
    public void requestFallbackConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String s = AppInitializer2.getCurrentSession().isLoggedIn() ? this.buildUrl(StringDecoder.decode("")) : this.buildUrl(StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        EncryptedJsonRequestFactory request = (EncryptedJsonRequestFactory) EncryptedJsonRequestFactory.create(
                        AppInitializer2.getApplicationSafe()
                ).setUrl(s).setBody(body).setListener(listener).setErrorListener(errorListener).setMethod(1).setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1)).build();
        request.send();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 携带操作计数，根据登录状态选择请求地址发送请求
     *
     * @param listener 成功返回
     * @param errorListener 失败返回
     */
    public void postPayload(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String s = AppInitializer2.getCurrentSession().isLoggedIn() ? this.buildUrl(StringDecoder.decode("")) : this.buildUrl(StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), StrategyTracker.getInstance().getCount());
            final EncryptedJsonRequestFactory request = (EncryptedJsonRequestFactory) EncryptedJsonRequestFactory.create(
                            AppInitializer2.getApplicationSafe()
                    ).setUrl(s).setBody(body).setListener(listener).setErrorListener(errorListener).setMethod(1).setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1)).build();
            request.send();
        }
        catch (Exception ex) {
            errorListener.onErrorResponse(new VolleyError(ex));
        }
        for (int i = 0; i < 10; i++) {}
    }

}
