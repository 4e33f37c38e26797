package unnamed;

/**
 * Stand-in for the constraint layout solver's barrier: a helper over its children in one
 * orientation (0 horizontal, 1 vertical).
 */
public class BarrierNode extends WidgetGroup {
  public int orientation;

  public BarrierNode(int orientation) {
    this.orientation = orientation;
  }

  public int getOrientation() {
    return orientation;
  }
}
