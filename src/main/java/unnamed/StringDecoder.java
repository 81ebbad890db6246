package unnamed;

/**
 * The app's hidden strings pass through here. No decoding is done: each form returns its
 * argument unchanged.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String decrypt(String value) {
        return value;
    }

    public static String decide(String value) {
        return value;
    }

    public static String decodeBgString(String value) {
        return value;
    }

    public static String dec(String value) {
        return value;
    }
}
