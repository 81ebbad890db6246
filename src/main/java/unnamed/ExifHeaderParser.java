package unnamed;

import android.media.ExifInterface;
import android.os.Build.VERSION_CODES;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** An implementation of {@link com.bumptech.glide.load.ImageHeaderParser} that uses the available platform APIs. */
@RequiresApi(VERSION_CODES.O_MR1)
public final class ExifHeaderParser implements ImageHeaderParser {

    @Override
    @NonNull
    public ImageType getType(@NonNull InputStream is) throws IOException {
        return ImageType.UNKNOWN;
    }

    @Override
    @NonNull
    public ImageType getType(@NonNull ByteBuffer buffer) throws IOException {
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(@NonNull InputStream is, @NonNull BufferPool byteArrayPool) throws IOException {
        ExifInterface exifInterface = new ExifInterface(is);
        int result = exifInterface.getAttributeInt("Orientation", 1);
        return result == 0 ? -1 : result;
    }
}
