package unnamed;

import static unnamed.StringDecoder.decode;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.common.base.services.ISdkConfigService;
import com.cyridor.yun.common.base.services.IUserService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计上报类
 */

public class AdReporter {
    /**
     * 上下文对象
     */
    public Context context;
    /**
     * 请求服务
     */
    public ApiClient apiClient;

    public static volatile AdReporter instance;

    /** The log tag of the ad switches (AdFeatureToggle). */
    public static final String lookupKey = decode("");

    /**
     * Logs, while the debug switch is on, how a load of the product-to-position mapping ended
     * (0 loaded, -1 failed) and how long it took.
     */
    public static void printStatus(AdPositionConfig config) {
        DebugConfig.log(lookupKey, config.getCount() + " " + (config.getExpiresAt() - config.getOffset()));
    }

    public AdReporter(Context context) {
        this.context = context.getApplicationContext();
        this.apiClient = new ApiClient(context.getApplicationContext());
    }

    public static AdReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (AdReporter.class) {
                if (instance == null) {
                    instance = new AdReporter(context);
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    /**
     * 上报广告展现事件
     *
     * @param adRequest          广告请求参数
     * @param adDefinitionType   广告代码位类型
     * @param requestId          每次填充请求的唯一标示
     * @param showLocationType   广告展现位置
     * @param extraData          额外数据
     * @param previousExtraData  已有额外数据
     */
    public void reportAdShow(XYAdRequest adRequest, String adDefinitionType, String requestId,
                             int showLocationType, Map<String, Object> extraData, Map<String, Object> previousExtraData) {
        reportAdEvent(adRequest.getAdProviderCode(), adDefinitionType, requestId, showLocationType,
                0, adRequest, extraData,previousExtraData);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 上报广告点击事件
     *
     * @param adRequest          广告请求参数
     * @param adDefinitionType   广告代码位类型
     * @param requestId          每次填充请求的唯一标示
     * @param showLocationType   广告展现位置
     * @param extraData          额外数据
     * @param previousExtraData  已有额外数据
     */
    public void reportAdClick(XYAdRequest adRequest, String adDefinitionType, String requestId,
                              int showLocationType, Map<String, Object> extraData, Map<String, Object> previousExtraData) {

        reportAdEvent(adRequest.getAdProviderCode(), adDefinitionType, requestId, showLocationType,
                1, adRequest, extraData, previousExtraData);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 上报封装方法
     *
     * @param adProviderCode     广告来源标识
     * @param adDefinitionType   广告代码位类型
     * @param requestId          每次填充请求的唯一标示
     * @param showLocationType   广告展现位置
     * @param eventType          上报事件类型
     * @param extraData          额外数据
     */
    public final void reportAdWithType(String adProviderCode, String adDefinitionType, String requestId,
                                  int showLocationType, int eventType, XYAdRequest adRequest, Map<String, Object> extraData) {
        reportAdEvent(adProviderCode, adDefinitionType, requestId, showLocationType, eventType, adRequest, extraData, null);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 上报不带广告请求参数的事件（事件类型 3）
     *
     * @param adProviderCode     广告来源标识
     * @param adDefinitionType   广告代码位类型
     * @param requestId          每次填充请求的唯一标示
     * @param showLocationType   广告展现位置
     * @param extraData          额外数据
     */
    public void reportAdEventWithoutRequest(String adProviderCode, String adDefinitionType, String requestId,
                                            int showLocationType, Map<String, Object> extraData) {
        reportAdWithType(adProviderCode, adDefinitionType, requestId, showLocationType, 3, null, extraData);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 上报广告事件
     *
     * @param adProviderCode     广告来源标识
     * @param adDefinitionType   广告代码位类型
     * @param requestId          每次填充请求的唯一标示
     * @param showLocationType   广告展现位置
     * @param eventType          上报事件类型
     * @param adRequest          广告请求参数
     * @param extraData          额外数据
     * @param previousExtraData  已有额外数据
     */
    public final void reportAdEvent(String adProviderCode, String adDefinitionType, String requestId,
                               int showLocationType, int eventType, XYAdRequest adRequest, Map<String, Object> extraData, Map<String, Object> previousExtraData) {
        JSONObject adEventParams = new JSONObject();
        int adProviderCode_i = -1;
        try {
            adProviderCode_i = Integer.parseInt(adProviderCode);
        } catch (Exception e) {
        }
        try {
            adEventParams.put(decode(""), adProviderCode_i);
            adEventParams.put(decode(""), adDefinitionType);
            adEventParams.put(decode(""), eventType);
            adEventParams.put(decode(""), requestId);
            adEventParams.put(decode(""), showLocationType > 0 ? String.valueOf(showLocationType) : "");
            adEventParams.put(decode(""), decode(TextUtils.equals(adDefinitionType, decode("")) ? "" : ""));

            if (adRequest != null) {
                adEventParams.put(decode(""), adRequest.getReportTag());
                adEventParams.put(decode(""), adRequest.getReportSource());
            }

            if (extraData != null) {
                for (Map.Entry<String, Object> entry : extraData.entrySet()) {
                    adEventParams.put(entry.getKey(), entry.getValue());
                }
            }

            if (previousExtraData == null) {
                previousExtraData = new HashMap<>();
            }

            WxUserLoginResult userInfo = ServiceLocator.get(IUserService.class).getWxUserInfo();

            String cityName = null;

            if (userInfo != null) {
                cityName = userInfo.getCurrentCity();
            }
            previousExtraData.put(decode(""), cityName);

            JSONObject unifyInfo = new JSONObject(previousExtraData);
            adEventParams.put(decode(""), unifyInfo);

            ISdkConfigService configService = ServiceLocator.get(ISdkConfigService.class);
            int adShowTimes = configService.getAdShowTimes(context);
            if (adShowTimes > 0) {
                adEventParams.put(decode(""), adShowTimes);
            }

            int adClickTimes = configService.getAdClickTimes(context);
            if (adClickTimes > 0) {
                adEventParams.put(decode(""), adClickTimes);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEvent(adEventParams, eventType);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 正式上报场景
     *
     * @param params            事件参数
     * @param eventType         上报事件类型
     */
    public final void sendEvent(@NonNull JSONObject params, int eventType) {
        String eventName = "";
        switch (eventType) {
            case 0:
                eventName = decode("");
                break;
            case 1:
                eventName = decode("");
                break;
            case 3:
                eventName = decode("");
                break;
            case 4:
                eventName = decode("");
                break;
            case 5:
                eventName = decode("");
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(eventName)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        JSONObject previousExtraData = params.optJSONObject(decode(""));
        if (previousExtraData != null) {
            params.remove(decode(""));
            try {
                Iterator iterator = previousExtraData.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    params.put(key, previousExtraData.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdEventDispatcher2.getInstance().dispatchEvent(context, eventName, params);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Sdk上报
     *
     * @param event         事件名称
     * @param eventContent  事件内容
     */
    public void requestSdkData(int eventType, String event, String eventContent,
                               String adProviderRequestId, String eventPropertyExt) {
        apiClient.sendRequest(eventType, event, eventContent, adProviderRequestId, eventPropertyExt, result -> {
            decode("");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }, (VolleyError volleyError) -> {
            String str1 = decode("");
            String msg = str1 + volleyError.getMessage();
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        });
        for (int i = 0; i < 10; i++) {
        }
    }
}
