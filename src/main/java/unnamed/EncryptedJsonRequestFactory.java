package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.cyridor.yun.common.base.net.StarbabaServerError;
import com.cyridor.yun.encode.EncodeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Factory for requests whose JSON body is AES-encrypted before sending.
 */
public final class EncryptedJsonRequestFactory extends AbstractRequestFactory<EncryptedJsonRequestFactory, JSONObject> {

    public EncryptedJsonRequestFactory(AbstractRequestFactory.BaseFactory<EncryptedJsonRequestFactory, JSONObject> builder) {
        super(builder);
        defaultSuccessCode = 0;
    }

    @Override
    public Request<?> createRequest(final String params, final JSONObject body) {

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleResponse(params, response);
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(params, error);
            }
        };

        Request request = new EncryptedJsonRequest(method, url, body, params,
                CP_AD_POS_ID_KEY, listener, errorListener,
                defaultSuccessCode);

        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }

        if (DebugConfig.isEnabled()) {
            // debug trace; the built texts are not used further
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String methodText = StringDecoder.decode("") + method;
            StringDecoder.decode("");
            String urlText = StringDecoder.decode("") + url;
            if (extraParams != null) {
                StringDecoder.decode("");
                String extraParamsText = StringDecoder.decode("") + extraParams.toString();
            } else {
                StringDecoder.decode("");
                String paramsText = StringDecoder.decode("")
                        + (this.params != null ? this.params.toString() : "");
            }
            StringDecoder.decode("");
            String headerText = StringDecoder.decode("") + params;
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return request;
    }

    private void handleResponse(String params, JSONObject response) {

        if (DebugConfig.isEnabled()) {
            // debug trace; the built texts are not used further
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String methodText = StringDecoder.decode("") + method;
            StringDecoder.decode("");
            String urlText = StringDecoder.decode("") + url;
            StringDecoder.decode("");
            String paramsText = StringDecoder.decode("")
                    + (this.params != null ? this.params.toString() : "");
            StringDecoder.decode("");
            String headerText = StringDecoder.decode("") + params;
            StringDecoder.decode("");
            String responseText = StringDecoder.decode("")
                    + (response != null ? response.toString() : "");
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (successListener != null) {
            successListener.onResponse(response);
        }
        for (int i = 0; i < 10; i++) {}
    }

    private void handleError(String params, VolleyError error) {
        if (DebugConfig.isEnabled()) {
            // debug trace; the built texts are not used further
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String methodText = StringDecoder.decode("") + method;
            StringDecoder.decode("");
            String urlText = StringDecoder.decode("") + url;
            StringDecoder.decode("");
            String paramsText = StringDecoder.decode("")
                    + (this.params != null ? this.params.toString() : "");
            StringDecoder.decode("");
            String headerText = StringDecoder.decode("") + params;
            StringDecoder.decode("");
            String errorText = StringDecoder.decode("")
                    + (error != null ? error.getMessage() : "");
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static AbstractRequestFactory.BaseFactory<EncryptedJsonRequestFactory, JSONObject> create(Context context) {
        FactoryBuilder builder = new FactoryBuilder(context, NetworkExecutors.getRequestQueue(context));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return builder;
    }

    public static class EncryptedJsonRequest extends JsonRequest {

        public String params;
        public boolean decryptResponse;
        public int successCode = 0;

        public EncryptedJsonRequest(int method, String url, JSONObject body,
                                    final String params, boolean decryptResponse,
                                    final Response.Listener<JSONObject> listener,
                                    Response.ErrorListener errorListener,
                                    int successCode) {

            super(method, url, EncodeUtils.encryptAesBody(body.toString()), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (listener != null)
                        try {
                            listener.onResponse(new JSONObject(response));
                        } catch (JSONException e) {
                            errorListener.onErrorResponse(new VolleyError(e));
                        }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            }, errorListener);
            this.decryptResponse = decryptResponse;
            if (DebugConfig.isEnabled()) {
                // debug trace; the built text is not used further
                StringDecoder.decode("");
                String encryptedBodyText = StringDecoder.decode("")
                        + EncodeUtils.encryptAesBody(body.toString());
            }
            this.successCode = successCode;
            this.params = params;
            try {
                JSONObject obj = new JSONObject(params);
                if (obj.has(StringDecoder.decode(""))) {
                    obj.remove(StringDecoder.decode(""));
                    this.params = obj.toString();
                }
            } catch (JSONException e) {
            }
        }


        @Override
        public String getBodyContentType() {
            String contentType = StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return contentType;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            if (!TextUtils.isEmpty(params)) {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(StringDecoder.decode(""), params);
                for (int i = 0; i < 10; i++) {}
                return headers;
            } else {
                Map<String, String> headers = super.getHeaders();
                for (int i = 0; i < 10; i++) {}
                return headers;
            }
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            try {
                String decodedResponse = null;
                if (decryptResponse) {
                    decodedResponse = EncodeUtils.decryptAesBody(new String(response.data));

                    if (response.data.length > 0 && decodedResponse == null) {
                        decodedResponse = new String(response.data);
                    }
                } else {
                    decodedResponse = new String(response.data);
                }
                Response<String> success = Response.success(decodedResponse, HttpHeaderParser.parseCacheHeaders(response));
                for (int i = 0; i < 10; i++) {}
                return success;
            } catch (Exception e) {
                Response<String> failure = Response.error(new ParseError(e));
                for (int i = 0; i < 10; i++) {}
                return failure;
            }
        }

        @Override
        public void deliverResponse(Object s) {
            deliverResponse((String) s);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        public void deliverResponse(String response) {
            // debug trace; the built text is not used further
            StringDecoder.decode("");
            String responseText = StringDecoder.decode("") + response;
            if (response == null) {
                super.deliverResponse(StringDecoder.decode(""));
                for (int i = 0; i < 10; i++) {}
                return;
            }
            try {
                JSONObject obj = new JSONObject(response);
                int code = obj.optInt(StringDecoder.decode(""));
                if (code == successCode) {
                    String data = obj.optString(StringDecoder.decode(""));
                    if (data == null || StringDecoder.decode("").equals(data) || "".equals(data)) {
                        super.deliverResponse(StringDecoder.decode(""));
                    } else {
                        super.deliverResponse(obj.optString(StringDecoder.decode("")));
                    }
                } else {
                    String msg = obj.optString(StringDecoder.decode(""));
                    StarbabaServerError error = new StarbabaServerError();
                    error.setErrorCode(code);
                    error.setMessage(msg);
                    deliverError(error);
                }
            } catch (Exception e) {
                if (DebugConfig.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    public static class FactoryBuilder extends AbstractRequestFactory.BaseFactory {

        public FactoryBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public AbstractRequestFactory build() {
            EncryptedJsonRequestFactory factory = buildFactory();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return factory;
        }

        public EncryptedJsonRequestFactory buildFactory() {

            if (body == null) {
                body = new JSONObject();
            }

            if (extraParams == null) {
                IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(""));
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                throw e;
            }

            EncryptedJsonRequestFactory factory = new EncryptedJsonRequestFactory(this);
            for (int i = 0; i < 10; i++) {}
            return factory;
        }

    }
}
