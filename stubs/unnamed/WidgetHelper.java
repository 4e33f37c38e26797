package unnamed;

/**
 * Stand-in for the constraint layout solver's helper interface: a widget that refers to other
 * widgets.
 */
public interface WidgetHelper {
  void addChild(ViewNode node);

  void layoutChains(ConstraintState state);

  void reset();
}
