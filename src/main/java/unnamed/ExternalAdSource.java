package unnamed;

import android.content.Context;

/**
 * The source that the mediation registers by class rather than by name: loaders that the app
 * supplies itself, with no SDK to start.
 */
public class ExternalAdSource extends AdSource {

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    @Override
    public void init(Context context, AdResultSource source, InitCallback callback) {
        initSucceed();
        if (callback != null) {
            callback.onResult(true, null);
        }
    }
}
