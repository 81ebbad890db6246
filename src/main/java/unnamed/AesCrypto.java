/*
 * Encrypts and decrypts strings with a key, IV, cipher transformation and key algorithm name that
 * the caller supplies, through one shared instance that is created lazily. encrypt turns UTF-8
 * text into ciphertext and returns it as Base64 text. decrypt reverses that path. When decrypt
 * fails, it reports the exception message and the input to an ad service found through
 * ServiceLocator, then returns null. Both methods return "" for null or empty content and never
 * build a cipher in that case.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @brief Description:加解密
 */
public class AesCrypto {

    public static AesCrypto instance;

    /**
     * Creates the instance on the first call and returns the same one after that.
     */
    public static AesCrypto getInstance() {
        if (instance == null) {
            instance = new AesCrypto();
        }

        return instance;
    }

    public String decrypt(String content, String key, String iv, String cipherTransformation, String encodeType) throws Exception {
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        try {
            // The charset used for the key bytes is named by a StringDecoder value.
            byte[] keyByte = key.getBytes(StringDecoder.decode("cmd7cHw="));//加密密码
            SecretKeySpec seckey = new SecretKeySpec(keyByte, encodeType);//定义加密算法
            Cipher cipher = Cipher.getInstance(cipherTransformation);//选择加密模式
            // The IV comes from the platform default charset, and its byte length must match what
            // the transformation expects.
            cipher.init(Cipher.DECRYPT_MODE, seckey, new IvParameterSpec(iv.getBytes()));
            byte[] decryptBytes = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            return new String(decryptBytes, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            IModuleSceneAdService adService = ServiceLocator.get(IModuleSceneAdService.class);
            if (adService != null) {
                try {
                    JSONObject params = new JSONObject();
                    // Both field names come from StringDecoder, and a JSONException only skips the
                    // report.
                    params.put(StringDecoder.decode("VkZKVkd6VEdHUlNd"), e.getMessage());
                    params.put(StringDecoder.decode("VkZKVkdkQ1c="), content);
                    adService.trackError(params);
                } catch (JSONException jsonException) {
                }
            }
        }
        return null;
    }

    public String encrypt(String content, String key, String iv, String cipherTransformation, String encodeType) throws Exception {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        byte[] raw = key.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, encodeType);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8.name()));
        // NO_WRAP keeps the Base64 output on a single line.
        return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8.name()).trim();
    }
}
