/*
 * Combines several model loaders into one: a model is handled if any loader handles it, and
 * buildLoadData gathers one fetcher from each contributing loader into a MultiFetcher.
 * MultiFetcher runs those fetchers one at a time and is their callback. A result with data goes
 * straight to the caller's callback. A failure or null result advances currentIndex and restarts
 * loading. Exceptions collect in a list borrowed from the shared pool, which cleanup gives back,
 * and loadData must run first because it sets the callback, priority and list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiModelLoader<Model, Data>
        implements ModelLoader<Model, Data> {
    public final Pools.Pool<List<Throwable>> pool;
    public final List<ModelLoader<Model, Data>> modelLoaders;

    @Override
    public String toString() {
        Object[] objArr = this.modelLoaders.toArray();
        String string = "MultiModelLoader{"+"modelLoaders="+Arrays.toString(objArr)+'}';

        return string;
    }

    public MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> modelLoaders, @NonNull Pools.Pool<List<Throwable>> pool) {
        this.modelLoaders = modelLoaders;
        this.pool = pool;

    }

    @Override
    public boolean handles(@NonNull Model model) {
        for (ModelLoader<Model, Data> modelLoader : this.modelLoaders) {
            if (modelLoader.handles(model)) {
                return true;
            }
        }

        return false;

    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Model model, int height, int width, @NonNull Options options) {
        // Only loaders that handle the model and return non-null data contribute, and the key kept
        // is the last contributor's. With loaders A (key K1), B (not handling) and C (key K3), the
        // result uses K3 with fetchers from A then C, so A is tried first.
        CacheKey sourceKey;
        List<DataFetcher<Data>> fetchers = new ArrayList<>(this.modelLoaders.size());

        sourceKey = null;
        for (ModelLoader<Model, Data> modelLoader : this.modelLoaders) {
            if (modelLoader.handles(model)) {
                LoadData<Data> loadData = modelLoader.buildLoadData(model, height, width, options);
                if (loadData != null) {
                    sourceKey = loadData.sourceKey;
                    fetchers.add(loadData.fetcher);
                }
            }

        }
        // Returns null when no loader contributed, or when the last contributor's key is null.
        if (fetchers.isEmpty() || sourceKey == null) {
            return null;
        }

        return new LoadData<>(sourceKey, new MultiFetcher<>(fetchers, this.pool));
    }

    public static class MultiFetcher<Data>
            implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        public DataFetcher.DataCallback<? super Data> callback;
        public final Pools.Pool<List<Throwable>> exceptionsPool;
        public final List<DataFetcher<Data>> fetchers;
        public int currentIndex;
        public Priority priority;
        @Nullable
        public List<Throwable> exceptions;
        /**
         * Set by cancel and never cleared. It stops startNextOrFail from moving on, and it makes
         * loadData cancel again if cancel ran while a fetcher was starting.
         */
        public boolean isCancelled;

        public MultiFetcher(@NonNull List<DataFetcher<Data>> fetchers, @NonNull Pools.Pool<List<Throwable>> exceptionsPool) {
            this.exceptionsPool = exceptionsPool;

            ByteArrays.checkNotEmpty(fetchers);

            this.fetchers = fetchers;
            this.currentIndex = 0;
        }


        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> paramDataCallback) {
            this.priority = priority;
            this.callback = paramDataCallback;
            this.exceptions = this.exceptionsPool.acquire();
            // This object is passed as the callback, so the fetcher's outcome comes back through
            // onDataReady or onLoadFailed.
            this.fetchers.get(this.currentIndex).loadData(priority, this);
            // A cancellation that arrived during the nested loadData is passed on to all fetchers
            // again.
            if (this.isCancelled) {
                cancel();
            }

        }


        @Override
        public void cleanup() {
            if (this.exceptions != null) {
                this.exceptionsPool.release(this.exceptions);
            }
            // Nulled after release so a second cleanup does not return the same list to the pool
            // twice; every fetcher is cleaned, not only the current one.
            this.exceptions = null;

            this.fetchers.forEach(DataFetcher::cleanup);
        }


        @Override
        public void cancel() {
            this.isCancelled = true;

            this.fetchers.forEach(DataFetcher::cancel);
        }


        @Override
        @NonNull
        public Class<Data> getDataClass() {
            // Reported from the first fetcher whichever one is running, so get(0) needs a
            // non-empty list.
            return this.fetchers.get(0).getDataClass();
        }


        @Override
        @NonNull
        public DataSource getDataSource() {
            return this.fetchers.get(0).getDataSource();
        }

        public final void startNextOrFail() {
            if (this.isCancelled) {
                return;
            }


            // With three fetchers, failures at index 0 and 1 each restart loadData on the next
            // fetcher. A failure at index 2 falls through and reports all the collected
            // exceptions.
            if (this.currentIndex < this.fetchers.size() - 1) {
                this.currentIndex += 1;
                loadData(this.priority, this.callback);

                return;
            }

            ByteArrays.checkNotNull(this.exceptions);

            // The exceptions are copied so cleanup can release the pooled list without changing
            // the causes held by the GlideException.
            this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(this.exceptions)));

        }


        @Override
        public void onDataReady(@Nullable Data paramData) {
            // A null result counts as a miss: the next fetcher is tried without recording any
            // exception.
            if (paramData != null) {
                this.callback.onDataReady(paramData);

                return;
            }
            startNextOrFail();


        }


        @Override
        public void onLoadFailed(@NonNull Exception paramException) {
            ByteArrays.checkNotNull(this.exceptions).add(paramException);
            startNextOrFail();

        }
    }
}
