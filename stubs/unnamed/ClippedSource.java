package unnamed;

/**
 * Stand-in for the media player library's clipping media source: the part of a source between
 * two times in microseconds.
 */
public class ClippedSource extends PlayableSource {
  public final PlayableSource source;
  public final long startUs, endUs;

  public ClippedSource(PlayableSource source, long startUs, long endUs) {
    super(source.file);
    this.source = source;
    this.startUs = startUs;
    this.endUs = endUs;
  }

  @Override
  public long readDurationMs() throws Exception {
    long full = source.readDurationMs();
    return Math.max(0, Math.min(full, endUs / 1000L) - startUs / 1000L);
  }
}
