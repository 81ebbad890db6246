package unnamed;

import android.content.Context;

/** Stands where a network's source class could not be found: it never starts, so none of its ads load. */
public class PlaceholderAdSource extends AdSource {

    private final String type;

    public PlaceholderAdSource(String type) {
        this.type = type;
    }

    @Override
    public String getSourceType() {
        return type;
    }

    @Override
    public void init(Context context, AdResultSource source, InitCallback callback) {
        if (callback != null) {
            callback.onResult(false, "no source for " + type);
        }
    }
}
