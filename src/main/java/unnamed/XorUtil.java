package unnamed;

/**
 * 字节数组异或工具类
 */
public final class XorUtil {
    /**
     * description 对字节数组进行xor异或
     *
     * @param data 要进行xor异或的字节数组
     * @param key  异或使用的密钥，循环使用
     * @return 返回异或后的字节数组
     */
    public static byte[] xorBytes(byte[] data, String key) {
        int dataLength = data.length;
        int keyLength = key.length();
        int keyCount = 0;

        for (int i = 0; i < dataLength; i++) {
            if (keyCount >= keyLength) {
                keyCount = 0;
            }
            data[i] = (byte) (data[i] ^ key.charAt(keyCount));
            ++keyCount;
        }
        return data;
    }
}
