package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RomUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息JSON构建器
 */
public class DeviceInfoJson {

    public static String cachedDeviceId;

    /**
     * 在指定参数前添加环境标识前缀
     * 
     * @param param 待添加前缀的参数
     * @return 带前缀的参数
     */
    public static String withIdentifierPrefix(String param) {
        boolean isDebug = AppConfig.isDebugMode();
        String envIdentifier = resolveIdentifier(isDebug);
        return envIdentifier + param;
    }

    /**
     * 构建基本设备信息JSON
     * 
     * @param context Android Context（用于获取包信息和系统服务）
     * @return 格式化后的 JSONObject；context 为 null 时返回空对象
     */
    public static JSONObject buildBasicInfo(Context context) {
        JSONObject jsonObject = new JSONObject();
        if (context == null) {
            return jsonObject;
        }

        try {
            // 基础设备标识
            long timestamp = System.currentTimeMillis();
            String appId = AppServiceHolder.getInstance().getService().getPrdId();
            jsonObject.put(StringDecoder.decode(""), appId);
            String appKey = AppServiceHolder.getInstance().getService().getPrdId();
            jsonObject.put(StringDecoder.decode(""), appKey);
            
            String signature = PackageUtils.getAppSignature(context);
            String signatureMd5 = ParamEncoder.getInstance().encode(signature, StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), signatureMd5);
            jsonObject.put(StringDecoder.decode(""), timestamp);
            
            String md5Sign = buildSignature(
                appKey,
                signature,
                timestamp,
                StringDecoder.decode("")
            );
            jsonObject.put(StringDecoder.decode(""), md5Sign);

            final String DEFAULT_VALUE = StringDecoder.decode("");
            jsonObject.put(StringDecoder.decode(""), DEFAULT_VALUE);
            jsonObject.put(StringDecoder.decode(""), DEFAULT_VALUE);
            jsonObject.put(StringDecoder.decode(""), 
                AppServiceHolder.getInstance().getService().getHardwareId());
            jsonObject.put(StringDecoder.decode(""), 
                AppServiceHolder.getInstance().getService().getSoftwareVersion());

            String appVersionName = AppUtils.getAppVersionName();
            jsonObject.put(StringDecoder.decode(""), appVersionName);
            jsonObject.put(StringDecoder.decode(""), appVersionName);
            jsonObject.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());
            jsonObject.put(StringDecoder.decode(""), String.valueOf(AppUtils.getAppVersionCode()));
            jsonObject.put(StringDecoder.decode(""), appVersionName);
            
            jsonObject.put(StringDecoder.decode(""), DeviceInfo3.getOsVersion());
            jsonObject.put(StringDecoder.decode(""), DeviceInfo3.getOsVersion());

            jsonObject.put(StringDecoder.decode(""), DeviceInfo3.getModel());
            jsonObject.put(StringDecoder.decode(""), DeviceInfo3.getBrand());

            // 渠道信息
            jsonObject.put(StringDecoder.decode(""), 
                ConfigStore.getStoredValue());
            jsonObject.put(StringDecoder.decode(""), 
                ChannelUtil.getChannel(context));
            jsonObject.put(StringDecoder.decode(""), 
                ChannelUtil.getChannel(context));
            
