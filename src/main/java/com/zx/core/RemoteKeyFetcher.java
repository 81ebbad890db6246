package com.zx.core;

import android.util.Base64;

import com.zx.module.annotation.Java2C;

import java.security.SecureRandom;
import java.util.HashMap;

import javax.crypto.SecretKey;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class RemoteKeyFetcher {
    public static byte[] key;
    public static SecretKey secretKey;
    public static final SecureRandom random = new SecureRandom();

    @Java2C.Method2C
    public static synchronized native String a();

    @Java2C.Method2C
    private static native String b() throws Exception;

    public static String fetchKey() throws Exception {
        // 1. 构建请求头
        RequestConfig.Builder developRequestConfig = new RequestConfig.Builder();
        HashMap<String, String> headers = ReportHelper.buildParamMap(a());
        developRequestConfig.headers.clear();
        developRequestConfig.headers.putAll(headers);

        // 2. 设置请求参数
        RequestConfig.Builder config = developRequestConfig
                .setUrl(StringDecoder.decode(""));
        config.method = StringDecoder.decode("");
        config.body = RequestBody.create(MediaType.tryParse(StringDecoder.decode("")), b());
        config.tag = StringDecoder.decode("");

        // 3. 执行请求
        Response2 response = new RealCall(ReportHelper.httpClient, new RequestConfig(developRequestConfig)).execute();

        // 4. 处理响应
        if (response.code != 200) {
            String errorCode = response.getHeader(StringDecoder.decode(""));
            String errorMessage = response.getHeader(StringDecoder.decode(""));
            throw new RuntimeException(StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMessage);
        }
        String json = response.body.string();
        byte[] decryptData = Base64.decode(new JSONObject(json).getString(StringDecoder.decode("")), Base64.NO_WRAP);
        return CryptoUtil.decryptGcm(decryptData, secretKey, StringDecoder.decode(""));
    }
}
