// Plain stand-in for the player engine's single-sample media period under a short name (its sample loading is the
// engine's): what it was made with, and u() releasing it.
package unnamed;

public final class jh7 implements ro4 {
  public final fj1 dataSpec;
  public final ti1.a dataSourceFactory;
  public final cx9 transferListener;
  public final rw2 format;
  public final long durationUs;
  public final d94 loadErrorHandlingPolicy;
  public final v00.Events events;
  public final boolean treatLoadErrorsAsEndOfStream;
  public boolean released;

  public jh7(fj1 dataSpec, ti1.a dataSourceFactory, cx9 transferListener, rw2 format, long durationUs,
      d94 loadErrorHandlingPolicy, v00.Events events, boolean treatLoadErrorsAsEndOfStream) {
    this.dataSpec = dataSpec;
    this.dataSourceFactory = dataSourceFactory;
    this.transferListener = transferListener;
    this.format = format;
    this.durationUs = durationUs;
    this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
    this.events = events;
    this.treatLoadErrorsAsEndOfStream = treatLoadErrorsAsEndOfStream;
  }

  /** release. */
  public void u() {
    released = true;
  }
}
