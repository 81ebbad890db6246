package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;

/**
 * Starts image requests for one context, fragment or view, on Glide's {@link RequestManager}
 * for it (which ties the loads to that owner's lifecycle).
 */
public final class ImageRequestManager {
    private final RequestManager glide;

    ImageRequestManager(RequestManager glide) {
        this.glide = glide;
    }

    public ImageRequest<Drawable> load(@Nullable Object model) {
        return new ImageRequest<>(glide.load(model));
    }

    public ImageRequest<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
        return new ImageRequest<>(glide.load(bitmap));
    }

    public ImageRequest<Drawable> asDrawable() {
        return new ImageRequest<>(glide.asDrawable());
    }

    public ImageRequest<Bitmap> asBitmap() {
        return new ImageRequest<>(glide.asBitmap());
    }

    public ImageRequest<GifDrawable> asGif() {
        return new ImageRequest<>(glide.asGif());
    }

    /** The result is a file holding the resource: a local file, or the download in Glide's disk cache. */
    public ImageRequest<File> asFile() {
        return new ImageRequest<>(glide.asFile());
    }
}
