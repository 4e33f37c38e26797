package unnamed;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.MovieHeaderBox;

import java.io.File;

/**
 * Stand-in for the media player library's media source of a local file. Its length comes from the
 * file's MP4 movie header, read with the served isoparser.
 */
public class PlayableSource {
  public final File file;

  public PlayableSource(File file) {
    this.file = file;
  }

  /** The length in milliseconds; an unreadable or non-MP4 file fails. */
  public long readDurationMs() throws Exception {
    try (IsoFile iso = new IsoFile(file.getPath())) {
      MovieHeaderBox header = iso.getMovieBox().getMovieHeaderBox();
      return header.getDuration() * 1000L / header.getTimescale();
    }
  }
}
