package unnamed;

/** Hex text of digest or signature bytes. */
public final class DigestUtils {

    private DigestUtils() {
    }

    public static String digestHex(byte[] bytes) {
        return Md5Util.bytesToHex(bytes);
    }
}
