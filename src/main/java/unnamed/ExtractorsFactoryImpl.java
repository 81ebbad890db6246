package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

public final class ExtractorsFactoryImpl implements ExtractorsFactory {
    public static final ExtractorsFactoryImpl instance;

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorSelector.createEmptyExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return ExtractorSelector.createExtractors(this, uri, responseHeaders);
    }

    static {
        instance = new ExtractorsFactoryImpl();
    }

}
