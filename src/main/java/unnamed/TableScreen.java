/*
 * Builds a vertical list and asks the client for the message's full rich content, then fills the
 * list when the answer arrives. An error adds its message as a row. Otherwise each table block
 * gets an optional caption row and a BlockHostView, which measures, draws and routes touches to a
 * TableBlockView. Each table view is registered with the screen so it is destroyed with it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/**
 * The tables of one message's rich content (arguments: chat id, message id): each table block's
 * caption, then the table laid out and drawn by TableBlockView; or why there is none.
 */
public class TableScreen extends DrawableTintCallback {
  public LinearLayout list;

  public TableScreen(Context context, AccountContext account) {
    super(context, account);
  }

  @Override
  public View onCreateView(Context context) {
    list = new LinearLayout(context);
    list.setOrientation(LinearLayout.VERTICAL);
    // The arguments must be a long array with the chat id at index 0 and the message id at index
    // 1; anything else fails here with a cast or index exception.
    long[] args = (long[]) getArguments();
    client.send(new TdApi.GetFullRichMessage(args[0], args[1]), (result, error) -> {
      // The answer can come after the screen is gone; it is ignored then, so no rows are added to
      // a closed screen.
      if (isDestroyed()) {
        return;
      }
      if (error != null) {
        addText(error.message);
      } else {
        showTables((TdApi.RichMessage) result);
      }
    });
    return list;
  }

  /**
   * Walks only the top-level blocks, in order, so tables appear in the order the message has them;
   * a block of any other kind is passed over.
   */
  public final void showTables(TdApi.RichMessage message) {
    int count = 0;
    for (TdApi.PageBlock block : message.blocks) {
      if (block instanceof TdApi.PageBlockTable) {
        TdApi.PageBlockTable table = (TdApi.PageBlockTable) block;
        if (!TdEquality.isEmpty(table.caption)) {
          addText(RichTextUtils.toPlainText(table.caption));
        }
        TableBlockView view = new TableBlockView(this, table, 0, new PageBlocks.ItemLayout());
        // Registered with the screen so the table view is destroyed together with it.
        addDestroyable(view);
        list.addView(new BlockHostView(context, view));
        count++;
      }
    }
    // A message with no table blocks still shows one row, saying there are none.
    if (count == 0) {
      addText(LayoutDirection.getString(R.string.tableNone));
    }
  }

  private void addText(String text) {
    TextView row = new TextView(context);
    row.setPadding(DensityUtils.dp(16f), DensityUtils.dp(8f), DensityUtils.dp(16f), DensityUtils.dp(8f));
    row.setText(text);
    list.addView(row);
  }

  /** Shows one page block: measures it by layoutHeight for the view's width and draws its cells. */
  public static class BlockHostView extends View {
    public final BlockView block;
    private final ViewItemPool pool;

    public BlockHostView(Context context, BlockView block) {
      super(context);
      this.block = block;
      this.pool = new ViewItemPool(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      // The height comes from the block for this width alone; heightMeasureSpec is not consulted.
      // Cells are laid out right after, with the same pool that onDraw hands to drawCells.
      int height = block.layoutHeight(this, width);
      block.performLayoutCells(pool);
      setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas c) {
      block.drawCells(this, c, null, null, pool);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
      // The block sees each touch first; the view's own handling runs only when the block does not
      // take the event.
      return block.dispatchTouchEvent(this, e) || super.dispatchTouchEvent(e);
    }
  }
}
