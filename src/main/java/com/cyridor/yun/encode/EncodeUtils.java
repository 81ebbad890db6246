package com.cyridor.yun.encode;

import android.util.Base64;

import com.calvevan.major.R;
import com.calvevan.major.base.utils.CommonApp;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import unnamed.AesCrypto;
import unnamed.StringDecoder;

/**
 * The request and answer codecs of the app's servers. decryptByPublic opens an answer that the
 * server encrypted with its RSA private key (Base64 of PKCS#1 blocks, one per key length) with
 * the public key, which is the app's R.string.server_public_key setting. A request's device header
 * is signed with MD5 of the header and the app's salt; request and answer bodies and web ids are
 * AES (through {@link AesCrypto}). The salts and the AES keys, IVs and cipher are hidden values:
 * with them empty the AES steps cannot be set up and give null.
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

    private EncodeUtils() {
    }

    public static String decryptByPublic(String data) throws Exception {
        byte[] key = Base64.decode(CommonApp.getInstance().getString(R.string.server_public_key), Base64.DEFAULT);
        RSAPublicKey publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
        int block = (publicKey.getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < encrypted.length; offset += block) {
            out.write(cipher.doFinal(encrypted, offset, Math.min(block, encrypted.length - offset)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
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
