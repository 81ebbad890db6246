package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/** {@link ImageLoader} under the names the call-show views use. */
public final class ImageLoader3 {
    private ImageLoader3() {
    }

    public static ImageRequestManager with(@NonNull Context context) {
        return ImageLoader.with(context);
    }

    public static ImageRequestManager getInstance(@NonNull Context context) {
        return ImageLoader.with(context);
    }
}
