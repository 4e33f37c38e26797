/*
 * Supplies media from a URI to either a MediaExtractor or a MediaMetadataRetriever, and both are
 * opened through the stored context and URI.
 */
package unnamed;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;

public class UriMediaSource extends MediaSource {
   public final Context context;
   public final Uri uri;

   public UriMediaSource(Context c, Uri u) {
      // The application context is kept, so the source does not hold on to a shorter-lived
      // context.
      context = c.getApplicationContext();
      uri = u;
   }

   @Override
   public void setDataSource(MediaExtractor extractor) throws IOException {
      extractor.setDataSource(context, uri, null);
   }

   @Override
   public void setDataSource(MediaMetadataRetriever retriever) {
         retriever.setDataSource(context, uri);
   }
}
