package unnamed;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VolleyRequestManager 类负责管理 JSON 格式的网络请求。
 */
public class VolleyRequestManager {

    public static volatile VolleyRequestManager instance;
    public HttpClient client;
    public Context appContext;
    public static final String TAG = StringDecoder.decode("");

    /**
     * 构造函数，保存 Application Context 并创建 HttpClient。
     *
     * @param context 应用程序的上下文，用于获取 Application Context。
     */
    public VolleyRequestManager(Context context) {
        this.appContext = context.getApplicationContext();

        this.client = new HttpClient(context);
    }

    /**
     * 使用双重检查锁定实现单例模式，以确保线程安全。
     *
     * @param context 应用程序的上下文，用于创建实例。
     * @return VolleyRequestManager 的单例实例。
     */
    public static VolleyRequestManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VolleyRequestManager.class) {
                try {
                    if (instance == null) {
                        instance = new VolleyRequestManager(context);
                    }
                } catch (Throwable e) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    throw e;
                }
            }
        }
        VolleyRequestManager manager = instance;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return manager;
    }

    public void submitData(String params) {
        AnalyticsManager.getInstance().track(new AnalyticsEvent(1));
        // 创建请求参数并发送网络请求

        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put(StringDecoder.decode(""), params);
            // 网络请求

            client.sendJson(jsonParams, response -> {
                // 请求成功时的处理
                AnalyticsManager.getInstance().track(new AnalyticsEvent(2));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }, error -> {
                // 请求失败时的处理
                AnalyticsManager.getInstance().track(new AnalyticsEvent(3));
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void postJson(String url, JSONObject jsonParams) {
        client.post(url, jsonParams);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
