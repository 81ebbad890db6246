package unnamed;

import java.io.IOException;

/**
 * Source that reads bytes into a caller-supplied buffer.
 */
public interface ByteSource {
    /**
     * Reads up to {@code length} bytes into {@code bytes} starting at {@code offset}.
     *
     * @see java.io.InputStream#read(byte[], int, int)
     */
    int read(byte[] bytes, int offset, int length) throws IOException;
}
