/*
 * Splits a container's children into groups of widgets linked through their anchors, one pass per
 * axis, and then, if the container wraps its content, measures those groups to give it a fixed
 * width or height. resolveChains gives up at once if any child can resolve neither dimension or is
 * a FlowNode. It then sorts the children into guidelines, helpers and barriers, and widgets with
 * no anchor targets on an axis. It seeds horizontal grouping, then vertical, in a fixed order,
 * with resolveChainElement doing the recursive walk. The shared state is the list of WidgetVisitor
 * groups together with each widget's horizontalGroupId and verticalGroupId, which must stay in
 * step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class ConstraintLayoutSolver {
    /**
     * Linear scan that returns the first group whose id equals i, or null if none matches. Used to
     * turn a widget's stored group id back into its group object.
     */
    public static WidgetVisitor findWidgetGroup(ArrayList<WidgetVisitor> arrayList, int i) {
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            WidgetVisitor widgetVisitor = arrayList.get(i2);
            if (i == widgetVisitor.id) {
                return widgetVisitor;
            }
        }
        return null;
    }

    /**
     * Puts viewWidget into a group for axis n and returns that group. Axis 0 uses the left and
     * right anchors; any other value uses the vertical anchors. When the widget is newly added,
     * its anchors are followed so connected widgets join the same group.
     */
    public static WidgetVisitor resolveChainElement(ViewNode viewWidget, int n, ArrayList<WidgetVisitor> widgetSet, WidgetVisitor widgetVisitor) {
        int groupId;
        if (n == 0) {
            groupId = viewWidget.horizontalGroupId;
        } else {
            groupId = viewWidget.verticalGroupId;
        }
        // If the widget already belongs to a different group on this axis, that group is looked
        // up. Any group passed in is moved into it and removed from the list, so the two groups
        // merge. If the widget already belongs to the group passed in, the method returns at once,
        // which ends the recursion when the walk comes back to a widget.
        if (groupId != -1 && (widgetVisitor == null || groupId != widgetVisitor.id)) {
            for (int i = 0; i < widgetSet.size(); i++) {
                WidgetVisitor widgetGroup = widgetSet.get(i);
                if (widgetGroup.getId() == groupId) {
                    if (widgetVisitor != null) {
                        widgetVisitor.moveTo(n, widgetGroup);
                        widgetSet.remove(widgetVisitor);
                    }
                    widgetVisitor = widgetGroup;
                    break;
                }
            }
        } else if (groupId != -1) {
            return widgetVisitor;
        }
        // With no group yet, a helper may name one through getEdgeValue(n), and that group is
        // reused if it is in the list. Otherwise a fresh group for this axis is created. Either
        // way the group is appended to the list.
        if (widgetVisitor == null) {
            if (viewWidget instanceof WidgetGroup) {
                int dependentGroupId = ((WidgetGroup) viewWidget).getEdgeValue(n);
                if (dependentGroupId != -1) {
                    for (int i = 0; i < widgetSet.size(); i++) {
                        WidgetVisitor widgetGroup = widgetSet.get(i);
                        if (widgetGroup.getId() == dependentGroupId) {
                            widgetVisitor = widgetGroup;
                            break;
                        }
                    }
                }
            }
            if (widgetVisitor == null) {
                widgetVisitor = new WidgetVisitor(n);
            }
            widgetSet.add(widgetVisitor);
        }
        // Anchors are followed only when add reports true, so each widget is expanded at most once
        // per group call.
        if (widgetVisitor.add(viewWidget)) {
            if (viewWidget instanceof GuideNode) {
                GuideNode guideline = (GuideNode) viewWidget;
                // a guideline's anchor runs across its own orientation
                guideline.getAnchor().findDependents(guideline.getOrientation() == 0 ? 1 : 0, widgetSet, widgetVisitor);
            }
            if (n == 0) {
                // The group id is recorded before the anchors are followed. A later call for this
                // widget with the same group therefore takes the early return instead of recursing
                // again.
                viewWidget.horizontalGroupId = widgetVisitor.getId();
                viewWidget.leftAnchor.findDependents(n, widgetSet, widgetVisitor);
                viewWidget.rightAnchor.findDependents(n, widgetSet, widgetVisitor);
            } else {
                viewWidget.verticalGroupId = widgetVisitor.getId();
                viewWidget.topAnchor.findDependents(n, widgetSet, widgetVisitor);
                viewWidget.baselineAnchor.findDependents(n, widgetSet, widgetVisitor);
                viewWidget.bottomAnchor.findDependents(n, widgetSet, widgetVisitor);
            }
            // The center anchor is followed on both axes.
            viewWidget.centerAnchor.findDependents(n, widgetSet, widgetVisitor);
        }
        return widgetVisitor;
    }

    /**
     * Returns true only when a wrap-content axis of the container was switched to a fixed size
     * measured from the groups. Every other path returns false: an early rejection, one group or
     * none, or no group with a positive size.
     */
    public static boolean resolveChains(ConstraintState constraintWidgetContainer, MeasurePass.Callback analyzer) {
        ArrayList<ViewNode> widgets = constraintWidgetContainer.getChildren();
        int size = widgets.size();
        // Guard pass: one child whose dimensions can't be resolved, or any FlowNode child, makes
        // the whole call return false before any state changes.
        for (int i = 0; i < size; i++) {
            ViewNode widget = widgets.get(i);
            if (!canResolveDimension(constraintWidgetContainer.getHorizontalBehaviour(), constraintWidgetContainer.getVerticalBehaviour(), widget.getHorizontalBehaviour(), widget.getVerticalBehaviour())) {
                return false;
            }
            if (widget instanceof FlowNode) {
                return false;
            }
        }
        // Buckets are created lazily, and null means empty. A guideline's orientation is the
        // opposite of the axis it is grouped on.
        ArrayList<GuideNode> verticalGuidelines = null;
        ArrayList<WidgetGroup> horizontalHelpers = null;
        ArrayList<GuideNode> horizontalGuidelines = null;
        ArrayList<WidgetGroup> verticalHelpers = null;
        ArrayList<ViewNode> horizontalFree = null;
        ArrayList<ViewNode> verticalFree = null;
        for (int i = 0; i < size; i++) {
            ViewNode widget = widgets.get(i);
            if (!canResolveDimension(constraintWidgetContainer.getHorizontalBehaviour(), constraintWidgetContainer.getVerticalBehaviour(), widget.getHorizontalBehaviour(), widget.getVerticalBehaviour())) {
                ConstraintState.measure(0, widget, analyzer, constraintWidgetContainer.measureSpec, MeasurePass.Strategy.SELF_DIMENSIONS);
            }
            boolean isGuideline = widget instanceof GuideNode;
            if (isGuideline) {
                GuideNode guideline = (GuideNode) widget;
                // Orientation 0 guidelines are grouped on axis 1, and orientation 1 guidelines on
                // axis 0.
                if (guideline.getOrientation() == 0) {
                    if (horizontalGuidelines == null) {
                        horizontalGuidelines = new ArrayList<>();
                    }
                    horizontalGuidelines.add(guideline);
                }
                if (guideline.getOrientation() == 1) {
                    if (verticalGuidelines == null) {
                        verticalGuidelines = new ArrayList<>();
                    }
                    verticalGuidelines.add(guideline);
                }
            }
            // Barriers are filed under their orientation only. Any other WidgetGroup helper takes
            // part in both axes.
            if (widget instanceof WidgetGroup) {
                if (widget instanceof BarrierNode) {
                    BarrierNode barrier = (BarrierNode) widget;
                    if (barrier.getOrientation() == 0) {
                        if (horizontalHelpers == null) {
                            horizontalHelpers = new ArrayList<>();
                        }
                        horizontalHelpers.add(barrier);
                    }
                    if (barrier.getOrientation() == 1) {
                        if (verticalHelpers == null) {
                            verticalHelpers = new ArrayList<>();
                        }
                        verticalHelpers.add(barrier);
                    }
                } else {
                    WidgetGroup helper = (WidgetGroup) widget;
                    if (horizontalHelpers == null) {
                        horizontalHelpers = new ArrayList<>();
                    }
                    horizontalHelpers.add(helper);
                    if (verticalHelpers == null) {
                        verticalHelpers = new ArrayList<>();
                    }
                    verticalHelpers.add(helper);
                }
            }
            // Widgets with no horizontal anchor target are not reachable by walking anchors, so
            // they are collected and seeded directly. Guidelines and barriers are left out.
            if (widget.leftAnchor.target == null && widget.rightAnchor.target == null && !isGuideline && !(widget instanceof BarrierNode)) {
                if (horizontalFree == null) {
                    horizontalFree = new ArrayList<>();
                }
                horizontalFree.add(widget);
            }
            if (widget.topAnchor.target == null && widget.bottomAnchor.target == null && widget.baselineAnchor.target == null && !isGuideline && !(widget instanceof BarrierNode)) {
                if (verticalFree == null) {
                    verticalFree = new ArrayList<>();
                }
                verticalFree.add(widget);
            }
        }
        // list7 collects the groups for both axes. Groups created here are also what
        // findWidgetGroup later resolves ids against.
        ArrayList<WidgetVisitor> list7 = new ArrayList<>();
        if (verticalGuidelines != null) {
            int count = verticalGuidelines.size();
            for (int i = 0; i < count; i++) {
                resolveChainElement(verticalGuidelines.get(i), 0, list7, null);
            }
        }
        if (horizontalHelpers != null) {
            int count = horizontalHelpers.size();
            for (int i = 0; i < count; i++) {
                WidgetGroup helper = horizontalHelpers.get(i);
                // The helper's own group is handed to collectChildren and then to cleanup, both
                // with the shared list.
                WidgetVisitor group = resolveChainElement(helper, 0, list7, null);
                helper.collectChildren(list7, 0, group);
                group.cleanup(list7);
            }
        }
        // Every widget anchored to the container's left, right or center edge seeds horizontal
        // grouping. getDependents returning null means no dependents.
        Anchor leftAnchor = constraintWidgetContainer.getAnchor(Anchor.Type.LEFT);
        if (leftAnchor.getDependents() != null) {
            for (Anchor dependent : (HashSet<Anchor>) leftAnchor.getDependents()) {
                resolveChainElement(dependent.owner, 0, list7, null);
            }
        }
        Anchor rightAnchor = constraintWidgetContainer.getAnchor(Anchor.Type.RIGHT);
        if (rightAnchor.getDependents() != null) {
            for (Anchor dependent : (HashSet<Anchor>) rightAnchor.getDependents()) {
                resolveChainElement(dependent.owner, 0, list7, null);
            }
        }
        Anchor horizontalCenterAnchor = constraintWidgetContainer.getAnchor(Anchor.Type.CENTER);
        if (horizontalCenterAnchor.getDependents() != null) {
            for (Anchor dependent : (HashSet<Anchor>) horizontalCenterAnchor.getDependents()) {
                resolveChainElement(dependent.owner, 0, list7, null);
            }
        }
        if (horizontalFree != null) {
            int count = horizontalFree.size();
            for (int i = 0; i < count; i++) {
                resolveChainElement(horizontalFree.get(i), 0, list7, null);
            }
        }
        // Vertical pass, in the same order: guidelines, helpers, widgets on the top, baseline,
        // bottom and center edges, then free widgets.
        if (horizontalGuidelines != null) {
            int count = horizontalGuidelines.size();
            for (int i = 0; i < count; i++) {
                resolveChainElement(horizontalGuidelines.get(i), 1, list7, null);
            }
        }
        if (verticalHelpers != null) {
            int count = verticalHelpers.size();
            for (int i = 0; i < count; i++) {
                WidgetGroup helper = verticalHelpers.get(i);
                WidgetVisitor group = resolveChainElement(helper, 1, list7, null);
                helper.collectChildren(list7, 1, group);
                group.cleanup(list7);
            }
        }
        Anchor topAnchor = constraintWidgetContainer.getAnchor(Anchor.Type.TOP);
        if (topAnchor.getDependents() != null) {
            for (Anchor dependent : (HashSet<Anchor>) topAnchor.getDependents()) {
                resolveChainElement(dependent.owner, 1, list7, null);
            }
        }
        Anchor baselineAnchor = constraintWidgetContainer.getAnchor(Anchor.Type.BASELINE);
        if (baselineAnchor.getDependents() != null) {
            for (Anchor dependent : (HashSet<Anchor>) baselineAnchor.getDependents()) {
                resolveChainElement(dependent.owner, 1, list7, null);
            }
        }
        Anchor bottomAnchor = constraintWidgetContainer.getAnchor(Anchor.Type.BOTTOM);
        if (bottomAnchor.getDependents() != null) {
            for (Anchor dependent : (HashSet<Anchor>) bottomAnchor.getDependents()) {
                resolveChainElement(dependent.owner, 1, list7, null);
            }
        }
        Anchor verticalCenterAnchor = constraintWidgetContainer.getAnchor(Anchor.Type.CENTER);
        if (verticalCenterAnchor.getDependents() != null) {
            for (Anchor dependent : (HashSet<Anchor>) verticalCenterAnchor.getDependents()) {
                resolveChainElement(dependent.owner, 1, list7, null);
            }
        }
        if (verticalFree != null) {
            int count = verticalFree.size();
            for (int i = 0; i < count; i++) {
                resolveChainElement(verticalFree.get(i), 1, list7, null);
            }
        }
        // merge the horizontal group into the vertical one for widgets whose opposite dimensions are tied
        for (int i = 0; i < size; i++) {
            ViewNode widget = widgets.get(i);
            // A merged group gets orientation 2. The wrap checks below skip only orientation 1 for
            // width and orientation 0 for height, so a merged group is measured on both axes.
            if (widget.oppositeDimensionsTied()) {
                WidgetVisitor widgetVisitor = findWidgetGroup(list7, widget.horizontalGroupId);
                WidgetVisitor widgetGroup = findWidgetGroup(list7, widget.verticalGroupId);
                if (widgetVisitor != null && widgetGroup != null) {
                    widgetVisitor.moveTo(0, widgetGroup);
                    widgetGroup.setOrientation(2);
                    list7.remove(widgetVisitor);
                }
            }
        }
        // With zero or one group, no wrap measurement is done and the method returns false.
        if (list7.size() > 1) {
            WidgetVisitor horizontalWrapGroup = null;
            // Every group that isn't vertical-only is measured, and the widest wins because the
            // comparison is strict. For example, widths 120, 80 and 120 make the first group of
            // width 120 authoritative and fix the container width at 120, while the others are
            // marked non-authoritative. If every width is 0, nothing is chosen and the width stays
            // WRAP_CONTENT.
            if (constraintWidgetContainer.getHorizontalBehaviour() == ViewNode.SizeBehaviour.WRAP_CONTENT) {
                int count = list7.size();
                int maxWidth = 0;
                for (int i = 0; i < count; i++) {
                    WidgetVisitor group = list7.get(i);
                    if (group.getOrientation() != 1) {
                        group.setAuthoritative(false);
                        int width = group.measureWrap(constraintWidgetContainer.getSolver(), 0);
                        if (width > maxWidth) {
                            horizontalWrapGroup = group;
                            maxWidth = width;
                        }
                    }
                }
                if (horizontalWrapGroup != null) {
                    constraintWidgetContainer.setHorizontalBehaviour(ViewNode.SizeBehaviour.FIXED);
                    constraintWidgetContainer.setWidth(maxWidth);
                    horizontalWrapGroup.setAuthoritative(true);
                }
            }
            WidgetVisitor verticalWrapGroup = null;
            // Same selection for height, skipping horizontal-only groups. The tallest group fixes
            // the container height.
            if (constraintWidgetContainer.getVerticalBehaviour() == ViewNode.SizeBehaviour.WRAP_CONTENT) {
                int count = list7.size();
                int maxHeight = 0;
                for (int i = 0; i < count; i++) {
                    WidgetVisitor group = list7.get(i);
                    if (group.getOrientation() != 0) {
                        group.setAuthoritative(false);
                        int height = group.measureWrap(constraintWidgetContainer.getSolver(), 1);
                        if (height > maxHeight) {
                            verticalWrapGroup = group;
                            maxHeight = height;
                        }
                    }
                }
                if (verticalWrapGroup != null) {
                    constraintWidgetContainer.setVerticalBehaviour(ViewNode.SizeBehaviour.FIXED);
                    constraintWidgetContainer.setHeight(maxHeight);
                    verticalWrapGroup.setAuthoritative(true);
                }
            }
            if (horizontalWrapGroup != null || verticalWrapGroup != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * A dimension is resolvable if it is FIXED or WRAP_CONTENT, or MATCH_PARENT while the parent's
     * matching axis isn't WRAP_CONTENT. Only one of the two needs to pass. For example, a child
     * that is MATCH_PARENT on both axes inside a parent that wraps on both axes gives false.
     */
    public static boolean canResolveDimension(ViewNode.SizeBehaviour widthBehaviour, ViewNode.SizeBehaviour heightBehaviour, ViewNode.SizeBehaviour h1, ViewNode.SizeBehaviour h2) {
        ViewNode.SizeBehaviour fixed = ViewNode.SizeBehaviour.FIXED;
        boolean b = h1 == fixed || h1 == ViewNode.SizeBehaviour.WRAP_CONTENT || (h1 == ViewNode.SizeBehaviour.MATCH_PARENT && widthBehaviour != ViewNode.SizeBehaviour.WRAP_CONTENT);
        final boolean b2 = h2 == fixed || h2 == ViewNode.SizeBehaviour.WRAP_CONTENT || (h2 == ViewNode.SizeBehaviour.MATCH_PARENT && heightBehaviour != ViewNode.SizeBehaviour.WRAP_CONTENT);
        return b || b2;
    }
}
