/*
 * A RecyclerView decoration for a RichMessageView. It reserves one side inset per item, equal to
 * the summed widths of the node's decorations, and paints the node's own decorations outward from
 * the child's near edge. The left side is used for LTR messages and the right side for RTL.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.drinkless.tdlib.TdApi;

public class RichMessageItemDecoration extends RecyclerView.ItemDecoration {
  private final RichMessageView richMessageView;

  public RichMessageItemDecoration(RichMessageView richMessageView) {
    this.richMessageView = richMessageView;
  }

  @Override
  public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
    BlockView nodeOf = RichMessageView.nodeOf(richMessageView, view);
    int i = 0;
    if (nodeOf != null && nodeOf.getDecorations() != null) {
      for (BlockView.Decoration decoration : nodeOf.getDecorations()) {
        i += decoration.style.getWidth();
      }
    }
    // Only one side is set. For example, decoration widths 8 and 12 give rect.left = 20, or
    // rect.right = 20 for an RTL message.
    if (((TdApi.RichMessage) richMessageView.getArgument()).isRtl) {
      rect.right = i;
    } else {
      rect.left = i;
    }
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    for (int i = 0; i < parent.getChildCount(); i++) {
      View childAt = parent.getChildAt(i);
      BlockView nodeOf = RichMessageView.nodeOf(richMessageView, childAt);
      if (nodeOf != null && nodeOf.getDecorations() != null) {
        boolean z = ((TdApi.RichMessage) richMessageView.getArgument()).isRtl;
        int width = z ? childAt.getRight() : childAt.getLeft();
        BlockView.Decoration[] decorations = nodeOf.getDecorations();
        // Draw the node's own decorations, innermost first
        for (int length = decorations.length - 1; length >= 0; length--) {
          BlockView.Decoration decoration = decorations[length];
          // Decorations are walked from the last one. The first decoration owned by a different
          // node stops the loop, so only the trailing run that belongs to this node is drawn here.
          if (decoration.owner != nodeOf) {
            break;
          }
          decoration.draw(canvas, width, childAt.getTop() + nodeOf.getContentTop(), z, 1.0f);
          // Moves x away from the content by the drawn width: leftward in LTR, starting at the
          // child's left edge, and rightward in RTL, starting at its right edge.
          width += (z ? 1 : -1) * decoration.style.getWidth();
        }
      }
    }
  }
}
