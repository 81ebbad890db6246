package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.component.beans.pb.AdAutoStrategyFileProto;

public class AdStrategyRequest extends BaseApiClient {

    public AdStrategyRequest(Context context) {
        super(context);
    }

    public void fetchStrategy(Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener, Response.ErrorListener errorListener) {
        String reqKey = selectKey(true);
        String url = resolveStrategy(reqKey);

        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ProtoRequestFactory.create(AppInitializer2.getApplicationSafe(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .setRequest(builder.build())
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setListener(listener)
                .setErrorListener(errorListener)
                .build()
                .send();

    }

    public String resolveStrategy(String reqKey) {
        return ReportDataBuilder.buildSignature(getBaseUrl(), getPath(), reqKey);
    }

    @Override
    public String getPath() {
        return StringDecoder.decode("");
    }

    @Override
    public String getBaseUrl() {
        IModuleSceneAdService adService = ServiceLocator.get(IModuleSceneAdService.class);
        if (adService.getNetMode() == 0) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public final String selectKey(boolean isForeground) {
        if (isForeground) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }
}
