// Stand-in for the media library's buffer flags base (androidx.media3.decoder.Buffer) as the copied decoder input names it.
package unnamed;

public class DecoderInput {
  public int flags;

  public final void addFlag(int flag) {
    flags |= flag;
  }

  public final void clearFlag(int flag) {
    flags &= ~flag;
  }

  public final boolean hasFlag(int flag) {
    return (flags & flag) == flag;
  }

  public void clear() {
    flags = 0;
  }
}
