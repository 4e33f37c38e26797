/*
 * Shows a small badge beside a view. The badge is either a user's custom emoji status laid out as
 * a one-character text item, or a sticker drawn from a loaded image or animation, with an icon
 * placeholder for premium content that has nothing to show. StickerPreview holds at most one
 * ContentView, destroys the old one before each replacement, and forwards drawing, measuring,
 * touch and clicks to it. The click listener and paused flag live on the outer object and are
 * copied into each new ContentView, so a listener set later only reaches content built afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import org.drinkless.tdlib.TdApi;

public class StickerPreview implements Destroyable {
  public final AccountContext accountContext;
  public final View view;
  public final ViewItemPool itemPool;
  /**
   * Passed into every ContentView built later; changing it does not touch the current content.
   */
  public String caption;
  public ContentView content;
  /**
   * Kept so that content built while paused starts hidden; setPaused also pushes it to the current
   * content.
   */
  public boolean paused;
  public View.OnClickListener clickListener;

  /**
   * Badge edge length before DensityUtils.dp. For example, size 15 becomes 18, which is the side
   * of the sticker bounds and the sticker content width.
   */
  public static int growPadding(int value) {
    return value + 3;
  }

  public static ItemView createEmojiStatusView(String str, AccountContext accountContext, TdApi.User user, View.OnClickListener onClickListener, ShadowParams shadowParams, ItemView.Callback callback, int i) {
    return buildEmojiStatusView(str, accountContext, user, onClickListener, shadowParams, callback, i);
  }

  /**
   * Inverse of growPadding: 18 gives back 15.
   */
  public static int shrinkPadding(int value) {
    return value - 3;
  }

  /**
   * Builds user content with no click listener, the status icon as placeholder and size 15. This
   * content does not belong to any StickerPreview.
   */
  public static ContentView createPremiumDrawable(String str, AccountContext accountContext, TdApi.User user, ShadowParams shadowParams, ItemView.Callback callback) {
    return new ContentView(str, accountContext, user, null, shadowParams, callback, Icons.statusIcon, 15, null);
  }

  /**
   * Returns null when the user has no emoji status, and the user content then falls back to the
   * placeholder. Otherwise the item is single-line, at most dp(1000) wide and styled from i. On
   * click it calls onClickListener and reports the event as handled; a null listener sets no click
   * handler. The caption goes onto the item's content when it has one.
   */
  public static ItemView buildEmojiStatusView(String str, AccountContext accountContext, TdApi.User user, View.OnClickListener onClickListener, ShadowParams shadowParams, ItemView.Callback callback, int i) {
    TdApi.FormattedText text;
    text = buildEmojiStatusText(user);
    if (text == null) {
      return null;
    }
    ItemView.Builder builder = new ItemView.Builder(accountContext, text, null, DensityUtils.dp(1000.0f), ColorConverter.textStyle(i), shadowParams, callback);
    ItemView itemView = builder.singleLine()
      .setClickHandler(onClickListener != null ? (view, item, touchMode, motionEvent) -> {
        onClickListener.onClick(view);
        return true;
      } : null)
      .build();
    ItemViewContent content = itemView.getContent();
    if (content != null) {
      content.setCaption(str);
    }
    return itemView;
  }

  /**
   * Null for a null user or one without an emoji status. Otherwise the text has one entity, at
   * offset 0 with length 1, showing the custom emoji whose id TdEquality reads from the status.
   */
  public static TdApi.FormattedText buildEmojiStatusText(TdApi.User user) {
    long customEmojiId;
    TdApi.EmojiStatus emojiStatus;
    if (user != null && (emojiStatus = user.emojiStatus) != null) {
      customEmojiId = TdEquality.getCustomEmojiId(emojiStatus);
      // A single placeholder character rendered as the custom emoji
      return new TdApi.FormattedText("*", new TdApi.TextEntity[]{new TdApi.TextEntity(0, 1, new TdApi.TextEntityTypeCustomEmoji(customEmojiId))});
    }
    return null;
  }

  /**
   * The pool is tied to the host view, which invalidateWith also redraws.
   */
  public StickerPreview(AccountContext accountContext, View view, String str) {
    this.accountContext = accountContext;
    this.view = view;
    this.caption = str;
    this.itemPool = new ViewItemPool(view, 30.0f);
  }

  public void setPremiumUser(AccountContext accountContext, TdApi.User user, ShadowParams shadowParams) {
    setPremiumUserSized(accountContext, user, shadowParams, Icons.statusIcon, 15);
  }

  /**
   * A non-premium or null user clears the badge through destroyContent, which also destroys the
   * pool. For a premium user the old content is destroyed first so its holders are released. The
   * new content then takes the paused flag, and the emoji item's files are requested. i selects
   * the placeholder drawable, and i2 is the badge size, also used as the emoji text style.
   */
  public void setPremiumUserSized(AccountContext accountContext, TdApi.User user, ShadowParams shadowParams, int i, int i2) {
    if (user != null && user.isPremium) {
      if (this.content != null) {
        this.content.performDestroy();
      }
      // With invalidateWith passed as the item callback, later emoji updates request files again
      // and redraw the view.
      this.content = new ContentView(this.caption, accountContext, user, this.clickListener, shadowParams, this::invalidateWith, i, i2, null);
      ContentView.setHidden(this.content, this.paused);
      invalidateWith(ContentView.getEmojiView(this.content), null);
      return;
    }
    destroyContent();
  }

  public void setMessageContent(MessageItem messageItem, ShadowParams shadowParams) {
    setMessageContentSized(messageItem, shadowParams, Icons.statusIcon, 15);
  }

  /**
   * A message with a user takes the premium-user path, which ignores any sticker. Without a user,
   * content is cleared only when there is neither a sticker nor the premium flag.
   */
  public void setMessageContentSized(MessageItem messageItem, ShadowParams shadowParams, int i, int i2) {
    TdApi.User user = messageItem.getUser();
    if (user != null) {
      setPremiumUserSized(messageItem.getAccountContext(), user, shadowParams, i, i2);
      return;
    }
    TdApi.Sticker sticker = messageItem.getSticker();
    if (sticker == null && !messageItem.isPremium()) {
      destroyContent();
      return;
    }
    // A premium message with no sticker still gets content, which then draws only the placeholder
    // icon.
    setStickerContent(messageItem.isPremium(), sticker, shadowParams, i, i2);
  }

  public void setUser(TdApi.User user, ShadowParams shadowParams) {
    setPremiumUser(this.accountContext, user, shadowParams);
  }

  /**
   * Like setPremiumUserSized but for a sticker, with z marking premium content. There is no emoji
   * item, so invalidateWith only redraws the view.
   */
  public void setStickerContent(boolean z, TdApi.Sticker sticker, ShadowParams shadowParams, int i, int i2) {
    if (this.content != null) {
      this.content.performDestroy();
    }
    this.content = new ContentView(this.view, this.caption, z, sticker, this.clickListener, shadowParams, i, i2, null);
    ContentView.setHidden(this.content, this.paused);
    invalidateWith(null, null);
  }

  public void startAnimation() {
    this.itemPool.attach();
  }

  /**
   * The pool is destroyed even when no content exists.
   */
  public void destroyContent() {
    ContentView contentView = this.content;
    if (contentView != null) {
      contentView.performDestroy();
      this.content = null;
    }
    this.itemPool.performDestroy();
  }

  public void stopAnimation() {
    this.itemPool.detach();
  }

  public void draw(Canvas canvas, int i, int i2) {
    drawScaled(canvas, i, i2, 1.0f);
  }

  /**
   * f goes to the content's draw unchanged while the canvas scale stays 1. drawScaledFrom also
   * passes f2 as the scale around the draw origin.
   */
  public void drawScaled(Canvas canvas, int i, int i2, float f) {
    ContentView contentView = this.content;
    if (contentView != null) {
      contentView.draw(canvas, i, i2, f, this.itemPool);
    }
  }

  public void drawScaledFrom(Canvas canvas, int i, int i2, float f, float f2) {
    ContentView contentView = this.content;
    if (contentView != null) {
      contentView.drawContent(canvas, i, i2, f, f2, this.itemPool);
    }
  }

  /**
   * Position of the last draw; it is 0 when there is no content or it has not been drawn yet. getY
   * follows the same rule vertically.
   */
  public int getX() {
    ContentView contentView = this.content;
    if (contentView != null) {
      return ContentView.getDrawX(contentView);
    }
    return 0;
  }

  public int getY() {
    ContentView contentView = this.content;
    if (contentView != null) {
      return ContentView.getDrawY(contentView);
    }
    return 0;
  }

  /**
   * Sticker content returns its own sticker. User content returns the sticker of the emoji item's
   * content when that content exists, and otherwise null.
   */
  public TdApi.Sticker getSticker() {
    ContentView contentView = this.content;
    if (contentView == null) {
      return null;
    }
    TdApi.Sticker stickerOf = ContentView.getStickerOf(contentView);
    ContentView contentView2 = this.content;
    if (stickerOf != null) {
      return ContentView.getStickerOf(contentView2);
    }
    ItemView emojiView = ContentView.getEmojiView(contentView2);
    ItemViewContent content = emojiView != null ? emojiView.getContent() : null;
    if (content != null) {
      return content.getSticker();
    }
    return null;
  }

  public int getWidth() {
    ContentView contentView = this.content;
    if (contentView != null) {
      return contentView.getContentWidth();
    }
    return 0;
  }

  public int getWidthWithOffset(int i) {
    ContentView contentView = this.content;
    if (contentView != null) {
      return contentView.getContentWidthWithOffset(i);
    }
    return 0;
  }

  /**
   * Requests the item's files through the shared pool before invalidating the view, so the redraw
   * can use them. Either argument may be null.
   */
  public void invalidateWith(ItemView itemView, ItemViewContent itemViewContent) {
    if (itemView != null) {
      itemView.requestFiles(this.itemPool, 0L, 1L);
    }
    View view = this.view;
    if (view != null) {
      view.invalidate();
    }
  }

  @Override
  public void performDestroy() {
    destroyContent();
  }

  public boolean hasPremiumContent() {
    ContentView contentView = this.content;
    return contentView != null && ContentView.isPremiumContent(contentView);
  }

  public void stopContentAnimation() {
    ContentView contentView = this.content;
    if (contentView != null) {
      contentView.stopAnimation();
    }
  }

  /**
   * Without content no touch is consumed.
   */
  public boolean onTouchEvent(View view, MotionEvent motionEvent) {
    ContentView contentView = this.content;
    return contentView != null && contentView.onTouchEvent(view, motionEvent);
  }

  /**
   * Uses the listener captured when the content was built, not the current clickListener field.
   */
  public void performClick(View view) {
    ContentView contentView = this.content;
    if (contentView != null && ContentView.getClickListener(contentView) != null) {
      ContentView.getClickListener(contentView).onClick(view);
    }
  }

  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.clickListener = onClickListener;
  }

  public void setPaused(boolean z) {
    this.paused = z;
    ContentView contentView = this.content;
    if (contentView != null) {
      ContentView.setHidden(contentView, z);
    }
  }

  public void setCaption(String str) {
    this.caption = str;
  }

  /**
   * One immutable badge. The sticker constructor fills the image holders and animation renderer
   * when the sticker file is loaded, and the user constructor fills the emoji item instead. Either
   * may set a placeholder drawable for premium content with nothing to show. drawContent picks its
   * branch from which of these exist.
   */
  public static class ContentView implements Destroyable {
    public final ShadowParams shadowParams;
    public final int size;
    public final View.OnClickListener clickListener;
    public final ItemView.Callback callback;
    public final boolean animated;
    public final TdApi.Sticker sticker;
    public final ItemView emojiView;
    public final ImageHolder imageHolder;
    public final Drawable placeholder;
    public final ImageHolder thumbnailHolder;
    public final AnimationRenderer animationRenderer;
    /**
     * When true, drawContent draws nothing, but touches are still handled.
     */
    public boolean hidden;
    /**
     * Set on a down inside the hit box. Moving past the touch slop, an up or a cancel clears it.
     */
    public boolean pressed;
    private int downX;
    private int downY;
    public float scale = 1.0f;
    public final boolean premium;
    /**
     * Last draw origin. onTouchEvent hit-tests against it, so a touch before the first draw is
     * tested against 0, 0.
     */
    public int drawX;
    public int drawY;

    /**
     * With a loaded sticker file, all three holders are created. Animated formats go to the
     * renderer and others to the image holder, and a loaded thumbnail is also requested. Otherwise
     * the holders stay null and only a premium placeholder can be drawn.
     */
    public ContentView(View view, String caption, boolean z, TdApi.Sticker sticker, View.OnClickListener onClickListener, ShadowParams shadowParams, int i, int i2) {
      this.emojiView = null;
      this.premium = z;
      this.size = i2;
      this.shadowParams = shadowParams;
      this.callback = null;
      this.clickListener = onClickListener;
      // The placeholder is set only for premium content whose sticker is missing or not loaded.
      // For example, premium true with a null sticker gets the icon, while premium false gets
      // none.
      this.placeholder = (z && (sticker == null || !MimeTypes.isFileLoaded(sticker.sticker))) ? DrawableCombiner.getDrawable(i) : null;
      this.animated = MimeTypes.isAnimated(sticker);
      this.sticker = sticker;
      if (sticker != null && MimeTypes.isFileLoaded(sticker.sticker)) {
        ImageHolder imageHolder = this.imageHolder = new ImageHolder(view, 0);
        AnimationRenderer animationRenderer = this.animationRenderer = new AnimationRenderer(view);
        ImageHolder thumbnailHolder = this.thumbnailHolder = new ImageHolder(view, 0);
        if (TdEquality.isAnimatedFormat(sticker.format)) {
          AnimatedFile animatedFile = new AnimatedFile(null, sticker);
          animatedFile.setScaleType(1);
          animatedFile.setPlaybackMode(2);
          animatedFile.setCacheMode(2);
          animatedFile.setCaption(caption);
          animationRenderer.requestAnimation(animatedFile);
        } else {
          ImageFile imageFile = new ImageFile(null, sticker.sticker);
          imageFile.setScaleType(1);
          imageHolder.requestImage(imageFile);
        }
        TdApi.Thumbnail thumbnail = sticker.thumbnail;
        if (thumbnail != null && MimeTypes.isFileLoaded(thumbnail.file)) {
          thumbnailHolder.requestImage(MimeTypes.thumbnailFile(null, sticker.thumbnail));
        }
        return;
      }
      this.thumbnailHolder = null;
      this.imageHolder = null;
      this.animationRenderer = null;
    }

    /**
     * Same as the shorter constructor; access is ignored.
     */
    public ContentView(View view, String caption, boolean z, TdApi.Sticker sticker, View.OnClickListener onClickListener, ShadowParams shadowParams, int i, int i2, StickerPreviewAccess access) {
      this(view, caption, z, sticker, onClickListener, shadowParams, i, i2);
    }

    public static View.OnClickListener getClickListener(ContentView contentView) {
      return contentView.clickListener;
    }

    public static ItemView getEmojiView(ContentView contentView) {
      return contentView.emojiView;
    }

    public static int getDrawX(ContentView contentView) {
      return contentView.drawX;
    }

    public static int getDrawY(ContentView contentView) {
      return contentView.drawY;
    }

    public static boolean isPremiumContent(ContentView contentView) {
      return contentView.premium;
    }

    public static TdApi.Sticker getStickerOf(ContentView contentView) {
      return contentView.sticker;
    }

    public static void setHidden(ContentView contentView, boolean z) {
      contentView.hidden = z;
    }

    /**
     * The emoji item takes i2 as its style argument. The placeholder is kept only when a premium
     * user has no emoji status, since a non-null item is drawn instead.
     */
    public ContentView(String caption, AccountContext accountContext, TdApi.User user, View.OnClickListener onClickListener, ShadowParams shadowParams, ItemView.Callback callback, int i, int i2) {
      this.emojiView = StickerPreview.createEmojiStatusView(caption, accountContext, user, onClickListener, shadowParams, callback, i2);
      this.premium = user != null && user.isPremium;
      this.size = i2;
      this.shadowParams = shadowParams;
      this.callback = callback;
      this.clickListener = onClickListener;
      this.placeholder = (this.emojiView == null && this.premium) ? DrawableCombiner.getDrawable(i) : null;
      this.thumbnailHolder = null;
      this.imageHolder = null;
      this.animationRenderer = null;
      this.animated = false;
      this.sticker = null;
    }

    public ContentView(String str, AccountContext accountContext, TdApi.User user, View.OnClickListener onClickListener, ShadowParams shadowParams, ItemView.Callback callback, int i, int i2, StickerPreviewAccess access) {
      this(str, accountContext, user, onClickListener, shadowParams, callback, i, i2);
    }

    public void drawContent(Canvas canvas, int i, int i2, float f, float f2, ViewItemPool viewItemPool) {
      boolean z;
      if (this.hidden) {
        return;
      }
      if (f2 != 1.0f) {
        z = true;
      } else {
        z = false;
      }
      // Only a non-unit scale saves and scales the canvas, pivoting on the draw origin; e.g. f2
      // 0.5 halves the badge around (i, i2).
      int saveCount = z ? CanvasUtils.save(canvas) : -1;
      if (z) {
        canvas.scale(f2, f2, i, i2);
      }
      // Recorded before any drawing so that getX, getY and the touch hit test use the latest
      // origin.
      this.drawX = i;
      this.drawY = i2;
      this.scale = f2;
      // The sticker constructor creates all three together, so this is the loaded-sticker branch.
      if (this.imageHolder != null && this.animationRenderer != null && this.thumbnailHolder != null) {
        // Static stickers are drawn untinted. Animated ones take a tint from the shadow params
        // value, or colour id 33 when there are no shadow params.
        if (!this.animated) {
          this.animationRenderer.clearColor();
          this.imageHolder.clearColor();
          this.thumbnailHolder.clearColor();
        } else {
          if (this.shadowParams != null) {
            long durationMillis = this.shadowParams.getDurationMillis();
            RippleDrawables.applyColor(this.animationRenderer, durationMillis);
            RippleDrawables.applyColor(this.imageHolder, durationMillis);
            RippleDrawables.applyColor(this.thumbnailHolder, durationMillis);
          } else {
            this.animationRenderer.setColorId(33);
            this.imageHolder.setColorId(33);
            this.thumbnailHolder.setColorId(33);
          }
        }
        // Square bounds of side dp(size + 3); for size 15 each holder spans dp(18) from the
        // origin.
        this.imageHolder.setBounds(i, i2, i + DensityUtils.dp(StickerPreview.growPadding(this.size)), i2 + DensityUtils.dp(StickerPreview.growPadding(this.size)));
        this.thumbnailHolder.setBounds(i, i2, i + DensityUtils.dp(StickerPreview.growPadding(this.size)), i2 + DensityUtils.dp(StickerPreview.growPadding(this.size)));
        this.animationRenderer.setBounds(i, i2, i + DensityUtils.dp(StickerPreview.growPadding(this.size)), i2 + DensityUtils.dp(StickerPreview.growPadding(this.size)));
        // The animation takes priority over the static image. The thumbnail is drawn underneath
        // only while the main image still needs a placeholder.
        if (!this.animationRenderer.isEmpty()) {
          if (this.animationRenderer.needsPlaceholder()) {
            this.thumbnailHolder.draw(canvas);
          }
          this.animationRenderer.draw(canvas);
        } else if (!this.imageHolder.isEmpty()) {
          if (this.imageHolder.needsPlaceholder()) {
            this.thumbnailHolder.draw(canvas);
          }
          this.imageHolder.draw(canvas);
        }
      } else {
        ItemView itemView2 = this.emojiView;
        if (itemView2 != null) {
          itemView2.draw(canvas, i, i2, null, f, viewItemPool);
        } else if (this.placeholder != null) {
          ShadowParams shadowParams = this.shadowParams;
          // Without shadow params there is no paint, so the placeholder is skipped.
          if (shadowParams != null) {
            long durationMillis = shadowParams.getDurationMillis();
            // Special colours use a cached paint; other colours use a filling paint whose alpha
            // comes from f.
            Paint paint = RippleDrawables.isSpecialColor(durationMillis) ? PaintCache.getPaint(RippleDrawables.getColor(durationMillis), f) : ColorConverter.fillingPaint(ColorUtils.withAlpha(f, RippleDrawables.getColor(durationMillis)));
            // Centers the placeholder vertically within the content height
            DrawableCombiner.drawDrawable(canvas, this.placeholder, i, i2 + (DensityUtils.dp(this.size + 2) - this.placeholder.getMinimumHeight()) / 2.0f, paint);
          }
        }
      }
      // Restores only when the canvas was saved above.
      if (z) {
        CanvasUtils.restore(canvas, saveCount);
      }
    }

    public void draw(Canvas canvas, int i, int i2, float f, ViewItemPool viewItemPool) {
      drawContent(canvas, i, i2, f, 1.0f, viewItemPool);
    }

    /**
     * A loaded sticker gives dp(size + 3), an emoji item gives its own width, a premium
     * placeholder alone gives dp(18), and anything else gives 0.
     */
    public int getContentWidth() {
      if (this.imageHolder != null) {
        return DensityUtils.dp(StickerPreview.growPadding(this.size));
      }
      ItemView itemView = this.emojiView;
      return itemView != null ? itemView.getWidth() : this.premium ? DensityUtils.dp(18.0f) : 0;
    }

    /**
     * Adds extraWidth to the same width rule, but empty non-premium content returns 0 rather than
     * extraWidth. For example, extraWidth 4 with a premium placeholder gives dp(18) + 4.
     */
    public int getContentWidthWithOffset(int extraWidth) {
      int growPadding;
      if (this.imageHolder != null) {
        growPadding = DensityUtils.dp(StickerPreview.growPadding(this.size));
      } else {
        ItemView itemView = this.emojiView;
        if (itemView != null) {
          growPadding = itemView.getWidth();
        } else if (!this.premium) {
          return 0;
        } else {
          growPadding = DensityUtils.dp(18.0f);
        }
      }
      return growPadding + extraWidth;
    }

    /**
     * Reports the emoji item to the callback with null content.
     */
    public void clearEmojiBinding() {
      ItemView itemView = this.emojiView;
      if (itemView != null) {
        this.callback.onContentChanged(itemView, null);
      }
    }

    public void stopAnimation() {
      ItemViewContent content;
      ItemView itemView = this.emojiView;
      if (itemView == null || (content = itemView.getContent()) == null) {
        return;
      }
      content.stopAnimation();
    }

    /**
     * An emoji item handles its own touches. Otherwise the hit box is the placeholder's minimum
     * size, or else the image holder's size, anchored at the last draw origin with inclusive
     * edges. With no listener or a zero side, nothing is consumed.
     */
    public boolean onTouchEvent(View view, MotionEvent motionEvent) {
      boolean z;
      int i;
      ItemView itemView = this.emojiView;
      if (itemView != null) {
        return itemView.onTouchEvent(view, motionEvent);
      }
      Drawable drawable = this.placeholder;
      if (drawable != null) {
        i = drawable.getMinimumWidth();
      } else {
        ImageHolder imageHolder = this.imageHolder;
        if (imageHolder != null) {
          i = imageHolder.getWidth();
        } else {
          i = 0;
        }
      }
      Drawable drawable2 = this.placeholder;
      int i2 = 0;
      if (drawable2 != null) {
        i2 = drawable2.getMinimumHeight();
      } else {
        ImageHolder imageHolder2 = this.imageHolder;
        if (imageHolder2 != null) {
          i2 = imageHolder2.getHeight();
        }
      }
      if (this.clickListener != null && i != 0 && i2 != 0) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        if (this.drawX <= x && this.drawY <= y && x <= this.drawX + i && y <= this.drawY + i2) {
          z = true;
        } else {
          z = false;
        }
        int action = motionEvent.getAction();
        // Action 0 is down, 1 up, 2 move and 3 cancel, following the MotionEvent constants.
        if (action != 0) {
          if (action != 1) {
            if (action != 2) {
              if (action == 3) {
                boolean z2 = this.pressed;
                this.pressed = false;
                return z2;
              }
            } else if (this.pressed) {
              // A move beyond the touch slop on either axis ends the press but is still consumed.
              // For example, a down at (10, 10) then a move to (10, 30) with slop 16 gives 20 >
              // 16.
              if (Math.max(Math.abs(x - this.downX), Math.abs(y - this.downY)) > DensityUtils.touchSlop()) {
                this.pressed = false;
              }
              return true;
            }
          } else if (this.pressed) {
            // An up while pressed fires the click once and ends the press.
            this.clickListener.onClick(view);
            this.pressed = false;
            return true;
          }
          return this.pressed;
        }
        // A down records the start point for the slop check, and the press starts only inside the
        // hit box.
        this.downX = x;
        this.downY = y;
        this.pressed = z;
        return z;
      }
      return false;
    }

    /**
     * Same file request as StickerPreview.invalidateWith, without redrawing.
     */
    public void invalidateWith(ViewItemPool viewItemPool) {
      ItemView itemView = this.emojiView;
      if (itemView != null) {
        itemView.requestFiles(viewItemPool, 0L, 1L);
      }
    }

    /**
     * Releases the image holders and renderer. User content has none, so nothing happens for it.
     */
    @Override
    public void performDestroy() {
      ImageHolder imageHolder = this.imageHolder;
      if (imageHolder != null) {
        imageHolder.destroy();
      }
      ImageHolder thumbnailHolder = this.thumbnailHolder;
      if (thumbnailHolder != null) {
        thumbnailHolder.destroy();
      }
      AnimationRenderer animationRenderer = this.animationRenderer;
      if (animationRenderer != null) {
        animationRenderer.destroy();
      }
    }
  }

  /**
   * Callback shape matching StickerPreview.invalidateWith, which receives an emoji item and its
   * content.
   */
  public interface Invalidator {
    void onEmojiUpdated(ItemView itemView, ItemViewContent itemViewContent);
  }
}
