package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/** The view of a message's sender or forward origin: the item's avatar, then its title; a tap goes to the item. */
public class ItemView extends TextView {
  private final ActionBinder avatar = new ActionBinder(this);
  private final ItemState state = new ItemState();
  private final int avatarSize = DensityUtils.dp(24f);
  private UserItemBase item;

  public ItemView (Context context) {
    super(context);
    setGravity(Gravity.CENTER_VERTICAL);
    setMinHeight(avatarSize);
    setPadding(avatarSize + DensityUtils.dp(8f), 0, 0, 0);
    setOnClickListener(v -> {
      if (item != null) {
        item.onItemClick(this, this, state, new ListItemViews.ItemLayout(this), null);
      }
    });
  }

  /** Shows item, which context's message holds; the item listens for changes while the view shows it. */
  public void setItem (UiContext context, UserItemBase item) {
    if (this.item != null) {
      this.item.unsubscribe();
    }
    this.item = item;
    context.setView(this);
    item.subscribe();
    rebuild();
  }

  public UserItemBase getItem () {
    return item;
  }

  public ActionBinder getAvatar () {
    return avatar;
  }

  public void rebuild () {
    setText(item.getTitle());
    item.bindActions(avatar);
  }

  /** Fills bounds with the sender's area (avatar and name) that the last layout placed in state. */
  public void fillSenderBounds (Rect bounds, ItemState state) {
    bounds.set(state.senderLeft, state.senderTop, state.senderRight, state.senderBottom);
  }

  // A laid-out text (a table cell's content): built by Builder, measured by layout(int, boolean).

  /** Gets a tap on a text's parts. */
  public interface Listener { }

  /** What a tap on a text's parts asks of the screen that shows it; each returns whether the screen handled it. */
  public interface ClickCallback extends Listener {
    boolean shouldHandleClicks();
    boolean onAnchorClick(View view, String anchorName);
    boolean onReferenceClick(View view, String text, String referenceName, ChatMessageCallbacks.ItemLayout layout);
    boolean onUrlClick(View view, String url, boolean promptUser, ChatMessageCallbacks.ItemLayout layout);
    boolean onUserClick(long userId);
    boolean onUsernameClick(String username);
    boolean onHashtagClick(String hashtag);
    boolean onCashtagClick(String cashtag);
    boolean onCommandClick(String command);
    boolean onEmailClick(String email);
    boolean onPhoneNumberClick(String phoneNumber);
    boolean onBankCardNumberClick(String cardNumber);
    boolean onDateTimeClick(View view, ItemView item, ItemState state, String text, TdApi.TextEntityTypeDateTime dateTime, boolean longPress);
    boolean onTextPartClick(View view, ItemView item, ItemState state, String text, boolean longPress);
    boolean onInlineButtonClick(View view, TdApi.InlineButton button, ChatMessageCallbacks.ItemLayout layout);
    ThemeSource getThemeSource(View view, ItemView item);
    TdApi.LinkPreview findLinkPreview(String url);
  }

  /** Told when the icons of a text change. */
  public interface IconCallback {
    void onIconsChanged (ItemView view, IconState state);
  }

  /** The entities that a plain text holds: with flags 1, its web links. */
  public static TdApi.TextEntity[] truncate (String text, int flags) {
    return (flags & 1) != 0 ? TdApiHelpers.toTextEntities(text) : new TdApi.TextEntity[0];
  }

  public static final int FLAG_ALIGN_CENTER = 2, FLAG_ALIGN_RIGHT = 256, FLAG_NARROWEST = 1 << 21;

  private String text;
  private TextPaint style;
  private int flags;
  private StaticLayout textLayout;
  private final IconState icons = new IconState();

  /** Builds a text of the given style for a maximum width. */
  public static class Builder {
    private final TdApi.FormattedText text;
    private final int maxWidth;
    private final TextPaint style;
    private int flags;
    private IconCallback callback;
    private java.util.List<View> owner;
    private final Object variant;

    private AccountContext account;
    private Callback contentCallback;
    private ClickHandler clickHandler;
    private boolean singleLine;

    public Builder (TdApi.FormattedText text, int maxWidth, TextPaint style, Object variant) {
      this.text = text;
      this.maxWidth = maxWidth;
      this.style = style;
      this.variant = variant;
    }

    /** A text whose custom emoji load through account; callback hears when each one loaded. */
    public Builder (AccountContext account, TdApi.FormattedText text, Object variant, int maxWidth, TextPaint style, ShadowParams theme, Callback callback) {
      this(text, maxWidth, style, variant);
      this.account = account;
      this.contentCallback = callback;
    }

