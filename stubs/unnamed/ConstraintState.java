package unnamed;

/**
 * Stand-in for the constraint layout solver's root container: the widget that holds the others,
 * its solver cache and its measure spec. Laying out runs the copied grouping pass.
 */
public class ConstraintState extends CompositeNode {
  public final MeasurePass.Spec measureSpec = new MeasurePass.Spec();
  public final SolverCache solver = new SolverCache();
  public MeasurePass.Callback measurer;

  public SolverCache getSolver() {
    return solver;
  }

  /** Asks the measurer for the widget's size and applies it. */
  public static boolean measure(int level, ViewNode widget, MeasurePass.Callback measurer, MeasurePass.Spec spec, MeasurePass.Strategy strategy) {
    if (measurer == null) {
      return false;
    }
    spec.horizontalBehaviour = widget.getHorizontalBehaviour();
    spec.verticalBehaviour = widget.getVerticalBehaviour();
    spec.horizontalDimension = widget.getWidth();
    spec.verticalDimension = widget.getHeight();
    spec.strategy = strategy;
    measurer.measure(widget, spec);
    widget.setWidth(spec.measuredWidth);
    widget.setHeight(spec.measuredHeight);
    return true;
  }

  @Override
  public void layoutChildren() {
    ConstraintLayoutSolver.resolveChains(this, measurer);
  }
}
