// Stand-in for the media library's seek map under its short name (the app's copy of
// androidx.media3.extractor.SeekMap): k is getSeekPoints, h.a the pair of seek points.
package androidx.media3.extractor;

public interface h extends SeekMap {
  h.a k(long timeUs);

  @Override
  default SeekMap.SeekPoints getSeekPoints(long timeUs) {
    h.a points = k(timeUs);
    return new SeekMap.SeekPoints(points.a, points.b);
  }

  final class a {
    public final SeekPoint a;
    public final SeekPoint b;

    public a(SeekPoint first, SeekPoint second) {
      this.a = first;
      this.b = second;
    }
  }
}
