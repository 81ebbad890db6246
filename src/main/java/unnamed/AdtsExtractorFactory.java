package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

import java.util.Map;

/**
 * An {@link ExtractorsFactory} that supplies ADTS extractors.
 */
public final class AdtsExtractorFactory implements ExtractorsFactory {

    public static final AdtsExtractorFactory INSTANCE = new AdtsExtractorFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorSelector.createExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return AdtsExtractor.諔杚蒳勞奻猳芉侃濲疡();
    }

}
