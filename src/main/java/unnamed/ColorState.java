package unnamed;

import android.graphics.Color;

/**
 * One entry of a colour history: the colour, its HSV components (kept as edited, so a hue survives
 * a zero saturation) and whether it is a preview not yet committed.
 */
public final class ColorState {
  public int color;
  public final float[] hsv = new float[3];
  public boolean preview;

  /** A committed entry. */
  public ColorState(int color) {
    setColor(color);
  }

  /** A preview entry that follows from; it keeps from's HSV where that still gives color. */
  public ColorState(int color, ColorState from) {
    this.preview = true;
    this.color = color;
    System.arraycopy(from.hsv, 0, hsv, 0, 3);
    if (Color.HSVToColor(Color.alpha(color), hsv) != color) {
      Color.colorToHSV(color, hsv);
    }
  }

  public void setColor(int color) {
    this.color = color;
    Color.colorToHSV(color, hsv);
  }

  /** Changes one HSV component; the colour follows with its alpha kept. */
  public void setHsvComponent(int component, float value) {
    hsv[component] = value;
    color = Color.HSVToColor(Color.alpha(color), hsv);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ColorState && ((ColorState) other).color == color;
  }

  @Override
  public int hashCode() {
    return color;
  }
}
