package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class VolleyJsonRequest  extends SignedRequest {
    public final Response.Listener<JSONObject> errorListener2;
    public final Response.Listener<JSONObject> successListener2;
    public JSONObject jsonBody;

    public VolleyJsonRequest(Builder builder) {
        super(Builder.getRequestQueue(builder));
        errorListener2 = Builder.getErrorListener(builder);
        successListener2 = Builder.getSuccessListener(builder);
        successListener = response -> {
            handleResponse(response);
            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        };
    }
    private void onRequestError(String errorMsg, VolleyError error) {
        // The decoded texts below are not used further.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        String retryLine = StringDecoder.decode("") + retryCount;
        StringDecoder.decode("");
        String urlLine = StringDecoder.decode("") + url;
        StringDecoder.decode("");
        String paramsLine = StringDecoder.decode("") + (params != null ? params.toString() : "");
        StringDecoder.decode("");
        String errorMsgLine = StringDecoder.decode("") + errorMsg;
        StringDecoder.decode("");
        String errorLine = StringDecoder.decode("") + (error != null ? error.getMessage() : "");
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void onRequestSuccess(String errorMsg, JSONObject response) {
        // The decoded texts below are not used further.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        String retryLine = StringDecoder.decode("") + retryCount;
        StringDecoder.decode("");
        String urlLine = StringDecoder.decode("") + url;
        StringDecoder.decode("");
        String paramsLine = StringDecoder.decode("") + (params != null ? params.toString() : "");
        StringDecoder.decode("");
        String errorMsgLine = StringDecoder.decode("") + errorMsg;
        StringDecoder.decode("");
        String responseLine = StringDecoder.decode("") + (response != null ? response.toString() : "");
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (this.successListener != null) {
            successListener.onResponse(response);
        }
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    @Override
    public JSONObject buildBody() {
        this.jsonBody = super.buildBody();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return jsonBody;
    }
    @Override
    public Request<?> createRequest(String errorMsg, JSONObject body) {
        final Request<JSONObject> request =
                new JsonRequest(retryCount, url, body,
                        errorMsg, (response) -> onRequestSuccess(errorMsg, response),
                        (error) -> onRequestError(errorMsg, error), method);

        int i = 0;
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        }
        else{
            request.setRetryPolicy(new DefaultRetryPolicy(
                    30000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        }
        // The decoded texts below are not used further.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        String retryLine = StringDecoder.decode("") + retryCount;
        StringDecoder.decode("");
        String urlLine = StringDecoder.decode("") + url;
        if(jsonArray != null){
            StringDecoder.decode("");
            String paramsJsonLine = StringDecoder.decode("") + jsonArray.toString();
        }
        else{
            StringDecoder.decode("");
            String paramsLine = StringDecoder.decode("") + (params != null ? params.toString() : "");
        }
        StringDecoder.decode("");
        String errorMsgLine = StringDecoder.decode("") + errorMsg;
        StringDecoder.decode("");
        StringDecoder.decode("");
        for(;i<10;i++){
        }
        return request;
    }

    private void handleResponse(JSONObject response) {
        if (getSuccessListener(this)!=null) {
            getSuccessListener(this).onResponse(getJsonBody(this));
        }
        if (getErrorListener(this)!=null){
            getErrorListener(this).onResponse(response);
        }
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static Response.Listener getErrorListener(VolleyJsonRequest request) {
        Response.Listener<JSONObject> listener = request.errorListener2;
        for(int i= 0;i<10;i++){
        }
        return listener;
    }

    public static Response.Listener getSuccessListener(VolleyJsonRequest request) {
        Response.Listener<JSONObject> listener = request.successListener2;
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static JSONObject getJsonBody(VolleyJsonRequest request) {
        JSONObject body = request.jsonBody;
        for(int i= 0;i<10;i++){
        }
        return body;
    }

    public static class Builder {
        public final SignedRequest.SignedRequestBuilder requestQueue;
        public Response.Listener<JSONObject> errorListener;
        public Response.Listener<JSONObject> successListener;
        public Builder(Context context) {
            requestQueue = SignedRequest.newBuilder(context);
        }
        @SuppressWarnings("WeakerAccess")
        public static SignedRequest.SignedRequestBuilder getRequestQueue(Builder builder) {
            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return builder.requestQueue;
        };
        @SuppressWarnings("WeakerAccess")
        public static Response.Listener getErrorListener(Builder builder) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return builder.errorListener;
        }
        @SuppressWarnings("WeakerAccess")
        public static Response.Listener getSuccessListener(Builder builder) {
            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return builder.successListener;
        }
        public Builder setTag(String tag) {
            requestQueue.setTag(tag);
            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }
        public VolleyJsonRequest build() {
            VolleyJsonRequest jsonRequest = (new VolleyJsonRequest(this));
            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return jsonRequest;
        }
        public Builder setSuccessListener2(int retries) {
            requestQueue.setRetryCount(retries);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }
        public Builder setErrorListener(Response.Listener<JSONObject> listener) {
            errorListener = listener;
            for(int i= 0;i<10;i++){
            }
            return this;
        }
        public Builder setSuccessListener(Response.Listener<JSONObject> listener) {
            successListener = listener;
            if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return this;
        }
        public Builder withErrorListener(Response.ErrorListener listener) {
            requestQueue.withErrorListener(listener);
            for(int i= 0;i<10;i++){
            }
            return this;
        }
        public Builder setJsonBody(JSONObject json) {
            requestQueue.withParams(json);
            if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return this;
        }
    }
}
