package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the constraint layout solver's widget: a box with a size, a size behaviour per
 * axis, six anchors, a parent and the dependency-group id per axis that the grouping pass sets.
 * Written from what the copied solver files call.
 */
public class ViewNode {
  public enum SizeBehaviour { FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT }

  public final Anchor leftAnchor = new Anchor(this, Anchor.Type.LEFT);
  public final Anchor topAnchor = new Anchor(this, Anchor.Type.TOP);
  public final Anchor rightAnchor = new Anchor(this, Anchor.Type.RIGHT);
  public final Anchor bottomAnchor = new Anchor(this, Anchor.Type.BOTTOM);
  public final Anchor baselineAnchor = new Anchor(this, Anchor.Type.BASELINE);
  public final Anchor centerAnchor = new Anchor(this, Anchor.Type.CENTER);

  public int horizontalGroupId = -1;
  public int verticalGroupId = -1;
  public int width;
  public int height;
  /** Width divided by height when the two dimensions are tied by a ratio; 0 when not. */
  public float dimensionRatio;
  public SizeBehaviour horizontalBehaviour = SizeBehaviour.FIXED;
  public SizeBehaviour verticalBehaviour = SizeBehaviour.FIXED;
  public ViewNode parent;

  public ViewNode getParent() { return parent; }

  public void setParent(ViewNode parent) { this.parent = parent; }

  public int getWidth() { return width; }

  public int getHeight() { return height; }

  public void setWidth(int width) { this.width = width; }

  public void setHeight(int height) { this.height = height; }

  public SizeBehaviour getHorizontalBehaviour() { return horizontalBehaviour; }

  public SizeBehaviour getVerticalBehaviour() { return verticalBehaviour; }

  public void setHorizontalBehaviour(SizeBehaviour behaviour) { horizontalBehaviour = behaviour; }

  public void setVerticalBehaviour(SizeBehaviour behaviour) { verticalBehaviour = behaviour; }

  public Anchor getAnchor(Anchor.Type type) {
    switch (type) {
      case LEFT: return leftAnchor;
      case TOP: return topAnchor;
      case RIGHT: return rightAnchor;
      case BOTTOM: return bottomAnchor;
      case BASELINE: return baselineAnchor;
      default: return centerAnchor;
    }
  }

  /** True when a ratio ties width and height and one of them follows its constraints. */
  public boolean oppositeDimensionsTied() {
    return dimensionRatio > 0
        && (horizontalBehaviour == SizeBehaviour.MATCH_CONSTRAINT || verticalBehaviour == SizeBehaviour.MATCH_CONSTRAINT);
  }

  /** Drops what the solver computed for this node. */
  public void resetSolverState(SolverCache cache) {
    cache.forget(this);
  }

  /** Back to an unconnected, unsized, ungrouped node. */
  public void reset() {
    for (Anchor.Type type : Anchor.Type.values()) {
      getAnchor(type).reset();
    }
    horizontalGroupId = -1;
    verticalGroupId = -1;
    width = 0;
    height = 0;
    dimensionRatio = 0;
    horizontalBehaviour = SizeBehaviour.FIXED;
    verticalBehaviour = SizeBehaviour.FIXED;
    parent = null;
  }

  /** Copies size, behaviours and ratio; connections are not copied. */
  public void copy(ViewNode src, HashMap map) {
    width = src.width;
    height = src.height;
    dimensionRatio = src.dimensionRatio;
    horizontalBehaviour = src.horizontalBehaviour;
    verticalBehaviour = src.verticalBehaviour;
  }
}
