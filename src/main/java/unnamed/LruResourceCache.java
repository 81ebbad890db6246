package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LruResourceCache extends BoundedLruCache<CacheKey, Resource<?>>
        implements ResourceListener {
    public ResourceListener.ResourceRemovedListener listener;

    public LruResourceCache(long size) {
        super(size);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(int level) {
        if (level >= 40) {
            clearAll();
        } else if (level >= 20 || level == 15) {
            trimToSize(getMaxSize() / 2);
        }
    }

    @Override
    public void dispatch(@NonNull CacheKey key, @Nullable Resource<?> value) {
        if (listener != null && value != null) {
            listener.onResourceRemoved(value);
        }
    }

    @Override
    public void setListener(@NonNull ResourceListener.ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    public int sizeOf(@Nullable Resource<?> object) {
        return object == null ? super.sizeOf(null) : object.getSize();
    }
}
