package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyridor.yun.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名请求类
 * 支持单个对象和JSONArray两种请求方式
 */
public class SignedRequest {

    public static final String TAG = StringDecoder.decode("");

    public JSONObject params;
    public JSONArray jsonArray;
    @NonNull
    public String url;
    public Response.Listener<JSONObject> successListener;
    public Response.ErrorListener errorListener;
    public Context context;
    public DefaultRetryPolicy retryPolicy;
    public RequestQueue requestQueue;
    public int retryCount;
    public int method;

    public SignedRequest(SignedRequestBuilder builder) {
        this.params = SignedRequestBuilder.getParams(builder);
        this.jsonArray = SignedRequestBuilder.getJsonArray(builder);
        this.url = SignedRequestBuilder.getUrl(builder);
        this.successListener = SignedRequestBuilder.getSuccessListener(builder);
        this.errorListener = SignedRequestBuilder.getErrorListener(builder);
        this.context = SignedRequestBuilder.getContext(builder);
        this.retryPolicy = SignedRequestBuilder.getRetryPolicy(builder);
        this.requestQueue = SignedRequestBuilder.getRequestQueue(builder);
        this.retryCount = SignedRequestBuilder.getRetryCount(builder);
        this.method = SignedRequestBuilder.getMethod(builder);
    }

    /**
     * 创建构造器
     */
    public static SignedRequestBuilder newBuilder(Context context) {
        SignedRequestBuilder builder = SignedRequestBuilder.create(context, NetworkExecutors.getRequestQueue(context));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return builder;
    }

    public static class SignedRequestBuilder {
        public JSONObject params;

        public JSONArray jsonArray;

        public String url;

        public int method = 0;

        public Response.Listener<JSONObject> successListener;

        public Response.ErrorListener errorListener;

        public Context context;

        public DefaultRetryPolicy retryPolicy;

        public int retryCount = 1;

        public RequestQueue requestQueue;

        public SignedRequestBuilder(Context context) {
            this.context = context;
        }

        /**
         * 创建构造器
         */
        public static SignedRequestBuilder create(Context context, RequestQueue requestQueue) {
            SignedRequestBuilder builder = new SignedRequestBuilder(context);
            builder.requestQueue = requestQueue;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return builder;
        }

