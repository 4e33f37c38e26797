package unnamed;

/**
 * Popup shadow geometry, colours and timing. Each boolean argument picks one of two variants of
 * the value.
 */
public interface ShadowParams {
  int getLeftOffset(boolean current);

  int getTopOffset();

  int getBottomOffset();

  int getRightOffset(boolean current);

  int getRadius();

  int getElevation();

  long getDelayMillis(boolean current);

  int getShadowColor();

  int getOutlineColor(boolean forArrow);

  int getMarginStart(boolean toDown);

  int getMarginEnd(boolean toDown);

  long getDurationMillis();
}
