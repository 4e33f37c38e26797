package unnamed;

/**
 * Stand-in for the constraint layout solver's flow helper, which lays its children out itself
 * (so the grouping pass leaves a layout holding one alone).
 */
public class FlowNode extends WidgetGroup {
}
