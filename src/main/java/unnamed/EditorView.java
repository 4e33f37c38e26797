/*
 * Builds one view per block text from the message's block tree and keeps three lists in step
 * (field, its block's Item, its entry type) so that any field maps back to its block. setMessage
 * clears and rebuilds everything depth-first, with binding set so that setting text and focus
 * writes nothing back. Typing goes straight into the blocks through each entry's setter.
 * Structural actions (lists, nesting, quotes, tables, inserts, splits) change the block lists in
 * place and then call onStructureChanged; only setMessage rebuilds the views. Selection, copy and
 * paste work on the same ordered fields through the selection overlay.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.drinkless.tdlib.TdApi;

/**
 * The rich message editor's blocks, top to bottom: a text field for each text of a block (its
 * text, credit, caption, cells...), a row naming each block that has no text of its own (a list,
 * a quote, media, a divider, a math block). Edits go straight into the message's blocks; the
 * listener hears of them.
 */
public final class EditorView extends LinearLayout implements SelectionHost {
  /** One block of the shown message, with where it stands. */
  static final class Item {
    final TdApi.InputPageBlock block;
    /**
     * The block list that holds block at position index; replacing, removing or inserting at this
     * item goes through it.
     */
    final RichPageUtils.BlockList list;
    final int index;
    /**
     * Nesting level, 0 for the message's top blocks and one more per enclosing block; it sets the
     * indent.
     */
    final int depth;
    /**
     * The Item whose child lists hold this block; null at the top level.
     */
    final Item parent;
    /** The list item that holds list, when list is a list item's blocks. */
    final TdApi.InputPageBlockListItem listItem;

    Item(TdApi.InputPageBlock block, RichPageUtils.BlockList list, int index, int depth, Item parent, TdApi.InputPageBlockListItem listItem) {
      this.block = block;
      this.list = list;
      this.index = index;
      this.depth = depth;
      this.parent = parent;
      this.listItem = listItem;
    }

    /**
     * A fresh node naming this block's place, as the block menu takes it.
     */
    RichPageUtils.BlockNode node() {
      return new RichPageUtils.BlockNode(list, index, depth);
    }
  }

  private final EditorViewListener listener;
  private TdApi.InputRichMessage message;
  /**
   * fields, fieldItems and fieldTypes are parallel: entry i of each describes the same field, in
   * screen order. A block with several texts has several fields sharing one Item.
   */
  private final List<SelectableTextView> fields = new ArrayList<>();
  private final List<Item> fieldItems = new ArrayList<>();
  private final List<RichPageUtils.EntryType> fieldTypes = new ArrayList<>();
  private TextSelectionOverlay selectionView;
  /**
   * The field that edits go to; null before any field takes focus, and after a rebuild that finds
   * no field at the old index.
   */
  private SelectableTextView focused;
  /**
   * True only while setMessage rebuilds, so text and focus set then reach neither the message nor
   * the listener.
   */
  private boolean binding;

  public EditorView(Context context, EditorViewListener listener) {
    super(context);
    this.listener = listener;
    setOrientation(VERTICAL);
    int padding = DensityUtils.dp(16f);
    setPadding(padding, DensityUtils.dp(60f), padding, padding);
  }

  public void setSelectionView(TextSelectionOverlay view) {
    this.selectionView = view;
  }

  /** Shows message; the field at the focused index keeps the focus. */
  public void setMessage(TdApi.InputRichMessage message) {
    // Focus is kept by position: the old focused index picks the new field, and the selection is
    // clamped to its length. Example: field 3 with selection 5..9 becomes field 3 with 5..7 when
    // the new text is 7 long.
    int focusedIndex = fields.indexOf(focused);
    int selStart = focused != null ? focused.getSelectionStart() : 0;
    int selEnd = focused != null ? focused.getSelectionEnd() : 0;
    this.message = message;
    binding = true;
    removeAllViews();
    fields.clear();
    fieldItems.clear();
    fieldTypes.clear();
    // Reset so the detached old field gets no inserts; it is set below only if a field exists at
    // the old index.
    focused = null;
    addItems(RichPageUtils.getSourceBlockList(message), 0, null, null);
    binding = false;
    if (focusedIndex >= 0 && focusedIndex < fields.size()) {
      SelectableTextView field = fields.get(focusedIndex);
      // binding is already off, so if focus moves here the field's own focus listener also tells
      // the listener.
      field.requestFocus();
      field.setSelection(Math.min(selStart, field.length()), Math.min(selEnd, field.length()));
      focused = field;
    }
  }

