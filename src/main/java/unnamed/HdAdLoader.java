package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cyridor.yun.component.beans.HdAdBean;
import com.cyridor.yun.major.adcore.ad.adsources.hudong_ad.data.HdAdData;

import org.json.JSONObject;

public class HdAdLoader {
    public volatile static HdAdLoader instance;
    public final HdAdRequester adLoader;
    public Context appContext;
    public static final String configKey = StringDecoder.decode("");

    public HdAdLoader(Context context) {
        appContext = context.getApplicationContext();
        adLoader = new HdAdRequester(appContext);

    }

    public static HdAdLoader getInstance(Context context) {

        if (instance == null) {
            synchronized (HdAdLoader.class) {
                if (instance == null)
                    instance = new HdAdLoader(context);
            }
        }
        return instance;
    }

    /**
     * 向给定地址发送 GET 请求
     */
    public void sendRequest(String reportUrl) {
        if (TextUtils.isEmpty(reportUrl)) {
            return;
        }

        JsonObjectRequest jsonRequest = new JsonObjectRequest(
                Request.Method.GET,
                reportUrl,
                new JSONObject(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String tag = StringDecoder.decode("");
                        String content = StringDecoder.decode("");
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String tag = StringDecoder.decode("");
                        String content = StringDecoder.decode("") + error.getMessage();
                    }
                }
        );

        NetworkExecutors
                .getRequestQueue(appContext)
                .add(jsonRequest);
    }

    public void loadAd(String placementId, final AdEventListener listener) {


        adLoader.requestAd(placementId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                HdAdBean item = JSON.parseObject(response.optString(StringDecoder.decode("")), HdAdBean.class);
                if (item == null) {
                    dispatchFailure(listener, StringDecoder.decode(""));
                    return;
                }

                if (TextUtils.isEmpty(item.getJumpProtocol())) {
                    dispatchFailure(listener, StringDecoder.decode(""));
                    return;
                }

                if (listener != null) {
                    ThreadUtils.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdLoaded(new HdAdData(item, listener));
                        }
                    });
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dispatchFailure(listener, error.getMessage());
            }
        });

    }

    public final void dispatchFailure(final AdEventListener listener, final String msg) {
        if (listener == null) {
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                listener.onFail(msg);
            }
        });
    }
}
