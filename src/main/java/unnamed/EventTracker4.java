package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.Response;
import com.blankj.utilcode.util.JsonUtils;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.component.others.EventType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker4 {
    public final PropertyStore superProperties;
    public final Reporter sessionId;

    public Map<String, Object> commonProperties;
    public String channel = null;
    public SimpleDateFormat dateFormat;
    public List<EventRecord> pendingEvents;

    public static final String DECODED_VALUE = Decoder.decode("");

    public class EventRecord {
        public EventType type;
        public String name;
        public JSONObject properties;

        public EventRecord(EventType type, String name, JSONObject properties) {
            this.type = type;
            this.name = name;
            this.properties = properties;
        }
    }


    public EventTracker4() {
        if (!ConfigManager.getInstance().isEnabled()) {
            channel = DeviceInfoHelper.getAndroidId(AppInitializer2.getApplicationSafe());
            commonProperties = buildCommonProperties();
        }

        superProperties = new PropertyStore();
        sessionId = new Reporter();
    }

    public static class InstanceHolder {
        public static final EventTracker4 INSTANCE = new EventTracker4();

        public static EventTracker4 getInstance() {
            return INSTANCE;
        }
    }

    public static EventTracker4 getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 设置用户属性，该用户属性只会设置一次
     *
     * @param properties    用户属性
     * @param listener      处理成功的回调
     * @param errorListener 处理失败的回调
     */
    public void profileSetOnce(JSONObject properties, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        dispatchEvent(EventType.PROFILE_SET_ONCE, null, properties, listener, errorListener);
    }

    /**
     * 设置用户属性
     *
     * @param properties 用户属性
     */
    public void profileSet(JSONObject properties) {
        trackEvent(EventType.PROFILE_SET, null, properties);
    }

    /**
     * 注册每个事件都带有的属性
     *
     * @param properties 每个事件都带有的属性
     */
    public void registerSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        synchronized (superProperties) {
            JSONObject propertiesJson = superProperties.toJson();
            ExtraWriter.mergeJson(properties, propertiesJson);
            superProperties.save(propertiesJson);
        }
    }

    /**
     * 跟踪一个事件
     *
     * @param eventName  事件名
     * @param properties 这个事件的自定义属性
     */

    public void track(String eventName, JSONObject properties) {
        trackEvent(EventType.TRACK, eventName, properties);
    }

    /**
     * 根据时间判断是否同一天
     *
     * @param time 时间戳
     * @return true 是同一天，false 不是同一天
     */
    public final boolean isSameDay(long time) {
        String sessionId = this.sessionId.loadSessionId();
        if (TextUtils.isEmpty(sessionId)) {
            return true;
        }
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(Decoder.decode(""), Locale.getDefault());
        }
        String format = dateFormat.format(time);
        return sessionId.equals(format);
    }




    public final void trackEvent(EventType type, String eventName, JSONObject properties) {
        dispatchEvent(type, eventName, properties, null, null);
    }

    public final Map<String, Object> buildCommonProperties() {
        final Map<String, Object> properties = new HashMap<>();
        properties.put(Decoder.decode(""), Decoder.decode(""));

        // SDK 版本
        try {
            IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
            properties.put(Decoder.decode(""), service.getSDKVersionName());
            properties.put(Decoder.decode(""), service.getSDKVersionCode());
        } catch (Exception e) {

        }

        // 操作系统版本
        properties.put(Decoder.decode(""), Build.VERSION.RELEASE == null ? Decoder.decode("") : Build.VERSION.RELEASE);

        properties.put(Decoder.decode(""), ExtraWriter.getDeviceLabel());

        //设备型号
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            properties.put(Decoder.decode(""), Decoder.decode(""));
        } else {
            properties.put(Decoder.decode(""), model.trim());
        }

        // App 版本号
        try {
            PackageInfo packageInfo = AppInitializer2.getApplicationSafe()
                    .getPackageManager()
                    .getPackageInfo(AppInitializer2.getApplicationSafe().getPackageName(), 0);
            properties.put(Decoder.decode(""), packageInfo.versionName);
        } catch (Exception e) {
            Decoder.decode("");
        }


        final DisplayMetrics displayMetrics = AppInitializer2.getApplicationSafe()
                .getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;

        try {
            final Display display = ((WindowManager) AppInitializer2.getApplicationSafe()
                    .getSystemService(Decoder.decode(""))).getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                display.getRealSize(point);
                widthPixels = point.x;
                heightPixels = point.y;
            }
            properties.put(Decoder.decode(""), ExtraWriter.formatScreen(rotation, widthPixels, heightPixels));
            properties.put(Decoder.decode(""), ExtraWriter.formatDisplay(rotation, widthPixels, heightPixels));

        } catch (Exception e) {
            properties.put(Decoder.decode(""), widthPixels);
            properties.put(Decoder.decode(""), heightPixels);
        }
        if (!TextUtils.isEmpty(channel)) {
            properties.put(Decoder.decode(""), channel);
        }
        return Collections.unmodifiableMap(properties);
    }

    public final void enqueueEvent(EventType type, String eventName, JSONObject properties) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new EventRecord(type, eventName, properties));
        }
    }

    public final void dispatchEvent(EventType type, String eventName, final JSONObject properties,
                               final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {

        if (ConfigManager.getInstance().isEnabled()) {
            enqueueEvent(type, eventName, properties);
            return;
        }
        try {
            if (type.isTrack()) {
                JSONObject eventJson = new JSONObject(commonProperties);

                synchronized (superProperties) {
                    ExtraWriter.mergeInto(superProperties.toJson(), eventJson);
                }

                // 添加事件的自身属性
                ExtraWriter.mergeInto(properties, eventJson);

                String networkStatus = NetworkUtils2.getNetworkStatus(AppInitializer2.getApplicationSafe());
                eventJson.put(Decoder.decode(""), networkStatus.equals(Decoder.decode("")));
                eventJson.put(Decoder.decode(""), networkStatus);

                long currentTimeMillis = System.currentTimeMillis();

                // 记录是不是同一天
                eventJson.put(Decoder.decode(""), isSameDay(currentTimeMillis));
                if (eventJson.has(Decoder.decode("")) && commonProperties.containsKey(Decoder.decode(""))) {
                    eventJson.put(Decoder.decode(""), commonProperties.get(Decoder.decode("")));
                }

                if (AppInitializer2.isSessionValid()) {
                    JSONObject debugJson = new JSONObject();
                    debugJson.put(eventName, eventJson);
                    Decoder.decode("");
                    JsonUtils.formatJson(debugJson.toString());
                }
                // 上传事件
                JsonRequester.getInstance().uploadJson(eventName, eventJson);
            } else if (type.isProfile()) {
                JSONObject profileJson = new JSONObject();
                ExtraWriter.mergeInto(properties, profileJson);
                if (type == EventType.PROFILE_SET) {
                    JsonRequester.getInstance().postJson(profileJson, listener, errorListener);
                } else if (type == EventType.PROFILE_SET_ONCE) {
                    JsonRequester.getInstance().getJson(profileJson, listener, errorListener);
                }

            }


        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


    /**
     * 传入 false 时重新生成公共属性，并发送此前缓存的事件
     *
     * @param enabled 为 false 时执行上述处理，为 true 时不做任何处理
     */
    public void setEnabled(boolean enabled) {
        if (!enabled) {
            channel = DeviceInfoHelper.getAndroidId(AppInitializer2.getApplicationSafe());
            commonProperties = buildCommonProperties();
            if (pendingEvents != null) {
                synchronized (pendingEvents) {
                    for (EventRecord record : pendingEvents) {

                        trackEvent(record.type, record.name, record.properties);
                    }
                    pendingEvents.clear();
                }
            }
        }
    }
}