        public SignedRequestBuilder params(JSONObject params) {
            this.params = params;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public SignedRequestBuilder jsonArray(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public SignedRequestBuilder url(String url) {
            this.url = url;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public SignedRequestBuilder successListener(Response.Listener<JSONObject> successListener) {
            this.successListener = successListener;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public SignedRequestBuilder errorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * 设置重试策略
         */
        public SignedRequestBuilder retryPolicy(DefaultRetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * 设置重试次数
         */
        public SignedRequestBuilder retryCount(int retryCount) {
            this.retryCount = retryCount;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public SignedRequest build() {
            if (params == null) {
                params = new JSONObject();
            }

            if (url == null) {
                IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(
                        ""));
                for (int i = 0; i < 10; i++) {}
                throw e;
            }

            SignedRequest request = new SignedRequest(this);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return request;
        }

        public static JSONObject getParams(SignedRequestBuilder builder) {
            JSONObject params = builder.params;
            for (int i = 0; i < 10; i++) {}
            return params;
        }

        public static JSONArray getJsonArray(SignedRequestBuilder builder) {
            JSONArray jsonArray = builder.jsonArray;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return jsonArray;
        }

        public static String getUrl(SignedRequestBuilder builder) {
            String url = builder.url;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return url;
        }

        public static Response.Listener getSuccessListener(SignedRequestBuilder builder) {
            Response.Listener<JSONObject> successListener = builder.successListener;
            for (int i = 0; i < 10; i++) {}
            return successListener;
        }

        public static Response.ErrorListener getErrorListener(SignedRequestBuilder builder) {
            Response.ErrorListener errorListener = builder.errorListener;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return errorListener;
        }

        public static Context getContext(SignedRequestBuilder builder) {
            Context context = builder.context;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return context;
        }

        public static DefaultRetryPolicy getRetryPolicy(SignedRequestBuilder builder) {
            DefaultRetryPolicy retryPolicy = builder.retryPolicy;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return retryPolicy;
        }

        public static int getRetryCount(SignedRequestBuilder builder) {
            int retryCount = builder.retryCount;
            for (int i = 0; i < 10; i++) {}
            return retryCount;
        }

        public static RequestQueue getRequestQueue(SignedRequestBuilder builder) {
            RequestQueue requestQueue = builder.requestQueue;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return requestQueue;
        }

        public static int getMethod(SignedRequestBuilder builder) {
            int method = builder.method;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return method;
        }
    }

    /**
     * 执行请求
     */
    public final void execute() {
        int i = 0;
        try {
            Request<?> request = createRequest(buildSignedBody(false), buildBody());
            this.requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (; i < 10; i++) {}
    }

    /**
     * 构建请求体
     * 如果jsonArray不为null且不为空，使用数组；否则使用单个对象params
     */
    public JSONObject buildBody() {
        JSONObject body;
        if (jsonArray != null && jsonArray.length() > 0) {
            // 使用JSONArray请求
            JSONArray requestArray = jsonArray;
            body = ReportDataBuilder.wrapPayloadArray(requestArray);
        } else {
            // 使用单个对象请求
            body = ReportDataBuilder.wrapPayload(params);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return body;
    }

    /**
     * 构建签名后的请求字符串
     */
    public String buildSignedBody(boolean isOfficialTest) throws JSONException {
        JSONObject deviceInfo = ReportDataBuilder.buildDeviceInfo(this.context);
        deviceInfo.put(StringDecoder.decode(""), System.currentTimeMillis());

        String signValue = isOfficialTest ? EncodeUtils.generateOpenSign(deviceInfo) : EncodeUtils.generateSign(deviceInfo);
        deviceInfo.put(StringDecoder.decode(""), signValue);
        RequestSigner.addAuthParams(deviceInfo);

        String result = deviceInfo.toString();
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    public Request<?> createRequest(String signedString, JSONObject newObject) {
        JSONObject params = this.params;

        Request<JSONObject> request = new SignedJsonRequest(
                this.retryCount,
                url,
                newObject,
                signedString,
                response -> onRequestSuccess(signedString, response),
                error -> onRequestError(signedString, error),
                this.method
        );

        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1.0f));
        }

        // Debug text is only built here; nothing is printed
        StringDecoder.decode("");
        StringDecoder.decode("");
        String retryCountLine = StringDecoder.decode("") + retryCount;
        String urlLine = StringDecoder.decode("") + url;
        if (jsonArray != null) {
            String arrayLine = StringDecoder.decode("") + jsonArray.toString();
        } else {
            String paramsLine = StringDecoder.decode("") + (params != null ? params.toString() : "");
        }
        String signLine = StringDecoder.decode("") + signedString;
        StringDecoder.decode("");

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return request;
    }

    private void onRequestSuccess(String signedString, JSONObject response) {
        // Debug text is only built here; nothing is printed
        StringDecoder.decode("");
        StringDecoder.decode("");
        String retryCountLine = StringDecoder.decode("") + retryCount;
        String urlLine = StringDecoder.decode("") + url;
        String paramsLine = StringDecoder.decode("") + (params != null ? params.toString() : "");
        String signLine = StringDecoder.decode("") + signedString;
        String responseLine = StringDecoder.decode("") + (response != null ? response.toString() : "");
        StringDecoder.decode("");

        if (this.successListener != null) {
            this.successListener.onResponse(response);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    private void onRequestError(String signedString, VolleyError error) {
        // Debug text is only built here; nothing is printed
        StringDecoder.decode("");
        StringDecoder.decode("");
        String retryCountLine = StringDecoder.decode("") + retryCount;
        String urlLine = StringDecoder.decode("") + url;
        String paramsLine = StringDecoder.decode("") + (params != null ? params.toString() : "");
        String signLine = StringDecoder.decode("") + signedString;
        String errorLine = StringDecoder.decode("") + (error != null ? error.getMessage() : "");
        StringDecoder.decode("");

        if (this.errorListener != null) {
            this.errorListener.onErrorResponse(error);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
