package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

  public static int copy(InputStream input, OutputStream output) throws IOException {
    byte[] buffer = new byte[8192];
    int count = 0;
    int n = 0;
    while ((n = input.read(buffer)) != -1) {
      output.write(buffer, 0, n);
      count += n;
    }
    return count;
  }

  /**
   * Closes a Closeable, ignoring any IOException.
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
      }
    }
  }
}
