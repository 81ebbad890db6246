/*
 * Sends one request whose headers come from the native fetchKey through ReportHelper.buildParamMap
 * and whose body is the native sign result over value and extra. The response from execute is
 * discarded. Callers learn of failure only through exceptions thrown while signing, building or
 * sending.
 */
package com.zx.core;

import com.zx.module.annotation.Java2C;

import java.security.SecureRandom;
import java.util.HashMap;

import javax.crypto.SecretKey;

import unnamed.StringDecoder;

/**
 * 签名上报器。
 *
 * <p>以 native 方法生成请求头参数与请求体，通过 {@link ReportHelper#httpClient} 发送请求。
 */
public class SignedUploader {

    public static final SecureRandom random = new SecureRandom();

    public static SecretKey secretKey;
    public static byte[] keyBytes;

    /**
     * 构建请求并发送。
     *
     * @param value 传给 {@link #sign(String, String)} 的第一个参数
     * @param extra 传给 {@link #sign(String, String)} 的第二个参数
     * @throws Exception 网络 I/O 或 native 调用异常
     */
    public static void upload(String value, String extra)
        throws Exception {
        // 构建请求配置
        RequestConfig.Builder configBuilder = new RequestConfig.Builder();
        // 构建请求参数
        HashMap<String, String> params = ReportHelper.buildParamMap(fetchKey());
        // Headers already on the builder are discarded, so only the fetchKey-derived parameters
        // are sent.
        configBuilder.headers.clear();
        configBuilder.headers.putAll(params);
        RequestConfig.Builder requestBuilder = configBuilder.setUrl(StringDecoder.decode(""));
        requestBuilder.host = StringDecoder.decode("");
        // sign runs while the request is built, so an exception from it ends upload before any
        // network call.
        requestBuilder.strategy = RequestBody.create(MediaType.parse(StringDecoder.decode("")), sign(value, extra));
        requestBuilder.token = StringDecoder.decode("");
        // 发送请求
        new HttpCall(ReportHelper.httpClient, new RequestConfig(configBuilder)).execute();
    }

    /**
     * native 方法：返回用于构建请求头参数的字符串。
     */
    @Java2C.Method2C
    public static synchronized native String fetchKey();

    /**
     * native 方法：生成请求体内容。
     */
    @Java2C.Method2C
    private static native String sign(String value, String extra)
        throws Exception;
}
