package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报管理类
 */
public class UroiStatsManager {

    public static UroiStatsManager instance;
    public TrackerWrapper sender;
    // 缓存的事件数据
    public List<PendingEvent> events;
    public Context context;
    public static volatile String pendingSource;

    public UroiStatsManager(Context context) {
        this.context = context.getApplicationContext();
        sender = new TrackerWrapper(this.context);
    }

    public static void setPendingSource(String source) {
        pendingSource = source;
    }

    public static UroiStatsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UroiStatsManager.class) {
                if (instance == null) {
                    instance = new UroiStatsManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 事件上报
     */
    public void reportEvent(String type,
                                 String slotId,
                                 String adn,
                                 int adChannel,
                                 @Nullable Map<String, Object> extraData) {
        AdReporter.getInstance(context).reportAdEventWithoutRequest(type,
                slotId,
                adn,
                adChannel,
                extraData
        );
    }

    /**
     * 带广告请求的事件上报
     */
    public void reportRequest(XYAdRequest request,
                                 String type,
                                 String slotId,
                                 int adn,
                                 @Nullable Map<String, Object> extraData,
                                 Map<String, Object> appExtra) {
        AdReporter.getInstance(context).reportAdShow(request,
                type,
                slotId,
                adn,
                extraData,
                appExtra
        );
    }

    public void trackAdOperate(String posId, @NonNull String adId, @NonNull UROIAdEnum.Operate operate, @NonNull String adnName, @Nullable Double price, @Nullable String openId) {
        IModuleSceneAdService service = ServiceLocator.getService(IModuleSceneAdService.class);
        if (!service.hasCsjUroiSdkInit()) return;
        AdRequestHelper.AdRequestBuilder adRequestBuilder = new AdRequestHelper.AdRequestBuilder()
                .setAdId(adId)
                .setOperate(operate)
                .setAdn(parseAdn(adnName))
                .setShowFlag(operate == UROIAdEnum.Operate.ad_show)
                .setPosId(posId)
                .setSdkVersion(String.valueOf(service.getSDKVersionCode()));
        if (!TextUtils.isEmpty(openId)) {
            adRequestBuilder.setMd5(Md5Util.md5(openId));
        }
        if (operate == UROIAdEnum.Operate.ad_click || operate == UROIAdEnum.Operate.ad_show) {
            if (price == null || price == 0.0d) {
                adRequestBuilder.setUnionType(UROIAdEnum.UnionType.unknown_price);
            } else {
                adRequestBuilder.setUnionType(UROIAdEnum.UnionType.waterfall_target);
                adRequestBuilder.setPrice(String.valueOf(price));
            }
        }
        OperateTracker.track(adRequestBuilder.build());
    }

    /** Reports an event (as sendEvent does). */
    public void track(String eventName, JSONObject params) {
        sendEvent(eventName, params);
    }

    public void sendEvent(String eventName, JSONObject params) {
        IModuleSceneAdService service = ServiceLocator.getService(IModuleSceneAdService.class);
        boolean disableAndroidId = service.isDisableAndroidId();
        if (disableAndroidId) {
            // 禁用AndroidId时先缓存事件
            addEvent(eventName, params);
            return;
        }
        sender.trackAsync(eventName, params);
    }


    /**
     * 上报广告相关信息
     */
    public void reportAdInfo(String adSource, String requestId, String sessionId) {
        if (TextUtils.isEmpty(requestId)) return;
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(""), requestId);
            if (!TextUtils.isEmpty(sessionId)) {
                obj.put(StringDecoder.decode(""), sessionId);
            }
            if (!TextUtils.isEmpty(adSource)) {
                obj.put(StringDecoder.decode(""), adSource);
            }
            sendEvent(StringDecoder.decode(""),obj);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    public void reportAppLaunch(String from) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(""), from);

            // 附带一次性的待上报来源，用后清空
            if (!TextUtils.isEmpty(pendingSource)) {
                obj.put(StringDecoder.decode(""), pendingSource);
                pendingSource = null;
            }

            sendEvent(StringDecoder.decode(""),obj);
            AdEventDispatcher2.getInstance().send(context, StringDecoder.decode(""), obj);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 带广告请求的事件转发
     */
    public void forwardRequest(XYAdRequest request,
                              String type,
                              String slotId,
                              int adn,
                              @Nullable Map<String, Object> extraData,
                              Map<String, Object> appExtra) {
        AdReporter.getInstance(context).reportAdClick(request,
                type,
                slotId,
                adn,
                extraData,
                appExtra
        );
    }



    public void reportAdResult(int status, String msg, String requestId, String slotId, String id) {
        AdReporter.getInstance(context).requestSdkData(status,
                msg,
                requestId,
                slotId,
                id
        );
    }

    public final UROIAdEnum.ADN parseAdn(String adn) {
        if (StringDecoder.decode("").equals(adn)) {
            return UROIAdEnum.ADN.bytedance_pangle;
        } else if (StringDecoder.decode("").equals(adn)) {
            return UROIAdEnum.ADN.gdt;
        } else if (StringDecoder.decode("").equals(adn)) {
            return UROIAdEnum.ADN.baidu;
        } else {
            return UROIAdEnum.ADN.other;
        }
    }

    public void reportErrorEvent(String error) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(""),error);
            sendEvent(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class PendingEvent {
        public String eventName;
        public JSONObject params;

        public PendingEvent(String eventName, JSONObject params) {
            this.eventName = eventName;
            this.params = params;
        }
    }

    public void reportPair(String requestId, String slotId) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), requestId);
            params.put(StringDecoder.decode(""), slotId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEvent(StringDecoder.decode(""), params);
        SessionTracker.getInstance().setSessionId(slotId);
        SessionTracker.getInstance().setRequestId(requestId);
    }

    public void reportStartup() {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(""), StringDecoder.decode(""));
            properties.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServiceLocator.getService(IModuleSceneAdService.class).trackEvent(StringDecoder.decode(""), properties);
    }

    public final void addEvent(String eventName, JSONObject params) {
        if (events == null) {
            events = new ArrayList<>();
        }
        events.add(new PendingEvent(eventName, params));
    }

    public void reportMap(String eventName, Map<?, ?>  map) {
        try {
            sendEvent(eventName, map == null ? null : new JSONObject(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报缓存的事件
     */
    public void flushEvents(boolean immediate) {
        if (!immediate) {
            if (events != null) {
                for(PendingEvent e : events) {
                    sendEvent(e.eventName, e.params);
                }
                events.clear();
            }
            EventDispatcher.getInstance(context).flush();
        }
    }

    public void reportSdkInit() {
        EventDispatcher.getInstance(context).dispatch(new SdkInitEvent().build());
    }
}
