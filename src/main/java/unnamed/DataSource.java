package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Source of media data that is opened, read, closed and released.
 */
public interface DataSource{

    /**
     * Factory for {@link DataSource} instances.
     */
    interface LoaderFactory {

        DataSource create();

    }

    /**
     * Returns the total number of bytes that the input can provide.
     */
    long getContentLength();

    void release();

    /**
     * Opens the source to read the specified data.
     */
    void open(ByteSource source, Uri uri, Map<String, List<String>> headers, long keyframe,
            long flags, LoadOptions loadOptions) throws IOException;

    // seek to the given time
    void seek(long seekTime, long currentTime);

    /**
     * Reads data from the input into the given buffer.
     *
     * @param buffer The {@link ReadBuffer} into which the read data should be stored.
     * @throws IOException If an error occurs reading from the input.
     */
    int read(ReadBuffer buffer) throws IOException;

    /**
     * Closes the source.
     */
    void close();

}
