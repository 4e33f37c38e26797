package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the constraint layout solver's cache: the positions it solved, per widget and
 * orientation (0 horizontal, 1 vertical).
 */
public class SolverCache {
  public final HashMap<ViewNode, int[]> positions = new HashMap<>();

  public void setPosition(ViewNode node, int orientation, int position) {
    int[] both = positions.get(node);
    if (both == null) {
      both = new int[2];
      positions.put(node, both);
    }
    both[orientation] = position;
  }

  /** The solved position, or 0 when none was solved. */
  public int getPosition(ViewNode node, int orientation) {
    int[] both = positions.get(node);
    return both == null ? 0 : both[orientation];
  }

  public void forget(ViewNode node) {
    positions.remove(node);
  }
}
