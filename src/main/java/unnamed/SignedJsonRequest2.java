package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.Utils;
import com.blizzard.tool.network.volley.CommonServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignedJsonRequest2 extends JsonObjectRequest
{
    public String url;
    public JSONObject body;
    public final HashMap<String, String> extraParams;

    public SignedJsonRequest2(final int n, final String url, final JSONObject body, final HashMap<String, String> extraParams, final RetryPolicy retryPolicy, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        super(n, url, body, listener, errorListener);
        this.extraParams = extraParams;
        this.url = url;
        this.body = body;
        this.setRetryPolicy((retryPolicy == null) ? new DefaultRetryPolicy(10000, 0, 0.0f) : retryPolicy);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void deliverError(final VolleyError volleyError) {
        super.deliverError(volleyError);
        // Results are not used.
        String.format(StringDecoder.decode(""), this.url, this.extraParams, volleyError.toString());
        StringDecoder.decode("");
    }

    // Device info merged with the extra params is sent as a single header.
    @Override
    public Map<String, String> getHeaders() {
        final JSONObject buildBasicInfo = DeviceInfoJson.buildBasicInfo(Utils.getApp());
        if (buildBasicInfo == null) {
            this.deliverError(new VolleyError(StringDecoder.decode("")));
            this.cancel();
            return new HashMap<String, String>();
        }
        if (this.extraParams != null) {
            for (final String next : this.extraParams.keySet()) {
                try {
                    buildBasicInfo.put(next, this.extraParams.get(next));
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        final String string = buildBasicInfo.toString();
        StringDecoder.decode("");
        final String headerLine = StringDecoder.decode("") + string;
        hashMap.put(StringDecoder.decode(""), string);
        return hashMap;
    }

    @Override
    public void deliverResponse(final JSONObject jsonObject) {
        // The built texts are not used.
        StringDecoder.decode("");
        final String urlLine = StringDecoder.decode("") + this.url;
        if (this.body != null) {
            StringDecoder.decode("");
            final String bodyLine = StringDecoder.decode("") + this.body.toString();
        }
        StringDecoder.decode("");
        final String responseLine = StringDecoder.decode("") + jsonObject.toString();
        if (jsonObject.optBoolean(StringDecoder.decode(""))) {
            super.deliverResponse(jsonObject);
        }
        else {
            final int optInt = jsonObject.optInt(StringDecoder.decode(""));
            final int optInt2 = jsonObject.optInt(StringDecoder.decode(""));
            final String optString = jsonObject.optString(StringDecoder.decode(""));
            final CommonServerError commonServerError = new CommonServerError(jsonObject.toString());
            commonServerError.setCode(optInt);
            if (optInt2 != 0) {
                commonServerError.setErrorCode(optInt2);
            }
            else {
                commonServerError.setErrorCode(optInt);
            }
            commonServerError.setToastMsg(optString);
            this.deliverError(commonServerError);
        }
    }
}
