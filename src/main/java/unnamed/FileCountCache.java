package unnamed;

import java.io.File;

/**
 * A {@link FileCountPolicy} based on file count: a file is within the limit
 * while the count does not exceed the max count.
 */
public class FileCountCache extends FileCountPolicy {
    public final int maxCount;

    public FileCountCache(int maxCount) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
    }

    @Override
    public boolean isWithinLimit(File file, long lastModifiedTimeMs, int count) {
        return count <= maxCount;
    }
}
