package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.Target;

/** Sizes and size strategies of image requests, and the round placeholder of a cover. */
public final class ImageSize {
    private ImageSize() {
    }

    /** Glide's "original size": the image is decoded at its own size. */
    public static int defaultSize() {
        return Target.SIZE_ORIGINAL;
    }

    public static int getSize() {
        return defaultSize();
    }

    /** Downsamples so that the whole image fits the requested size. */
    public static DownsampleStrategy fitCenter() {
        return DownsampleStrategy.FIT_CENTER;
    }

    /** Glide's default downsampling. */
    public static DownsampleStrategy create() {
        return DownsampleStrategy.DEFAULT;
    }

    /** An oval shape, shown while the image loads. */
    public static Drawable createCircleHolder() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        return drawable;
    }
}
