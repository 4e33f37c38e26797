// Stand-in for the media library's sample queue mapping failure: a track of the named MIME type could not be mapped.
package unnamed;

import java.io.IOException;

public final class TrackMappingException extends IOException {
  public TrackMappingException(String mimeType) {
    super("Unable to bind a sample queue to TrackGroup with MIME type " + mimeType + ".");
  }
}
