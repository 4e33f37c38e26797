/*
 * Supplies media extractors by passing default lookup to DefaultExtractors and URI-based lookup,
 * with itself as argument, to ExtractorsUtil.
 */
package unnamed;

import androidx.media3.extractor.Extractor;

import android.net.Uri;

import java.util.Map;

/**
 * Factory for creating {@link Extractor} instances.
 */
public final class ExtractorsFactory implements Extractors {
  @Override
  public final Extractor[] getDefaultExtractors() {
    return DefaultExtractors.create();
  }

  @Override
  public Extractor[] getExtractorsForUri(Uri uri, Map responseHeaders) {
    return ExtractorsUtil.getForUri(this, uri, responseHeaders);
  }
}
