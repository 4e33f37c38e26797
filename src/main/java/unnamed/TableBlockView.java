/*
 * Lays out and draws a table page block. The constructor places each source cell on a column/row
 * grid that honors colspan and rowspan; layoutHeight then lays out each cell's text, picks column
 * widths and row heights for the width it is given, and stores pixel bounds in every TableCell.
 * drawCells and dispatchTouchEvent work from the content and bounds that layoutHeight fills in, so
 * it has to run first. TableCell keeps one cell's text, its sizes under the two layout modes and
 * its bounds; TableOffsets turns per-column and per-row sizes into cumulative edge offsets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.drinkless.tdlib.TdApi;

public class TableBlockView extends BlockView implements Destroyable {
  public final TableCell[] cells;
  public final int columnCount;
  public final int rowCount;
  /**
   * Set by layoutHeight; both stay 0 for a table with no rows or columns.
   */
  public int totalWidth;
  public int totalHeight;

  public TableBlockView(
      DrawableTintCallback parent, TdApi.PageBlockTable block, int flags, PageBlocks.ItemLayout layout) {
    super(parent, block, flags);
    // Remaining rowspan per column, used to skip cells covered from rows above
    OccupancyGrid occupancy = new OccupancyGrid(50);
    ArrayList<TableCell> list = new ArrayList<>();
    int row = 0;
    for (TdApi.PageBlockTableCell[] rowCellsBlock : block.cells) {
      int column = 0;
      for (TdApi.PageBlockTableCell cellBlock : rowCellsBlock) {
        // Skip columns still covered by a rowspan from an earlier row; e.g. a rowspan-2 cell at
        // column 0 in row 0 pushes the first cell of row 1 to column 1.
        while (occupancy.getOr(column, 0) > 0) {
          column++;
        }
        list.add(
            new TableCell(
                this, cellBlock, column, row, ChecklistRow.create(parent, cellBlock.text, layout)));
        // Record the rowspan on every column the cell spans, keeping a larger remaining count
        // already there.
        for (int i = 0; i < cellBlock.colspan; i++) {
          occupancy.put(
              (column + i), Math.max(cellBlock.rowspan, occupancy.getOr(column + i, 0)));
        }
        column += cellBlock.colspan;
      }
      row++;
      // After each row, every column's remaining coverage drops by one, never below 0.
      for (int i = 0; i < occupancy.size(); i++) {
        occupancy.set(i, Math.max(occupancy.get(i) - 1, 0));
      }
    }
    // Counts are the largest exclusive right and bottom edges, so a single cell with colspan 3
    // yields 3 columns.
    int columnCount = 0;
    int rowCount = 0;
    for (TableCell cell : list) {
      columnCount = Math.max(columnCount, cell.getRightColumn());
      rowCount = Math.max(rowCount, cell.getBottomRow());
    }
    this.cells = list.toArray(new TableCell[0]);
    this.columnCount = columnCount;
    this.rowCount = rowCount;
  }

  @Override
  public int getViewType() {
    return 111;
  }

  @Override
  public boolean dispatchTouchEvent(View view, MotionEvent e) {
    // Cells are offered the event in order and the first one that consumes it ends the loop; the
    // explicit listener wins, else the host if it implements ItemView.Listener.
    for (TableCell cell : this.cells) {
      if (TableCell.getContent(cell) != null) {
        if (TableCell.getContent(cell)
                .onTouch(
                    view,
                    e,
                    this.listener != null
                        ? this.listener
                        : this.host instanceof ItemView.Listener
                            ? (ItemView.Listener) this.host
                            : null)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void performLayoutCells(ViewItemPool pool) {
    // The pool cursor advances by each cell's minSpan even when the cell has no content, then pool
    // items past the last cell are cleared.
    int cursor = 0;
    for (TableCell cell : this.cells) {
      if (TableCell.getContent(cell) != null) {
        TableCell.getContent(cell).layoutInto(pool, cursor, TableCell.getMinSpan(cell));
      }
      cursor += TableCell.getMinSpan(cell);
    }
    pool.clearItemsFrom(cursor);
  }

  public final int getCellPadding() {
    // Compact tables get no outer padding; otherwise 12dp on each side.
    return this.compact ? 0 : DensityUtils.dp(12f);
  }

  @Override
  public int layoutHeight(View view, int paddingLeft) {
    final int cellpadding = this.getCellPadding();
    int baseline = getTopPadding();
    final int bottomPadding = DensityUtils.dp(6f);
    // Width left for the grid after the cell padding on both sides.
    int availableWidth = paddingLeft - (cellpadding << 1);
    if (this.columnCount == 0 || this.rowCount == 0) {
      this.totalWidth = 0;
      this.totalHeight = 0;
    } else {
      float[] columnOffsets;
      float[] rowOffsets;
      // Each cell is measured twice here: axis 1 sizes come from the first build, axis 0 sizes
      // from a second layout at full width.
      for (TableCell cell : this.cells) {
        cell.layoutContent(availableWidth);
      }
      // minBounds uses the axis 0 (maxWidth/maxHeight) sizes and maxBounds the axis 1
      // (minWidth/minHeight) sizes.
      TableOffsets minBounds =
          TableOffsets.computeBoundaries(this.cells, this.columnCount, this.rowCount, 0);
      TableOffsets maxBounds =
          TableOffsets.computeBoundaries(this.cells, this.columnCount, this.rowCount, 1);
      if (minBounds.totalWidth <= availableWidth) {
        // If the axis 0 widths fit, the slack is shared equally: 300 available, 240 used, 3
        // columns gives each column 20 more; row heights stay as measured.
        final float extraPerColumn = (availableWidth - minBounds.totalWidth) / (float) this.columnCount;
        float[] adjustedColumnWidths = new float[minBounds.columnWidths.length];
        for (int i = 0; i < adjustedColumnWidths.length; i++) {
          adjustedColumnWidths[i] = minBounds.columnWidths[i] + extraPerColumn;
        }
        columnOffsets = TableOffsets.toPrefixSums(adjustedColumnWidths);
        rowOffsets = minBounds.rowOffsets;
      } else if (maxBounds.totalWidth <= availableWidth) {
        // Otherwise, if the axis 1 widths fit, each column is interpolated between its two widths
        // so the total reaches about availableWidth.
        final float availableExtra = availableWidth - maxBounds.totalWidth;
        // Positive in this branch, since the axis 0 total exceeds availableWidth while the axis 1
        // total does not.
        final float totalWidthRange = minBounds.totalWidth - maxBounds.totalWidth;
        float[] widths = new float[minBounds.columnWidths.length];
        for (int i = 0; i < widths.length; i++) {
          final float colMin = minBounds.columnWidths[i];
          final float colMax = maxBounds.columnWidths[i];
          // Example: axis 1 total 200, axis 0 total 400, 300 available: a column with 50 and 150
          // gets 50 + 100 * 100 / 200 = 100.
          widths[i] = colMax + availableExtra * (colMin - colMax) / totalWidthRange;
        }
        columnOffsets = TableOffsets.toPrefixSums(widths);
        // Content is narrowed to its cell's span, rounded up plus 2, so the text wraps anew and
        // row heights must be remeasured.
        for (TableCell cell : this.cells) {
          int width = (int) Math.ceil(columnOffsets[cell.getRightColumn()]
                  - columnOffsets[cell.getLeftColumn()]
                  + 2.0f);
          cell.setContentWidth(width);
        }
        // Axis 2 uses the content's current measured height after the width change.
        rowOffsets = TableOffsets.computeRowOffsets(this.cells, this.rowCount, 2);
      } else {
        // When neither width set fits, the axis 1 widths are used and the table ends up wider than
        // availableWidth.
        columnOffsets = maxBounds.columnOffsets;
        for (TableCell cell : this.cells) {
          int width = (int) Math.ceil(columnOffsets[cell.getRightColumn()]
                  - columnOffsets[cell.getLeftColumn()]
                  + 2.0f);
          cell.setContentWidth(width);
        }
        rowOffsets = TableOffsets.computeRowOffsets(this.cells, this.rowCount, 2);
      }
      // The last prefix-sum entry is the full grid width.
      this.totalWidth = Math.round(columnOffsets[columnOffsets.length - 1]);
      for (TableCell cell : this.cells) {
        // Bounds come from the rounded edge offsets of the cell's span, then shift right by the
        // cell padding and down by the top padding.
        TableCell.getBounds(cell)
            .set(
                Math.round(columnOffsets[cell.getLeftColumn()]),
                Math.round(rowOffsets[cell.getTopRow()]),
                Math.round(columnOffsets[cell.getRightColumn()]),
                Math.round(rowOffsets[cell.getBottomRow()]));
        TableCell.getBounds(cell).offset(cellpadding, baseline);
        if (TableCell.getContent(cell) != null) {
          if (TableCell.getContent(cell).isDirty()) {
            TableCell.getContent(cell).resetListener(null);
          }
        }
      }
      this.totalHeight = Math.round(rowOffsets[rowOffsets.length - 1]);
      baseline += this.totalHeight;
    }
    // An empty table still takes the top padding plus 6dp.
    baseline += bottomPadding;
    return baseline;
  }

  @Override
  public void drawCells(
      View view, Canvas c, ClickContext context, ClickContext selectionContext, ViewItemPool pool) {
    TdApi.PageBlockTable block = (TdApi.PageBlockTable) this.client;
    for (TableCell cell : this.cells) {
      // Header cells, and even rows of striped tables, get a filled background.
      if (TableCell.getCell(cell).isHeader
          || (block.isStriped && cell.getTopRow() % 2 == 0)) {
        c.drawRect(
            TableCell.getBounds(cell),
            ColorConverter.toColorStateList(RippleDrawables.getThemeColor2()));
      }
      // Bordered tables draw the bounds once more with the border color.
      if (block.isBordered) {
        c.drawRect(
            TableCell.getBounds(cell),
            ColorConverter.toBorderColorStateList(RippleDrawables.getThemeColor3()));
      }
      if (TableCell.getContent(cell) != null) {
        // Content is clipped to its cell so overflowing text cannot paint into neighbors.
        final int save = CanvasUtils.save(c);
        c.clipRect(TableCell.getBounds(cell));
        final int y;
        // Each known vertical alignment picks y: 8dp under the top, centered on height minus
        // baseline offset, or 8dp above the bottom.
        switch (TableCell.getCell(cell).valign.getConstructor()) {
          case 195500454:
            {
              y = TableCell.getBounds(cell).top + DensityUtils.dp(8f);
              break;
            }
          case -2123096587:
            {
              y =
                  TableCell.getBounds(cell).centerY()
                      - (TableCell.getContent(cell).getHeight()
                              - TableCell.getContent(cell).getBaselineOffset())
                          / 2;
              break;
            }
          case 2092531158:
            {
              y =
                  TableCell.getBounds(cell).bottom
                      - DensityUtils.dp(8f)
                      - TableCell.getContent(cell).getHeight();
              break;
            }
          default:
            // Any other alignment constructor aborts drawing.
            throw new UnsupportedOperationException(cell.toString());
        }
        // Text is inset 8dp on the left and right of the cell.
        TableCell.getContent(cell)
            .draw(
                c,
                TableCell.getBounds(cell).left + DensityUtils.dp(8f),
                TableCell.getBounds(cell).right - DensityUtils.dp(8f),
                0,
                y,
                null,
                1f,
                pool);
        CanvasUtils.restore(c, save);
      }
    }
  }

  @Override
  public void performDestroy() {
    for (TableCell row : this.cells) {
      row.performDestroy();
    }
  }

  @Override
  public int getTotalHeight() {
    return this.totalHeight;
  }

  @Override
  public int getTopPadding() {
    // 6dp above the table when the caption is empty, 2dp otherwise.
    final boolean topGap = TdEquality.isEmpty(((TdApi.PageBlockTable) this.client).caption);
    return DensityUtils.dp(topGap ? 6f : 2f);
  }

  @Override
  public int getContentWidth() {
    // Matches the horizontal padding that layoutHeight adds to the cell bounds.
    return this.totalWidth + (getCellPadding() << 1);
  }

  /**
   * One table cell: its grid position, text, sizes measured in two layout modes and pixel bounds
   * set by layoutHeight.
   */
  public static class TableCell implements Destroyable {
    public final TableBlockView table;
    public final TdApi.PageBlockTableCell cell;
    public final int column;
    public final int row;
    public final int minSpan;
    public final ChecklistRow text;
    public final Rect bounds;
    public ItemView content;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;

    public TableCell(
        TableBlockView table,
        TdApi.PageBlockTableCell cell,
        int columnCount,
        int row,
        ChecklistRow text) {
      this.bounds = new Rect();
      this.table = table;
      this.cell = cell;
      // The starting column found by the constructor's occupancy scan, despite the parameter name.
      this.column = columnCount;
      this.row = row;
      this.text = text;
      // Fixed at construction; 0 for a cell without text.
      this.minSpan = text != null ? text.getPreferredWidth() : 0;
    }

    public static int getMinSpan(TableCell p0) {
      return p0.minSpan;
    }

    public static Rect getBounds(TableCell p0) {
      return p0.bounds;
    }

    public static TdApi.PageBlockTableCell getCell(TableCell p0) {
      return p0.cell;
    }

    public static ItemView getContent(TableCell p0) {
      return p0.content;
    }

    public void layoutContent(int width) {
      if (this.text != null) {
        // Any earlier layout is destroyed before being rebuilt.
        if (this.content != null) this.content.performDestroy();
        // Leaves an 8dp inset on each side, the same inset the size getters add back.
        final int contentWidth = width - (DensityUtils.dp(8f) << 1);
        final ItemView.Builder builder =
            new ItemView.Builder(
                    this.text.formattedText,
                    contentWidth,
                    TextStyles.defaultStyle(),
                    VariantRegistry.TertiaryVariant.firstTier)
                .withCallback(this.text.textMedia, this::refreshIcons)
                .withFlags(2097192)
                .withOwner(this.table.attachedViews);
        // Two alignment constructors add a flag each; any other alignment adds none.
        switch (this.cell.align.getConstructor()) {
          case 1371369214:
            {
              builder.addFlag(256);
              break;
            }
          case -1009203990:
            {
              builder.addFlag(2);
              break;
            }
        }
        this.content = builder.build();
        // The first build gives the axis 1 sizes; clearing the flag and laying out again at
        // contentWidth gives the axis 0 sizes.
        this.minWidth = this.content.getWidth();
        this.minHeight = this.content.getHeight();
        this.content.setFlag(1 << 21, false);
        this.content.layout(contentWidth, true);
        this.maxWidth = this.content.getWidth();
        this.maxHeight = this.content.getHeight();
      } else {
        // Text-less cells have no content and measure 0 in every mode.
        this.content = null;
        this.maxWidth = this.minWidth = 0;
        this.maxHeight = this.minHeight = 0;
      }
    }

    public final void refreshIcons(ItemView view, IconState state) {
      // Attached IconViews whose receiver no longer matches the view are refreshed.
      for (View child : this.table.attachedViews) {
        if (child instanceof IconView) {
          if (!view.matchesReceiver(((IconView) child).getIconReceiver(), state)) {
            ((IconView) child).refresh(this.table);
          }
        }
      }
    }

    public void setContentWidth(int width) {
      if (this.content != null) {
        // Removes the 8dp side insets from the given cell width.
        this.content.setWidth(width - (DensityUtils.dp(8f) << 1));
      }
    }

    public int getWidthForAxis(int axis) {
      // Axis 2 measures the current content, axis 1 uses minWidth and any other axis maxWidth,
      // each plus the 16dp inset.
      if (axis == 2) {
        return measureWidth();
      }
      return (axis == 1 ? this.minWidth : this.maxWidth) + (DensityUtils.dp(8f) << 1);
    }

    public int getHeightForAxis(int axis) {
      if (axis == 2) {
        return measureHeight();
      }
      return (axis == 1 ? this.minHeight : this.maxHeight) + (DensityUtils.dp(8f) << 1);
    }

    public int getLeftColumn() {
      return column;
    }

    public int getRightColumn() {
      // Exclusive edge: column 2 with colspan 2 covers columns 2 and 3 and returns 4.
      return column + cell.colspan;
    }

    public int getTopRow() {
      return row;
    }

    public int getBottomRow() {
      return row + cell.rowspan;
    }

    public int measureWidth() {
      // 0 when there is no content, unlike the axis 0 and 1 getters, which still add the inset.
      return this.content != null ? this.content.getWidth() + (DensityUtils.dp(8f) << 1) : 0;
    }

    public int measureHeight() {
      return this.content != null ? this.content.getHeight() + (DensityUtils.dp(8f) << 1) : 0;
    }

    @Override
    public void performDestroy() {
      if (this.content != null) this.content.performDestroy();
    }
  }

  /**
   * Column and row sizes together with their running totals.
   */
  public static class TableOffsets {
    public final float[] columnWidths;
    public final float[] rowHeights;
    public final float[] columnOffsets;
    public final float[] rowOffsets;
    public final int totalWidth, totalHeight;

    public TableOffsets(float[] columnCellWidths, float[] rowHeights) {
      this.columnWidths = columnCellWidths;
      this.rowHeights = rowHeights;
      this.columnOffsets = toPrefixSums(columnCellWidths);
      this.rowOffsets = toPrefixSums(rowHeights);
      this.totalWidth = Math.round(this.columnOffsets[this.columnOffsets.length - 1]);
      this.totalHeight = Math.round(this.rowOffsets[this.rowOffsets.length - 1]);
    }

    public static float[] toPrefixSums(float[] array) {
      // Example: {10, 20, 5} becomes {0, 10, 30, 35}; entry i is the start of slot i and the last
      // entry is the total.
      float[] result = new float[array.length + 1];
      for (int i = 0; i < array.length; i++) {
        result[i + 1] = result[i] + array[i];
      }
      return result;
    }

    public static float[] computeRowOffsets(TableCell[] cells, int rowCount, int axis) {
      float[] mutableRows = new float[rowCount];
      for (TableCell item : cells) {
        float itemHeight = item.getHeightForAxis(axis);
        for (int m = item.getTopRow(); m < item.getBottomRow(); m++) {
          // A spanning cell's height is split evenly over its rows and each row keeps the largest
          // share.
          mutableRows[m] = Math.max(mutableRows[m], itemHeight / TableCell.getCell(item).rowspan);
        }
      }
      return toPrefixSums(mutableRows);
    }

    public static TableOffsets computeBoundaries(
        TableCell[] cells, int columnCount, int rowCount, int axis) {
      float[] columns = new float[columnCount];
      float[] rows = new float[rowCount];
      for (TableCell item : cells) {
        float width = item.getWidthForAxis(axis);
        for (int n = item.getLeftColumn(); n < item.getRightColumn(); n++) {
          // A cell 100 wide with colspan 2 asks 50 of each column; a column no cell touches stays
          // 0.
          columns[n] = Math.max(columns[n], width / TableCell.getCell(item).colspan);
        }
        float height = item.getHeightForAxis(axis);
        for (int m = item.getTopRow(); m < item.getBottomRow(); m++) {
          rows[m] = Math.max(rows[m], height / TableCell.getCell(item).rowspan);
        }
      }
      return new TableOffsets(columns, rows);
    }
  }
}
