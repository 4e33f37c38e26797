/*
 * Supplies Media3 extractors: the no-argument overload returns ExtractorsProvider's default set,
 * and the URI-and-headers overload hands this factory to ExtractorsFactoryDefaults.
 */
package unnamed;

import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.Extractor;

import android.net.Uri;

import java.util.Map;

public
final class ExtractorFactory
      implements ExtractorsFactory
{
  @Override
  public final Extractor[] createExtractors()
  {
    return ExtractorsProvider.createDefault();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders)
  {
    return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
  }
}