            jsonObject.put(StringDecoder.decode(""), DeviceInfo3.getModel());
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));

            String deviceId = getDeviceId();
            jsonObject.put(StringDecoder.decode(""), deviceId);
            jsonObject.put(StringDecoder.decode(""), deviceId);

            // OAID
            String oaid = AppServiceHolder.getInstance().getService().getOaid();
            jsonObject.put(StringDecoder.decode(""), 
                ParamEncoder.getInstance().encode(oaid, StringDecoder.decode("")));

            // 广告标识
            String adId = AdIdProvider.getAdId(context);
            jsonObject.put(StringDecoder.decode(""), adId);

            // ROM信息
            jsonObject.put(StringDecoder.decode(""), 
                RomUtils.getRomInfo().getName() + StringDecoder.decode("") + RomUtils.getRomInfo().getVersion());

            // 包名
            jsonObject.put(StringDecoder.decode(""), context.getPackageName());
            
            jsonObject.put(StringDecoder.decode(""), 
                AppServiceHolder.getInstance().getService().getAppKey());
            jsonObject.put(StringDecoder.decode(""), 
                AppServiceHolder.getInstance().getService().getSdkVersion());
            jsonObject.put(StringDecoder.decode(""), 
                AppServiceHolder.getInstance().getService().getEncodedKey());
            jsonObject.put(StringDecoder.decode(""), 
                ChannelUtil.getChannelId(context));
            
            // IMEI设备标识，仅在非空时写入
            String imei = DeviceInfo3.getImei(context);
            if (!TextUtils.isEmpty(imei)) {
                String imeiMd5 = ParamEncoder.getInstance().encode(imei, StringDecoder.decode(""));
                jsonObject.put(StringDecoder.decode(""), imeiMd5);
            }

            jsonObject.put(StringDecoder.decode(""), DeviceInfo3.getUserAgent(context));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * 构建扩展设备信息JSON
     * 比基础版本多出签名的另一种编码和一个配置标签字段
     * 
     * @param context Android Context（用于获取包信息和系统服务）
     * @return 格式化后的 JSONObject；context 为 null 时返回空对象
     */
    public static JSONObject buildExtendedInfo(Context context) {
        JSONObject jsonObject = new JSONObject();
        if (context == null) {
            return jsonObject;
        }

        try {
            // 基础设备标识
            long timestamp = System.currentTimeMillis();
            String appId = AppServiceHolder.getInstance().getService().getPrdId();
            jsonObject.put(StringDecoder.decode(""), appId);
            String appKey = AppServiceHolder.getInstance().getService().getPrdId();
            jsonObject.put(StringDecoder.decode(""), appKey);
            
            String signature = PackageUtils.getAppSignature(context);
            String signatureMd5 = ParamEncoder.getInstance().encode(signature, StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), signatureMd5);

            // 签名的另一种编码
            String signatureEncoded = ParamEncoder.getInstance().encodeWithKeys(
                signature,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            );
            jsonObject.put(StringDecoder.decode(""), signatureEncoded);
            jsonObject.put(StringDecoder.decode(""), timestamp);

            String md5Sign = buildSignature(
                appKey,
                signature,
                timestamp,
                StringDecoder.decode("")
            );
            jsonObject.put(StringDecoder.decode(""), md5Sign);

            final String DEFAULT_VALUE = StringDecoder.decode("");
            jsonObject.put(StringDecoder.decode(""), DEFAULT_VALUE);
            jsonObject.put(StringDecoder.decode(""), DEFAULT_VALUE);
            jsonObject.put(StringDecoder.decode(""), 
                AppServiceHolder.getInstance().getService().getHardwareId());
            jsonObject.put(StringDecoder.decode(""), 
                AppServiceHolder.getInstance().getService().getSoftwareVersion());

            String appVersionName = AppUtils.getAppVersionName();
            jsonObject.put(StringDecoder.decode(""), appVersionName);
            jsonObject.put(StringDecoder.decode(""), appVersionName);
            jsonObject.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());
            jsonObject.put(StringDecoder.decode(""), String.valueOf(AppUtils.getAppVersionCode()));
            jsonObject.put(StringDecoder.decode(""), appVersionName);
            
            jsonObject.put(StringDecoder.decode(""), DeviceInfo3.getOsVersion());
            jsonObject.put(StringDecoder.decode(""), DeviceInfo3.getOsVersion());

            jsonObject.put(StringDecoder.decode(""), DeviceInfo3.getModel());
            jsonObject.put(StringDecoder.decode(""), DeviceInfo3.getBrand());

            // 渠道信息
            jsonObject.put(StringDecoder.decode(""), 
                ConfigStore.getStoredValue());
            jsonObject.put(StringDecoder.decode(""), 
                ChannelUtil.getChannel(context));
            jsonObject.put(StringDecoder.decode(""), 
                ChannelUtil.getChannel(context));
            
            jsonObject.put(StringDecoder.decode(""), DeviceInfo3.getModel());
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));

            String deviceId = getDeviceId();
            jsonObject.put(StringDecoder.decode(""), deviceId);
            jsonObject.put(StringDecoder.decode(""), deviceId);

            // OAID
            String oaid = AppServiceHolder.getInstance().getService().getOaid();
            jsonObject.put(StringDecoder.decode(""), 
                ParamEncoder.getInstance().encode(oaid, StringDecoder.decode("")));

            // 广告标识
            String adId = AdIdProvider.getAdId(context);
            jsonObject.put(StringDecoder.decode(""), adId);

            // ROM信息
            jsonObject.put(StringDecoder.decode(""), 
                RomUtils.getRomInfo().getName() + StringDecoder.decode("") + RomUtils.getRomInfo().getVersion());

            // IMEI设备标识，仅在非空时写入
            String imei = DeviceInfo3.getImei(context);
            if (!TextUtils.isEmpty(imei)) {
                String imeiMd5 = ParamEncoder.getInstance().encode(imei, StringDecoder.decode(""));
                jsonObject.put(StringDecoder.decode(""), imeiMd5);
            }

            // 包名
            jsonObject.put(StringDecoder.decode(""), context.getPackageName());
            
            jsonObject.put(StringDecoder.decode(""), 
                AppServiceHolder.getInstance().getService().getAppKey());
            jsonObject.put(StringDecoder.decode(""), 
                ConfigStore.getStoredLabel());
            jsonObject.put(StringDecoder.decode(""), 
                AppServiceHolder.getInstance().getService().getSdkVersion());
            jsonObject.put(StringDecoder.decode(""), 
                AppServiceHolder.getInstance().getService().getEncodedKey());
            jsonObject.put(StringDecoder.decode(""), 
                AppServiceHolder.getInstance().getService().getNetworkName());
            jsonObject.put(StringDecoder.decode(""), 
                DeviceInfo3.getUserAgent(context));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * 根据网络模式为参数添加环境前缀
     * 根据当前网络配置解析适当的前缀
     * 
     * @param param 待添加前缀的参数
     * @return 带前缀的参数
     */
    public static String prefixWithNetwork(String param) {
        if (AppConfig.isDebugMode()) {
            String cachedResult = CachedValues.getCachedNetwork();
            if (!cachedResult.isEmpty()) {
                return cachedResult + param;
            } else {
                String networkRaw = AppServiceHolder.getInstance().getService().getNetMode() == 0
                    ? AppServiceHolder.getInstance().getService().getNetworkType()
                    : AppServiceHolder.getInstance().getService().getNetworkInfo();
                return networkRaw + param;
            }
        }
        return AppServiceHolder.getInstance().getService().getNetworkInfo() + param;
    }

    /**
     * 根据环境解析标识符
     * 根据网络配置和调试状态选择适当的标识符
     * 
     * @param isDebugMode 是否启用调试模式
     * @return 基于环境的标识符
     */
    public static String resolveIdentifier(boolean isDebugMode) {
        if (isDebugMode) {
            String cachedResult = CachedValues.getCachedResolved();
            if (!cachedResult.isEmpty()) {
                return cachedResult;
            } else {
                return AppServiceHolder.getInstance().getService().getNetMode() == 0
                    ? AppServiceHolder.getInstance().getService().getNetworkAlt()
                    : AppServiceHolder.getInstance().getService().getNetworkDefault();
            }
        }
        return AppServiceHolder.getInstance().getService().getNetworkDefault();
    }

    /**
     * 设置设备标识
     * 
     * @param deviceId 设备标识
     */
    public static void setDeviceId(String deviceId) {
        cachedDeviceId = deviceId;
    }

    /**
     * 构建请求签名
     * 将参数拼接并URL编码后计算哈希
     * 
     * @param appId 应用标识
     * @param signature 应用签名
     * @param timestamp 请求时间戳（毫秒）
     * @param secretKey 密钥字符串
     * @return 签名哈希，编码失败时返回 null
     */
    public static String buildSignature(String appId, String signature, long timestamp, String secretKey) {
        try {
            String encodedSignature = URLEncoder.encode(
                StringDecoder.decode("") + appId + 
                StringDecoder.decode("") + signature + 
                StringDecoder.decode("") + timestamp + 
                StringDecoder.decode("") + secretKey, 
                StringDecoder.decode("")
            );
            return Md5Util.md5(encodedSignature);
        } catch (UnsupportedEncodingException e) {
            String errorMsg = StringDecoder.decode("") + e;
            return null;
        }
    }

    /**
     * 获取缓存的设备标识
     * 返回之前通过 setDeviceId() 设置的值
     * 
     * @return 设备标识，如果未设置则返回空字符串
     */
    public static String getDeviceId() {
        return TextUtils.isEmpty(cachedDeviceId) ? "" : cachedDeviceId;
    }
}
