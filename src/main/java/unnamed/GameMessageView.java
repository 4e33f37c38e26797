/*
 * Lays out and draws a game message: a thin left bar, an optional title, optional text and a media
 * view below them. rebuildLayouts recreates the title and text layouts only when their source
 * changed. onSizeChanged sets their widths and sizes the media, creating it on first use.
 * getContentHeight, drawContent and getMediaY share the same gap, 4dp spacing and bottom padding,
 * so the media lands right below the drawn text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import org.drinkless.tdlib.TdApi;

public class GameMessageView extends UiContext implements MediaContentView.Listener {
  public final TdApi.Game game;

  public TextLayout titleLayout;
  public TdApi.FormattedText lastText;
  public TextLayout textLayout;

  public MediaContentView mediaView;

  public GameMessageView (MessageContext context, TdApi.Message msg, TdApi.Game game) {
    super(context, msg);
    this.game = game;
    this.rebuildLayouts();
  }

  public static int getHorizontalPadding () {
    return DensityUtils.dp(12f);
  }

  public static int getBottomPadding () {
    return DensityUtils.dp(7f);
  }

  /**
   * Returns true if either layout was rebuilt or the text was cleared. Only a text change calls
   * invalidateLayout here, and updateContent calls notifyContentChanged for either kind.
   */
  public final boolean rebuildLayouts () {
    // The title is rebuilt only when it is non-empty, so an emptied title leaves the previous
    // titleLayout in place.
    boolean needTitle = !TextUtilsKt.isNullOrEmpty(game.title) && (titleLayout == null || !titleLayout.getText().equals(game.title));
    if (needTitle) {
      titleLayout = new TextLayout(game.title, UiContext.getTextStyle(), getTextWidthLimit())
        .setMaxLines(4)
        .setStyle(getStyle());
    }
    // game.text wins when non-empty. Otherwise the plain description becomes a FormattedText whose
    // entities come from ItemView.truncate.
    TdApi.FormattedText text = !TdEquality.isEmpty(game.text) ? game.text : new TdApi.FormattedText(game.description, ItemView.truncate(game.description, 1));
    // The comparison includes formatting, so a change in entities alone rebuilds the layout.
    boolean needText = !TdEquality.isEmpty(text) && (lastText == null || !TdEquality.equalsFormatted(lastText, text));
    if (needText) {
      lastText = text;
      textLayout = new TextLayout(text.text, UiContext.getTextStyle(), getTextColor())
        .setLoadListener(TextLoaders.create(account, text, getLoadOptions()), (layout, item, info) -> onTextLoaded(layout, item, info))
        .setStyle(getStyle());
    } else if (TdEquality.isEmpty(text) && lastText != null) {
      // The text went from present to empty: the layout is dropped so measuring and drawing skip
      // it, and this counts as a change.
      needText = true;
      textLayout = null;
      lastText = null;
    }
    if (needText) {
      invalidateLayout();
    }
    return needTitle || needText;
  }

  /**
   * Example with both layouts: 2dp gap + title + 4dp + text + 7dp bottom padding. With text alone:
   * 2dp + text + 7dp. With neither: 0, and no padding is added.
   */
  public final int getContentHeight () {
    int contentHeight = 0;
    if (titleLayout != null) {
      contentHeight += getGap();
      contentHeight += titleLayout.getHeight();
    }
    if (textLayout != null) {
      contentHeight += contentHeight == 0 ? getGap() : DensityUtils.dp(4f);
      contentHeight += textLayout.getHeight();
    }
    if (contentHeight > 0) {
      contentHeight += getBottomPadding();
    }
    return contentHeight;
  }

  @Override
  public int calculateHeight () {
    // mediaView is created in layoutMediaSize, so onSizeChanged must run before heights are asked
    // for.
    int mediaHeight = mediaView.getHeight();
    return getContentHeight() + mediaHeight;
  }

  @Override
  public int getSpacing () {
    return UiContext.baseSpacing + UiContext.extraSpacing;
  }

  // Selection

  @Override
  public void onSelectionReset (MessageContainer clickable, boolean animated) {
    if (mediaView != null) {
      mediaView.getSelectionState().reset();
    }
  }

  // Content

  @Override
  public int calculateWidth () {
    // The width is the wider of text and media plus horizontal padding. The title width is not
    // counted.
    int textWidth = textLayout != null ? textLayout.getWidth() : 0;
    return getHorizontalPadding() + Math.max(textWidth, mediaView.getWidth());
  }

  @Override
  public void onDestroyView () {
    if (textLayout != null) {
      textLayout.performDestroy();
    }
  }

  @Override
  public boolean updateContent (TdApi.Message message, TdApi.MessageContent newContent, boolean isBottom) {
    // Only text, title and description are copied into the existing game. Media fields stay as
    // first bound, so mediaView is kept.
    TdApi.Game newGame = ((TdApi.MessageGame) newContent).game;
    game.text = newGame.text;
    game.title = newGame.title;
    game.description = newGame.description;
    if (rebuildLayouts()) {
      notifyContentChanged();
      return true;
    }
    return false;
  }

  @Override
  public void onMediaProgress (long receivedSize, long expectedSize, boolean animateDownloadIcon) {
    if (mediaView != null) {
      mediaView.updateProgress(receivedSize, expectedSize, animateDownloadIcon);
    }
  }

  @Override
  public int getPreviewWidth (boolean isPlain) {
    return DensityUtils.dp(RippleDrawables.getThemeFloat4());
  }

  @Override
  public void onChatTypeChanged (TdApi.ChatType chatType) {
    if (mediaView != null) {
      mediaView.getSelectionState().setChatType(chatType);
    }
  }

  @Override
  public void onSizeChanged (int maxContentWidth) {
    int contentWidth = getAvailableWidth();
    // The height bound lets media be up to twice as tall as it is wide.
    int contentHeight = contentWidth << 1;

    if (titleLayout != null)
      titleLayout.setMaxWidth(contentWidth);
    if (textLayout != null)
      textLayout.setMaxWidth(contentWidth);

    layoutMediaSize(contentWidth, contentHeight);
  }

  @Override
  public void bindTouchHandler (AnimationRenderer renderer) {
    this.mediaView.setTouchHandler(renderer);
  }

  @Override
  public boolean hasMedia () {
    return this.mediaView.getContent() != null;
  }

  @Override
  public boolean onTouchEvent (MessageContainer container, MotionEvent e) {
    // Touches go to the base class, then the media, then the text layout, stopping at the first
    // that handles them.
    if (!super.onTouchEvent(container, e)) {
      if (mediaView.handleTouch(container, e)) {
        return true;
      }

      // The text offset is computed but not used for hit testing
      int viewerY = getGap();

      if (titleLayout != null) {
        int titleHeight = titleLayout.getHeight();
        viewerY += titleHeight;
        viewerY += DensityUtils.dp(4f);
      }

      return textLayout != null && textLayout.onTouch(container, e);
    }
    return true;
  }

  @Override
  public void bindMediaClickListener (ItemTypeTwo handler) {
    mediaView.setClickHandler(handler);
  }

  @Override
  public boolean onMediaTap (View view, MediaContentView contentView) {
    // An undismissed tooltip is shown again at the tapped view, and the tap is reported as
    // handled.
    if (actionTooltip != null && !actionTooltip.isDismissed()) {
      actionTooltip.showAt(view);
      return true;
    }
    return false;
  }

  @Override
  public boolean isSelectable () {
    return true;
  }

  @Override
  public void bindMediaMenu (DualLayer menuHandler) {
    mediaView.setMenuHandler(menuHandler);
  }

  @Override
  public void drawOverlay (ViewItemPool viewPool) {
    if (textLayout != null) {
      textLayout.bindOverlay(viewPool);
    } else {
      viewPool.clearAllExcept(null);
    }
  }

  public final void layoutMediaSize (int width, int height) {
    if (this.mediaView == null) {
      // An animation takes precedence over the photo. The view is built once and only resized on
      // later calls.
      if (game.animation != null) {
        this.mediaView = new MediaContentView(getContext(), account, game.animation, host.chatId, host.id, this, false);
      } else {
        this.mediaView = new MediaContentView(getContext(), account, game.photo, host.chatId, host.id, this, false);
      }
      this.mediaView.setUpdateListener(invalidator);
      this.mediaView.setListener(this);
    }

    int mediaWidth = mediaView.getMediaWidth();
    int mediaHeight = mediaView.getMediaHeight();

    // Scaling by the smaller ratio fits both bounds. Example: 400x300 media in a 200x400 box gives
    // min(0.5, 1.33) = 0.5, so the media becomes 200x150.
    float density = Math.min((float) width / (float) mediaWidth, (float) height / (float) mediaHeight);

    int newWidth = (int) (density * mediaWidth);
    int newHeight = (int) (density * mediaHeight);

    mediaView.setSize(newWidth, newHeight);
  }

  public final void drawContent (MessageContainer container, Canvas c, int startX, int startY, int maxWidth) {
    RectF rect = ColorConverter.getTempRect();
    int thickness = DensityUtils.dp(3f);

    // A 3dp rounded bar runs down the left edge for the full calculated height, media included.
    rect.set(startX, startY, startX + thickness, startY + calculateHeight());
    c.drawRoundRect(rect, thickness / 2, thickness / 2, ColorConverter.fillPaint(getBorderColor()));

    int paddingLeft = startX + getHorizontalPadding();
    int contentY = 0;

    // Title and text offsets follow the same gap and 4dp rules as getContentHeight, so the drawn
    // text matches the measured height.
    if (titleLayout != null) {
      int titleY = contentY + getGap();
      titleLayout.drawText(c, paddingLeft, startY + titleY, null, 1f);
      contentY = titleY + titleLayout.getHeight();
    }

    if (textLayout != null) {
      contentY += contentY == 0 ? getGap() : DensityUtils.dp(4f);
      textLayout.drawTextWithMedia(c, paddingLeft, startY + contentY, null, 1f, container.getTextMediaReceiver());
    }
  }

  public final int getMediaX () {
    return getContentX() + getHorizontalPadding();
  }

  public final int getMediaY () {
    // The content height already includes the bottom padding, so the media starts just below it.
    return getContentY() + getContentHeight();
  }

  @Override
  public boolean onTap (View view, float x, float y) {
    boolean success = super.onTap(view, x, y);
    // Both handlers always run, so the media sees a tap even when the base class handled it.
    boolean mediaTap = mediaView.handleTap(view);
    return mediaTap || success;
  }

  public final int getAvailableWidth () {
    return getMaxWidth() - getHorizontalPadding();
  }

  @Override
  public void drawMessage (MessageContainer container, Canvas c, int startX, int startY, int maxWidth, ClickContext major, ClickContext secondary) {
    // The media is drawn first, so the border bar and text are painted over it.
    mediaView.draw(container, c, getMediaX(), getMediaY(), major, secondary, 1f);
    drawContent(container, c, startX, startY, maxWidth);
  }

  public final int getGap () {
    // The 2dp gap applies only when a title or text exists, so an empty block adds no height.
    return textLayout != null || titleLayout != null ? DensityUtils.dp(2f) : 0;
  }

  public final void onTextLoaded (TextLayout layout, ItemView view, TextLoadInfo info) {
    // Loads from a layout that rebuildLayouts has since replaced are ignored.
    if (this.textLayout == layout)
      applyLoadedText(view, info);
  }
}
