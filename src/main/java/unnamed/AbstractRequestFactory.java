package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.cyridor.yun.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抽象请求工厂基类
 */
public abstract class AbstractRequestFactory<T extends AbstractRequestFactory<T, U>, U> {

    public static final String PARAM_KEY = StringDecoder.decode("");

    public JSONObject params;

    /**
     * 批量数据
     */
    public JSONArray jsonArray;

    public @NonNull
    String url;

    /**
     * 用于响应
     */
    public Response.Listener<U> listener;


    public Response.ErrorListener errorListener;

    public Context context;
    /**
     * 重试策略
     */
    public DefaultRetryPolicy retryPolicy;

    public RequestQueue requestQueue;

    /**
     * 重试次数
     */
    public int retryCount;

    /**
     * 超时时间
     */
    public int timeout;

    public boolean shouldCache;


    public AbstractRequestFactory(BaseFactory<T, U> builder) {
        this.params = builder.params;
        this.jsonArray = builder.jsonArray;
        this.url = builder.url;
        this.listener = builder.listener;
        this.errorListener = builder.errorListener;
        this.context = builder.context;
        this.retryPolicy = builder.retryPolicy;
        this.requestQueue = builder.requestQueue;
        this.retryCount = builder.retryCount;
        this.timeout = builder.timeout;
        this.shouldCache = builder.shouldCache;
    }

    /**
     * 获取打code之后的请求参数 JSON -> String
     *
     * @param isOpen 为 true 时使用开放签名
     * @return JSON String
     */
    public String getSignedBody(boolean isOpen) throws JSONException {
        JSONObject signJSON = ReportDataBuilder.buildDeviceInfo(context);
        signJSON.put(StringDecoder.decode(""), TimeStampStore.getTimestamp());
        String code = isOpen ? EncodeUtils.generateOpenSign(signJSON) : EncodeUtils.generateSign(signJSON);
        signJSON.put(StringDecoder.decode(""), code);
        RequestSigner.addAuthParams(signJSON);
        return signJSON.toString();
    }

    /**
     * 获取 post data
     *
     * @return JSONObject
     */
    public JSONObject getRequestBody() {
        if (jsonArray != null && jsonArray.length() > 0)
            return ReportDataBuilder.wrapPayloadArray(jsonArray);
        return ReportDataBuilder.wrapPayload(params);
    }

    public abstract Request<?> createRequest(String params, JSONObject reportData);

    public abstract static class BaseFactory<T extends AbstractRequestFactory<T, U>, U> {

        public JSONObject params;

        public JSONArray jsonArray;

        public String url;

        public Response.Listener<U> listener;

        public Response.ErrorListener errorListener;

        public Context context;

        public RequestQueue requestQueue;

        /**
         * 重试次数
         */
        public int retryCount = 1;

        /**
         * 重试策略
         */
        public DefaultRetryPolicy retryPolicy;

        /**
         * 超时时间
         */
        public int timeout;

        public boolean shouldCache;

        public BaseFactory(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.shouldCache = true;
        }

        public BaseFactory<T, U> setUrl(String url) {
            this.url = url;
            return this;
        }

        public BaseFactory<T, U> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public BaseFactory<T, U> setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public BaseFactory<T, U> setListener(Response.Listener<U> listener) {
            this.listener = listener;
            return this;
        }

        public BaseFactory<T, U> setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public BaseFactory<T, U> setParams(JSONObject params) {
            this.params = params;
            return this;
        }

        public abstract T build();
    }

    /**
     * 提交请求 所有实现类的通用方法
     */
    public final void execute() {
        try {
            Request<?> request = createRequest(getSignedBody(false), getRequestBody());
            this.requestQueue.add(request);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }
}
