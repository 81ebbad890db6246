package unnamed;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encryption and signing of the app's API requests: AES (CBC, PKCS5 padding) of a request
 * body, and a signature with a private key.
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    /**
     * The body's JSON text encrypted with AES under the key; the IV is the key's first 16 bytes
     * unless one is given. Base64 without line breaks. Throws if the key can't be used.
     */
    public static String encrypt(JSONObject body, String key, String iv) throws Exception {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        byte[] ivBytes = (iv == null || iv.isEmpty() ? key : iv).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"),
                new IvParameterSpec(java.util.Arrays.copyOf(ivBytes, 16)));
        byte[] encrypted = cipher.doFinal(body.toString().getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /** The reverse of {@link #encrypt}: the text of Base64 AES data. Throws if it can't be opened. */
    public static String decrypt(String data, String key, String iv) throws Exception {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        byte[] ivBytes = (iv == null || iv.isEmpty() ? key : iv).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"),
                new IvParameterSpec(java.util.Arrays.copyOf(ivBytes, 16)));
        return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }

    /** The text's signature with the Base64 PKCS#8 private key, by the named algorithm. */
    public static byte[] sign(String text, String charset, String privateKey, String algorithm) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
        Signature signature = Signature.getInstance(algorithm);
        signature.initSign(key);
        signature.update(text.getBytes(charset));
        return signature.sign();
    }
}