  /**
   * Depth-first, so each block's views come before those of its child lists and screen order
   * follows reading order. For a list block, child list c is taken as the blocks of list item c,
   * and that item is passed down so that its first block gets a marker.
   */
  private void addItems(RichPageUtils.BlockList list, int depth, Item parent, TdApi.InputPageBlockListItem listItem) {
    TdApi.InputPageBlock[] blocks = list.getBlocks();
    for (int i = 0; i < blocks.length; i++) {
      Item item = new Item(blocks[i], list, i, depth, parent, listItem);
      addItemViews(item);
      List<RichPageUtils.BlockList> children = RichPageUtils.getChildLists(item.block);
      for (int c = 0; c < children.size(); c++) {
        TdApi.InputPageBlockListItem childItem = item.block instanceof TdApi.InputPageBlockList ? ((TdApi.InputPageBlockList) item.block).items[c] : null;
        addItems(children.get(c), depth + 1, item, childItem);
      }
    }
  }

  private void addItemViews(Item item) {
    // 16dp per level: depth 2 indents by 32dp.
    int indent = DensityUtils.dp(16f) * item.depth;
    List<RichPageUtils.TextEntry> entries = RichPageUtils.getTextEntries(item.block);
    // Only the first block of a list item gets the marker; its later blocks share the item's
    // indent.
    if (item.listItem != null && item.index == 0) {
      TdApi.InputPageBlockListItem li = item.listItem;
      // Checkbox items get a mark chosen by isChecked, numbered items show their value (3 gives
      // "3."), and the rest get a plain mark. The mark sits 12dp left of the indent.
      addLabel(item, (li.hasCheckbox ? (li.isChecked ? "\u2611" : "\u2610") : li.value != 0 ? li.value + "." : "\u2022"), indent - DensityUtils.dp(12f));
    }
    boolean textBlock = false;
    for (RichPageUtils.TextEntry entry : entries) {
      if (entry.type == RichPageUtils.EntryType.TEXT) {
        textBlock = true;
      }
    }
    // A block with a TEXT entry shows it in its field. Only the others get a label naming their
    // type, and for a math block the listener renders the expression into that label.
    if (!textBlock) {
      TextView label = addLabel(item, LayoutDirection.getString(RichMessageEditor.getBlockTypeId(item.block)), indent);
      if (item.block instanceof TdApi.InputPageBlockMathematicalExpression) {
        listener.renderMath(label, ((TdApi.InputPageBlockMathematicalExpression) item.block).expression);
      }
    }
    for (RichPageUtils.TextEntry entry : entries) {
      addField(item, entry, indent);
    }
  }

  private TextView addLabel(Item item, String text, int indent) {
    TextView label = new TextView(getContext());
    label.setText(text);
    label.setTextColor(0xff7a8a99);
    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
    // Marker padding is indent minus 12dp, which is 4dp at depth 1; the clamp keeps any indent
    // below 0 at 0.
    label.setPadding(Math.max(0, indent), DensityUtils.dp(6f), 0, DensityUtils.dp(2f));
    label.setOnClickListener(view -> listener.onBlockMenu(item.node()));
    addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    return label;
  }

