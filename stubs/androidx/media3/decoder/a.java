// Stand-in for the media library's decoder output buffer under its short name (the app's copy of
// androidx.media3.decoder.DecoderOutputBuffer): time, flags, and release back to its decoder.
package androidx.media3.decoder;

public abstract class a {
  public long timeUs;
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

  public abstract void release();
}
