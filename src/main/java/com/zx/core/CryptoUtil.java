package com.zx.core;

import android.text.TextUtils;

import com.zx.module.annotation.Java2C;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringDecoder;

public class CryptoUtil {
    public static final SecureRandom RANDOM = new SecureRandom();

    @Java2C.Method2C
    public static native String a(String algorithm, boolean isSha512) throws NoSuchAlgorithmException;

    public static byte[] decrypt(String algorithm, SecretKey secretKey, IvParameterSpec gcmSpec, byte[] encrypted) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec);
        return cipher.doFinal(encrypted);
    }

    public static byte[] encrypt(String algorithm, SecretKey secretKey, IvParameterSpec gcmSpec, byte[] data) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmSpec);
        return cipher.doFinal(data);
    }

    public static String digest(String algorithm, byte[] data) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        messageDigest.update(data);
        return toHex(messageDigest.digest());
    }

    public static SecretKey deriveHmacKey(byte[] data, String secretKey) {
        SecretKeySpec secretKeySpec = null;
        try {
            Mac mac = Mac.getInstance(StringDecoder.decode(""));
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), StringDecoder.decode("")));
            byte[] doFinal = mac.doFinal(data);
            return new SecretKeySpec(doFinal, StringDecoder.decode(""));
        } catch (Exception e) {
            InternalLog.error(e);
            return secretKeySpec;
        }
    }

    public static String digestText(String text, String algorithm) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            return digest(algorithm, text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            InternalLog.error(e);
            return "";
        }
    }

    public static byte[] encryptGcm(String data, SecretKey secretKey, String tag) throws Exception {
        byte[] nonce = new byte[12];
        RANDOM.nextBytes(nonce);
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, nonce));
        cipher.updateAAD(tag.getBytes(StandardCharsets.UTF_8));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        ByteBuffer result = ByteBuffer.allocate(nonce.length + encrypted.length);
        result.put(nonce);
        result.put(encrypted);
        return result.array();
    }

    public static String decryptGcm(byte[] encryptedData, SecretKey secretKey, String tag) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, encryptedData, 0, 12));
        cipher.updateAAD(tag.getBytes(StandardCharsets.UTF_8));
        byte[] decrypted = cipher.doFinal(encryptedData, 12, encryptedData.length - 12);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    public static SecretKey deriveAesKey(byte[] data, String secretKey) {
        SecretKeySpec secretKeySpec = null;
        try {
            Mac mac = Mac.getInstance(StringDecoder.decode(""));
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), StringDecoder.decode("")));
            byte[] doFinal = mac.doFinal(data);
            byte[] aesKey = new byte[16];
            System.arraycopy(doFinal, 0, aesKey, 0, 16);
            return new SecretKeySpec(aesKey, StringDecoder.decode(""));
        } catch (Exception e) {
            InternalLog.error(e);
            return secretKeySpec;
        }
    }

    public static String toHex(byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            int unsignedByte = b & 255;
            if (unsignedByte < 16) {
                hex.append(StringDecoder.decode(""));
            }
            hex.append(Integer.toHexString(unsignedByte));
        }
        return hex.toString();
    }
}
