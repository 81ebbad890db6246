package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * An empty signature that adds nothing to the disk cache key.
 */
public final class EmptySignature implements CharsetConstants {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
