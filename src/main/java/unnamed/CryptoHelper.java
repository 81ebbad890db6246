package unnamed;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelper {
    public static CryptoHelper instance;

    public static CryptoHelper getInstance() {
        if (instance == null) {
            instance = new CryptoHelper();
        }

        return instance;
    }

    public String encrypt(String content, String encryptOut, String keyStr, String ivStr) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        byte[] raw = keyStr.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, StringDecoder.decode(""));
        IvParameterSpec iv = new IvParameterSpec(ivStr.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
        byte[] encrypted = cipher.doFinal(content.getBytes(encryptOut));
        return new String(Base64.encode(encrypted, Base64.NO_WRAP), encryptOut).trim();
    }

    public String encryptToBase64(String content, String encryptOut, String keyStr, String ivStr) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        byte[] raw = keyStr.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, StringDecoder.decode(""));
        IvParameterSpec iv = new IvParameterSpec(ivStr.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
        byte[] encrypted = cipher.doFinal(content.getBytes(encryptOut));
        return ByteEncoder.encode(encrypted);
    }

    public String decrypt(String content, String encryptIn, String keyStr, String ivStr) throws Exception {
        try {
            byte[] raw = keyStr.getBytes(StringDecoder.decode(""));
            SecretKeySpec secretKeySpec = new SecretKeySpec(raw, StringDecoder.decode(""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            IvParameterSpec iv = new IvParameterSpec(ivStr.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv);
            byte[] encrypted = new ActivityListener().decode(content);
            byte[] original = cipher.doFinal(encrypted);
            String originalString = new String(original, encryptIn);
            return originalString;
        } catch (Exception e) {
            return null;
        }
    }

    public String encryptWithDefaults(String content, String encryptOut) throws Exception {
        return encrypt(content, encryptOut, StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
