// Stand-in for the camera library's capture stage factory: Provider makes the capture of a
// target size (the caller hands it in).
package unnamed;

public final class CaptureStages {
  private CaptureStages () { }

  public interface Provider {
    CloseableRef create (int width, int height);
  }
}
