// Stand-in for the transcoder's media input: hands its data source to a MediaExtractor and a MediaMetadataRetriever.
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import java.io.IOException;

public abstract class MediaSource {
  public abstract void setDataSource(MediaExtractor extractor) throws IOException;

  public abstract void setDataSource(MediaMetadataRetriever retriever);
}
