package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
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
  // A node of a rich message's list (RichMessageView): nested blocks follow their container, set in by its decorations.

  private Decoration[] decorations;

  public TdApi.PageBlock getBlock() {
    return client;
  }

  public Decoration[] getDecorations() {
    return decorations;
  }

  public int getContentTop() {
    return getTopPadding();
  }

  /** The name of the anchor that this node is, or null. */
  public String getAnchorName() {
    return null;
  }

  /** Whether the node's text holds an anchor named name. */
  public boolean hasAnchor(String name) {
    return false;
  }

  /** How far below the node's top the anchor name lies when laid out for width. */
  public int getAnchorOffset(String name, int width) {
    return 0;
  }

  /** A tap (or a long press) on the node's view; true when the node handled it. */
  public boolean performClick(View view, boolean longPress) {
    return false;
  }

  /** The nodes of message's blocks in reading order; callback gets the taps on their texts. */
  public static List<BlockView> createBlocks(DrawableTintCallback parent, TdApi.RichMessage message, ItemView.ClickCallback callback) {
    List<BlockView> nodes = new ArrayList<>();
    if (message.blocks != null) {
      addBlocks(nodes, parent, message.blocks, callback, new Decoration[0], null, null);
    }
    return nodes;
  }

  private static void addBlocks(List<BlockView> nodes, DrawableTintCallback parent, TdApi.PageBlock[] blocks, ItemView.ClickCallback callback, Decoration[] outer, Decoration.Style style, String marker) {
    // Each node of a quote draws its own bar; a list item's marker is drawn by its first node only.
    Decoration shared = null;
    for (TdApi.PageBlock block : blocks) {
      int first = nodes.size();
      addBlock(nodes, parent, block, callback, outer);
      for (int i = first; style != null && i < nodes.size(); i++) {
        BlockView node = nodes.get(i);
        if (style == Decoration.Style.QUOTE || shared == null) {
          shared = new Decoration(node, style, marker);
        }
        Decoration[] own = node.decorations;
        Decoration[] all = new Decoration[own.length + 1];
        System.arraycopy(own, 0, all, 0, outer.length);
        all[outer.length] = shared;
        System.arraycopy(own, outer.length, all, outer.length + 1, own.length - outer.length);
        node.decorations = all;
      }
    }
  }

  private static void addBlock(List<BlockView> nodes, DrawableTintCallback parent, TdApi.PageBlock block, ItemView.ClickCallback callback, Decoration[] outer) {
    BlockView node = null;
    if (block instanceof TdApi.PageBlockBlockQuote) {
      TdApi.PageBlockBlockQuote quote = (TdApi.PageBlockBlockQuote) block;
      TdApi.PageBlock[] inner = quote.blocks;
      if (quote.credit != null) {
        TdApi.PageBlockFooter credit = new TdApi.PageBlockFooter();
        credit.footer = quote.credit;
        inner = java.util.Arrays.copyOf(inner, inner.length + 1);
        inner[inner.length - 1] = credit;
      }
      addBlocks(nodes, parent, inner, callback, outer, Decoration.Style.QUOTE, null);
      return;
    } else if (block instanceof TdApi.PageBlockList) {
      for (TdApi.PageBlockListItem item : ((TdApi.PageBlockList) block).items) {
        String marker = item.label != null && !item.label.isEmpty() ? item.label : item.hasCheckbox ? (item.isChecked ? "\u2611" : "\u2610") : "\u2022";
        addBlocks(nodes, parent, item.blocks, callback, outer, Decoration.Style.LIST, marker);
      }
      return;
    } else if (block instanceof TdApi.PageBlockDetails) {
      TdApi.PageBlockDetails details = (TdApi.PageBlockDetails) block;
      node = new TextBlockView(parent, details, null, details.header, 16f, true, callback);
      node.decorations = outer;
      nodes.add(node);
      if (details.isOpen) {
        addBlocks(nodes, parent, details.blocks, callback, outer, Decoration.Style.DETAILS, null);
      }
      return;
    } else if (MediaBlockView.isMedia(block)) {
      node = new MediaBlockView(parent, block, callback);
    } else {
      node = TextBlockView.create(parent, block, callback);
    }
    if (node != null) {
      node.decorations = outer;
      nodes.add(node);
    }
  }

  /** A mark beside a nested node, in the room that its style takes: a quote's bar, a list item's marker, an open details block's indent. */
  public static final class Decoration {
    public enum Style {
      QUOTE(14f), LIST(22f), DETAILS(12f);

      private final float widthDp;

      Style(float widthDp) {
        this.widthDp = widthDp;
      }

      public int getWidth() {
        return DensityUtils.dp(widthDp);
      }
    }

    private static final Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final BlockView owner;
    public final Style style;
    public final String marker;

    public Decoration(BlockView owner, Style style, String marker) {
      this.owner = owner;
      this.style = style;
      this.marker = marker;
    }

    /** Draws the mark into the room that ends at edge (its left edge when rtl), from top down the owner's height. */
    public void draw(Canvas c, int edge, int top, boolean rtl, float alpha) {
      int width = style.getWidth();
      int start = rtl ? edge : edge - width;
      if (style == Style.QUOTE) {
        PAINT.setColor(ColorUtils.withAlphaFactor(alpha, 0xff3a7bd5));
        int bar = DensityUtils.dp(3f);
        int left = rtl ? start + width - DensityUtils.dp(4f) - bar : start + DensityUtils.dp(4f);
        c.drawRect(left, top, left + bar, top + owner.getTotalHeight() - owner.getContentTop(), PAINT);
      } else if (style == Style.LIST && marker != null) {
        PAINT.setColor(ColorUtils.withAlphaFactor(alpha, 0xff202020));
        PAINT.setTextSize(DensityUtils.dp(15f));
        c.drawText(marker, start + DensityUtils.dp(4f), top - PAINT.ascent(), PAINT);
      }
    }
  }
}
