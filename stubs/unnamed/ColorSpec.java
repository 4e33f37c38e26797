// Stand-in for the media library's color info (androidx.media3.common.ColorInfo): space, range and transfer.
package unnamed;

public final class ColorSpec {
  public final int colorSpace;
  public final int colorRange;
  public final int colorTransfer;

  public ColorSpec(int colorSpace, int colorRange, int colorTransfer) {
    this.colorSpace = colorSpace;
    this.colorRange = colorRange;
    this.colorTransfer = colorTransfer;
  }
}
