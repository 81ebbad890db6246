package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import jp.wasabeef.glide.transformations.BitmapTransformation;

/**
 * A Glide transformation that redraws the image through one colour matrix (the preset filters of
 * the effects editor that glide-transformations has no CPU form of). Two of them are equal, and
 * share Glide's cache entries, when they are of one class with the same matrix.
 */
public abstract class ColorMatrixTransformation extends BitmapTransformation {
    private final float[] matrix;

    protected ColorMatrixTransformation(@NonNull ColorMatrix matrix) {
        this.matrix = matrix.getArray().clone();
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
                               @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(bitmap).drawBitmap(toTransform, 0, 0, paint);
        return bitmap;
    }

    private String id() {
        return getClass().getName() + Arrays.toString(matrix);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(id().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass()
                && Arrays.equals(((ColorMatrixTransformation) o).matrix, matrix);
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(matrix);
    }
}
