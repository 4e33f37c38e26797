// Stand-in for the media library's HLS playlist base (the app's copy of HlsPlaylist's superclass): base URI, tags
// (kept in the field client) and the independent-segments flag, and a copy for chosen stream keys.
package unnamed;

import java.util.List;

public abstract class PlaylistBase {
  public final String baseUri;
  public final List client;
  public final boolean hasIndependentSegments;

  public PlaylistBase(String baseUri, List tags, boolean hasIndependentSegments) {
    this.baseUri = baseUri;
    this.client = tags;
    this.hasIndependentSegments = hasIndependentSegments;
  }

  public abstract PlaylistBase copy(List streamKeys);
}
