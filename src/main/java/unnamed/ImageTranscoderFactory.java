package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * 根据资源类型创建 ImageView 目标
 */
public class ImageTranscoderFactory {
    @NonNull
    public <Z> ViewResourceTarget<ImageView, Z> buildTarget(@NonNull ImageView view,
                                                           @NonNull Class<Z> transcodeClass) {
        if (Bitmap.class.equals(transcodeClass)) {
            return (ViewResourceTarget<ImageView, Z>) new BitmapViewTarget(view);
        } else if (Drawable.class.isAssignableFrom(transcodeClass)) {
            return (ViewResourceTarget<ImageView, Z>) new DrawableViewTarget(view);
        } else {
            throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                    + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
