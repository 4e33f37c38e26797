package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Stand-in for the constraint layout solver's anchor: one side of a widget, connected to at most
 * one target anchor with a margin, and knowing the anchors connected to it (its dependents).
 */
public class Anchor {
  public enum Type { LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER }

  public final ViewNode owner;
  public final Type type;
  public Anchor target;
  public int margin;
  /** Null until some anchor connects to this one. */
  public HashSet<Anchor> dependents;

  public Anchor(ViewNode owner, Type type) {
    this.owner = owner;
    this.type = type;
  }

  public HashSet<Anchor> getDependents() {
    return dependents;
  }

  /** Connects this anchor to the target, replacing an earlier connection. */
  public void connect(Anchor target, int margin) {
    reset();
    this.target = target;
    this.margin = margin;
    if (target.dependents == null) {
      target.dependents = new HashSet<>();
    }
    target.dependents.add(this);
  }

  public void reset() {
    if (target != null && target.dependents != null) {
      target.dependents.remove(this);
    }
    target = null;
    margin = 0;
  }

  /** Puts the owner of every anchor connected to this one into the group, for the orientation. */
  public void findDependents(int orientation, ArrayList<WidgetVisitor> groups, WidgetVisitor group) {
    if (dependents == null) {
      return;
    }
    for (Anchor dependent : new ArrayList<>(dependents)) {
      group = ConstraintLayoutSolver.resolveChainElement(dependent.owner, orientation, groups, group);
    }
  }
}
