package unnamed;

import android.location.Location;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;

import java.io.File;

public class PictureResult {

    public static class Stub {
        public boolean isSnapshot;
        public Location location;
        public int rotation;
        public PreviewSize size;
        public Facing facing;
        public byte[] data;
        public PictureFormat format;
    }

    public final boolean isSnapshot;
    public final Location location;
    public final int rotation;
    public final PreviewSize size;
    public final Facing facing;
    public final byte[] data;
    public final PictureFormat format;

    public PictureResult(@NonNull Stub builder) {
        isSnapshot = builder.isSnapshot;
        location = builder.location;
        rotation = builder.rotation;
        size = builder.size;
        facing = builder.facing;
        data = builder.data;
        format = builder.format;
    }

    @NonNull
    public byte[] getData() {
        return data;
    }

    public void saveToFile(@NonNull File file, @NonNull PictureCallback callback) {
        PictureSaver.save(getData(), file, callback);
    }

}
