// Stand-in for the media library's media item as the copied masking source passes it around: its id.
package unnamed;

public final class MediaEntry {
  public final String mediaId;

  public MediaEntry(String mediaId) {
    this.mediaId = mediaId;
  }
}
