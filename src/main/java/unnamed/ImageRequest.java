package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One image request, handed on to a Glide {@link RequestBuilder}: the model, the options, and
 * where the result goes. Several methods are the same Glide option under the names the app uses
 * (cache / diskCacheStrategy, resize / override, sizeStrategy / applyOptions, apply / applyConfig /
 * withOptions).
 */
public final class ImageRequest<T> {
    private static final Map<CacheStrategy, DiskCacheStrategy> DISK_STRATEGIES = new ConcurrentHashMap<>();

    private RequestBuilder<T> builder;

    ImageRequest(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public ImageRequest<T> load(@Nullable Object model) {
        builder = builder.load(model);
        return this;
    }

    public ImageRequest<T> listener(@Nullable final ImageRequestListener<T> listener) {
        builder = builder.listener(listener == null ? null : new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target,
                                        boolean isFirstResource) {
                return listener.onLoadFailed(e, model, new ImageTarget<>(target), isFirstResource);
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target,
                                           DataSource dataSource, boolean isFirstResource) {
                return listener.onResourceReady(resource, model, new ImageTarget<>(target), dataSource,
                        isFirstResource);
            }
        });
        return this;
    }

    public ImageRequest<T> placeholder(int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    public ImageRequest<T> placeholder(@Nullable Drawable drawable) {
        builder = builder.placeholder(drawable);
        return this;
    }

    public ImageRequest<T> centerCrop() {
        builder = builder.centerCrop();
        return this;
    }

    /** Crops to the centred square and rounds it to a circle. */
    public ImageRequest<T> transSquare() {
        builder = builder.circleCrop();
        return this;
    }

    @SafeVarargs
    public final ImageRequest<T> transform(@NonNull Transformation<Bitmap>... transformations) {
        builder = builder.transform(transformations);
        return this;
    }

    public ImageRequest<T> diskCacheStrategy(@NonNull CacheStrategy strategy) {
        builder = builder.diskCacheStrategy(toGlide(strategy));
        return this;
    }

    public ImageRequest<T> cache(@NonNull CacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public ImageRequest<T> override(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    public ImageRequest<T> override(int size) {
        builder = builder.override(size);
        return this;
    }

    public ImageRequest<T> resize(int width, int height) {
        return override(width, height);
    }

    public ImageRequest<T> sizeStrategy(@NonNull DownsampleStrategy strategy) {
        builder = builder.downsample(strategy);
        return this;
    }

    public ImageRequest<T> applyOptions(@NonNull DownsampleStrategy strategy) {
        return sizeStrategy(strategy);
    }

    public ImageRequest<T> apply(@NonNull BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    public ImageRequest<T> applyConfig(@NonNull BaseRequestOptions<?> options) {
        return apply(options);
    }

    public ImageRequest<T> withOptions(@NonNull BaseRequestOptions<?> options) {
        return apply(options);
    }

    public void into(@NonNull ImageView view) {
        builder.into(view);
    }

    public <Y extends Target<T>> Y into(@NonNull Y target) {
        return builder.into(target);
    }

    /** Starts the load off any view; the result comes through the listener or the future. */
    public FutureTarget<T> submit() {
        return builder.submit();
    }

    /** Loads into the caches only. */
    public Target<T> preload() {
        return builder.preload();
    }

    /** The Glide disk cache strategy that asks the app's {@link CacheStrategy}, one per strategy. */
    private static DiskCacheStrategy toGlide(final CacheStrategy strategy) {
        return DISK_STRATEGIES.computeIfAbsent(strategy, s -> new DiskCacheStrategy() {
            @Override
            public boolean isDataCacheable(DataSource dataSource) {
                return s.isDataCacheable(dataSource);
            }

            @Override
            public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                                               EncodeStrategy encodeStrategy) {
                return s.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
            }

            @Override
            public boolean decodeCachedResource() {
                return s.isTransformedCacheable();
            }

            @Override
            public boolean decodeCachedData() {
                return s.isMemoryCacheable();
            }
        });
    }
}
