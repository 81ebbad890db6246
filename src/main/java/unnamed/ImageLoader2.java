package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/** {@link ImageLoader} under the names the ad views and the face pages use. */
public final class ImageLoader2 {
    private ImageLoader2() {
    }

    public static ImageRequestManager with(@NonNull Context context) {
        return ImageLoader.with(context);
    }

    public static ImageRequestManager with(@NonNull Fragment fragment) {
        return ImageLoader.with(fragment);
    }

    public static ImageRequestManager with(@NonNull View view) {
        return ImageLoader.with(view);
    }

    public static ImageRequestManager load(@NonNull Context context) {
        return ImageLoader.with(context);
    }

    /** The requests of a context whose images the caller rounds ({@link ImageRequest#transSquare()}). */
    public static ImageRequestManager glideRound(@NonNull Context context) {
        return ImageLoader.with(context);
    }
}
