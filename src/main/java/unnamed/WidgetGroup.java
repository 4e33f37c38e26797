/*
 * Holds a growable list of child ViewNodes and feeds it to a visitor and to ConstraintLayoutSolver
 * chain resolution. It also reads group ids from the children and rebuilds the list when the group
 * is copied through a node map. Valid children occupy originalChildren up to originalChildCount,
 * and the slots after that are unused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetGroup extends ViewNode implements WidgetHelper {

    /**
     * Starts with 4 slots and doubles when full.
     */
    public ViewNode[] originalChildren = new ViewNode[4];

    public int originalChildCount = 0;

    @Override
    public void reset() {
        originalChildCount=0;
        // Nulling the slots drops the references to the removed children, not just the count.
        Arrays.fill(originalChildren,null);

    }

    @Override
    public void addChild(ViewNode originalNode) {
        // A null child or the group itself is ignored. Duplicates are not checked, so the same
        // node can be stored twice.
        if(originalNode==this || originalNode==null) {
            return;
        }
        int growSize = originalChildCount + 1;
        // With all 4 slots filled, adding a fifth child copies the array into 8 slots.
        if(growSize > originalChildren.length) {
            originalChildren = Arrays.copyOf(originalChildren, originalChildren.length << 1);
        }
        ViewNode[] nodes = originalChildren;
        int index = originalChildCount;
        nodes[index] = originalNode;
        originalChildCount = index + 1;
    }
    @Override
    public void layoutChains(ConstraintState state){

    }
    public void collectChildren(ArrayList containers, int orientation, WidgetVisitor visitor) {
        // Every child is handed to the visitor before any chain is resolved, so resolution runs
        // after the visitor has seen the whole group.
        for (int i = 0; i < originalChildCount; i++) {
            visitor.add(originalChildren[i]);
        }
        for (int i = 0; i < originalChildCount; i++) {
            ViewNode viewNode = originalChildren[i];
            ConstraintLayoutSolver.resolveChainElement(viewNode,orientation,containers,visitor);
        }
    }

    // Returns the first value set on a child for the given orientation (0 or 1), or -1.
    public int getEdgeValue(int index){
        // An index of 0 reads horizontalGroupId and 1 reads verticalGroupId; any other index
        // always gives -1. The first child, in insertion order, whose value is not -1 decides the
        // result.
        for(int i=0;i<originalChildCount;i++){
            ViewNode originalNode=originalChildren[i];
            if(index==0){
                int edge = originalNode.horizontalGroupId;
                if(edge!=-1){
                    return edge;
                }
            }
            if(index==1){
                int edge = originalNode.verticalGroupId;
                if(edge!=-1){
                    return edge;
                }
            }

        }
        return -1;
    }

    @Override
    public void copy(ViewNode src,HashMap map) {
        super.copy(src, map);
        // The source must be a WidgetGroup, or the cast throws ClassCastException.
        WidgetGroup container=(WidgetGroup)src;
        originalChildCount=0;
        for(int i=0,len=container.originalChildCount;i<len;i++){
            // The map turns each source child into its copy. A child with no entry maps to null,
            // which addChild drops.
            addChild((ViewNode) map.get(container.originalChildren[i]));
        }
    }


}
