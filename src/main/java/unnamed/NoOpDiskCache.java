package unnamed;

import java.io.File;

public class NoOpDiskCache implements CacheStorage {

    @Override
    public File getCacheFile(CacheKey key) {
        return null;
    }

    @Override
    public void writeCache(CacheKey key, CacheStorage.CacheEntry entry) {
    }
}
