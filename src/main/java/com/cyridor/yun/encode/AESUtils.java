package com.cyridor.yun.encode;

import unnamed.AesCrypto;
import unnamed.StringDecoder;

/**
 * AES for the device ids and keys that go into requests: {@link AesCrypto} with the app's key,
 * IV and cipher. Those three are hidden values, so the cipher cannot be set up: encrypt throws
 * and decrypt gives null, as AesCrypto does on a failure.
 */
public final class AESUtils {

    private static final String KEY = StringDecoder.decode("");
    private static final String IV = StringDecoder.decode("");
    private static final String TRANSFORMATION = StringDecoder.decode("");
    private static final String ALGORITHM = StringDecoder.decode("");

    private AESUtils() {
    }

    public static String encrypt(String content) throws Exception {
        return AesCrypto.getInstance().encrypt(content, KEY, IV, TRANSFORMATION, ALGORITHM);
    }

    public static String decrypt(String content) throws Exception {
        return AesCrypto.getInstance().decrypt(content, KEY, IV, TRANSFORMATION, ALGORITHM);
    }
}
