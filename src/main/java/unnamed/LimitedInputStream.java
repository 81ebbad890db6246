package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends InputStream {

    public final InputStream inputStream;
    public final int limit;
    private int count;
    private int markCount;

    public LimitedInputStream(InputStream inputStream, int limit) {

        this.inputStream = inputStream;
        this.limit = limit;

    }

    @Override
    public int available() {
        return limit;
    }

    @Override
    public void close() throws IOException {
        inputStream.close();
    }

    @Override
    public void mark(int readlimit) {
        inputStream.mark(readlimit);
        markCount = count;
    }

    @Override
    public boolean markSupported() {
        return inputStream.markSupported();
    }

    @Override
    public int read() throws IOException {
        if (count >= limit) {
            return -1;
        }
        int b = inputStream.read();
        if (b >= 0) {
            count++;
        }
        return b;
    }

    @Override
    public void reset() throws IOException {
        inputStream.reset();
        count = markCount;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = inputStream.skip(Math.min(n, (long) limit - count));
        if (skipped > 0) {
            count += skipped;
        }
        return skipped;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length)
            throws IOException {
        if (count >= limit && length > 0) {
            return -1;
        }
        int n = inputStream.read(buffer, offset, Math.min(length, limit - count));
        if (n > 0) {
            count += n;
        }
        return n;
    }
}
