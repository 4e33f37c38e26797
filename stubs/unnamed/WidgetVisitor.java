package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Stand-in for the constraint layout solver's dependency group: widgets that depend on each
 * other along one orientation (0 horizontal, 1 vertical, 2 both), with a unique id, and the
 * size the group needs when its container wraps its content.
 */
public class WidgetVisitor {
  public static int count;

  public final ArrayList<ViewNode> widgets = new ArrayList<>();
  public int id;
  public int orientation;
  public boolean authoritative;

  public WidgetVisitor(int orientation) {
    this.id = count++;
    this.orientation = orientation;
  }

  public int getId() { return id; }

  public int getOrientation() { return orientation; }

  public void setOrientation(int orientation) { this.orientation = orientation; }

  public void setAuthoritative(boolean authoritative) { this.authoritative = authoritative; }

  /** Adds the widget; false when it is already in the group. */
  public boolean add(ViewNode widget) {
    if (widgets.contains(widget)) {
      return false;
    }
    widgets.add(widget);
    return true;
  }

  /** Moves every widget into the other group and gives it that group's id for the orientation. */
  public void moveTo(int orientation, WidgetVisitor other) {
    for (ViewNode widget : widgets) {
      other.add(widget);
      if (orientation == 0) {
        widget.horizontalGroupId = other.getId();
      } else {
        widget.verticalGroupId = other.getId();
      }
    }
    widgets.clear();
  }

  /** Merges this group into another group of the list that shares a widget with it, if any. */
  public void cleanup(ArrayList<WidgetVisitor> groups) {
    for (WidgetVisitor other : new ArrayList<>(groups)) {
      if (other != this && other.orientation == orientation && !java.util.Collections.disjoint(other.widgets, widgets)) {
        moveTo(orientation, other);
        groups.remove(this);
        return;
      }
    }
  }

  /**
   * Places the group's widgets along the orientation from their anchors and margins, stores the
   * positions in the cache, and returns the extent they cover: the size that a wrapping container
   * needs for this group.
   */
  public int measureWrap(SolverCache cache, int orientation) {
    HashMap<ViewNode, Integer> placed = new HashMap<>();
    int min = 0;
    int max = 0;
    for (ViewNode widget : widgets) {
      int position = position(widget, orientation, placed, new HashSet<>());
      Anchor end = orientation == 0 ? widget.rightAnchor : widget.bottomAnchor;
      int endMargin = end.target != null && end.target.owner == widget.getParent() ? end.margin : 0;
      min = Math.min(min, position);
      max = Math.max(max, position + size(widget, orientation) + endMargin);
    }
    for (ViewNode widget : widgets) {
      cache.setPosition(widget, orientation, placed.get(widget) - min);
    }
    return max - min;
  }

  public static int size(ViewNode widget, int orientation) {
    return orientation == 0 ? widget.getWidth() : widget.getHeight();
  }

  public static int position(ViewNode widget, int orientation, HashMap<ViewNode, Integer> placed, HashSet<ViewNode> visiting) {
    Integer known = placed.get(widget);
    if (known != null) {
      return known;
    }
    if (!visiting.add(widget)) {
      return 0;
    }
    Anchor start = orientation == 0 ? widget.leftAnchor : widget.topAnchor;
    Anchor end = orientation == 0 ? widget.rightAnchor : widget.bottomAnchor;
    int position = 0;
    if (start.target != null) {
      position = edge(widget, start.target, orientation, placed, visiting) + start.margin;
    } else if (end.target != null && end.target.owner != widget.getParent()) {
      position = edge(widget, end.target, orientation, placed, visiting) - end.margin - size(widget, orientation);
    }
    placed.put(widget, position);
    return position;
  }

  public static int edge(ViewNode widget, Anchor target, int orientation, HashMap<ViewNode, Integer> placed, HashSet<ViewNode> visiting) {
    if (target.owner == widget.getParent()) {
      return 0;
    }
    int start = position(target.owner, orientation, placed, visiting);
    switch (target.type) {
      case RIGHT:
      case BOTTOM:
        return start + size(target.owner, orientation);
      case CENTER:
        return start + size(target.owner, orientation) / 2;
      default:
        return start;
    }
  }
}
