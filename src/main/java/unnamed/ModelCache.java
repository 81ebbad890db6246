package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Queue;

/**
 * A cache that maps a model together with a width and height to a resource.
 * Keys are pooled and reused.
 */
public class ModelCache<A, B> {
    public final BoundedLruCache<ModelKey<A>, B> cache;

    @VisibleForTesting
    public static final class ModelKey<A> {
        public static final Queue<ModelKey<?>> KEY_POOL = QueueFactory.createQueue(0);
        public int width;
        public int height;
        public A model;

        public final void init(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        public static <A> ModelKey<A> create(A model, int width, int height) {
            ModelKey<A> key;
            synchronized (KEY_POOL) {
                key = (ModelKey<A>) KEY_POOL.poll();
            }

            if (key == null) {
                key = new ModelKey<A>();
            }

            key.init(model, width, height);
            return key;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ModelKey)) {
                return false;
            }

            ModelKey<?> other = (ModelKey) o;
            return width == other.width && height == other.height && model.equals(other.model);
        }

        @Override
        public int hashCode() {
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }

        public void release() {
            synchronized (KEY_POOL) {
                KEY_POOL.offer(this);
            }
        }
    }

    public ModelCache(long cacheSize) {
        cache =
                new BoundedLruCache<ModelKey<A>, B>(cacheSize) {
                    @Override
                    public void onItemEvicted(@NonNull ModelKey<A> key, @Nullable B item) {
                        key.release();
                    }
                };
    }

    @Nullable
    public B get(A model, int width, int height) {
        ModelKey<A> key = ModelKey.create(model, width, height);
        B result = cache.get(key);
        key.release();
        return result;
    }

    public void put(A model, int width, int height, B resource) {
        ModelKey<A> key = ModelKey.create(model, width, height);
        cache.put(key, resource);
    }
}
