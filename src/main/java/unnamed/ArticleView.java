/*
 * Turns a rich message into BlockViews through BlockView.createBlocks and stacks one BlockRowView
 * per block in a vertical column, indenting each row by its decorations. The view passes itself to
 * createBlocks as the click callback, so taps inside blocks come back to its handlers. Most
 * handlers hand on to ClickCallbackDefaults; anchor, reference and inline-button clicks return
 * false, and findLinkPreview returns null. performDestroy drops both the rows and the block list.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import org.drinkless.tdlib.TdApi;

/** A rich message drawn block after block in a plain column (a preview inside a scroll view); links in it open. */
public class ArticleView extends LinearLayout implements ItemView.ClickCallback, Destroyable {
  public final DrawableTintCallback host;
  private List<BlockView> blocks;

  public ArticleView(DrawableTintCallback host) {
    super(host.context);
    this.host = host;
    setOrientation(VERTICAL);
  }

  public void setArticle(TdApi.RichMessage message) {
    // Removes the rows of an earlier message, so a repeated call replaces the column rather than
    // appending to it.
    removeAllViews();
    // Passing this as the callback routes every link or entity tap in the blocks to the overrides
    // below.
    blocks = BlockView.createBlocks(host, message, this);
    for (BlockView block : blocks) {
      BlockRowView row = new BlockRowView(getContext());
      row.setBlock(block, null);
      // The left margin is the sum of all decoration style widths; two decorations of widths 4 and
      // 8 give an inset of 12, and a block without decorations gets 0.
      int inset = 0;
      for (BlockView.Decoration decoration : block.getDecorations()) {
        inset += decoration.style.getWidth();
      }
      LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      params.leftMargin = inset;
      addView(row, params);
    }
  }

  /**
   * Null before the first setArticle and again after performDestroy.
   */
  public List<BlockView> getBlocks() {
    return blocks;
  }

  @Override
  public void performDestroy() {
    removeAllViews();
    // After this getBlocks returns null until setArticle runs again.
    blocks = null;
  }

  @Override
  public boolean shouldHandleClicks() {
    return ClickCallbackDefaults.shouldHandleClicks(this);
  }

  @Override
  public boolean onAnchorClick(View view, String anchorName) {
    // Returning false leaves anchor clicks unhandled here, as with reference and inline-button
    // clicks.
    return false;
  }

  @Override
  public boolean onReferenceClick(View view, String text, String referenceName, ChatMessageCallbacks.ItemLayout layout) {
    return false;
  }

  @Override
  public boolean onUrlClick(View view, String url, boolean promptUser, ChatMessageCallbacks.ItemLayout layout) {
    return ClickCallbackDefaults.onUrlClick(this, view, url, promptUser, layout);
  }

  @Override
  public boolean onUserClick(long userId) {
    return ClickCallbackDefaults.onUserClick(this, userId);
  }

  @Override
  public boolean onUsernameClick(String username) {
    return ClickCallbackDefaults.onUsernameClick(this, username);
  }

  @Override
  public boolean onHashtagClick(String hashtag) {
    return ClickCallbackDefaults.onHashtagClick(this, hashtag);
  }

  @Override
  public boolean onCashtagClick(String cashtag) {
    return ClickCallbackDefaults.onCashtagClick(this, cashtag);
  }

  @Override
  public boolean onCommandClick(String command) {
    return ClickCallbackDefaults.onCommandClick(this, command);
  }

  @Override
  public boolean onEmailClick(String email) {
    return ClickCallbackDefaults.onEmailClick(this, email);
  }

  @Override
  public boolean onPhoneNumberClick(String phoneNumber) {
    return ClickCallbackDefaults.onPhoneNumberClick(this, phoneNumber);
  }

  @Override
  public boolean onBankCardNumberClick(String cardNumber) {
    return ClickCallbackDefaults.onBankCardNumberClick(this, cardNumber);
  }

  @Override
  public boolean onDateTimeClick(View view, ItemView item, ItemState state, String text, TdApi.TextEntityTypeDateTime dateTime, boolean longPress) {
    return ClickCallbackDefaults.onDateTimeClick(this, view, item, state, text, dateTime, longPress);
  }

  @Override
  public boolean onTextPartClick(View view, ItemView item, ItemState state, String text, boolean longPress) {
    return ClickCallbackDefaults.onTextPartClick(this, view, item, state, text, longPress);
  }

  @Override
  public boolean onInlineButtonClick(View view, TdApi.InlineButton button, ChatMessageCallbacks.ItemLayout layout) {
    return false;
  }

  @Override
  public ThemeSource getThemeSource(View view, ItemView item) {
    return ClickCallbackDefaults.getThemeSource(this, view, item);
  }

  @Override
  public TdApi.LinkPreview findLinkPreview(String url) {
    return null;
  }
}
