/*
 * Checks how a table page block is laid out and drawn, both through MainActivity's "table" screen
 * and by building a TableBlockView straight from TdApi cells. open starts the activity with
 * screen, chat and message extras and advances the main looper by 500 ms so posted and delayed
 * setup work runs first. collect walks the shown views to gather their texts and find the block
 * host, and bounds looks up a laid-out cell by its plain text. The direct tests build rows with
 * cell and table, and call layoutHeight before they read sizes or draw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.thunderdog.challegram.MainActivity;

/**
 * Native graphics mode makes Canvas drawing write real pixels into the Bitmap, which the pixel
 * checks in the first test depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TableBlockTest {
  private static MainActivity open(long chatId, long messageId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    intent.putExtra(MainActivity.EXTRA_SCREEN, "table");
    intent.putExtra(MainActivity.EXTRA_CHAT_ID, chatId);
    intent.putExtra(MainActivity.EXTRA_TOPIC_ID, messageId);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // idleFor moves the looper clock forward 500 ms and runs every task due within that time, not
    // only the tasks that are due now.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    return activity;
  }

  /**
   * Walks the tree depth first and appends each TextView's text with a trailing '|', so a lone
   * "Bus timetable" view gives "Bus timetable|". host is a one-slot out parameter, and a later
   * BlockHostView overwrites an earlier one.
   */
  private static void collect(View view, StringBuilder texts, TableScreen.BlockHostView[] host) {
    if (view instanceof TextView) texts.append(((TextView) view).getText()).append('|');
    if (view instanceof TableScreen.BlockHostView) host[0] = (TableScreen.BlockHostView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, host);
    }
  }

  /**
   * Returns the bounds of the first cell whose plain text matches. Otherwise it throws an
   * AssertionError carrying the text, so a missing cell fails with its name. The bounds mean
   * something only after layout.
   */
  private static Rect bounds(TableBlockView table, String text) {
    for (TableBlockView.TableCell cell : table.cells) {
      if (RichTextUtils.toPlainText(cell.cell.text).equals(text)) return cell.bounds;
    }
    throw new AssertionError(text);
  }

  /**
   * A null text gives a cell with no rich text at all. The false argument is TDLib's header flag,
   * so cells built here are never headers.
   */
  private static TdApi.PageBlockTableCell cell(String text, int colspan, int rowspan, TdApi.PageBlockVerticalAlignment valign) {
    return new TdApi.PageBlockTableCell(text == null ? null : new TdApi.RichTextPlain(text), false, colspan, rowspan,
        new TdApi.PageBlockHorizontalAlignmentLeft(), valign);
  }

  private static TdApi.PageBlockTableCell cell(String text, int colspan, int rowspan) {
    return cell(text, colspan, rowspan, new TdApi.PageBlockVerticalAlignmentTop());
  }

  /**
   * Varargs rows, so table() with no arguments builds a table with no rows. The caption is an
   * empty plain text.
   */
  private static TableBlockView table(TdApi.PageBlockTableCell[]... rows) {
    TdApi.PageBlockTable block = new TdApi.PageBlockTable();
    block.caption = new TdApi.RichTextPlain("");
    block.cells = rows;
    return new TableBlockView(null, block, 0, new PageBlocks.ItemLayout());
  }

  @Test
  public void tableScreenLaysOutAndDrawsCellsWithSpans() {
    StringBuilder texts = new StringBuilder();
    TableScreen.BlockHostView[] host = new TableScreen.BlockHostView[1];
    // The message opened here is expected to render as a 3 × 5 table. Its cell texts are drawn by
    // the block, so the only TextView found is the title.
    collect(open(-1002004, 501).findViewById(android.R.id.content), texts, host);
    assertEquals("Bus timetable|", texts.toString());
    assertNotNull(host[0]);
    TableBlockView table = (TableBlockView) host[0].block;
    assertEquals(3, table.columnCount);
    assertEquals(5, table.rowCount);
    // "Departures" spans the two day columns; "Route" and "Night bus" span two rows each.
    Rect departures = bounds(table, "Departures"), weekdays = bounds(table, "Weekdays"), weekend = bounds(table, "Weekend");
    // The colspan of 2 shows as shared edges: Departures starts where Weekdays starts and ends
    // where Weekend ends.
    assertEquals(weekdays.left, departures.left);
    assertEquals(weekend.right, departures.right);
    // Route spans two rows, so its bottom lines up with the second header row, which holds
    // Weekdays.
    assertEquals(weekdays.bottom, bounds(table, "Route").bottom);
    Rect night = bounds(table, "Night bus");
    assertEquals(bounds(table, "every 30 min").top, night.top);
    assertEquals(bounds(table, "last bus at 23:40").bottom, night.bottom);
    assertEquals(bounds(table, "Line 1").left, night.left);

    // The host is drawn at its laid-out size into an ARGB bitmap so that single pixels can be read
    // back.
    Bitmap bitmap = Bitmap.createBitmap(host[0].getWidth(), host[0].getHeight(), Bitmap.Config.ARGB_8888);
    host[0].draw(new Canvas(bitmap));
    // Header cells are filled; the cell text is drawn in its colour set's (dark) text colour.
    Rect route = bounds(table, "Route");
    // The pixel 3 px in from Route's top-left corner must be exactly the header fill colour.
    assertEquals(RippleDrawables.getThemeColor2(), bitmap.getPixel(route.left + 3, route.top + 3));
    // Scans Route's area column by column and stops at the first pixel whose red channel is below
    // 64. Finding one shows that dark text was painted over the fill.
    boolean dark = false;
    for (int x = route.left; x < route.right && !dark; x++) {
      for (int y = route.top; y < route.bottom && !dark; y++) {
        dark = Color.red(bitmap.getPixel(x, y)) < 64;
      }
    }
    assertTrue(dark);
  }

  @Test
  public void tableScreenTellsWhyThereIsNoTable() {
    StringBuilder texts = new StringBuilder();
    // This message has no rich content, so the screen shows only the explanation text and no block
    // host.
    collect(open(-1002004, 502).findViewById(android.R.id.content), texts, new TableScreen.BlockHostView[1]);
    assertEquals("The message has no rich content|", texts.toString());
  }

  @Test
  public void cellsBelowARowspanMoveRightAndCountsTakeTheSpans() {
    // Tracing the occupancy: in row 0, a takes column 0 for three rows and b takes columns 1–2. In
    // row 1, column 0 is taken, so c lands in column 1 and d in column 2. In row 2, e lands in
    // column 1. cells is in row order, so indices 2, 3 and 4 are c, d and e.
    TableBlockView table = table(
        new TdApi.PageBlockTableCell[] {cell("a", 1, 3), cell("b", 2, 1)},
        new TdApi.PageBlockTableCell[] {cell("c", 1, 1), cell("d", 1, 1)},
        new TdApi.PageBlockTableCell[] {cell("e", 1, 1)});
    assertEquals(1, table.cells[2].getLeftColumn());
    assertEquals(2, table.cells[3].getLeftColumn());
    assertEquals(1, table.cells[4].getLeftColumn());
    // The column count takes a (one column) plus b's colspan of 2, and the row count takes a's
    // rowspan of 3, rather than counting the cells in each row.
    assertEquals(3, table.columnCount);
    assertEquals(3, table.rowCount);
  }

  @Test
  public void columnWidthsFollowTheAvailableWidth() {
    TableBlockView table = table(
        new TdApi.PageBlockTableCell[] {cell("one two three four five six seven", 1, 1), cell("x", 1, 1)});
    // The cell padding on both sides is subtracted from the width passed to layoutHeight to get
    // the table's totalWidth.
    int padding = table.getCellPadding() * 2;
    // Wide enough: the text fits on one line and the rest is shared, so the table fills the width.
    table.layoutHeight(null, 4000);
    // At 4000 px the long text fits on one line and the spare width is shared out, so totalWidth
    // equals the available width exactly.
    assertEquals(4000 - padding, table.totalWidth);
    int oneLine = table.totalHeight;
    // Narrower than one line but wider than the longest words: the table still fills the width,
    // and the long cell wraps onto more lines.
    int wide = table.cells[0].maxWidth + table.cells[1].maxWidth;
    int narrow = table.cells[0].minWidth + table.cells[1].minWidth;
    // Halfway between the two sums plus padding and 4 × dp(8) of slack. For example, with wide
    // 300, narrow 120 and padding 24 this gives 210 + 24 + 4·dp(8).
    int between = (wide + narrow) / 2 + padding + DensityUtils.dp(8f) * 4;
    table.layoutHeight(null, between);
    // A 1 px difference is accepted for integer rounding.
    assertTrue(Math.abs(table.totalWidth - (between - padding)) <= 1);
    assertTrue(table.totalHeight > oneLine);
    // Narrower than the longest words: the table keeps them and comes out wider than the width.
    table.layoutHeight(null, padding + 10);
    assertTrue(table.getContentWidth() > padding + 10);
  }

  @Test
  public void emptyTableTakesOnlyItsPadding() {
    TableBlockView table = table();
    // With no cells the height returned is two 6 dp paddings and nothing else, and with no columns
    // totalWidth stays 0.
    assertEquals(DensityUtils.dp(6f) + DensityUtils.dp(6f), table.layoutHeight(null, 500));
    assertEquals(0, table.totalWidth);
  }

  @Test
  public void unknownVerticalAlignmentFailsToDraw() {
    // An anonymous vertical alignment whose constructor id is 0 matches none of the known
    // alignments.
    TableBlockView table = table(new TdApi.PageBlockTableCell[] {cell("a", 1, 1, new TdApi.PageBlockVerticalAlignment() {
      @Override public int getConstructor() { return 0; }
    })});
    // Layout comes first so that drawCells has cell bounds to work on. The other arguments of
    // drawCells are left null.
    table.layoutHeight(null, 500);
    try {
      table.drawCells(null, new Canvas(Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888)), null, null, null);
      // fail() is reached only if drawing returns normally, not throwing
      // UnsupportedOperationException for the unknown alignment.
      fail();
    } catch (UnsupportedOperationException expected) {
    }
  }
}