    public Builder singleLine () {
      this.singleLine = true;
      return this;
    }

    public Builder setClickHandler (ClickHandler clickHandler) {
      this.clickHandler = clickHandler;
      return this;
    }

    public Builder withCallback (java.util.List<Object> media, IconCallback callback) {
      this.callback = callback;
      return this;
    }

    public Builder withFlags (int flags) {
      this.flags = flags;
      return this;
    }

    public Builder addFlag (int flag) {
      this.flags |= flag;
      return this;
    }

    public Builder withOwner (java.util.List<View> owner) {
      this.owner = owner;
      return this;
    }

    public ItemView build () {
      ItemView view = new ItemView(AppContext.get());
      view.text = text.text;
      view.style = style;
      if (variant instanceof Counter) {
        // The text takes its colour set's text colour (VariantRegistry's sets).
        view.style = new TextPaint(style);
        view.style.setColor(((Counter) variant).getIndex());
      }
      view.flags = flags;
      view.singleLine = singleLine;
      view.clickHandler = clickHandler;
      view.contentCallback = contentCallback;
      if (account != null) {
        view.setEmoji(account, text);
      }
      view.layout(maxWidth, false);
      return view;
    }
  }

  public void setFlag (int flag, boolean enabled) {
    flags = enabled ? flags | flag : flags & ~flag;
  }

  /** Wraps the text to maxWidth (with FLAG_NARROWEST, to its longest word); getWidth and getHeight then give its size. */
  public void layout (int maxWidth, boolean force) {
    if (text == null || (textLayout != null && !force && textLayout.getWidth() == maxWidth)) return;
    int width = Math.max(1, maxWidth);
    if ((flags & FLAG_NARROWEST) != 0) {
      width = 1;
      for (String word : text.split("\\s+")) {
        width = Math.max(width, (int) Math.ceil(style.measureText(word)));
      }
      width = Math.min(width, Math.max(1, maxWidth));
    }
    CharSequence shown = emojiText != null ? emojiText : text;
    StaticLayout.Builder layoutBuilder = StaticLayout.Builder.obtain(shown, 0, shown.length(), style, width);
    if (singleLine) {
      layoutBuilder.setMaxLines(1).setEllipsize(android.text.TextUtils.TruncateAt.END);
    }
    textLayout = layoutBuilder.build();
    float lineWidth = 0;
    for (int i = 0; i < textLayout.getLineCount(); i++) {
      lineWidth = Math.max(lineWidth, textLayout.getLineWidth(i));
    }
    super.layout(0, 0, (int) Math.ceil(lineWidth), textLayout.getHeight());
  }

  @Override
  public void setWidth (int pixels) {
    if (text != null) {
      layout(pixels, true);
    } else {
      super.setWidth(pixels);
    }
  }

  public int getBaselineOffset () {
    return 0;
  }

  public boolean isDirty () {
    return false;
  }

  public void resetListener (Listener listener) { }

  /** A plain text has no tappable parts. */
  public boolean onTouch (View view, MotionEvent e, Listener listener) {
    return false;
  }

  /** Puts the text's media into pool from slot cursor on; a plain text has none. */
  public void layoutInto (ViewItemPool pool, int cursor, int span) { }

  public boolean matchesReceiver (Object receiver, IconState state) {
    return receiver == state.receiver;
  }

  /** Draws the text with its top at y, aligned between left and right. */
  public void draw (Canvas c, int left, int right, int offset, int y, Object colors, float alpha, ViewItemPool pool) {
    if (textLayout == null) return;
    int x = left;
    if ((flags & FLAG_ALIGN_RIGHT) != 0) x = right - getWidth();
    else if ((flags & FLAG_ALIGN_CENTER) != 0) x = left + (right - left - getWidth()) / 2;
    int save = c.save();
    c.translate(x, y);
    textLayout.draw(c);
    c.restoreToCount(save);
  }

  /** Draws the text with its top at y, aligned between left and right, in its own colours. */
  public void draw (Canvas c, int left, int right, int offset, int y, Object colors) {
    draw(c, left, right, offset, y, colors, 1f, null);
  }

  /** A plain text has no parts that take a long press. */
  public boolean performLongPress (View view) {
    return false;
  }

  public void performDestroy () {
    textLayout = null;
  }

