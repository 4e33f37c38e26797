// Stand-in for a camera library class under its short name: b.a is the listener that a still-capture
// pipeline hands each processed image to.
package androidx.camera.core;

public final class b {
  private b () { }

  public interface a {
    void a (Object image);
  }
}
