package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;

public final class GifBitmapProvider implements GifDecoder.BitmapProvider {

    public final BitmapPool bitmapPool;
    @Nullable
    public final BufferPool arrayPool;

    public GifBitmapProvider(BitmapPool bitmapPool, @Nullable BufferPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    @NonNull
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        return bitmapPool.get(width, height, config);
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @Override
    @NonNull
    public byte[] obtainByteArray(int size) {
        if (arrayPool == null) {
            return new byte[size];
        }

        return arrayPool.get(size, byte[].class);
    }

    @Override
    public void release(@NonNull byte[] bytes) {
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bytes);
    }

    @Override
    @NonNull
    public int[] obtainIntArray(int size) {
        if (arrayPool == null) {
            return new int[size];
        }

        return arrayPool.get(size, int[].class);
    }

    @Override
    public void release(@NonNull int[] bytes) {
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bytes);
    }
}
