package com.cyridor.yun.encode;

import android.util.Base64;

import com.calvevan.major.R;
import com.calvevan.major.base.utils.CommonApp;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * The server answers' encoding: decryptByPublic opens an answer that the server encrypted with its
 * RSA private key (Base64 of PKCS#1 blocks, one per key length) with the public key, which is the
 * app's R.string.server_public_key setting.
 */
public final class EncodeUtils {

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
}
