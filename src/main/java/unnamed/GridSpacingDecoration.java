package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid's cells of one view type evenly: each column gives up its share of the gaps, so all
 * cells keep one width; with includeEdge the grid's outer edges get a gap too.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
  private int spanCount;
  private final int spacing;
  private final boolean includeEdge, horizontal, vertical;
  private boolean drawForViewType;
  private int viewType;
  private int mode;
  private GridLayoutManager.SpanSizeLookup lookup;

  public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge, boolean horizontal, boolean vertical) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = includeEdge;
    this.horizontal = horizontal;
    this.vertical = vertical;
  }

  public void setSpanCount(int spanCount) {
    this.spanCount = spanCount;
  }

  /** Spaces only the cells of viewType when enabled; else every item. */
  public void setDrawForViewType(boolean enabled, int viewType) {
    this.drawForViewType = enabled;
    this.viewType = viewType;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup lookup) {
    this.lookup = lookup;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    RecyclerView.Adapter<?> adapter = parent.getAdapter();
    if (position == RecyclerView.NO_POSITION || adapter == null || (drawForViewType && adapter.getItemViewType(position) != viewType)) {
      outRect.setEmpty();
      return;
    }
    int column = lookup != null ? lookup.getSpanIndex(position, spanCount) : position % spanCount;
    if (horizontal) {
      if (includeEdge) {
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
      } else {
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
      }
    }
    if (vertical) {
      if (includeEdge && (lookup != null ? lookup.getSpanGroupIndex(position, spanCount) == 0 : position < spanCount)) {
        outRect.top = spacing;
      }
      outRect.bottom = spacing;
    }
  }
}
