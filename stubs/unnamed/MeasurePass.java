package unnamed;

/**
 * Stand-in for the constraint layout solver's measure pass types: the callback that measures a
 * widget, what it is asked and answers, and how.
 */
public final class MeasurePass {
  private MeasurePass() {}

  public enum Strategy { SELF_DIMENSIONS }

  /** Measures one widget, filling spec.measuredWidth and spec.measuredHeight. */
  public interface Callback {
    void measure(ViewNode widget, Spec spec);
  }

  public static final class Spec {
    public ViewNode.SizeBehaviour horizontalBehaviour;
    public ViewNode.SizeBehaviour verticalBehaviour;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public Strategy strategy;
  }
}
