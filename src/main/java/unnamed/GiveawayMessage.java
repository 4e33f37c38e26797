/*
 * Base for a chat message that renders a giveaway: a stack of content blocks with a header button
 * below it, drawn over a scattered decoration. onLayout lays out the header, asks the subclass for
 * the content height through measureHeight, places the header at contentTop and sizes the
 * decoration; drawContent then paints the decoration, the blocks and the header in that order.
 * requestInfo sends GetGiveawayInfo and shows the header's progress, and the reply travels through
 * dispatchInfo, postInfo and updateInfo into applyGiveawayInfo, which stores it and clears
 * loading. fillInfoBlocks turns the stored info into a popup describing the participation status
 * or the results. The header is created only in onLayout, so requestInfo and applyGiveawayInfo
 * rely on a layout pass having run first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.drinkless.tdlib.TdApi;

public abstract class GiveawayMessage extends UiContext implements HeaderLayout.Listener, ScatterDrawable.PointFilter {
  /**
   * Set by onLayout and returned by getContentHeight; it is zero until the first layout.
   */
  public int totalHeight = 0;

  public GiveawayMessage (MessageContext context, TdApi.Message msg) {
    super(context, msg);
  }

  /**
   * Filled in by subclasses. drawContent and contains read it without a null check, whereas the
   * touch and highlight paths skip it when it is null.
   */
  public GiveawayMessage.BlockStack blocks;

  /**
   * Called from onLayout right after loadAvatars; the returned value is the height of the content
   * that sits above the header button.
   */
  public abstract int measureHeight (int maxWidth);

  public HeaderLayout header;
  /**
   * Created lazily in onLayout with this message as its point filter, so contains decides where
   * its points may appear.
   */
  public ScatterDrawable decoration;

  public TdApi.GiveawayInfo giveawayInfo;

  /**
   * Vertical offset of the header from the top of the content: the measured content height plus
   * 18dp.
   */
  public int contentTop;
  /**
   * loading stops requestInfo from sending a second request while one is pending; avatarOnLeft is
   * true only when neither bubbles nor full width are in use.
   */
  public boolean loading, avatarOnLeft;

  /**
   * Static entry point for the info reply; it only forwards to postInfo.
   */
  public static void dispatchInfo (GiveawayMessage message, TdApi.GiveawayInfo info, TdApi.Error error) {
    message.postInfo(info, error);
  }

  /**
   * The avatar source comes from getAvatarSource, which is null unless a subclass overrides it.
   */
  public void loadAvatars (int width) {
    header.layout(0, getAvatarSource(), width, false, this);
  }

  /**
   * Stores the info exactly as given, even when it is null and an error came with it, then hides
   * the progress and clears loading so requestInfo can send again.
   */
  public void applyGiveawayInfo (TdApi.GiveawayInfo info, TdApi.Error error) {
    this.giveawayInfo = info;
    header.button().hideProgress();
    loading = false;
  }

  /**
   * Only the copy-code id, on a completed giveaway, opens the gift code link. Every call returns
   * true, so any click reaching here counts as handled.
   */
  public boolean onGiftCodeClick (View view, int resourceId) {
    if (resourceId == R.id.btn_copyCode && giveawayInfo != null && giveawayInfo.getConstructor() == TdApi.GiveawayInfoCompleted.CONSTRUCTOR) {
      TdApi.GiveawayInfoCompleted completed = (TdApi.GiveawayInfoCompleted) giveawayInfo;
      account.ui().openInternalLink(
        this,
        account.giftCodeLink(completed.giftCode),
        new TdApi.InternalLinkTypePremiumGiftCode(completed.giftCode),
        null,
        null
      );
    }
    return true;
  }

  /**
   * Does nothing until giveawayInfo has arrived. The winners text starts with the title of chatId,
   * and each winner id adds a list separator plus that chat's title. For example, ids {A, B} give
   * "Chat, A, B" with the locale's separator. Without ids, a positive winnerCount replaces the
   * text with a plural string. Each branch adds a title, a body and info items, and then a share
   * item is appended.
   */
  public void fillInfoBlocks (int activatedCount, TdApi.GiveawayPrize prize, long chatId, int winnerCount, long[] winnerIds, int untilDate, CharSequence additionalPrizes) {
    if (this.giveawayInfo == null) {
      return;
    }
    DrawableTintCallback.Popup.Builder builder = new DrawableTintCallback.Popup.Builder();
    StringBuilder winnerStrBuilder = new StringBuilder()
      .append(account.chatTitle(chatId));
    if (winnerIds != null) {
      for (long winnerId : winnerIds) {
        winnerStrBuilder
          .append(LayoutDirection.listSeparator())
          .append(account.chatTitle(winnerId));
      }
    } else if (winnerCount > 0) {
      // A new builder is created rather than appended to; the plural string already embeds the
      // chat title.
      winnerStrBuilder = new StringBuilder()
        .append(LayoutDirection.plural(R.string.giveaway_and_participants, winnerCount, account.chatTitle(chatId)));
    }
    String winners = winnerStrBuilder.toString();
    switch (giveawayInfo.getConstructor()) {
      // Ongoing giveaway: the body opens with the prize sentence, and activatedCount drives the
      // plural form for Premium prizes.
      case TdApi.GiveawayInfoOngoing.CONSTRUCTOR: {
        TdApi.GiveawayParticipantStatus status = ((TdApi.GiveawayInfoOngoing) giveawayInfo).status;
        builder.title(LayoutDirection.getString(R.string.giveaway_status_participating));
        SpannableStringBuilder content = new SpannableStringBuilder();
        switch (prize.getConstructor()) {
          case TdApi.GiveawayPrizePremium.CONSTRUCTOR:
            content.append(LayoutDirection.pluralText(R.string.giveaway_participating_premium, activatedCount, account.chatTitle(chatId), ((TdApi.GiveawayPrizePremium) prize).monthCount));
            break;
          // For Stars prizes the star count, not activatedCount, selects the plural form.
          case TdApi.GiveawayPrizeStars.CONSTRUCTOR:
            content.append(LayoutDirection.pluralText(R.string.giveaway_participating_stars, ((TdApi.GiveawayPrizeStars) prize).starCount, account.chatTitle(chatId)));
            break;
          // An unknown prize type runs the assertion hook and then throws, so no popup is shown.
          default:
            TdChecks.assertPrizeConstructors();
            throw TdChecks.unsupportedPrize(prize);
        }
        if (!TextUtilsKt.isNullOrEmpty(additionalPrizes)) {
          content
            .append("\n\n")
            .append(LayoutDirection.pluralText(R.string.giveaway_also, activatedCount, account.chatTitle(chatId), additionalPrizes));
        }
        // The closing date paragraph always comes after the optional additional-prizes paragraph.
        content
          .append("\n\n")
          .append(LayoutDirection.pluralText(R.string.giveaway_participating_date, activatedCount, formatDuration(untilDate), winners));
        // Some status cases are matched by raw constructor values. Each case adds exactly one info
        // item, and some also add a paragraph to the body.
        switch (status.getConstructor()) {
          case 304799383: {
            builder.infoItem(new DrawableTintCallback.Item(0, LayoutDirection.getString(R.string.giveaway_button_eligible), 3, R.drawable.baseline_event_note_24));
            content
              .append("\n\n")
              .append(LayoutDirection.formatString(R.string.giveaway_participating_good_luck, winners, formatDuration(untilDate)));
            break;
          }
          case 492036975: {
            builder.infoItem(new DrawableTintCallback.Item(0, LayoutDirection.getString(R.string.giveaway_button_remind), 4, R.drawable.baseline_event_note_24));
            break;
          }
          // The paragraph names the chat stored in the status, which may differ from chatId.
          case TdApi.GiveawayParticipantStatusAdministrator.CONSTRUCTOR: {
            TdApi.GiveawayParticipantStatusAdministrator adminStatus = (TdApi.GiveawayParticipantStatusAdministrator) status;
            content
              .append("\n\n")
              .append(LayoutDirection.formatString(R.string.giveaway_participating_admin, account.chatTitle(adminStatus.chatId)));
            builder.infoItem(new DrawableTintCallback.Item(0, LayoutDirection.getString(R.string.giveaway_button_show), 2, R.drawable.baseline_event_note_24));
            break;
          }
          case 301577632: {
            content
              .append("\n\n")
              .append(LayoutDirection.formatString(R.string.giveaway_participating_ineligible, account.chatTitle(chatId)));
            builder.infoItem(new DrawableTintCallback.Item(0, LayoutDirection.getString(R.string.giveaway_button_show), 2, R.drawable.baseline_event_note_24));
            break;
          }
          // The body shows the user's country code taken from the status.
          case TdApi.GiveawayParticipantStatusDisallowedCountry.CONSTRUCTOR: {
            TdApi.GiveawayParticipantStatusDisallowedCountry countryStatus = (TdApi.GiveawayParticipantStatusDisallowedCountry) status;
            content
              .append("\n\n")
              .append(LayoutDirection.formatString(R.string.giveaway_participating_disallowed_country, countryStatus.userCountryCode));
            builder.infoItem(new DrawableTintCallback.Item(0, LayoutDirection.getString(R.string.giveaway_button_show), 2, R.drawable.baseline_event_note_24));
            break;
          }
          // Any other status throws before builder.body runs, so no partial popup appears.
          default: {
            TdChecks.assertStatusConstructors();
            throw TdChecks.unsupportedStatus(status);
          }
        }
        builder.body(content);
        break;
      }
      case TdApi.GiveawayInfoCompleted.CONSTRUCTOR: {
        TdApi.GiveawayInfoCompleted completed = (TdApi.GiveawayInfoCompleted) giveawayInfo;
        // True for a null or empty code; this decides both the copy button and which info item is
        // shown.
        boolean noGiftCode = TextUtilsKt.isNullOrEmpty(completed.giftCode);
        boolean refunded = completed.wasRefunded;
        builder.title(LayoutDirection.getString(R.string.giveaway_status_completed));
        SpannableStringBuilder content = new SpannableStringBuilder();
        switch (prize.getConstructor()) {
          case TdApi.GiveawayPrizePremium.CONSTRUCTOR:
            // Completed Premium prizes use the final winnerCount from the info, not the
            // activatedCount argument, for the plural form.
            content.append(LayoutDirection.pluralText(R.string.giveaway_completed_premium, completed.winnerCount, account.chatTitle(chatId), ((TdApi.GiveawayPrizePremium) prize).monthCount));
            break;
          case TdApi.GiveawayPrizeStars.CONSTRUCTOR:
            content.append(LayoutDirection.pluralText(R.string.giveaway_completed_stars, ((TdApi.GiveawayPrizeStars) prize).starCount, account.chatTitle(chatId)));
            break;
          default:
            TdChecks.assertConstructors();
            throw TdChecks.unsupportedPrize(prize);
        }
        if (!TextUtilsKt.isNullOrEmpty(additionalPrizes)) {
          content
            .append("\n\n")
            .append(LayoutDirection.pluralText(R.string.giveaway_also, completed.winnerCount, account.chatTitle(chatId), additionalPrizes));
        }
        // Uses the actual winner-selection date, then appends a count phrase built from
        // activationCount.
        content
          .append("\n\n")
          .append(LayoutDirection.pluralText(R.string.giveaway_completed_date, completed.winnerCount, formatDuration(completed.actualWinnersSelectionDate), winners))
          .append(" ")
          .append(LayoutDirection.pluralCount(R.string.giveaway_completed_also, completed.activationCount));
        if (!noGiftCode) {
          // The id here is the one onGiftCodeClick checks, so pressing this item opens the gift
          // code link.
          builder.item(new DrawableTintCallback.Item(R.id.btn_copyCode, LayoutDirection.getString(R.string.giveaway_button_copyCode), 3, R.drawable.baseline_content_copy_24));
        }
        // The refunded item takes precedence; the activate or info item is chosen only for a
        // giveaway that was not refunded.
        if (refunded) {
          builder.infoItem(new DrawableTintCallback.Item(0, LayoutDirection.getString(R.string.giveaway_button_refunded), 2, R.drawable.baseline_event_note_24));
        } else {
          if (!noGiftCode) {
            builder.infoItem(new DrawableTintCallback.Item(0, LayoutDirection.getString(R.string.giveaway_button_activate), 4, R.drawable.baseline_gift_24));
          } else {
            builder.infoItem(new DrawableTintCallback.Item(0, LayoutDirection.getString(R.string.giveaway_button_info), 3, R.drawable.baseline_event_note_24));
          }
        }
        builder.body(content);
        break;
      }
      default: {
        TdChecks.assertConstructors();
        throw TdChecks.unsupportedInfo(giveawayInfo);
      }
    }
    // Reached only by the ongoing and completed branches, since the default branch throws, so
    // every popup shown ends with a share item.
    builder.item(new DrawableTintCallback.Item(R.id.gift_share, LayoutDirection.getString(R.string.giveaway_button_share), 1, R.drawable.baseline_share_24));
    controller().showPopup(builder.build(), new MessageSendCallback(this));
  }

  @Override
  public int getContentHeight () {
    return totalHeight;
  }

  @Override
  public final void onLayout (int viewWidth) {
    // Recomputed on every layout, because the bubble and full-width modes can change between
    // passes.
    this.avatarOnLeft = !useBubbles() && !useFullWidth();
    // The header is built once and later reused; its updates are routed to the invalidator.
    if (this.header == null) {
      this.header = new HeaderLayout(this, false);
      this.header.setUpdateListener(invalidator);
    }
    loadAvatars(viewWidth);
    int totalHeight = measureHeight(viewWidth);
    totalHeight += DensityUtils.dp(18f);
    this.contentTop = totalHeight;
    totalHeight += HeaderLayout.getButtonHeight();
    this.totalHeight = totalHeight + DensityUtils.dp(18f) / 2;
    if (this.decoration == null) {
      this.decoration = new ScatterDrawable(this);
    }
    // With avatars on the left, the decoration spans fullWidth rather than the view width passed
    // in.
    this.decoration.setBounds(0, 0, avatarOnLeft ? fullWidth : viewWidth, this.totalHeight);
    invalidateContent();
  }

  @Override
  public void applyHighlight (ViewItemPool pool, boolean isHighlighting) {
    // Passes the pool on to every block; only avatar blocks make use of it.
    if (blocks != null) {
      blocks.setReceiver(pool);
    }
  }


  @Override
  public boolean onTouchEvent (DrawContext drawContext, MotionEvent event) {
    // The header gets the event first, then the blocks, and only an unhandled event reaches the
    // superclass.
    if (header != null && header.onTouchEvent(drawContext, event)) {
      return true;
    }
    if (blocks != null) {
      if (blocks.onTouch(drawContext, event))
        return true;
    }
    return super.onTouchEvent(drawContext, event);
  }

  @Override
  public boolean contains (float x, float y) {
    // Acts as the decoration's point filter. x is moved into the block stack's frame by removing
    // the content x (when avatars are on the left) and the 16dp inset used in drawContent. Points
    // at or below the stack's height are rejected.
    return y < blocks.getHeight() && blocks.contains(x - (avatarOnLeft ? getContentX() : 0) - DensityUtils.dp(16.0f), y);
  }

  public String getAvatarSource () {
    return null;
  }

  @Override
  public boolean onInterceptTouch (View view, float x, float y) {
    boolean result = super.onInterceptTouch(view, x, y);
    boolean changed;
    // The |= operator still evaluates its right side, so the blocks see the click even when the
    // header has already handled a long press.
    changed = header != null && header.performLongPress(view);
    changed |= blocks != null && blocks.onClick(view, x, y);
    return changed || result;
  }

  @Override
  public void drawContent (DrawContext drawContext, Canvas canvas, int xx, int y, int w) {
    // The save and restore keep the translation confined to the decoration. The decoration starts
    // at x 0 when avatars are on the left, because its width then is fullWidth.
    if (decoration != null) {
      int restoreCount = CanvasUtils.save(canvas);
      canvas.translate(avatarOnLeft ? 0 : xx, y);
      decoration.draw(canvas);
      CanvasUtils.restore(canvas, restoreCount);
    }
    // This 16dp inset must match the one that contains subtracts, or hit-testing would drift from
    // what is drawn.
    int dx = DensityUtils.dp(16.0f);
    blocks.drawBlocks(canvas, drawContext, xx + dx, y);
    if (header != null) {
      header.draw(drawContext, canvas, xx, y + contentTop);
    }
  }

  public final void postInfo (TdApi.GiveawayInfo giveawayInfo, TdApi.Error error) {
    // Hands the update to ErrorHelper.post as a Runnable instead of applying it inline.
    ErrorHelper.post(() -> updateInfo(giveawayInfo, error));
  }

  public final void updateInfo (TdApi.GiveawayInfo giveawayInfo, TdApi.Error error) {
    applyGiveawayInfo(giveawayInfo, error);
  }

  public void requestInfo () {
    // The loading guard drops repeated calls until applyGiveawayInfo clears it; the header is
    // assumed to exist already.
    if (!loading) {
      account.send(new TdApi.GetGiveawayInfo(host.chatId, host.id), new GiveawayInfoCallback(this));
      header.button().showProgress();
      loading = true;
    }
  }

  /**
   * One vertical piece of a BlockStack. top is assigned by the stack, and the default touch and
   * click handlers report the event as not handled.
   */
  public static abstract class Block {
    public int top;

    public abstract void setWidth (int w1);

    public abstract void draw (Canvas canvas, DrawContext drawContext, int x, int y);

    public abstract int getHeight ();

    public abstract int getWidth ();

    public boolean onTouch (View view, MotionEvent event) {
      return false;
    }

    public boolean onClick (View view, float x, float y) {
      return false;
    }

    public void setReceiver (ViewItemPool pool) {

    }

    public void setTop (int top) {
      this.top = top;
    }
  }

  public static TextLayout buildText (CharSequence text, ShadowParams shadow, ViewHost viewHost) {
    return buildTextBlock(text, shadow, viewHost);
  }

  public static TextLayout buildTextBlock (CharSequence text, ShadowParams shadow, ViewHost viewHost) {
    // Converts the text to formatted text with the shared style, sets flag 2 on the layout and
    // attaches the view host.
    return new TextLayout(null, StyledTextConverter.toFormattedText(text, false), getTextStyle(), shadow, null, null).setFlag(2, true).setViewHost(viewHost);
  }

  public static TextStyle sharedTextStyle;

  /**
   * Created once per process at 15 size and scalable, then registered with SettingsProvider so
   * later settings changes reach it.
   */
  public static TextStyle getTextStyle () {
    if (sharedTextStyle == null) {
      sharedTextStyle = new TextStyle(Themes.getTypeface()).setTextSize(15f).setScalable(true);
      SettingsProvider.instance().addTextStyle(sharedTextStyle);
    }
    return sharedTextStyle;
  }

  /**
   * Reads the value as a point in time in seconds and fills completed_duration with its date part
   * and time part.
   */
  public static CharSequence formatDuration (int duration) {
    return LayoutDirection.formatText(R.string.completed_duration, LayoutDirection.date(duration, TimeUnit.SECONDS), LayoutDirection.time(duration, TimeUnit.SECONDS));
  }

  /**
   * Stacks blocks top to bottom, each spanning the same width, and sums their heights.
   */
  public static class BlockStack implements ScatterDrawable.PointFilter {
    public final ArrayList<Block> blocks = new ArrayList<>();
    public final RectF bounds = new RectF();

    public final int width;
    public int height;

    public BlockStack (int width) {
      this.width = width;
    }

    /**
     * top is taken before this block's height is added, and setWidth runs before getHeight because
     * text blocks lay out inside setWidth. For example, blocks of 40 and 20 get tops 0 and 40, and
     * the stack height becomes 60.
     */
    public void addBlock (Block block) {
      blocks.add(block);
      block.setTop(height);
      block.setWidth(width);
      height += block.getHeight();
    }

    public void addTextBlock (TextLayout text) {
      addBlock(new GiveawayMessage.TextBlock(text));
    }

    public void addText (CharSequence text, ShadowParams shadow, ViewHost viewHost) {
      addBlock(new GiveawayMessage.TextBlock(buildText(text, shadow, viewHost)));
    }

    public void drawBlocks (Canvas canvas, DrawContext drawContext, int x, int y) {
      for (Block block : blocks) {
        block.draw(canvas, drawContext, x, y + block.top);
      }
    }

    public int getHeight () {
      return height;
    }

    /**
     * Stops at the first block that handles the event, so later blocks never see it.
     */
    public boolean onTouch (View view, MotionEvent event) {
      boolean result = false;

      for (Block b : blocks) {
        if (b.onTouch(view, event)) {
          result = true;
          break;
        }
      }

      return result;
    }

    /**
     * Only moves blocks added after this call; existing tops stay unchanged.
     */
    public void addSpacing (int height) {
      this.height += height;
    }

    /**
     * Stops at the first block that reports a click.
     */
    public boolean onClick (View view, float x, float y) {
      boolean result = false;

      for (Block b : blocks) {
        if (b.onClick(view, x, y)) {
          result = true;
          break;
        }
      }

      return result;
    }

    public void setReceiver (ViewItemPool pool) {
      for (Block b : blocks)
        b.setReceiver(pool);
    }

    /**
     * Each block is treated as horizontally centred and grown by 10dp on every side, and any point
     * inside one of them is rejected. Example at density 1: stack width 300 and block width 100
     * give x 100 to 200, widened to 90 to 210.
     */
    @Override
    public boolean contains (float x, float y) {
      for (Block block : blocks) {
        int bWidth = block.getWidth(), bHeight = block.getHeight();
        bounds.set((width - bWidth) / 2f, block.top, (width + bWidth) / 2f, block.top + bHeight);
        bounds.inset(-DensityUtils.dp(10f), -DensityUtils.dp(10f));
        if (bounds.contains(x, y)) {
          return false;
        }
      }
      return true;
    }
  }

  /**
   * Wraps either a TextLayout or an ItemView; each constructor sets one of them and leaves the
   * other null.
   */
  public static class TextBlock extends Block {
    public final TextLayout text;
    public final ItemView layout;
    public int offset;


    public TextBlock (TextLayout text) {
      this.text = text;
      this.layout = null;
    }

    public TextBlock (ItemView layout) {
      this.text = null;
      this.layout = layout;
    }

    @Override
    public void setWidth (int width) {
      // The available width is kept in offset, and the text is prepared at that width so its
      // height is known right after.
      this.offset = width;
      if (text != null) {
        text.prepare(this.offset);
      }
    }

    @Override
    public void draw (Canvas canvas, DrawContext drawContext, int x, int y) {
      if (this.text != null) {
        text.draw(canvas, x, y);
      } else if (this.layout != null) {
        // The layout is drawn from x to x + offset at vertical position y.
        this.layout.draw(canvas, x, x + offset, 0, y, null);
      }
    }

    @Override
    public int getHeight () {
      if (this.text != null) {
        return text.getHeight();
      } else if (this.layout != null) {
        return layout.getHeight();
      }
      return 0;
    }

    @Override
    public int getWidth () {
      if (this.text != null) {
        return text.getWidth();
      } else if (this.layout != null) {
        return layout.getWidth();
      }
      return 0;
    }

    @Override
    public boolean onTouch (View view, MotionEvent event) {
      if (layout != null) {
        return layout.onTouchEvent(view, event);
      } else if (text != null) {
        return text.onTouchEvent(view, event);
      }
      return false;
    }

    @Override
    public boolean onClick (View view, float x, float y) {
      // The layout is tried first; the text gets the long press only if the layout is absent or
      // does not handle it.
      return (layout != null && layout.performLongPress(view)) || (text != null && text.performLongPress(view));
    }
  }

  /**
   * A single icon that is centred horizontally within the stack width.
   */
  public static class DrawableBlock extends Block {

    public final Drawable icon;
    public int width;

    public DrawableBlock (int icon) {
      this.icon = DrawableCombiner.getDrawable(icon);
    }

    @Override
    public void setWidth (int width) {
      this.width = width;
    }

    @Override
    public void draw (Canvas canvas, DrawContext drawContext, int x, int y) {
      // Worked example: width 300 and an icon 24 wide draw at x + 138.
      DrawableCombiner.draw(canvas, icon, x + (width - icon.getMinimumWidth()) / 2f, y, PaintCache.getPaint(33));
    }

    @Override
    public int getHeight () {
      return icon.getMinimumHeight();
    }

    @Override
    public int getWidth () {
      return icon.getMinimumWidth();
    }
  }

  /**
   * A group of chat avatars, where each added chat gets a bitmap of avatarSize.
   */
  public static class AvatarBlock extends Block {
    public final AvatarGroup avatars;
    public final AccountContext chat;
    public final int avatarSize;

    public AvatarBlock (UiContext context, int avatarSize) {
      this.avatars = new AvatarGroup(context.account, context.invalidator);
      this.avatarSize = avatarSize;
      this.chat = context.account;
    }

    @Override
    public void setWidth (int width) {
      avatars.setWidth(width);
    }

    @Override
    public void draw (Canvas canvas, DrawContext drawContext, int x, int y) {
      avatars.draw(canvas, drawContext.getGiveawayAvatarsReceiver(), x, y);
    }

    @Override
    public int getHeight () {
      return avatars.getHeight();
    }

    @Override
    public int getWidth () {
      // Reports avatarSize, not the width of the whole group, for the centring used in the
      // hit-test.
      return this.avatarSize;
    }

    @Override
    public boolean onTouch (View view, MotionEvent event) {
      return this.avatars.onTouchEvent(view, event);
    }

    @Override
    public boolean onClick (View view, float x, float y) {
      return this.avatars.performLongPress(view);
    }

    @Override
    public void setReceiver (ViewItemPool pool) {
      this.avatars.setReceiver(pool);
    }

    public AvatarBlock addAvatar (long chatId) {
      this.avatars.add(this.chat.avatarOf(chatId), this.avatarSize);
      return this;
    }

    /**
     * Chainable; adds the ids in array order.
     */
    public AvatarBlock addAvatars (long[] chatIds) {
      for (long chatId : chatIds) {
        addAvatar(chatId);
      }
      return this;
    }

    public AvatarBlock setListener (DataCallback listener) {
      this.avatars.setListener(listener);
      return this;
    }
  }
}