  private void addField(Item item, RichPageUtils.TextEntry entry, int indent) {
    SelectableTextView field = new SelectableTextView(getContext());
    field.setBackground(null);
    field.setTextColor(DialogTheme.textColor());
    field.setPadding(indent, DensityUtils.dp(4f), 0, DensityUtils.dp(4f));
    field.setHint(LayoutDirection.getString(RichMessageEditor.getBlockTypeId(item.block)));
    // Heading size is clamped to 1..6 and maps to 28 - 2 × size sp: size 1 gives 26sp, size 3
    // gives 22sp, and size 9 is treated as 6 and gives 16sp.
    if (item.block instanceof TdApi.InputPageBlockSectionHeading && entry.type == RichPageUtils.EntryType.TEXT) {
      int size = ((TdApi.InputPageBlockSectionHeading) item.block).size;
      field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f - 2f * Math.max(1, Math.min(6, size)));
      field.getPaint().setFakeBoldText(true);
    } else if (entry.type != RichPageUtils.EntryType.TEXT) {
      field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
      field.setHint(entry.type.name().toLowerCase());
    }
    if (item.block instanceof TdApi.InputPageBlockPreformatted) {
      field.setTypeface(android.graphics.Typeface.MONOSPACE);
    }
    // Set before the watcher is added, so the starting text is not written back.
    field.setRichText(entry.text);
    TextWatcher watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) { }

      @Override
      public void afterTextChanged(Editable s) {
        // Outside a rebuild, writes the field's whole rich text into the block through the entry's
        // setter, then tells the listener.
        if (!binding) {
          entry.setter.accept(field.getRichText());
          listener.onTextChanged();
        }
      }
    };
    field.addTextChangedListener(watcher);
    // A format change (bold, a link...) reaches the message as typing does.
    field.formatListener = () -> watcher.afterTextChanged(field.getText());
    field.setSelectionListener((view, start, end) -> {
      // Only the focused field's selection is reported; selection changes in other fields are
      // ignored.
      if (!binding && view == focused) {
        listener.onSelectionChanged(view);
      }
    });
    field.setOnFocusChangeListener((view, hasFocus) -> {
      // Only focus gained outside a rebuild updates focused; losing focus leaves focused as it
      // was.
      if (hasFocus && !binding) {
        focused = field;
        listener.onFieldFocused(field);
      }
    });
    // Long press opens the block menu and consumes the event.
    field.setOnLongClickListener(view -> {
      listener.onBlockMenu(item.node());
      return true;
    });
    fields.add(field);
    fieldItems.add(item);
    fieldTypes.add(entry.type);
    addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  /**
   * A copy, so callers can't disturb the parallel lists.
   */
  public List<SelectableTextView> getTextFields() {
    return new ArrayList<>(fields);
  }

  /** Makes field the one that edits go to, as a tap on it does. */
  public void focus(SelectableTextView field) {
    field.requestFocus();
    // The field's focus listener has already told of it when it took the focus.
    if (focused != field) {
      focused = field;
      listener.onFieldFocused(field);
    }
  }

  /**
   * Maps focused through the parallel lists to its Item; null when nothing is focused or focused
   * is no longer among the fields.
   */
  private Item focusedItem() {
    int index = fields.indexOf(focused);
    return index >= 0 ? fieldItems.get(index) : null;
  }

  public TdApi.InputPageBlock getFocusedBlock() {
    Item item = focusedItem();
    return item != null ? item.block : null;
  }

  /**
   * True only when the focused field edits its block's main text, not one of its secondary texts.
   */
  public boolean hasFocusedTextBlock() {
    int index = fields.indexOf(focused);
    return index >= 0 && fieldTypes.get(index) == RichPageUtils.EntryType.TEXT;
  }

  public boolean hasFormat(int constructor) {
    return focused != null && focused.hasFormat(constructor);
  }

  /** Applies format to the focused field's selection, or inserts it at the caret. */
  public void insertInline(TdApi.RichText format) {
    if (focused == null) {
      return;
    }
    // A range selection always gets the format through setFormat. With only a caret, a wrapping
    // format whose shown text is empty is still applied through setFormat; any other format is
    // inserted with its own text.
    if (focused.getSelectionStart() != focused.getSelectionEnd() || RichTextUtils.unwrapText(format) != null && SelectableTextView.displayText(format).isEmpty()) {
      focused.setFormat(format);
    } else {
      focused.insert(format);
    }
  }

  /** Replaces the focused text block by what convert makes of its text. */
  public void convertBlock(Function<TdApi.RichText, TdApi.InputPageBlock> convert) {
    Item item = focusedItem();
    if (item == null || !hasFocusedTextBlock()) {
      return;
    }
    // The block keeps its place in its list; its contents come from the focused field's current
    // rich text.
    item.list.setBlock(item.index, convert.apply(focused.getRichText()));
    listener.onStructureChanged();
  }

  /**
   * Looks at ancestors only, never item itself, nearest first.
   */
  private Item enclosing(Item item, Class<?> type) {
    for (Item p = item != null ? item.parent : null; p != null; p = p.parent) {
      if (type.isInstance(p.block)) {
        return p;
      }
    }
    return null;
  }

  /**
   * The nearest Item, item itself included, that belongs to a list item's blocks. listItem is set
   * on every block of that item's list, not only on the first.
   */
  private Item listItemOf(Item item) {
    for (Item i = item; i != null; i = i.parent) {
      if (i.listItem != null) {
        return i;
      }
    }
    return null;
  }

  /** 0 plain, 1 bullets, 2 numbers, 3 checklist, 4 details: what the focused block stands in. */
  public int getListStyle() {
    Item item = focusedItem();
    Item inList = listItemOf(item);
    if (inList != null) {
      TdApi.InputPageBlockListItem li = inList.listItem;
      // A checkbox wins over a number: an item with both counts as a checklist.
      return li.hasCheckbox ? 3 : li.value != 0 ? 2 : 1;
    }
    // Outside lists, only an enclosing details block gives 4.
    return enclosing(item, TdApi.InputPageBlockDetails.class) != null ? 4 : 0;
  }

  /** Puts the focused block in a list of the style (1-3), or takes its list apart (0). */
  public void setListStyle(int style) {
    Item item = focusedItem();
    if (item == null) {
      return;
    }
    Item inList = listItemOf(item);
    if (inList != null) {
      // inList's parent is always the list block, because addItems only passes a listItem for the
      // child lists of a list block.
      Item listBlock = inList.parent;
      TdApi.InputPageBlockList list = (TdApi.InputPageBlockList) listBlock.block;
      // Unlisting flattens the whole list, not just the focused item: items [A] and [B, C] become
      // blocks A, B, C at the list's place.
      if (style == 0) {
        List<TdApi.InputPageBlock> blocks = new ArrayList<>();
        for (TdApi.InputPageBlockListItem li : list.items) {
          blocks.addAll(Arrays.asList(li.blocks));
        }
        listBlock.list.removeBlock(listBlock.index);
        for (int i = 0; i < blocks.size(); i++) {
          listBlock.list.insertBlock(listBlock.index + i, blocks.get(i));
        }
      } else {
        // Restyles every item of the list: style 2 numbers them 1, 2, 3..., styles 1 and 3 clear
        // the numbers, and only style 3 sets hasCheckbox. isChecked is left as it was.
        for (int i = 0; i < list.items.length; i++) {
          list.items[i].hasCheckbox = style == 3;
          list.items[i].value = style == 2 ? i + 1 : 0;
        }
      }
    } else if (style != 0) {
      // Not in a list: the block is wrapped in a one-item list of the chosen style, in its own
      // place.
      TdApi.InputPageBlockListItem li = new TdApi.InputPageBlockListItem(new TdApi.InputPageBlock[] {item.block}, style == 3, false, style == 2 ? 1 : 0, "");
      item.list.setBlock(item.index, new TdApi.InputPageBlockList(new TdApi.InputPageBlockListItem[] {li}));
    } else {
      // Style 0 outside a list changes nothing, so the listener is not told.
      return;
    }
    listener.onStructureChanged();
  }

  /**
   * Position of inList's list item in its list's items, found with indexOf.
   */
  private int listItemIndex(Item inList) {
    TdApi.InputPageBlockList list = (TdApi.InputPageBlockList) inList.parent.block;
    return Arrays.asList(list.items).indexOf(inList.listItem);
  }

  /** The focused list item can go into the item before it. */
  public boolean canMoveIn() {
    Item inList = listItemOf(focusedItem());
    // The first item has no item before it to go into.
    return inList != null && listItemIndex(inList) > 0;
  }

  /** The focused list item stands in a list inside another list item. */
  public boolean canMoveOut() {
    Item inList = listItemOf(focusedItem());
    // True when the list block itself lies inside an outer list item.
    return inList != null && listItemOf(inList.parent) != null;
  }

  /** in: the focused item goes into a list at the end of the item before it; out: back after the item that holds its list. */
  public void changeNesting(boolean in) {
    Item inList = listItemOf(focusedItem());
    if (inList == null || (in ? !canMoveIn() : !canMoveOut())) {
      return;
    }
    Item listBlock = inList.parent;
    TdApi.InputPageBlockList list = (TdApi.InputPageBlockList) listBlock.block;
    int index = listItemIndex(inList);
    TdApi.InputPageBlockListItem moved = list.items[index];
    // items holds the list without the moved item. index - 1 in it is still the item that stood
    // just before moved.
    List<TdApi.InputPageBlockListItem> items = new ArrayList<>(Arrays.asList(list.items));
    items.remove(index);
    if (in) {
      TdApi.InputPageBlockListItem previous = items.get(index - 1);
      TdApi.InputPageBlock last = previous.blocks.length > 0 ? previous.blocks[previous.blocks.length - 1] : null;
      // If the previous item ends in a list, moved joins the end of that nested list; otherwise a
      // new one-item list is added to the end of the previous item's blocks. moved keeps its own
      // style either way.
      if (last instanceof TdApi.InputPageBlockList) {
        TdApi.InputPageBlockList nested = (TdApi.InputPageBlockList) last;
        nested.items = Arrays.copyOf(nested.items, nested.items.length + 1);
        nested.items[nested.items.length - 1] = moved;
      } else {
        previous.blocks = Arrays.copyOf(previous.blocks, previous.blocks.length + 1);
        previous.blocks[previous.blocks.length - 1] = new TdApi.InputPageBlockList(new TdApi.InputPageBlockListItem[] {moved});
      }
      // The shorter array replaces the old one only after moved has been placed.
      list.items = items.toArray(new TdApi.InputPageBlockListItem[0]);
    } else {
      // outer is the list item that holds this list block; moved goes right after it. Items after
      // moved stay in the inner list.
      Item outer = listItemOf(listBlock);
      TdApi.InputPageBlockList outerList = (TdApi.InputPageBlockList) outer.parent.block;
      list.items = items.toArray(new TdApi.InputPageBlockListItem[0]);
      // An emptied inner list is removed from the holder's blocks, so no empty list is left
      // behind.
      if (list.items.length == 0) {
        listBlock.list.removeBlock(listBlock.index);
      }
      List<TdApi.InputPageBlockListItem> outerItems = new ArrayList<>(Arrays.asList(outerList.items));
      // Example: outer items [X, Y], with moved taken from X's nested list, become [X, moved, Y].
      outerItems.add(outerItems.indexOf(outer.listItem) + 1, moved);
      outerList.items = outerItems.toArray(new TdApi.InputPageBlockListItem[0]);
    }
    listener.onStructureChanged();
  }

  /** Puts the focused block in a quote, or takes it out of the quote that it stands in. */
  public void toggleQuote() {
    Item item = focusedItem();
    if (item == null) {
      return;
    }
    Item quote = enclosing(item, TdApi.InputPageBlockBlockQuote.class);
    // Unquotes only when the quote is the block's direct parent, and then all of the quote's
    // blocks take its place, so every sibling leaves it too. A block deeper inside a quote gets a
    // quote of its own instead.
    if (item.parent == quote && quote != null) {
      TdApi.InputPageBlock[] blocks = ((TdApi.InputPageBlockBlockQuote) quote.block).blocks;
      quote.list.removeBlock(quote.index);
      for (int i = 0; i < blocks.length; i++) {
        quote.list.insertBlock(quote.index + i, blocks[i]);
      }
    } else if (item.block instanceof TdApi.InputPageBlockPullQuote || item.block instanceof TdApi.InputPageBlockExpandableBlockQuote) {
      // Pull and expandable quotes turn into a plain paragraph of their main text.
      item.list.setBlock(item.index, new TdApi.InputPageBlockParagraph(mainText(item)));
    } else {
      // Anything else is wrapped in a new quote whose second part is empty plain text.
      item.list.setBlock(item.index, new TdApi.InputPageBlockBlockQuote(new TdApi.InputPageBlock[] {item.block}, new TdApi.RichTextPlain("")));
    }
    listener.onStructureChanged();
  }

  /**
   * Falls back to the focused field's text when the block has no TEXT entry.
   */
  private TdApi.RichText mainText(Item item) {
    for (RichPageUtils.TextEntry entry : RichPageUtils.getTextEntries(item.block)) {
      if (entry.type == RichPageUtils.EntryType.TEXT) {
        return entry.text;
      }
    }
    return focused.getRichText();
  }

  /** For a focused table: a menu to add or remove a row or a column. False when no table is focused. */
  public boolean showTableOptions(View anchor) {
    Item item = focusedItem();
    // Only a focused table block gets the menu.
    if (item == null || !(item.block instanceof TdApi.InputPageBlockTable)) {
      return false;
    }
    TdApi.InputPageBlockTable table = (TdApi.InputPageBlockTable) item.block;
    new ActionMenu(getContext())
      .addItem(0, R.string.TableAddRow, () -> resizeTable(table, 1, 0))
      .addItem(0, R.string.TableAddColumn, () -> resizeTable(table, 0, 1))
      .addItem(0, R.string.TableRemoveRow, () -> resizeTable(table, -1, 0))
      .addItem(0, R.string.TableRemoveColumn, () -> resizeTable(table, 0, -1))
      .show(anchor);
    return true;
  }

  private void resizeTable(TdApi.InputPageBlockTable table, int rows, int columns) {
    // The new size is at least 1×1. Columns are counted from row 0, and an empty table counts as
    // one column. Examples: 2×3 with rows -1 gives 1×3, and 1×1 with columns -1 stays 1×1.
    int rowCount = Math.max(1, table.cells.length + rows);
    int columnCount = Math.max(1, (table.cells.length > 0 ? table.cells[0].length : 1) + columns);
    TdApi.PageBlockTableCell[][] cells = new TdApi.PageBlockTableCell[rowCount][columnCount];
    for (int r = 0; r < rowCount; r++) {
      for (int c = 0; c < columnCount; c++) {
        // Old cells are kept wherever they fit, which also covers rows of different lengths, and
        // the rest are dropped. A new cell is empty and left/top aligned; in row 0 it is a header
        // exactly when the old first cell was.
        cells[r][c] = r < table.cells.length && c < table.cells[r].length ? table.cells[r][c]
          : new TdApi.PageBlockTableCell(new TdApi.RichTextPlain(""), r == 0 && table.cells.length > 0 && table.cells[0].length > 0 && table.cells[0][0].isHeader, 1, 1,
            new TdApi.PageBlockHorizontalAlignmentLeft(), new TdApi.PageBlockVerticalAlignmentTop());
      }
    }
    table.cells = cells;
    listener.onStructureChanged();
  }

  private RichPageUtils.BlockList insertionList() {
    // Inserts made with nothing focused go to the message's top level.
    return RichPageUtils.getSourceBlockList(message);
  }

  /** Puts block after the focused block, or at the end. */
  public void insertBlock(TdApi.InputPageBlock block) {
    insertBlocks(new TdApi.InputPageBlock[] {block});
  }

  public boolean insertBlocks(TdApi.InputPageBlock[] blocks) {
    Item item = focusedItem();
    RichPageUtils.BlockList list = item != null ? item.list : insertionList();
    // Blocks go right after the focused block in its own list, or are appended to the top list.
    // Example: focus at index 2 puts three blocks at 3, 4 and 5.
    int index = item != null ? item.index + 1 : list.getBlocks().length;
    for (int i = 0; i < blocks.length; i++) {
      list.insertBlock(index + i, blocks[i]);
    }
    listener.onStructureChanged();
    // Always true here.
    return true;
  }

  public void replaceAllBlocks(TdApi.InputPageBlock[] blocks) {
    // Gives the array to the top list's consumer, replacing every top-level block.
    insertionList().blocksConsumer.accept(blocks);
    listener.onStructureChanged();
  }

  /**
   * Puts blocks in place of start..end of field's paragraph: the text before and after stay as
   * paragraphs of their own. False when field is no paragraph's text.
   */
  public boolean replaceSelection(SelectableTextView field, int start, int end, TdApi.InputPageBlock[] blocks) {
    int index = fields.indexOf(field);
    // Only paragraphs can be split.
    if (index < 0 || !(fieldItems.get(index).block instanceof TdApi.InputPageBlockParagraph)) {
      return false;
    }
    Item item = fieldItems.get(index);
    List<TdApi.InputPageBlock> result = new ArrayList<>();
    // Empty halves are left out. Example: a text of length 10 with selection 3..6 gives paragraph
    // 0..3, then the blocks, then paragraph 6..10; a selection from 0 gives no leading paragraph.
    if (start > 0) {
      result.add(new TdApi.InputPageBlockParagraph(field.getSelectedText(0, start)));
    }
    result.addAll(Arrays.asList(blocks));
    if (end < field.length()) {
      result.add(new TdApi.InputPageBlockParagraph(field.getSelectedText(end, field.length())));
    }
    // The old paragraph is removed first, so the pieces start at its index.
    item.list.removeBlock(item.index);
    for (int i = 0; i < result.size(); i++) {
      item.list.insertBlock(item.index + i, result.get(i));
    }
    listener.onStructureChanged();
    return true;
  }

  /** No blocks, or one empty paragraph. */
  public boolean isEmpty() {
    TdApi.InputPageBlock[] blocks = insertionList().getBlocks();
    return blocks.length == 0 || (blocks.length == 1 && blocks[0] instanceof TdApi.InputPageBlockParagraph
      && RichTextUtils.toPlainText(((TdApi.InputPageBlockParagraph) blocks[0]).text).isEmpty());
  }

  /** A selection covers more than one field. */
  public boolean hasBlockSelection() {
    // A selection inside a single field is not a block selection.
    return selectionView != null && selectionView.startView != null && selectionView.endView != null && selectionView.startView != selectionView.endView;
  }

  /** Copies of the blocks whose fields the selection covers, in order. */
  public TdApi.InputPageBlock[] getSelectedBlocks() {
    List<TdApi.InputPageBlock> result = new ArrayList<>();
    if (hasBlockSelection()) {
      // Takes fields by position from start to end, and a block with several fields appears once.
      // A start field that isn't found counts as 0; an end that isn't found gives no blocks.
      int from = fields.indexOf(selectionView.startView);
      int to = fields.indexOf(selectionView.endView);
      for (int i = Math.max(0, from); i <= to && i < fields.size(); i++) {
        TdApi.InputPageBlock block = fieldItems.get(i).block;
        if (!result.contains(block)) {
          result.add(block);
        }
      }
    }
    TdApi.InputPageBlock[] blocks = new TdApi.InputPageBlock[result.size()];
    for (int i = 0; i < blocks.length; i++) {
      // Copies are returned, so changing them leaves the message as it is.
      blocks[i] = (TdApi.InputPageBlock) ArticleSnapshot.deepCopy(result.get(i), TdApi.InputPageBlock.class);
    }
    return blocks;
  }

  // SelectionHost

  @Override
  public List getSelectableViews() {
    // The live list, unlike getTextFields' copy.
    return fields;
  }

  @Override
  public void showKeyboardFor(SelectableTextView view) {
    KeyboardUtils.show(view);
  }

  @Override
  public void copyOrCut(boolean cut) {
    if (selectionView == null || selectionView.startView == null) {
      return;
    }
    int from = fields.indexOf(selectionView.startView);
    int to = fields.indexOf(selectionView.endView);
    StringBuilder text = new StringBuilder();
    // If the start field is not among the fields, from is -1 and nothing is copied.
    for (int i = from; i <= to && i >= 0; i++) {
      SelectableTextView field = fields.get(i);
      // Only the first field starts at startOffset and only the last ends at endOffset; fields
      // between are taken whole and joined by newlines.
      int start = i == from ? selectionView.startOffset : 0;
      int end = i == to ? selectionView.endOffset : field.length();
      if (text.length() > 0) {
        text.append('\n');
      }
      text.append(field.getText().subSequence(start, end));
      if (cut) {
        // Deleting text fires the field's watcher, so a cut also updates the message.
        field.getText().delete(start, end);
      }
    }
    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    // Plain text only; formatting and block structure stay behind.
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
  }

  @Override
  public void paste() {
    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = clipboard.getPrimaryClip();
    if (focused == null || clip == null || clip.getItemCount() == 0) {
      return;
    }
    // Only the first clip item is pasted, as plain text at the focused field's caret.
    focused.insert(new TdApi.RichTextPlain(clip.getItemAt(0).coerceToText(getContext()).toString()));
  }

  /**
   * Drops all views and field references; the message itself stays.
   */
  public void performDestroy() {
    removeAllViews();
    fields.clear();
    fieldItems.clear();
    fieldTypes.clear();
    focused = null;
  }
}
