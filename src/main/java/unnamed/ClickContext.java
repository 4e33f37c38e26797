package unnamed;

/** Something painted in one colour: a theme colour id that follows the theme, or a fixed colour. */
public interface ClickContext {
  void setThemeColorId(int colorId);

  void setColor(int color);

  /** Fills bounds with the area that this receiver draws in. */
  void fillBounds(android.graphics.Rect bounds);
}
