package unnamed;

import android.app.Application;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.blizzard.tool.network.core.ResponseBean;
import com.blizzard.tool.network.request.ApiEncryptRequest;
import com.blizzard.tool.network.response.IResponse;

import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonRequestBody extends ResponseTypeResolver {

    public JSONObject params;

    public final RequestQueue.RequestFilter requestFilter = request -> true;

    public final RequestQueue requestQueue = NetworkExecutors.getRequestQueue(Utils.getApp());

    public JsonRequestBody(JSONObject params) {
        this.params = params;
    }

    private void parseResponse(IResponse callback, JSONObject response) {
        try {
            boolean flag = false;
            if (response.has(StringDecoder.decode("")) && Boolean.valueOf(response.getBoolean(StringDecoder.decode("")))) {
                if (response.has(StringDecoder.decode(""))) {
                    String paramStr = response.getString(StringDecoder.decode(""));
                    ModuleProvider provider = AppServiceHolder.getInstance().getModuleProvider();
                    Objects.requireNonNull(provider);
                    String result = provider.resolveRoute(paramStr);

                    flag = result != null && result.startsWith(StringDecoder.decode("")) && result.endsWith(StringDecoder.decode(""));
                    if (result != null) {
                        if (flag) {
                            response.put(StringDecoder.decode(""), new JSONArray(result));
                        } else {
                            response.put(StringDecoder.decode(""), new JSONObject(result));
                        }
                    }
                }
                ParameterizedType entityType = flag ? resolveListType(callback) : resolveSingleType(callback);
                deliverSuccess(callback, (ResponseBean) JSON.parseObject(response.toString(), entityType));

            } else {
                Object value;
                if (response.has(StringDecoder.decode("")) && (value = response.get(StringDecoder.decode(""))) != null && value instanceof JSONArray) {
                    flag = true;
                }
                ParameterizedType entityType = flag ? resolveListType(callback) : resolveSingleType(callback);
                deliverSuccess(callback, (ResponseBean) JSON.parseObject(response.toString(), entityType));
            }
        } catch (JSONException parseException) {
            parseException.printStackTrace();
            deliverFailure(callback, new ParseError());
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            deliverFailure(callback, new ParseError());
        }
    }

    private void dispatchError(IResponse callback, VolleyError error) {
        deliverFailure(callback, error);
    }

    public final JSONObject buildEncryptedRequest(JSONObject body) {
        Application app = Utils.getApp();
        JSONObject encryptedRequestParams = new JSONObject();
        try {
            String encryptKey = StringDecoder.decode("");
            //加密数据
            String data = CryptoUtils.encrypt(body, encryptKey, StringDecoder.decode(""));

            //公共参数
            ApiEncryptRequest apiEncryptRequest = new ApiEncryptRequest();

            apiEncryptRequest.setData(data);
            apiEncryptRequest.setTimestamp(System.currentTimeMillis());
            apiEncryptRequest.setUuid(UUID.randomUUID().toString().replaceAll(StringDecoder.decode(""), ""));
            apiEncryptRequest.setVer(1);

            //数字签名
            String signatureSrc = StringDecoder.decode("");

            String signatureStr = MessageFormat.format(signatureSrc, AppInfoUtils.getAppId(app), AppServiceHolder.getInstance().getConfigProvider().getPrdId(), apiEncryptRequest.getTimestamp().toString(), apiEncryptRequest.getUuid(), apiEncryptRequest.getVer().toString(), data);

            byte[] signature = CryptoUtils.sign(signatureStr, StandardCharsets.UTF_8.name(), StringDecoder.decode(""), StringDecoder.decode(""));

            String digestHex = DigestUtils.digestHex(signature);
            apiEncryptRequest.setSignature(digestHex);
            String jsonString = GsonUtils.toJson(apiEncryptRequest);
            //refresh params
            encryptedRequestParams = new JSONObject(jsonString);
        } catch (Exception e) {
        }
        return encryptedRequestParams;
    }


    public final <T> void deliverSuccess(IResponse<T> callback, ResponseBean<T> bean) {
        if (callback != null) callback.onSuccess(bean.data);
    }

    public final <T> void deliverFailure(IResponse<T> callback, VolleyError error) {
        if (callback != null) {
            Pair<String, String> result = ErrorParser.parse(error);
            callback.onFailure(result.first, result.second);
        }
    }


    @Override
    public <T> ResponseMarker submitRequest(RequestParams2 request, IResponse<T> callback) {
        final SignedJsonRequest2 requestDecorator = new SignedJsonRequest2(
                convertCode(request.getMethod()),

                prefixKey(request.getUrl()),
                buildEncryptedRequest(
                        params
                ),
                prefixMapKeys(request.getParams()),
                request.getExtra(),
                result -> parseResponse(callback, result),
                error -> dispatchError(callback, error)
        );
        requestQueue.add(requestDecorator);
        return this;
    }

    public final int convertCode(int method) {
        switch (method) {
            case 1:
                return Request.Method.GET;
            case 2:
                return Request.Method.POST;
            case 3:
                return Request.Method.PUT;
            case 4:
                return Request.Method.DELETE;
        }
        return Request.Method.TRACE;
    }
}
