/*
 * Holds at most one BlockView at a time; setBlock swaps it in and asks for a fresh measure and
 * draw, so the row's height tracks the node's layoutHeight for the width it is given.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/** A list row that shows one block node: measured and drawn by it, taps on its parts go to it first. */
public class BlockRowView extends View {
  private BlockView block;

  public BlockRowView(Context context) {
    super(context);
  }

  public void setBlock(BlockView block, View.OnClickListener owner) {
    this.block = block;
    setOnClickListener(owner);
    // Long presses go to owner only when it also implements OnLongClickListener; otherwise the
    // listener is cleared, so a previous owner's handler stays off.
    setOnLongClickListener(owner instanceof View.OnLongClickListener ? (View.OnLongClickListener) owner : null);
    requestLayout();
    invalidate();
  }

  public BlockView getBlock() {
    return block;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // The width is taken from the spec whatever its mode; with no block the row is zero high.
    setMeasuredDimension(width, block != null ? block.layoutHeight(this, width) : 0);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (block != null) {
      // The node is drawn here with no click context, selection context or view pool.
      block.drawCells(this, canvas, null, null, null);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The node sees each event first; only events it leaves unconsumed reach View's own click and
    // long-click handling set up in setBlock.
    return (block != null && block.dispatchTouchEvent(this, event)) || super.onTouchEvent(event);
  }
}
