/*
 * Paints full-width colored backgrounds behind RecyclerView items that belong to a section, chosen
 * either by view id or by half-open adapter position ranges. onDraw asks getSectionColor for each
 * child and fills each colored child's bounds. When more than one child was colored, it then
 * bridges the gaps between adjacent positions of the same color. isStickyEnabled and
 * drawStickyHeader are hooks that do nothing here, and the layout manager must be a
 * LinearLayoutManager.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SectionDecoration extends RecyclerView.ItemDecoration {
    public final IntArrayList idFilter;
    public final ArrayList<int[]> ranges;
    public int colorMode;

    public SectionDecoration(RecyclerView recyclerView, DrawableTintCallback themeListeners) {
        this.ranges = new ArrayList<>();
        this.idFilter = new IntArrayList();
        this.colorMode = 1;

        if (themeListeners != null) {
            themeListeners.addThemeInvalidateListener(recyclerView);
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int firstVisibleView = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleView = layoutManager.findLastVisibleItemPosition();
        if (firstVisibleView == RecyclerView.NO_POSITION || lastVisibleView == RecyclerView.NO_POSITION)
            return;
        int above = 0;
        boolean hasSticky = isStickyEnabled();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position;
            if (view != null) {
                position = parent.getChildAdapterPosition(view);
            } else {
                position = RecyclerView.NO_POSITION;
            }
            if (view != null) {
                int color = getSectionColor(parent, position, view);
                if (color != 0) {
                    final float top = layoutManager.getDecoratedTop(view) + view.getTranslationY();
                    final float bottom = layoutManager.getDecoratedBottom(view) + view.getTranslationY();
                    drawSectionBackground(c, parent, view, top, bottom, color);
                    // Only colored children with a valid adapter position count toward the gap
                    // pass below; a single one has no neighbor to bridge to.
                    if (position != RecyclerView.NO_POSITION) {
                        above++;
                    }
                }
                if (hasSticky) {
                    drawStickyHeader(c, parent, state, view);
                }
            }
        }

        // Fill the gaps between adjacent visible items that share the same section color
        if (above > 1) {
            int color = 0;
            float prevBottom = -1;
            for (int index = firstVisibleView; index <= lastVisibleView; index++) {
                // Positions are walked in adapter order; a position without a view sets the color
                // to 0, so no gap is bridged across it.
                View view = layoutManager.findViewByPosition(index);
                int nextColor = 0;
                float nextTop = -1, nextBottom = -1;
                if (view != null) {
                    nextColor = getSectionColor(parent, index, view);
                    nextTop = view.getTop() + view.getTranslationY();
                    nextBottom = view.getBottom() + view.getTranslationY();
                }
                // A color change only records the new color; a fill happens from the second
                // consecutive item of the same color, covering prevBottom to this item's top.
                if (nextColor != color) {
                    color = nextColor;
                } else if (view != null && Color.alpha(color) != 0) {
                    if (nextTop != prevBottom) {
                        drawSectionBackground(c, parent, view, prevBottom, nextTop, color);
                    }
                }
                prevBottom = nextBottom;
            }
        }
    }

    public final void drawSectionBackground(Canvas canvas, RecyclerView parent, View view, float top, float bottom, int color) {
        // For a ShadowedView the bottom grows by its shadow top before clamping.
        if (view instanceof ShadowedView) {
            bottom += ((ShadowedView) view).getShadowTop();
        }
        // The rectangle is clamped to the parent: top -10 and bottom 2000 in a 1500-tall parent
        // give 0 to 1500.
        float y = Math.max(0, top);
        float height = Math.min(parent.getMeasuredHeight(), bottom);
        canvas.drawRect(0, y, parent.getMeasuredWidth(), height, ColorConverter.fillingPaint(color));
    }


    public boolean isStickyEnabled() {
        return false;
    }

    public void drawStickyHeader(Canvas c, RecyclerView parent, RecyclerView.State state, View view) {

    }

    public SectionDecoration addRange(int startPosition, int endPosition) {
        this.ranges.add(new int[]{startPosition, endPosition});
        return this;
    }

    public SectionDecoration addId(int id) {
        this.idFilter.add(id);
        return this;
    }

    public int[] getFirstRange() {
        // Throws IndexOutOfBoundsException when no range was added; popRange and getLastRange do
        // the same.
        return ranges.get(0);
    }

    public int[] popRange() {
        return ranges.remove(ranges.size() - 1);
    }

    public int[] getLastRange() {
        return ranges.get(ranges.size() - 1);
    }

    public int getSectionColor(RecyclerView parent, int position, View view) {
        float maxAlpha = view.getAlpha();
        int id = view.getId();
        // An id match wins over the ranges and uses only this view's own alpha.
        if (id != View.NO_ID && idFilter.contains(id)) {
            return ColorUtils.withAlphaFactor(maxAlpha, RippleDrawables.getThemeColorById(colorMode));
        }
        // Ranges are checked in insertion order, and the first one containing the position wins;
        // each end is exclusive.
        for (int[] range : ranges) {
            if (position >= range[0] && position < range[1]) {
                // Alpha becomes the highest among on-screen views in the range, stopping once it
                // reaches 1; e.g. range {2,5}, own alpha 0.3 and position 4 at 0.8 give 0.8.
                for (int i = range[0]; i < range[1] && maxAlpha < 1f; i++) {
                    if (i != position) {
                        View child = parent.getLayoutManager().findViewByPosition(i);
                        if (child != null) {
                            maxAlpha = Math.max(maxAlpha, child.getAlpha());
                        }
                    }
                }
                return ColorUtils.withAlphaFactor(maxAlpha, RippleDrawables.getThemeColorById(colorMode));
            }
        }
        // Zero means no section; onDraw draws nothing for it.
        return 0;
    }
}
