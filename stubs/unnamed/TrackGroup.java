// Stand-in for the media library's track group (androidx.media3.common.TrackGroup): formats of one content.
package unnamed;

import java.util.Arrays;

public final class TrackGroup {
  public final int length;
  private final Format[] formats;

  /**
   * Accepts an empty array, unlike media3, which rejects a group with no formats.
   */
  public TrackGroup(Format... formats) {
    this.formats = formats;
    this.length = formats.length;
  }

  public Format getFormat(int index) {
    return formats[index];
  }

  public int indexOf(Format format) {
    for (int i = 0; i < formats.length; i++) {
      if (formats[i] == format) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TrackGroup && Arrays.equals(formats, ((TrackGroup) o).formats);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(formats);
  }
}
