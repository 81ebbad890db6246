package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.common.base.services.IUserService;
import com.cyridor.yun.encode.AESUtils;
import com.cyridor.yun.encode.EncodeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ReportDataBuilder
 * 按网络模式返回配置字符串，并提供JSON包装与设备信息构建的工具方法。
 */
public class ReportDataBuilder {

    /**
     * 按网络模式返回对应的字符串。
     */
    public static String getApiHost() {
        IModuleSceneAdService service = getSceneAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        } else if (service.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (service.getNetMode() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    /**
     * 按网络模式返回对应的字符串。
     */
    public static String getBackupApiHost() {
        IModuleSceneAdService service = getSceneAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        } else if (service.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (service.getNetMode() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    /**
     * 拼接三段字符串，按是否已含分隔符追加不同的分隔符，再追加当前时间戳。
     */
    public static String buildSignature(String str1, String str2, String str3) {
        StringBuilder builder = new StringBuilder();
        builder.append(str1).append(str2).append(str3);
        if (builder.indexOf(StringDecoder.decode("")) == -1) {
            builder.append(StringDecoder.decode(""));
        } else {
            builder.append(StringDecoder.decode(""));
        }
        builder.append(StringDecoder.decode("")).append(System.currentTimeMillis());
        return builder.toString();
    }

    /**
     * 按网络模式返回对应的字符串。
     */
    public static String getEnvTag() {
        IModuleSceneAdService service = getSceneAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        } else if (service.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (service.getNetMode() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    /**
     * 将内容放入包裹对象；放入失败时返回原对象。
     */
    public static JSONObject wrapPayload(JSONObject body) {
        JSONObject out = new JSONObject();
        try {
            out.put(StringDecoder.decode(""), body);
            body = out;
        } catch (Exception e) {
        }
        return body;
    }

    /**
     * 按网络模式返回对应的字符串。
     */
    public static String getSecondaryTag() {
        IModuleSceneAdService service = getSceneAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        } else if (service.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (service.getNetMode() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    /**
     * 按网络模式返回对应的字符串。
     */
    public static String getLaunchTag() {
        IModuleSceneAdService service = getSceneAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        } else if (service.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (service.getNetMode() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    /**
     * 解析包裹数据。
     */
    @Nullable
    public static JSONObject extractData(JSONObject payload) {
        return payload == null ? null : payload.optJSONObject(StringDecoder.decode(""));
    }

    /**
     * 构造设备信息JSON。
     */
    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject deviceInfo = new JSONObject();
        IModuleSceneAdService sceneAdService = ServiceLocator.getService(IModuleSceneAdService.class);
        IUserService userService = ServiceLocator.getService(IUserService.class);

        if (context != null) {
            try {
                String androidId;
                if (sceneAdService.isDisableAndroidId()) {
                    androidId = StringDecoder.decode("");
                } else {
                    androidId = sceneAdService.getMidInfoDeviceId();
                    if (TextUtils.isEmpty(androidId)) {
                        androidId = DeviceInfoHelper.getDeviceIdentifier(context);
                    }
                }

                try {
                    String encryptId = TextUtils.isEmpty(androidId) ? "" : com.cyridor.yun.encode.AESUtils.encrypt(androidId);
                    deviceInfo.put(StringDecoder.decode(""), encryptId);
                    String encryptWeb = TextUtils.isEmpty(androidId) ? "" : com.cyridor.yun.encode.EncodeUtils.encryptAesWeb(androidId);
                    deviceInfo.put(StringDecoder.decode(""), encryptWeb);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    String imei = DeviceInfoHelper.getImei(context);
                    String encryptImei = TextUtils.isEmpty(imei) ? "" : com.cyridor.yun.encode.AESUtils.encrypt(imei);
                    deviceInfo.put(StringDecoder.decode(""), encryptImei);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
                deviceInfo.put(StringDecoder.decode(""), sceneAdService.getPrdId());
                deviceInfo.put(StringDecoder.decode(""), sceneAdService.getActivityChannel());
                deviceInfo.put(StringDecoder.decode(""), sceneAdService.getCurChannel());
                deviceInfo.put(StringDecoder.decode(""), sceneAdService.getSDKVersionName());
                deviceInfo.put(StringDecoder.decode(""), sceneAdService.getSDKVersionCode());
                deviceInfo.put(StringDecoder.decode(""), AppUtils2.getVersionName(context, context.getPackageName()));
                deviceInfo.put(StringDecoder.decode(""), sceneAdService.getAppVersionCode());
                deviceInfo.put(StringDecoder.decode(""), sceneAdService.getAppPversionCode());

                try {
                    String oaId = sceneAdService.getOaId();
                    if (!TextUtils.isEmpty(oaId)) {
                        String oaEnc = com.cyridor.yun.encode.AESUtils.encrypt(oaId);
                        deviceInfo.put(StringDecoder.decode(""), oaEnc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String startFrom = sceneAdService.getStartFrom();
                deviceInfo.put(StringDecoder.decode(""), TextUtils.isEmpty(startFrom) ? "" : URLEncoder.encode(startFrom, StringDecoder.decode("")));
                deviceInfo.put(StringDecoder.decode(""), Build.BRAND);
                deviceInfo.put(StringDecoder.decode(""), Build.MANUFACTURER);
                deviceInfo.put(StringDecoder.decode(""), Build.MODEL);
                deviceInfo.put(StringDecoder.decode(""), Build.VERSION.RELEASE);
                deviceInfo.put(StringDecoder.decode(""), context.getPackageName());

                if (!TextUtils.isEmpty(sceneAdService.getCdId())) {
                    deviceInfo.put(StringDecoder.decode(""), sceneAdService.getCdId());
                }

                if (userService != null) {
                    WxUserLoginResult wxUserInfo = userService.getWxUserInfo();
                    if (wxUserInfo != null) {
                        deviceInfo.put(StringDecoder.decode(""), wxUserInfo.getUserId());
                    }
                }

                deviceInfo.put(StringDecoder.decode(""), sceneAdService.getShumeiDeviceId());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return deviceInfo;
    }

    /**
     * 将数组放入包裹对象。
     */
    public static JSONObject wrapPayloadArray(JSONArray jsonArray) {
        JSONObject out = new JSONObject();
        try {
            out.put(StringDecoder.decode(""), jsonArray);
        } catch (Exception e) {
        }
        return out;
    }

    /**
     * 获取设备ID。
     */
    public static String getDeviceId(Context context) {
        IModuleSceneAdService sceneAdService = ServiceLocator.getService(IModuleSceneAdService.class);
        String midInfoDeviceId = sceneAdService.getMidInfoDeviceId();
        if (TextUtils.isEmpty(midInfoDeviceId)) {
            midInfoDeviceId = DeviceInfoHelper.getDeviceIdentifier(context);
        }
        return midInfoDeviceId;
    }

    /**
     * 获取场景服务。
     */
    public static IModuleSceneAdService getSceneAdService() {
        return ServiceLocator.getService(IModuleSceneAdService.class);
    }

    /**
     * 按网络模式返回对应的字符串。
     */
    public static String getHostTag() {
        IModuleSceneAdService service = getSceneAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        } else if (service.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (service.getNetMode() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }
}
