package unnamed;

/** Colours of the app's theme that are read outside the numbered colour table. */
public final class Theme {
  private Theme() {
  }

  /** The colour of selected text and of the selection handles. */
  public static int textSelectHighlightColor() {
    return AppContext.get().getResources().getColor(R.color.textSelectHighlight, null);
  }

  public static int getColor(int colorId) {
    return RippleDrawables.getThemeColorById(colorId);
  }
}
