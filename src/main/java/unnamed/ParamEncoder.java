package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Encodes the ids that go into request headers: a digest, or AES under keys. "" where it can't. */
public final class ParamEncoder {

    private static final ParamEncoder INSTANCE = new ParamEncoder();

    private ParamEncoder() {
    }

    public static ParamEncoder getInstance() {
        return INSTANCE;
    }

    /** The value's digest by the named algorithm, as hex. */
    public String encode(String value, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The value encrypted with the key and IV by the named cipher transformation, Base64. */
    public String encodeWithKeys(String value, String key, String iv, String transformation) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
