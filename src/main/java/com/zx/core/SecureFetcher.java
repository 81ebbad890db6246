/*
 * Sends one request and returns one field from the decrypted reply. The header parameters and the
 * request body come from native methods. Decrypting the reply uses the static secretKey, which
 * must be set before fetchDecrypted runs. The request is built the same way in SignedUploader:
 * clear the builder's headers, add the ReportHelper parameters, set URL, host, body and token,
 * then execute through ReportHelper.httpClient.
 */
package com.zx.core;

import android.util.Base64;

import com.zx.module.annotation.Java2C;

import java.security.SecureRandom;
import java.util.HashMap;

import javax.crypto.SecretKey;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 加密请求获取器。
 *
 * <p>流程：
 * <ol>
 *   <li>以 {@link #getKey()} 的返回值经 {@link ReportHelper#buildParamMap(String)} 构建请求头参数</li>
 *   <li>以 {@link #buildPayload(JSONObject, String, String)} 构建请求体并发送</li>
 *   <li>响应码非 200 时抛出异常</li>
 *   <li>Base64 解码响应字段后以 {@link #secretKey} 经 {@link AesCipher} 解密并取出结果字段</li>
 * </ol>
 */
public class SecureFetcher {

    public static final SecureRandom random = new SecureRandom();

    public static SecretKey secretKey;
    public static byte[] keyBytes;

    /**
     * 发送请求并返回解密后的结果字段。
     *
     * @throws Exception 网络或解析异常
     * @return 解密后的结果字符串
     */
    public static String fetchDecrypted(JSONObject configInfo // 配置信息 JSON
                                , String deviceId // 设备标识
                                , String pkgName) // 应用包名
        throws Exception {
        // 1. 构建请求配置
        RequestConfig.Builder builder = new RequestConfig.Builder();
        // 构建请求参数
        HashMap<String, String> params = ReportHelper.buildParamMap(getKey());
        // Whatever headers the builder already held are dropped, so only the parameters derived
        // from getKey are sent.
        builder.headers.clear();
        builder.headers.putAll(params);
        // 设置请求 URL
        RequestConfig.Builder requestBuilder = builder.setUrl(StringDecoder.decode(""));
        requestBuilder.host = StringDecoder.decode("");
        // 设置请求体
        requestBuilder.strategy = RequestBody.create(MediaType.parse(StringDecoder.decode("")),
            buildPayload(configInfo, deviceId, pkgName));
        // buildPayload runs before this line, so an exception from the native body builder aborts
        // the call before any network traffic.
        requestBuilder.token = StringDecoder.decode("");

        // 2. 发送请求
        Response2 response =
            new HttpCall(ReportHelper.httpClient, new RequestConfig(builder)).execute();
        // 3. 校验响应
        boolean isHttpOk = response.code == 200;
        // Any status other than 200 counts as a failure, including 201 or 204. The two header
        // values are joined into the exception message.
        if (!isHttpOk) {
            String errCode = response.getHeader(StringDecoder.decode(""));
            String errMsg = response.getHeader(StringDecoder.decode(""));
            throw new RuntimeException(StringDecoder.decode("")
                + errCode + StringDecoder.decode("") + errMsg);
        }

        // 4. 读取响应体
        String respJson = response.body.string();
        JSONObject obj = new JSONObject(respJson);
        // getString throws JSONException when the field is missing, so a reply without it fails
        // here instead of yielding null.
        String encryptedPayload = obj.getString(StringDecoder.decode(""));
        // Decoded with NO_WRAP, to match the single-line Base64 that PayloadEncryptor produces.
        byte[] encryptedBytes = Base64.decode(encryptedPayload, Base64.NO_WRAP);
        // 5. AES 解密
        String decryptedStr = AesCipher.decrypt(encryptedBytes, secretKey, StringDecoder.decode(""));

        // 6. 取出结果字段
        JSONObject decrypted = new JSONObject(decryptedStr);
        // The result field must be present in the decrypted JSON, or getString throws.
        String result = decrypted.getString(StringDecoder.decode(""));
        return result;
    }

    /**
     * native 方法：返回用于构建请求头参数的字符串。
     */
    @Java2C.Method2C
    public static synchronized native String getKey();

    /**
     * native 方法：生成请求体内容。
     */
    @Java2C.Method2C
    private static native String buildPayload(JSONObject configInfo,
                                                   String deviceId,
                                                   String pkgName)
        throws Exception;
}
