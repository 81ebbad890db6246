package unnamed;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;

public final class Mp4TrackMapper implements Transform {
    public static final Mp4TrackMapper INSTANCE = new Mp4TrackMapper();

    @Override
    public final Object apply(Object obj) {
        Track track = (Track) obj;
        Mp4Extractor.靕乂鋬髴鋄蓿觬(track);
        return track;
    }
}
