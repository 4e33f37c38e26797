package unnamed;

/**
 * A screen's header that collapses as its content scrolls: the bar it moves, the offset it is
 * shifted by, and the header animation (mode 1 header, 2 search, 3 selection) that runs, if any.
 */
public class HeaderCollapser {
  public final HeaderView header;
  private int currentHeaderOffset;
  private int animationMode;
  private boolean animating;
  private DrawableTintCallback animatingScreen;

  public HeaderCollapser(HeaderView header) {
    this.header = header;
  }

  /** Room above the header that the window keeps for the status bar. */
  public static int getTopOffset() {
    return HeaderMetrics.getTopOffset();
  }

  public static HeaderView getHeader(HeaderCollapser collapser) {
    return collapser.header;
  }

  public static void setAnimationMode(HeaderCollapser collapser, int mode) {
    collapser.animationMode = mode;
  }

  public static void setAnimating(HeaderCollapser collapser, boolean animating) {
    collapser.animating = animating;
  }

  public int getAnimationMode() {
    return animationMode;
  }

  public boolean isAnimating() {
    return animating;
  }

  /** Starts a header animation of mode for screen. */
  public void startAnimation(DrawableTintCallback screen, int mode) {
    animatingScreen = screen;
    animationMode = mode;
    animating = true;
  }

  public DrawableTintCallback getAnimatingScreen() {
    return animatingScreen;
  }

  /** The animation that screen started has ended. */
  public void onAnimationFinished(DrawableTintCallback screen) {
    if (animatingScreen == screen) {
      animatingScreen = null;
    }
  }

  public int getCurrentHeaderOffset() {
    return currentHeaderOffset;
  }

  public void setCurrentHeaderOffset(int offset) {
    this.currentHeaderOffset = offset;
  }
}
