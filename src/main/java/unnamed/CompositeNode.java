/*
 * Layout node holding an ordered list of child nodes; adding a child detaches it from any previous
 * composite parent, and solver-state resets recurse through all children.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CompositeNode extends ViewNode {
    public ArrayList<ViewNode> children = new ArrayList<>();

    public void addChild(ViewNode viewNode) {
        this.children.add(viewNode);
        // The old parent's removeChild calls reset on the node, so setParent runs after that reset
        // and the new parent is stored last.
        if (viewNode.getParent() != null) {
            ((CompositeNode) viewNode.getParent()).removeChild(viewNode);
        }
        viewNode.setParent(this);
    }

    public ArrayList<ViewNode> getChildren() {
        return this.children;
    }

    public void removeChild(ViewNode viewNode) {
        this.children.remove(viewNode);
        // The removed node is reset as well; for a composite child that also empties its own list.
        viewNode.reset();
    }

    public abstract void layoutChildren();

    /**
     * Only empties the list: children are neither reset nor given a new parent.
     */
    public void clearChildren() {
        this.children.clear();
    }

    @Override 
    public void resetSolverState(SolverCache cache) {
        super.resetSolverState(cache);
        // Depth-first: each child's subtree is reset before the next child's.
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).resetSolverState(cache);
        }
    }

    @Override
    public void reset() {
        // Clears the list before the base reset; the children themselves are not reset here.
        this.children.clear();
        super.reset();
    }
}
