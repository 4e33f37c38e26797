// Stand-in for the camera library's image capture result type; ImageResultBuilder is the
// listener that takes the results.
package unnamed;

public final class ImageResult {
  private ImageResult () { }

  public static class ImageResultBuilder { }
}
