package unnamed;

import com.google.protobuf.ByteString;

/** A bid token as the bytes field of a bid request (the same as {@link ByteStringUtils}). */
public final class TokenEncoder {

    private TokenEncoder() {
    }

    public static ByteString encode(String token) {
        return ByteStringUtils.toByteString(token);
    }
}
