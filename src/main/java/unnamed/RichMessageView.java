/*
 * A controller that shows a TdApi.RichMessage as a RecyclerView list. Each BlockView built from
 * the message becomes one SettingItem whose data is that node, so a view maps back to its node
 * through its tag. initContent must run first, because it creates the adapter that rebuildNodes
 * fills. Clicks look up the node for the view: an unhandled click on a details block toggles it
 * and rebuilds the whole list, anchor links scroll to the matching node, and reference links show
 * a tooltip. Most other link callbacks defer to ClickCallbackDefaults.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.drinkless.tdlib.TdApi;
import org.thunderdog.challegram.v.CustomRecyclerView;

public final class RichMessageView extends RecyclerViewController implements View.OnClickListener, View.OnLongClickListener, ItemView.ClickCallback {
  /**
   * This is null until initContent runs, and rebuildNodes writes all items into it.
   */
  public SettingsAdapter adapter;
  /**
   * The current BlockView list, added in the same order as the adapter items, so an index here is
   * also a scroll position.
   */
  public List nodes;

  public RichMessageView(Context context, AccountContext accountContext) {
    super(context, accountContext);
  }

  /**
   * Lets RichMessageItemDecoration map a child view to its node. It returns null for views whose
   * tag carries no BlockView.
   */
  public static BlockView nodeOf(RichMessageView richMessageView, View view) {
    return richMessageView.getNodeForView(view);
  }

  /**
   * Calls performDestroy on each old Destroyable node, then builds new nodes from the current
   * argument. This way, changes to the message, such as a toggled details block, show up in the
   * list.
   */
  private void rebuildNodes() {
    List list = this.nodes;
    if (list != null) {
      Iterator it = list.iterator();
      while (it.hasNext()) {
        BlockView node = (BlockView) it.next();
        if (node instanceof Destroyable) {
          ((Destroyable) node).performDestroy();
        }
      }
    }
    this.nodes = BlockView.createBlocks(this, (TdApi.RichMessage) getArgument(), this);
    ArrayList items = new ArrayList();
    ArrayList mediaBlocks = new ArrayList();
    Iterator it2 = this.nodes.iterator();
    while (it2.hasNext()) {
      BlockView node = (BlockView) it2.next();
      if (node instanceof MediaBlockView) {
        MediaBlockView mediaBlock = (MediaBlockView) node;
        // prepareMedia sees the media blocks accepted so far and decides whether this one joins
        // them. Every node still gets a list item either way.
        if (mediaBlock.prepareMedia(this, null, mediaBlocks)) {
          mediaBlocks.add(mediaBlock);
        }
      }
      items.add(new SettingItem(node.getViewType()).setData(node));
    }
    this.adapter.setItems(items, false);
  }

  @Override
  public final boolean onAnchorClick(View view, String str) {
    boolean z = false;
    // If revealAnchor reports a change, the list is rebuilt first, so the search runs over nodes
    // built from the updated message.
    if (RichMessageUtils.revealAnchor((TdApi.RichMessage) getArgument(), str)) {
      rebuildNodes();
    }
    int i = 0;
    while (true) {
      if (i >= this.nodes.size()) {
        break;
      }
      BlockView node = (BlockView) this.nodes.get(i);
      // The first node that either names the anchor or contains it wins. If getAnchorOffset
      // returns 120, the item's top is placed 120 px above the list's top edge.
      if (str.equals(node.getAnchorName()) || node.hasAnchor(str)) {
        ((LinearLayoutManager) getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(i, -node.getAnchorOffset(str, getRecyclerView().getWidth()));
        z = true;
        break;
      }
      i++;
    }
    // Returns false when no node matches, even if the list was rebuilt.
    return z;
  }

  @Override
  public final boolean shouldHandleClicks() {
    return ClickCallbackDefaults.shouldHandleClicks(this);
  }

  @Override
  public final boolean onHashtagClick(String str) {
    return ClickCallbackDefaults.onHashtagClick(this, str);
  }

  @Override
  public final boolean onCashtagClick(String str) {
    return ClickCallbackDefaults.onCashtagClick(this, str);
  }

  @Override
  public final boolean onUrlClick(View view, String str, boolean flag, ChatMessageCallbacks.ItemLayout layout) {
    return ClickCallbackDefaults.onUrlClick(this, view, str, flag, layout);
  }

  @Override
  public final void initContent(Context context, CustomRecyclerView recyclerView) {
    // The adapter must exist before rebuildNodes fills it.
    this.adapter = new SettingsAdapter(this);
    // With no item animator, full rebuilds replace the items without animation.
    recyclerView.setItemAnimator(null);
    recyclerView.addItemDecoration(new RichMessageItemDecoration(this));
    rebuildNodes();
    recyclerView.setAdapter(this.adapter);
  }

  @Override
  public final boolean onUserClick(long userId) {
    return ClickCallbackDefaults.onUserClick(this, userId);
  }

  @Override
  public final ThemeSource getThemeSource(View view, ItemView item) {
    return ClickCallbackDefaults.getThemeSource(this, view, item);
  }

  @Override
  public final boolean onReferenceClick(View view, String text, String str, ChatMessageCallbacks.ItemLayout layout) {
    // A single-element array lets the lambda pass its match out. Each match overwrites the slot,
    // so a later-visited reference with the same name replaces an earlier one.
    TdApi.RichText[] richTextArr = {null};
    ArticleSnapshot.walkTree((TdApi.Object) getArgument(), (object, i) -> {
      if (object instanceof TdApi.RichTextReference) {
        TdApi.RichTextReference richTextReference = (TdApi.RichTextReference) object;
        if (str.equals(richTextReference.name)) {
          richTextArr[0] = richTextReference.text;
        }
      }
    });
    TdApi.RichText richText = richTextArr[0];
    // The tooltip shows only when a reference text was found and the layout has a tooltip.
    // Otherwise, str is treated as an anchor name.
    if (richText != null && layout.tooltip != null) {
      layout.tooltip.owner(this).show(RichTextTooltip.create(this, this, richText, DensityUtils.dp(14.0f), layout.tooltip.getStyle(), layout, null)).hideDelayed();
      return true;
    }
    return onAnchorClick(view, str);
  }

  @Override
  public final boolean onCommandClick(String str) {
    return ClickCallbackDefaults.onCommandClick(this, str);
  }

  @Override
  public final boolean onEmailClick(String str) {
    return ClickCallbackDefaults.onEmailClick(this, str);
  }

  @Override
  public final boolean onPhoneNumberClick(String str) {
    return ClickCallbackDefaults.onPhoneNumberClick(this, str);
  }

  @Override
  public final boolean onBankCardNumberClick(String str) {
    return ClickCallbackDefaults.onBankCardNumberClick(this, str);
  }

  @Override
  public final void onClick(View view) {
    BlockView node = getNodeForView(view);
    // Returns early when the view has no node, the node handled the click itself, or the block is
    // not a details block. Only the remaining case toggles.
    if (node == null || node.performClick(view, false) || !(node.getBlock() instanceof TdApi.PageBlockDetails)) {
      return;
    }
    TdApi.PageBlockDetails details = (TdApi.PageBlockDetails) node.getBlock();
    // Flips isOpen on the block object and rebuilds every node, so the list grows or shrinks to
    // match.
    details.isOpen = !details.isOpen;
    rebuildNodes();
  }

  @Override
  public final boolean onLongClick(View view) {
    BlockView nodeForView = getNodeForView(view);
    // A long press passes true to performClick. A view without a node returns false.
    return nodeForView != null && nodeForView.performClick(view, true);
  }

  @Override
  public final boolean onUsernameClick(String str) {
    return ClickCallbackDefaults.onUsernameClick(this, str);
  }

  @Override
  public final int getId() {
    return ResourceIds.controller_richMessage;
  }

  @Override
  public final TdApi.LinkPreview findLinkPreview(String str) {
    // No link preview is ever supplied from here.
    return null;
  }

  @Override
  public final boolean onDateTimeClick(View view, ItemView item, ItemState state, String str, TdApi.TextEntityTypeDateTime dateTime, boolean flag) {
    return ClickCallbackDefaults.onDateTimeClick(this, view, item, state, str, dateTime, flag);
  }

  @Override
  public final CharSequence getName() {
    return LayoutDirection.getString(R.string.richMessage);
  }

  @Override
  public final boolean onTextPartClick(View view, ItemView item, ItemState state, String str, boolean flag) {
    return ClickCallbackDefaults.onTextPartClick(this, view, item, state, str, flag);
  }

  @Override
  public final void destroy() {
    // The same Destroyable cleanup as in rebuildNodes, done before the superclass teardown.
    List list = this.nodes;
    if (list != null) {
      Iterator it = list.iterator();
      while (it.hasNext()) {
        BlockView node = (BlockView) it.next();
        if (node instanceof Destroyable) {
          ((Destroyable) node).performDestroy();
        }
      }
    }
    super.destroy();
  }

  @Override
  public final boolean onInlineButtonClick(View view, TdApi.InlineButton button, ChatMessageCallbacks.ItemLayout layout) {
    // URL, copy-text and user buttons are handled and report true. Any other button type returns
    // false.
    TdApi.InlineKeyboardButtonType type = button.type;
    if (type instanceof TdApi.InlineKeyboardButtonTypeUrl) {
      client.ui().openUrl(this, ((TdApi.InlineKeyboardButtonTypeUrl) button.type).url, layout);
    } else if (type instanceof TdApi.InlineKeyboardButtonTypeCopyText) {
      ErrorHelper.copyText(((TdApi.InlineKeyboardButtonTypeCopyText) type).text, R.string.textCopied);
    } else if (!(type instanceof TdApi.InlineKeyboardButtonTypeUser)) {
      return false;
    } else {
      client.ui().openUser(this, ((TdApi.InlineKeyboardButtonTypeUser) button.type).userId, layout);
    }
    return true;
  }

  public final BlockView getNodeForView(View view) {
    // Only a SettingItem tag whose data is a BlockView yields a node. Any other tag, including
    // null, gives null.
    Object tag = view.getTag();
    if (tag instanceof SettingItem) {
      SettingItem settingItem = (SettingItem) tag;
      if (settingItem.getData() instanceof BlockView) {
        return (BlockView) settingItem.getData();
      }
    }
    return null;
  }
}
