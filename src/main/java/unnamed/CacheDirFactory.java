package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;

public final class CacheDirFactory extends CacheDirectoryProvider {
    public CacheDirFactory(final Context context, final String cacheDirectoryName, long maxSize) {
        super(new PathSource() {
            @Override
            public File getDirectory() {
                File internalCacheDir = getInternalCacheDir();
                if (internalCacheDir != null && internalCacheDir.exists()) {
                    return internalCacheDir;
                }

                File externalCacheDir = context.getExternalCacheDir();

                // Fall back to the internal directory if the external one is missing or read-only.
                if (externalCacheDir == null || !externalCacheDir.canWrite()) {
                    return internalCacheDir;
                }

                final File result;
                if (cacheDirectoryName != null) {
                    result = new File(externalCacheDir, cacheDirectoryName);
                } else {
                    result = externalCacheDir;
                }
                return result;

            }

            @Nullable
            public final File getInternalCacheDir() {
                File internalCacheDir = context.getCacheDir();

                // The cache directory may be null.
                if (internalCacheDir == null) {
                    return null;
                }

                if (cacheDirectoryName != null) {
                    return new File(internalCacheDir, cacheDirectoryName);
                } else {
                    return internalCacheDir;
                }
            }
        }, maxSize);
    }
}
