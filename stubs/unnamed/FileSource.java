// Stand-in for the player library's progressive media source of a local file: its timeline is one
// window and one period as long as the file's MP4 movie header says (read with the served isoparser).
package unnamed;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.PropertyBoxParserImpl;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.MovieHeaderBox;
import com.googlecode.mp4parser.DataSource;
import com.googlecode.mp4parser.FileDataSourceImpl;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FileSource implements PlayableSource {
  public final File file;
  public MediaEntry mediaEntry;
  public Exception error;

  public FileSource(File file) {
    this.file = file;
    this.mediaEntry = new MediaEntry(file.getPath());
  }

  /** The length in microseconds; an unreadable or non-MP4 file fails. */
  public long readDurationUs() throws Exception {
    // The parser reads a box until it is full, so a box larger than the rest of the file (a file
    // that isn't an MP4, or a cut one) fails here instead of reading on at the file's end for good.
    PropertyBoxParserImpl parser = new PropertyBoxParserImpl() {
      @Override public Box parseBox(DataSource source, Container parent) throws IOException {
        ByteBuffer size = ByteBuffer.allocate(4);
        long start = source.position();
        if (source.read(size) == 4 && IsoTypeReader.readUInt32(size.rewind()) > source.size() - start) {
          throw new EOFException("A box is larger than " + file);
        }
        source.position(start);
        return super.parseBox(source, parent);
      }
    };
    try (IsoFile iso = new IsoFile(new FileDataSourceImpl(file), parser)) {
      MovieHeaderBox header = iso.getMovieBox().getMovieHeaderBox();
      return header.getDuration() * 1_000_000L / header.getTimescale();
    }
  }

  @Override
  public void prepareSource(Listener listener) {
    long durationUs;
    try {
      durationUs = readDurationUs();
      error = null;
    } catch (Exception e) {
      error = e;
      return;
    }
    listener.onSourceInfoRefreshed(this, new SingleTimeline(mediaEntry, durationUs));
  }

  @Override
  public void releaseSource() {
    error = null;
  }

  @Override
  public PlayablePeriod createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs) {
    return new PlayablePeriod() { };
  }

  @Override
  public void releasePeriod(PlayablePeriod mediaPeriod) { }

  @Override
  public void maybeThrowSourceError() {
    if (error != null) {
      throw new IllegalStateException("Cannot read " + file, error);
    }
  }

  @Override
  public boolean canPrepareLazily() {
    return false;
  }

  @Override
  public MediaTimeline getInitialTimeline() {
    return null;
  }

  @Override
  public MediaEntry getMediaEntry() {
    return mediaEntry;
  }

  @Override
  public void updateMediaEntry(MediaEntry mediaItem) {
    this.mediaEntry = mediaItem;
  }

  /** One seekable window with one period of the given length. */
  public static final class SingleTimeline extends MediaTimeline {
    public static final Object PERIOD_UID = new Object();
    public final MediaEntry entry;
    public final long durationUs;

    public SingleTimeline(MediaEntry entry, long durationUs) {
      this.entry = entry;
      this.durationUs = durationUs;
    }

    @Override
    public int getWindowCount() {
      return 1;
    }

    @Override
    public WindowInfo fillWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
      return window.set(WindowInfo.SINGLE_WINDOW_UID, entry, null, -9223372036854775807L, -9223372036854775807L,
        -9223372036854775807L, true, false, null, 0, durationUs, 0, 0, 0);
    }

    @Override
    public int getPeriodCount() {
      return 1;
    }

    @Override
    public PeriodInfo fillPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
      return period.set(setIds ? PERIOD_UID : null, setIds ? PERIOD_UID : null, 0, durationUs, 0, AdSchedule.NONE, false);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
      return PERIOD_UID.equals(uid) ? 0 : -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
      return PERIOD_UID;
    }
  }
}
