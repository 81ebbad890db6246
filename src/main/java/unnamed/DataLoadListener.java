package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface DataLoadListener {
    void onLoadStarted(MediaSource source, DataSpec spec, boolean cache);
    void onLoadCompleted(MediaSource source, DataSpec spec, boolean cache);
    void onLoadError(MediaSource source, DataSpec spec, boolean cache, int code);
    void onLoadCanceled(MediaSource source, DataSpec spec, boolean cache);
}
