/*
 * Supplies ExoPlayer extractors for MP3 only: createExtractors passes this factory to
 * ExtractorsFactoryDefaults.defaultCreateExtractors, and createDefaultExtractors returns the array
 * from Mp3Extractor.粭泧(). INSTANCE is a single shared instance of this stateless factory.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import java.util.Map;

/**
 * Factory util class for com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
 */
public final class Mp3ExtractorsFactory implements ExtractorsFactory {
  public static final Mp3ExtractorsFactory INSTANCE = new Mp3ExtractorsFactory();

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return ExtractorsFactoryDefaults.defaultCreateExtractors(this, uri, map);
  }

  @Override
  public final Extractor[] createDefaultExtractors() {
    return Mp3Extractor.粭泧();
  }
}
