package unnamed;

/** The colour set of plain text: the theme's text colour (21). */
public class TextColorSet implements ShadowParams {
  @Override
  public int getShadowColor() {
    return RippleDrawables.getThemeColorById(21);
  }
}
