package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

/** The video cache's upstream: ExoPlayer's DefaultDataSource for the context with the app's user agent. */
public class UpstreamSourceFactory implements DataSource.Factory {
    private final Context context;
    private final String userAgent;

    public UpstreamSourceFactory(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource(context, userAgent, false);
    }
}
