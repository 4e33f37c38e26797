// Stand-in for the camera library's validated encoder profiles: the profiles of one quality.
package unnamed;

public final class ResizeResult {
  public final Dimensions dimensions;
  public final FilterInfo info;

  public ResizeResult (Dimensions dimensions, FilterInfo info) {
    this.dimensions = dimensions;
    this.info = info;
  }
}
