package unnamed;

import com.google.protobuf.ByteString;

/** A text as the bytes field of a protobuf message (UTF-8; null as empty). */
public final class ByteStringUtils {

    private ByteStringUtils() {
    }

    public static ByteString toByteString(String text) {
        return text == null ? ByteString.EMPTY : ByteString.copyFromUtf8(text);
    }
}
