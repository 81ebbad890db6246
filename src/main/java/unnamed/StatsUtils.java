package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridor.yun.common.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计  工具类
 */
public final class StatsUtils {

    /**
     * 根据 上传数据表构造 符合 上传格式的json对象。
     *
     * @param uploadStats     要上传的数据列表
     * @param reportTimeStamp 统计上报时的时间戳
     * @return json对象
     */
    @Nullable
    public static JSONObject buildStatsJson(List<Stat> uploadStats, long reportTimeStamp) {
        JSONObject ret = new JSONObject();
        JSONArray arrays = new JSONArray();
        try {
            long nowTimeStamp = TimeUtils.currentTime();
            String headId = AdManager.getSessionId();
            JSONObject tmpObj;

            for (Stat stat : uploadStats) {
                JSONObject obj = new JSONObject();
                obj.put(StringDecoder.decode(""), stat.eventName);
                obj.put(StringDecoder.decode(""), stat.sessionId);
                if (TextUtils.isEmpty(stat.content)) {
                    tmpObj = new JSONObject();
                } else {
                    tmpObj = new JSONObject(stat.content);
                }

                tmpObj.put(StringDecoder.decode(""), headId);
                tmpObj.put(StringDecoder.decode(""), reportTimeStamp);
                tmpObj.put(StringDecoder.decode(""), stat.sessionId);
                obj.put(StringDecoder.decode(""), tmpObj);
                obj.put(StringDecoder.decode(""), nowTimeStamp - stat.statCacheTime);
                arrays.put(obj);
            }

            ret.put(StringDecoder.decode(""), arrays);

        } catch (JSONException e) {
            StatsUtils.logDebug(StringDecoder.decode("") + e);
        }

        if (ret.has(StringDecoder.decode(""))) {
            for (int i = 0; i < 10; i++) {}
            return ret;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    /**
     * 提取上传数据中每条记录的会话 id 列表
     *
     * @param jsonObj 待提取的json对象
     * @return 会话 id 列表
     */
    @Nullable
    public static List<String> extractSessionIds(JSONObject jsonObj) {
        if (jsonObj == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return null;
        }
        JSONArray array = jsonObj.optJSONArray(StringDecoder.decode(""));
        if (array == null || array.length() == 0) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }

        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            String sessionId = array.optJSONObject(i).optString(StringDecoder.decode(""));
            list.add(sessionId);
        }
        for (int i = 0; i < 10; i++) {}
        return list;
    }

    @NonNull
    public static Stat createStat(String eventName, JSONObject params) {
        Stat stat = new Stat();
        stat.sessionId = AdManager.getSessionId();
        stat.eventName = eventName;
        stat.content = params == null ? "" : params.toString();
        stat.statCacheTime = TimeUtils.currentTime();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return stat;
    }

    public static void logDebug(String msg) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @NonNull
    public static Handler createHandler(@NonNull String threadName) {
        Handler handler = createHandler(threadName, null);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return handler;
    }

    @NonNull
    public static Handler createHandler(@NonNull String threadName, @Nullable Handler.Callback callback) {
        HandlerThread handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper(), callback);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return handler;
    }
}
