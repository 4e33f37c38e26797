// Stand-in for the media library's forwarding seek map under its short name (the app's copy of
// androidx.media3.extractor.ForwardingSeekMap).
package androidx.media3.extractor;

public class f implements h {
  public final h d;

  public f(h seekMap) {
    this.d = seekMap;
  }

  @Override
  public boolean isSeekable() {
    return d.isSeekable();
  }

  @Override
  public long getDurationUs() {
    return d.getDurationUs();
  }

  @Override
  public h.a k(long timeUs) {
    return d.k(timeUs);
  }
}
