package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

public final class RemoteFetcher extends AbstractRequestFactory<RemoteFetcher, String> {

    public RemoteFetcher(BaseFactory<RemoteFetcher, String> factory) {
        super(factory);
    }

    //请求成功回调
    private void onSuccess(String tag, String response) {
        if (DebugConfig.isEnabled()) {
            // debug lines are only decoded and built, not output
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String suffixLine = StringDecoder.decode("") + payloadSuffix;
            StringDecoder.decode("");
            String urlLine = StringDecoder.decode("") + url;
            StringDecoder.decode("");
            StringBuilder paramsLine = new StringBuilder().append(StringDecoder.decode(""));
            paramsLine.append(jsonParams != null ? jsonParams.toString() : "").toString();
            StringDecoder.decode("");
            String tagLine = StringDecoder.decode("") + tag;
            StringDecoder.decode("");
            new StringBuilder().append(StringDecoder.decode("")).append(response != null ? response : "").toString();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        if (successListener != null) {
            successListener.onResponse(response);
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    //请求失败回调
    private void onError(String tag, VolleyError error) {
        if (DebugConfig.isEnabled()) {
            // debug lines are only decoded and built, not output
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String suffixLine = StringDecoder.decode("") + payloadSuffix;
            StringDecoder.decode("");
            String urlLine = StringDecoder.decode("") + url;
            StringDecoder.decode("");
            StringBuilder paramsLine = new StringBuilder().append(StringDecoder.decode(""));
            paramsLine.append(jsonParams != null ? jsonParams.toString() : "").toString();
            StringDecoder.decode("");
            String tagLine = StringDecoder.decode("") + tag;
            StringDecoder.decode("");
            new StringBuilder().append(StringDecoder.decode("")).append(error != null ? error.getMessage() : "").toString();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static BaseFactory<RemoteFetcher, String> newFactory(Context context) {
        RequestFactory factory = new RequestFactory(context, NetworkExecutors.getRequestQueue(context));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return factory;
    }

    /**
     * 请求工厂创建类
     */
    public static class RequestFactory extends BaseFactory<RemoteFetcher, String> {


        public RequestFactory(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public AbstractRequestFactory createRequest() {
            RemoteFetcher fetcher = buildRequest();
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return fetcher;
        }

        public RemoteFetcher buildRequest() {
            if (queue == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));
                for(int i = 0; i < 10; i++) {
                }
                throw exception;
            }
            RemoteFetcher fetcher = new RemoteFetcher(this);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return fetcher;
        }
    }

    @Override
    public Request<?> createRequest(String tag, JSONObject jsonParams) {
        Response.Listener<String> listener = response -> onSuccess(tag, response);
        Response.ErrorListener errorListener = error -> onError(tag, error);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener, errorListener);
        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return request;
    }
}
