// Stand-in for the media library's Size under a short name: b() is the width, a() the height.
package unnamed;

public final class th7 {
  private final int width;
  private final int height;

  public th7(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int b() {
    return width;
  }

  public int a() {
    return height;
  }
}
