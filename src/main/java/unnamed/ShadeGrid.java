/*
 * Abstract grid of byte shades, width by height. Subclasses supply rows through fillRow, which
 * toString uses to draw a text picture.
 */
package unnamed;

public abstract class ShadeGrid {

  public final int width;
  public final int height;

  public ShadeGrid(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public final int getHeight() {
    return height;
  }

  public final int getWidth() {
    return width;
  }

  public abstract byte[] fillRow(int y, byte[] row);

  public abstract byte[] getData();

  // Renders the grid as text, darker values as denser characters.
  @Override
  public final String toString() {
    byte[] row = new byte[width];
    StringBuilder builder = new StringBuilder(height * (width + 1));

    for (int i = 0; i< height; i++) {
      // The returned array is used as the row, so fillRow may fill the passed buffer or return a
      // new one of at least width bytes.
      row = fillRow(i, row);
      for (int j = 0; j< width; j++) {
        // The mask reads the byte as unsigned: -56 becomes 200, which prints as a space, while 0
        // to 63 print as #.
        int val = row[j] & 0xff;
        builder.append(val < 64 ? '#' : val < 128 ? '+' : val < 192 ? '.' : ' ');
      }
      builder.append('\n');
    }

    return builder.toString();
  }
}
