/*
 * Wraps the account and client identifiers from SettingsStore, together with a caller's string,
 * into one JSON envelope and encrypts it with AesCipher. secretKey is a public static field and
 * must hold a key before encryptPayload runs. getKey and setKey cross into native code and do not
 * touch that field.
 */
package com.zx.core;

import android.util.Base64;

import com.zx.module.annotation.Java2C;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.SecretKey;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 载荷加密器。
 *
 * <p>加密流程（{@link #encryptPayload(String)}）：
 * <ol>
 *   <li>构建内嵌 JSON 对象：账号标识、客户端标识</li>
 *   <li>将内嵌对象与传入数据放入外层 JSON 对象</li>
 *   <li>使用 {@link #secretKey} 经 {@link AesCipher} 加密外层 JSON</li>
 *   <li>返回 Base64 编码的密文</li>
 * </ol>
 */
public class PayloadEncryptor {

    public static final SecureRandom random = new SecureRandom();

    public static SecretKey secretKey;
    public static byte[] keyBytes;

    /**
     * 加密请求载荷。
     *
     * @param data 要放入载荷的数据
     * @return Base64（NO_WRAP）编码的密文
     */
    public static String encryptPayload(String data) throws Exception {
        // 外层 JSON
        JSONObject params = new JSONObject();
        // 内嵌 JSON
        JSONObject embeddedObj = new JSONObject();

        // stripSuffix is applied to accountId only, while clientId goes in unchanged.
        String account = SettingsStore.stripSuffix(SettingsStore.accountId);
        embeddedObj.put(StringDecoder.decode(""), account);

        String client = SettingsStore.clientId;
        embeddedObj.put(StringDecoder.decode(""), client);

        params.put(StringDecoder.decode(""), embeddedObj);

        params.put(StringDecoder.decode(""), data);

        // The whole outer object is serialized to one string and encrypted in a single call, so
        // both the embedded object and data are covered by the same ciphertext.
        byte[] messageBytes = AesCipher.encrypt(params.toString(), secretKey
                , StringDecoder.decode(""));
        // NO_WRAP keeps the output on one line. Base64 output is ASCII, so building the string as
        // UTF-8 loses nothing.
        return new String(Base64.encode(messageBytes, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /**
     * native 方法：返回字符串。
     */
    @Java2C.Method2C
    public static native synchronized String getKey();

    /**
     * native 方法：传入字符串。
     *
     * @param key 传给 native 层的字符串
     */
    @Java2C.Method2C
    public static native void setKey(String key);
}
