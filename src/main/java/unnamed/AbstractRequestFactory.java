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

    /**
     * The names the three kinds of request (protobuf, encrypted JSON, plain text) read the same
     * settings under: the HTTP method, the success listener, the body and its batch form, the
     * queue, the success code of the answer's envelope, the request kind and the URL's suffix.
     */
    public int method;
    public Response.Listener<U> successListener;
    public JSONObject jsonParams;
    public JSONArray extraParams;
    public RequestQueue queue;
    public int defaultSuccessCode;
    public int requestType;
    public String payloadSuffix;
    public static final boolean CP_AD_POS_ID_KEY = true;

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
        this.method = builder.method;
        this.successListener = builder.listener;
        this.jsonParams = builder.params;
        this.extraParams = builder.jsonArray;
        this.queue = builder.requestQueue;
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

        /** The HTTP method (Volley's Request.Method), and the builder-side names of the queue and body. */
        public int method = Request.Method.POST;
        public RequestQueue queue;
        public RequestQueue extraParams;
        public JSONObject json;
        public JSONObject body;

        public BaseFactory(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.queue = requestQueue;
            this.extraParams = requestQueue;
            this.shouldCache = true;
        }

        public BaseFactory<T, U> setMethod(int method) {
            this.method = method;
            return this;
        }

        /** The request's JSON body. */
        public BaseFactory<T, U> setBody(JSONObject body) {
            this.params = body;
            this.json = body;
            this.body = body;
            return this;
        }

        /** The request's address (the names some callers give {@link #setUrl}). */
        public BaseFactory<T, U> setSignature(String url) {
            return setUrl(url);
        }

        public BaseFactory<T, U> setTag(String url) {
            return setUrl(url);
        }

        public BaseFactory<T, U> setSuccessListener(Response.Listener<U> listener) {
            return setListener(listener);
        }

        public BaseFactory<T, U> onError(Response.Listener<U> listener) {
            return setListener(listener);
        }

        public BaseFactory<T, U> onVolleyError(Response.ErrorListener errorListener) {
            return setErrorListener(errorListener);
        }

        /** The time-out in seconds. */
        public BaseFactory<T, U> setTimeout(int seconds) {
            this.timeout = seconds;
            return this;
        }

        /** Builds the request object (each kind overrides one of build, buildFactory, createRequest). */
        public T build() {
            return (T) buildFactory();
        }

        public AbstractRequestFactory buildFactory() {
            return createRequest();
        }

        public AbstractRequestFactory createRequest() {
            throw new UnsupportedOperationException("no request kind");
        }

        public AbstractRequestFactory execute() {
            return build();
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

    }

    /**
     * 提交请求 所有实现类的通用方法
     */
    public final void send() {
        execute();
    }

    public final void start() {
        execute();
    }

    public final void execute() {
        try {
            Request<?> request = createRequest(getSignedBody(false), getRequestBody());
            this.requestQueue.add(request);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }
}
