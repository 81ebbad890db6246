package com.cyridor.yun.encode;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import unnamed.AesCrypto;
import unnamed.StringDecoder;

/**
 * The request codecs of the app's servers: the signature of a request's device header (MD5 of
 * the header and the app's salt), AES for request and answer bodies and web ids, and RSA with the
 * servers' public key for answers. The salts, AES keys and the public key are hidden values; with
 * them empty the AES and RSA steps cannot be set up and give null.
 */
public final class EncodeUtils {

    private static final String SIGN_SALT = StringDecoder.decode("");
    private static final String OPEN_SIGN_SALT = StringDecoder.decode("");
    private static final String BODY_KEY = StringDecoder.decode("");
    private static final String BODY_IV = StringDecoder.decode("");
    private static final String WEB_KEY = StringDecoder.decode("");
    private static final String WEB_IV = StringDecoder.decode("");
    private static final String AES_TRANSFORMATION = StringDecoder.decode("");
    private static final String AES_ALGORITHM = StringDecoder.decode("");
    private static final String PUBLIC_KEY = StringDecoder.decode("");
    private static final String RSA_TRANSFORMATION = StringDecoder.decode("");

    private EncodeUtils() {
    }

    public static String generateSign(JSONObject json) {
        return md5(json.toString() + SIGN_SALT);
    }

    public static String generateOpenSign(JSONObject json) {
        return md5(json.toString() + OPEN_SIGN_SALT);
    }

    public static String encryptAesBody(String body) {
        try {
            return AesCrypto.getInstance().encrypt(body, BODY_KEY, BODY_IV, AES_TRANSFORMATION, AES_ALGORITHM);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decryptAesBody(String body) {
        try {
            return AesCrypto.getInstance().decrypt(body, BODY_KEY, BODY_IV, AES_TRANSFORMATION, AES_ALGORITHM);
        } catch (Exception e) {
            return null;
        }
    }

    public static String encryptAesWeb(String text) {
        try {
            return AesCrypto.getInstance().encrypt(text, WEB_KEY, WEB_IV, AES_TRANSFORMATION, AES_ALGORITHM);
        } catch (Exception e) {
            return null;
        }
    }

    /** Decrypts a Base64 text with the servers' RSA public key; null when that cannot be done. */
    public static String decryptByPublic(String text) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
