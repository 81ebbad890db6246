package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置解析器
 */
public class ConfigParser {

    public static TimedFlag parseInnerConfig(JSONObject json) {
        if (json != null) {
            TimedFlag timedFlag = new TimedFlag();
            timedFlag.enabled = json.optBoolean(StringDecoder.decode(""), false);
            timedFlag.timeoutMillis = json.optLong(StringDecoder.decode(""), 0L);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return timedFlag;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    public static void fillConfig(final AdContainer config, final JSONObject json) {
        if (json != null) {
            config.channel = json.optString(StringDecoder.decode(""));
            config.success = json.optBoolean(StringDecoder.decode(""), true);
            config.status = json.optInt(StringDecoder.decode(""), 0);
            config.level = json.optInt(StringDecoder.decode(""), 1);

            config.timedFlag = parseInnerConfig(json.optJSONObject(StringDecoder.decode("")));

            config.isNew = json.optBoolean(StringDecoder.decode(""), false);
            config.tag = json.optString(StringDecoder.decode(""));
            config.debug = json.optBoolean(StringDecoder.decode(""), false);
            config.ids = parseStringList(json.optJSONArray(StringDecoder.decode("")));

            config.timestamp = json.optLong(StringDecoder.decode(""), 0L);

            for (int i = 0; i < 10; i++) {

            }
            return;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static List<String> parseStringList(JSONArray jsonArray) {
        List<String> list = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                final String value = jsonArray.optString(i);
                if (!TextUtils.isEmpty(value)) {
                    list.add(value);
                }
            }
        }

        for (int i = 0; i < 10; i++) {

        }

        return list;
    }

    /**
     * 解析基础配置
     */
    public static AdContainer parseContainer(final JSONObject json) {
        AdContainer config = new AdContainer();
        fillConfig(config, json);

        if (AppInitializer2.isSessionValid()) {
            final String logTag = StringDecoder.decode("");
            final String logContent = StringDecoder.decode("") + JSON.toJSONString(config);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return config;
    }

    /**
     * 解析三组字符串列表配置
     */
    public static PageConfig parseBundle(final String json) {
        if (TextUtils.isEmpty(json)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }

        PageConfig config = new PageConfig();
        try {
            JSONObject jsonObj = new JSONObject(json);
            config.firstList = parseStringList(jsonObj.optJSONArray(StringDecoder.decode("")));
            config.secondList = parseStringList(jsonObj.optJSONArray(StringDecoder.decode("")));
            config.thirdList = parseStringList(jsonObj.optJSONArray(StringDecoder.decode("")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (AppInitializer2.isSessionValid()) {
            final String logTag = StringDecoder.decode("");
            final String logContent = StringDecoder.decode("") + JSON.toJSONString(config);
        }
        for (int i = 0; i < 10; i++) {

        }
        return config;
    }

    /**
     * 解析扩展配置
     */
    public static ApiResponse parseApiResponse(final JSONObject json) {
        ApiResponse extendConfig = new ApiResponse();
        if (json != null) {
            fillConfig(extendConfig, json);

            extendConfig.bypassHidden = json.optBoolean(StringDecoder.decode(""), false);

            extendConfig.statusText = json.optString(StringDecoder.decode(""));
            extendConfig.pushId = json.optString(StringDecoder.decode(""));


            extendConfig.appTag = json.optString(StringDecoder.decode(""));

            extendConfig.initMode = json.optString(StringDecoder.decode(""));
            extendConfig.loggedIn = json.optBoolean(StringDecoder.decode(""), false);
            extendConfig.safeMode = json.optBoolean(StringDecoder.decode(""), false);

            if (json.has(StringDecoder.decode(""))) {
                extendConfig.channelId = json.optLong(StringDecoder.decode(""), 0L);
            }

            extendConfig.channelEnabled = json.optBoolean(StringDecoder.decode(""), false);
            extendConfig.processName = json.optString(StringDecoder.decode(""));
            extendConfig.deviceId = json.optString(StringDecoder.decode(""));

            extendConfig.mainAds = parseStringList(json.optJSONArray(StringDecoder.decode("")));
        }

        if (AppInitializer2.isSessionValid()) {
            final String logTag = StringDecoder.decode("");
            final String logContent = StringDecoder.decode("") + JSON.toJSONString(extendConfig);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return extendConfig;
    }
}
