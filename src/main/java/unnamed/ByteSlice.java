/*
 * Pairs a byte array reference with a size; the constructor checks neither.
 */
package unnamed;

public final class ByteSlice {
    public final byte[] bytes;
    public final int size;

    public ByteSlice(byte[] bytes, int size) {
        this.bytes = bytes;
        this.size = size;
    }
}
