package unnamed;

import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AdLoaderPool implements ChannelInfo {
    public int capacity;
    public Set<AdLoader> loaders = new HashSet<>();
    public String poolKey;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    // Removes the first pooled loader with the same source and position as the given one.
    public final void removeDuplicate(AdLoader adLoader) {
        Iterator<AdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            AdLoader loader = iterator.next();
            if (loader.getSourceId().equals(adLoader.getSourceId())
                    && loader.getPositionId().equals(adLoader.getPositionId())) {
                iterator.remove();
                break;
            }
        }
    }

    public void ensurePoolKey(AdLoader adLoader, String message) {
        if (TextUtils.isEmpty(poolKey)) {
            poolKey = StringDecoder.decode("") + adLoader.getCacheKey();
        }
    }

    @Override
    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getLoaderCount() {
        return loaders.size();
    }

    @Override
    public void releaseLoader(AdLoader adLoader, boolean belowLowAvgPrice) {
        lock.writeLock().lock();
        try {
            if (!loaders.remove(adLoader)) {
                removeDuplicate(adLoader);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public boolean tryAddLoader(AdLoader adLoader) {
        int loaderCount = getLoaderCount();
        if (loaderCount < capacity) {
            ThreadUtils.post(adLoader::onCached);

            lock.writeLock().lock();
            try {
                loaders.add(adLoader);
            } finally {
                lock.writeLock().unlock();
            }

            ensurePoolKey(adLoader, StringDecoder.decode("") + getChannelName() + StringDecoder.decode("") + loaderCount + StringDecoder.decode("") + capacity + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode(""));

            return true;
        } else {
            ensurePoolKey(adLoader, StringDecoder.decode("") + getChannelName() + StringDecoder.decode("") + loaderCount + StringDecoder.decode("") + capacity + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode(""));
            return false;
        }
    }
}
