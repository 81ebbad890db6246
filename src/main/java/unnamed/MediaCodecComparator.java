package unnamed;

import android.media.MediaCodecInfo;

import java.util.Comparator;

public class MediaCodecComparator implements Comparator<MediaCodecInfo> {
    // Treats all codecs as equal, keeping their given order.
    @Override
    public int compare(MediaCodecInfo lhs, MediaCodecInfo rhs) {
        return 0;
    }
}
