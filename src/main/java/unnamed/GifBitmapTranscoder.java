package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;

/** An {@link ResourceTranscoder} that converts an {@link GifDecoder} into a single Bitmap. */
public final class GifBitmapTranscoder implements ResourceTranscoder<GifDecoder, Bitmap> {
  public final BitmapPool bitmapPool;

  public GifBitmapTranscoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(@NonNull GifDecoder toConvert, @NonNull Options key) {
    return true;
  }

  @Override
  public Resource<Bitmap> transcode(
      @NonNull GifDecoder toTranscode,
      int outWidth,
      int outHeight,
      @NonNull Options options) {
    Bitmap firstFrame = toTranscode.getNextFrame();
    return BitmapResource.obtain(firstFrame, bitmapPool);
  }
}
