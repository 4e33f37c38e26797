package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;

/** One page block of a rich message: measured by layoutHeight for a width, then drawn into its view. */
public abstract class BlockView {
  public final DrawableTintCallback host;
  public final TdApi.PageBlock client;
  public final int flags;
  public final boolean compact;
  public final List<View> attachedViews = new ArrayList<>();
  public ItemView.Listener listener;

  protected BlockView(DrawableTintCallback parent, TdApi.PageBlock block, int flags) {
    this.host = parent;
    this.client = block;
    this.flags = flags;
    this.compact = block instanceof TdApi.PageBlockTable && ((TdApi.PageBlockTable) block).isCompact;
  }

  public abstract int getViewType();

  public boolean dispatchTouchEvent(View view, MotionEvent e) {
    return false;
  }

  public void performLayoutCells(ViewItemPool pool) { }

  /** Lays the block out for width and returns its height. */
  public abstract int layoutHeight(View view, int width);

  public abstract void drawCells(View view, Canvas c, ClickContext context, ClickContext selectionContext, ViewItemPool pool);

  public abstract int getTotalHeight();

  public int getTopPadding() {
    return 0;
  }

  public abstract int getContentWidth();
}
