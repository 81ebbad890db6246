package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;
import com.calvevan.major.business.net.bean.account.Cash;
import com.calvevan.major.business.net.bean.account.LoginResultBean;
import com.calvevan.major.business.net.bean.account.UserInfo;

public class NetClient {
    public static final String KEY_PRIMARY = StringDecoder.decode("");
    public static final String KEY_SECONDARY = StringDecoder.decode("");

    public static void requestWithParams(String param1, String param2, IResponse response) {
        final NetworkCall call = PluginRegistry.getOrCreate(DeviceInfoJson.withIdentifierPrefix(StringDecoder.decode("")));
        call.put(StringDecoder.decode(""), param1)
                .put(StringDecoder.decode(""), param2)
                .enqueue(response);
    }

    public static void loginWithJson(JSONObject json, IResponse<LoginResultBean> callback) {
        StringDecoder.decode("");
        final NetworkCall call = PluginRegistry.getOrCreate(DeviceInfoJson.withIdentifierPrefix(StringDecoder.decode("")));
        for (String key : json.keySet()) {
            call.put(key, json.getString(key));
        }
        call.enqueue(callback);
    }

    public static void fetchCash(IResponse<Cash> callback) {
        final NetworkCall call = PluginRegistry.getOrCreate(DeviceInfoJson.withIdentifierPrefix(StringDecoder.decode("")));
        call.enqueue(callback);
    }

    public static void fetchUserInfo(IResponse<UserInfo> callback) {
        final NetworkCall call = PluginRegistry.getOrCreate(DeviceInfoJson.withIdentifierPrefix(StringDecoder.decode("")));
        call.enqueue(callback);
    }
}
