// Stand-in for the media library's tracks value (androidx.media3.common.Tracks): one entry per track group, with
// support and selection per track.
package unnamed;

public final class Token {
  public final StringUtil groups;

  public Token(StringUtil groups) {
    this.groups = groups;
  }

  public static final class Entry {
    public final TrackGroup group;
    public final boolean adaptiveSupported;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    public Entry(TrackGroup group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
      this.group = group;
      this.adaptiveSupported = adaptiveSupported;
      this.trackSupport = trackSupport;
      this.trackSelected = trackSelected;
    }
  }
}
