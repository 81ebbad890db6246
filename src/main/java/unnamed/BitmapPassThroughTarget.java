package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class BitmapPassThroughTarget extends BitmapContainerTarget<Bitmap> {
    public BitmapPassThroughTarget(@NonNull ResourceFetcher<Drawable> target) {
        super(target);
    }

    @NonNull
    @Override
    public Bitmap transform(@NonNull Bitmap bitmap) {
        return bitmap;
    }
}
