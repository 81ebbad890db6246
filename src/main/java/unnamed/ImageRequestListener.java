package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Glide's request listener as the app writes it: told when an image request fails or its resource
 * is ready, with the request's target as an {@link ImageTarget}. Returning true means the listener
 * has handled the target itself.
 */
public interface ImageRequestListener<R> {
    boolean onLoadFailed(@Nullable GlideException e, Object model, ImageTarget<R> target,
                         boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, ImageTarget<R> target, DataSource dataSource,
                            boolean isFirstResource);
}
