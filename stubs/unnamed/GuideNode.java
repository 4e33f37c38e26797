package unnamed;

/**
 * Stand-in for the constraint layout solver's guideline: a line of orientation 0 (horizontal,
 * placed by its top anchor) or 1 (vertical, placed by its left anchor).
 */
public class GuideNode extends ViewNode {
  public int orientation;

  public GuideNode(int orientation) {
    this.orientation = orientation;
  }

  public int getOrientation() {
    return orientation;
  }

  /** The anchor that other widgets connect to. */
  public Anchor getAnchor() {
    return orientation == 0 ? topAnchor : leftAnchor;
  }
}
