package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

/**
 * Asks the ad-config server for the global ad config (AdConfig3: the ad switches that
 * AdFeatureToggle applies), as AdConfigClient asks for its configs: an encrypted JSON post to a
 * path (a hidden value) under the server's address.
 */
public class AdGlobalConfigLoader extends BaseApiClient {

    public AdGlobalConfigLoader(Context context) {
        super(context);
    }

    public void load(LoadCallback2<AdConfig3> callback) {
        String url = ReportDataBuilder.buildSignature(ReportDataBuilder.getLaunchTag(), getBaseUrl(), StringDecoder.decode(""));
        EncryptedJsonRequestFactory request = (EncryptedJsonRequestFactory) EncryptedJsonRequestFactory.create(context)
                .setUrl(url)
                .setBody(new JSONObject())
                .setListener(response -> {
                    AdConfig3 config = JSON.parseObject(response.toString(), AdConfig3.class);
                    if (config != null) {
                        callback.onSuccess(config);
                    } else {
                        callback.onFail(null);
                    }
                })
                .setErrorListener(error -> callback.onFail(error.getMessage()))
                .setMethod(1)
                .build();
        request.send();
    }
}
