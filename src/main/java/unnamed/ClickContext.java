package unnamed;

/** Something painted in one colour: a theme colour id that follows the theme, or a fixed colour. */
public interface ClickContext {
  void setThemeColorId(int colorId);

  void setColor(int color);
}
