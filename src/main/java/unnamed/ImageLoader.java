package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

/**
 * The app's image loader, handed on to Glide: {@code with(...)} gives the requests of a context,
 * fragment or view; {@code load} / {@code loadWithOptions} put an image into an ImageView at once.
 * {@link ImageLoader2} and {@link ImageLoader3} are more names for it.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static ImageRequestManager with(@NonNull Context context) {
        return new ImageRequestManager(Glide.with(context));
    }

    public static ImageRequestManager with(@NonNull Fragment fragment) {
        return new ImageRequestManager(Glide.with(fragment));
    }

    public static ImageRequestManager with(@NonNull View view) {
        return new ImageRequestManager(Glide.with(view));
    }

    public static void load(@NonNull Context context, @Nullable Object model, @NonNull ImageView view) {
        with(context).load(model).into(view);
    }

    /** Loads with the given bitmap transformation applied, or plainly when it is null. */
    public static void loadWithOptions(@NonNull Context context, @Nullable Object model, @NonNull ImageView view,
                                       @Nullable Transformation<Bitmap> transformation) {
        ImageRequest<?> request = with(context).load(model);
        if (transformation != null) {
            request.transform(transformation);
        }
        request.into(view);
    }
}
