package unnamed;

import androidx.annotation.NonNull;

public class ByteArrayResource implements Resource<byte[]> {
  public final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    this.bytes = ByteArrays.copy(bytes);
  }

  @Override public int getSize() {
    return bytes.length;
  }

  @NonNull @Override public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @NonNull @Override public byte[] get() {
    return bytes;
  }

  @Override public void recycle() { }
}
