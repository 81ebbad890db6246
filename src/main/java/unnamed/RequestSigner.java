package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.encode.AESUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求加签工具类
 * 对传入的 JSONObject 参数添加加签参数
 */
public class RequestSigner {
    /**
     * JSONObject 参数中放置加密后 ak 的参数名
     */
    public static final String akParamName = StringDecoder.decode("");
    /**
     * JSONObject 参数中放置签名的参数名
     */
    public static final String signParamName = StringDecoder.decode("");

    /**
     * 加签采用的签名算法
     */
    public static final String macAlgorithm = StringDecoder.decode("");
    /**
     * 加签数据字符编码
     */
    public static final String charsetName = StringDecoder.decode("");

    /**
     * 加密后的 ak 缓存
     */
    public static volatile String encryptedAk;

    /**
     * 构建签名字符串
     */
    public static String buildSignSource(JSONObject json) {
        String fieldValue = json.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(fieldValue) && json.has(StringDecoder.decode(""))) {
            fieldValue = json.optString(StringDecoder.decode(""));
            try {
                fieldValue = AESUtils.decrypt(fieldValue);
            } catch (
                Exception ignored) {
                ignored.printStackTrace();
            }
        }
        String signSource = StringDecoder.decode("") + json.optString(StringDecoder.decode("")) + StringDecoder.decode("") + fieldValue + StringDecoder.decode("") + json.optLong(StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return signSource;
    }

    /**
     * 加签
     */
    public static String sign(JSONObject json) {
        String ak = getSecretKey();

        if (TextUtils.isEmpty(ak)) {
            for (int defendCompile = 0; defendCompile < 10; defendCompile++) {
            }
            return null;
        }
        String signSource = buildSignSource(json);
        String sign = null;
        try {
            sign = hmacToHex(ak, signSource);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return sign;
    }

    /**
     * 密钥 sk，用于加签
     */
    public static String getSecretKey() {
        String sk = ServiceLocator.getService(IModuleSceneAdService.class).getSk();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return sk;
    }

    /**
     * 加密后的 ak，首次调用时生成并缓存
     */
    public static String getEncryptedAk() {
        if (encryptedAk == null) {
            synchronized (RequestSigner.class) {
                try {
                    String ak = getAccessKey();
                    try {
                        encryptedAk = TextUtils.isEmpty(ak) ? null : AESUtils
                                .encrypt(ak);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                } catch (Throwable thrown) {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    throw thrown;
                }
            }
        }
        String aksk = encryptedAk;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return aksk;
    }

    /**
     * 密钥 ak
     */
    public static String getAccessKey() {
        String ak = ServiceLocator.getService(IModuleSceneAdService.class)
                .getAk();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ak;
    }

    /**
     * HMAC加签算法加签，返回签名16进制
     */
    public static String hmacToHex(String sk, String signSource) throws Exception {
        byte[] ks = sk.getBytes(charsetName);

        SecretKeySpec key = new SecretKeySpec(ks, macAlgorithm);

        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(key);
        byte[] signData = mac.doFinal(signSource.getBytes(charsetName));

        StringBuilder hex = new StringBuilder();
        for (byte signDatum : signData) {
            hex.append(Integer.toHexString((signDatum & 0xFF) | 0x100).substring(1, 3));
        }

        String sign = hex.toString().toUpperCase();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sign;
    }

    /**
     * JSON 参数放置加签信息
     *
     */
    public static void addAuthParams(JSONObject json) {
        String aksk = getEncryptedAk();
        String sign = sign(json);
        if (TextUtils.isEmpty(aksk) || TextUtils.isEmpty(sign)) {
            return;
        }
        try {
            json.put(akParamName, aksk);
            json.put(signParamName, sign);
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