  @Override
  protected void onLayout (boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    int textWidth = (int) Math.ceil(getPaint().measureText(String.valueOf(getText())));
    state.setSenderBounds(0, 0, Math.min(right - left, getPaddingLeft() + textWidth), bottom - top);
  }

  @Override
  protected void onDraw (Canvas canvas) {
    super.onDraw(canvas);
    avatar.draw(canvas, 0, (getHeight() - avatarSize) / 2, avatarSize);
  }

  @Override
  protected void onAttachedToWindow () {
    super.onAttachedToWindow();
    if (item != null) {
      item.unsubscribe();
      item.subscribe();
      rebuild();
    }
  }

  @Override
  protected void onDetachedFromWindow () {
    if (item != null) {
      item.unsubscribe();
    }
    super.onDetachedFromWindow();
  }

  // A text with custom emoji (an emoji status): each emoji loads as a sticker and is drawn from a
  // receiver of the pool in the square that the text leaves for it.

  /** Told when an emoji of the text got its sticker, or found none. */
  public interface Callback {
    void onContentChanged (ItemView view, ItemViewContent content);
  }

  /** Gets a tap on the text; part is its first emoji, if it has one. */
  public interface ClickHandler {
    boolean onClick (View view, ItemView text, ItemViewContent part, MotionEvent e);
  }

  private final java.util.List<ItemViewContent> contents = new java.util.ArrayList<>();
  private android.text.SpannableString emojiText;
  private boolean singleLine, pressed;
  private Callback contentCallback;
  private ClickHandler clickHandler;
  private int drawX, drawY;

  /** Leaves a square for each custom emoji of text and starts loading their stickers. */
  private void setEmoji (AccountContext account, TdApi.FormattedText text) {
    if (text.entities == null || this.text == null) return;
    for (TdApi.TextEntity entity : text.entities) {
      if (entity.type instanceof TdApi.TextEntityTypeCustomEmoji && entity.offset + entity.length <= this.text.length()) {
        if (emojiText == null) emojiText = new android.text.SpannableString(this.text);
        ItemViewContent content = new ItemViewContent(account, ((TdApi.TextEntityTypeCustomEmoji) entity.type).customEmojiId, entity.offset);
        emojiText.setSpan(content.new Square(), entity.offset, entity.offset + entity.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contents.add(content);
      }
    }
    for (ItemViewContent content : contents) {
      content.load(this, contentCallback);
    }
  }

  /** The first custom emoji of the text, or null. */
  public ItemViewContent getContent () {
    return contents.isEmpty() ? null : contents.get(0);
  }

  /** Puts the pictures of the emoji from fromKey (inclusive) to toKey into pool's receivers. */
  public void requestFiles (ViewItemPool pool, long fromKey, long toKey) {
    for (int i = 0; i < contents.size() && fromKey + i < toKey; i++) {
      contents.get(i).requestFiles(pool.obtainTypeTwoItem(fromKey + i));
    }
  }

  /** Draws the text with its top left at (x, y), its emoji over their squares. */
  public void draw (Canvas c, int x, int y, Object colors, float alpha, ViewItemPool pool) {
    drawX = x;
    drawY = y;
    draw(c, x, x + getWidth(), 0, y, colors, alpha, pool);
    if (textLayout == null) return;
    for (ItemViewContent content : contents) {
      if (content.receiver == null) continue;
      int line = textLayout.getLineForOffset(content.offset);
      int left = x + (int) textLayout.getPrimaryHorizontal(content.offset);
      int top = y + textLayout.getLineTop(line);
      int side = textLayout.getLineBottom(line) - textLayout.getLineTop(line);
      content.receiver.setBounds(left, top, left + side, top + side);
      content.receiver.setAlpha(alpha);
      if (content.receiver.isReady()) content.receiver.draw(c);
    }
  }

  /** A press inside the text drawn last, let go inside, is a tap for the click handler. */
  public boolean onTouchEvent (View view, MotionEvent e) {
    if (clickHandler == null) return false;
    boolean inside = e.getX() >= drawX && e.getX() < drawX + getWidth() && e.getY() >= drawY && e.getY() < drawY + getHeight();
    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        pressed = inside;
        return inside;
      case MotionEvent.ACTION_MOVE:
        pressed = pressed && inside;
        return pressed;
      case MotionEvent.ACTION_UP:
        if (pressed) {
          pressed = false;
          return clickHandler.onClick(view, this, getContent(), e);
        }
        return false;
      case MotionEvent.ACTION_CANCEL: {
        boolean was = pressed;
        pressed = false;
        return was;
      }
    }
    return false;
  }
}
