package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.core.ParameterizedTypeImpl;
import com.blizzard.tool.network.response.IResponse;
import com.calvevan.major.business.net.bean.guide.GuideRewardInfo;
import com.calvevan.major.module.main.bean.MainTabBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The main page's server requests: the tab list and the new-user guide reward. A request goes to
 * the app's server (ServerConfig) on a background thread; the answer's "data" is parsed into the
 * callback's type and handed over on the main thread, a failed request or a non-zero "code" as
 * onFailure(code, message). The paths are those of the stand-in server: the first commit has none.
 */
public class MainApi {

    public static final String PATH_TABS = "/api/main/tabs";
    public static final String PATH_GUIDE_REWARD = "/api/main/guide-reward";

    public static void fetchTabs(IResponse<List<MainTabBean>> callback) {
        get(PATH_TABS, new ParameterizedTypeImpl(List.class, new Type[]{MainTabBean.class}), callback);
    }

    public static void fetchGuideReward(IResponse<GuideRewardInfo> callback) {
        get(PATH_GUIDE_REWARD, GuideRewardInfo.class, callback);
    }

    /** GETs the path from the app's server and parses the answer's data as the type. */
    static <T> void get(String path, Type type, IResponse<T> callback) {
        ThreadUtils.runInBackground(() -> {
            try {
                JSONObject answer = JSON.parseObject(read(ServerConfig.getHost() + path));
                int code = answer.getIntValue("code");
                if (code != 0) {
                    ThreadUtils.post(() -> callback.onFailure(String.valueOf(code), answer.getString("msg")));
                    return;
                }
                Object data = answer.get("data");
                T value = data == null ? null : JSON.parseObject(JSON.toJSONString(data), type);
                ThreadUtils.post(() -> callback.onSuccess(value));
            } catch (IOException | RuntimeException e) {
                ThreadUtils.post(() -> callback.onFailure("-1", String.valueOf(e)));
            }
        });
    }

    private static String read(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " for " + address);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
