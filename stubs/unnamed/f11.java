// Stand-in for the media library's loadable chunk under its short name (androidx.media3.exoplayer.source.chunk.Chunk):
// what it loads (b is the data spec, i the data source) and the loadable calls b (load) and c (cancel).
package unnamed;

import java.io.IOException;

public abstract class f11 {
  public final fj1 b;
  public final int type;
  public final rw2 trackFormat;
  public final int trackSelectionReason;
  public final Object trackSelectionData;
  public final long startTimeUs;
  public final long endTimeUs;
  public final ti1 i;

  public f11(ti1 dataSource, fj1 dataSpec, int type, rw2 trackFormat, int trackSelectionReason,
      Object trackSelectionData, long startTimeUs, long endTimeUs) {
    this.i = dataSource;
    this.b = dataSpec;
    this.type = type;
    this.trackFormat = trackFormat;
    this.trackSelectionReason = trackSelectionReason;
    this.trackSelectionData = trackSelectionData;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
  }

  /** Loads. */
  public abstract void b() throws IOException;

  /** Cancels the load. */
  public abstract void c();
}
