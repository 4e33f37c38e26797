// Stand-in for the media library's frame info that the frame processor reports with its tracks.
package unnamed;

public final class FrameDescriptor {
  public final int width;
  public final int height;

  public FrameDescriptor(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
