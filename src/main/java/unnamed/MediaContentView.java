package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import org.drinkless.tdlib.TdApi;

/**
 * A message's photo or animation, drawn at the size its message gives it into the view's image
 * receiver. No image is decoded: the receiver shows the media's placeholder colour, with its kind
 * written on it and the download progress along its bottom. A press that starts and ends on it is a
 * tap, which the listener hears.
 */
public class MediaContentView {
  /** Hears taps on the media. */
  public interface Listener {
    boolean onMediaTap (View view, MediaContentView contentView);
  }

  /** Whether the media is selected, and the type of the chat it is in. */
  public static class SelectionState {
    public boolean selected;
    public TdApi.ChatType chatType;

    public void reset () {
      selected = false;
    }

    public void setChatType (TdApi.ChatType chatType) {
      this.chatType = chatType;
    }
  }

  private final Context context;
  private final Object content;
  private final int mediaWidth, mediaHeight;
  private final SelectionState selectionState = new SelectionState();
  private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Rect bounds = new Rect();
  private Runnable updateListener;
  private Listener listener;
  private AnimationRenderer touchHandler;
  private ItemTypeTwo clickHandler;
  private DualLayer menuHandler;
  private int width, height;
  private float progress = 1f;
  private boolean pressed, tapped;

  public MediaContentView (Context context, AccountContext tdlib, TdApi.Animation animation, long chatId, long messageId, UiContext parent, boolean isPreview) {
    this(context, animation, animation != null ? animation.width : 0, animation != null ? animation.height : 0);
  }

  public MediaContentView (Context context, AccountContext tdlib, TdApi.Photo photo, long chatId, long messageId, UiContext parent, boolean isPreview) {
    this(context, photo, TdApiHelpers.toPhotoSize(photo));
  }

  private MediaContentView (Context context, TdApi.Photo photo, TdApi.PhotoSize largest) {
    this(context, photo, largest != null ? largest.width : 0, largest != null ? largest.height : 0);
  }

  private MediaContentView (Context context, Object content, int mediaWidth, int mediaHeight) {
    this.context = context;
    this.content = content;
    this.mediaWidth = mediaWidth;
    this.mediaHeight = mediaHeight;
    labelPaint.setColor(0xffffffff);
    labelPaint.setTextSize(DensityUtils.dp(14f));
    progressPaint.setColor(0xffffffff);
  }

  public void setUpdateListener (Runnable updateListener) {
    this.updateListener = updateListener;
  }

  public void setListener (Listener listener) {
    this.listener = listener;
  }

  public void setTouchHandler (AnimationRenderer touchHandler) {
    this.touchHandler = touchHandler;
  }

  public void setClickHandler (ItemTypeTwo clickHandler) {
    this.clickHandler = clickHandler;
  }

  public void setMenuHandler (DualLayer menuHandler) {
    this.menuHandler = menuHandler;
  }

  /** The animation or photo; null when the message has none. */
  public Object getContent () {
    return content;
  }

  public SelectionState getSelectionState () {
    return selectionState;
  }

  public int getMediaWidth () {
    return mediaWidth;
  }

  public int getMediaHeight () {
    return mediaHeight;
  }

  public void setSize (int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth () {
    return width;
  }

  public int getHeight () {
    return height;
  }

  /** receivedSize of expectedSize bytes are in. */
  public void updateProgress (long receivedSize, long expectedSize, boolean animateDownloadIcon) {
    progress = expectedSize > 0 ? Math.min(1f, (float) receivedSize / expectedSize) : 1f;
    if (updateListener != null) {
      updateListener.run();
    }
  }

  public void draw (View view, Canvas c, int x, int y, ClickContext receiver, ClickContext preview, float alpha) {
    bounds.set(x, y, x + width, y + height);
    if (width == 0 || height == 0) {
      return;
    }
    receiver.setBounds(x, y, x + width, y + height);
    receiver.setColor(content instanceof TdApi.Animation ? 0xff5f7fbf : 0xff6f9f5f);
    receiver.setAlpha(alpha);
    receiver.draw(c);
    String label = LayoutDirection.getString(content instanceof TdApi.Animation ? R.string.media_animation : R.string.media_photo);
    c.drawText(label, x + DensityUtils.dp(8f), y + DensityUtils.dp(20f), labelPaint);
    if (progress < 1f) {
      c.drawRect(x, y + height - DensityUtils.dp(3f), x + width * progress, y + height, progressPaint);
    }
  }

  /** Follows a press on the media; true while it is on it. */
  public boolean handleTouch (View view, MotionEvent e) {
    boolean inside = bounds.contains((int) e.getX(), (int) e.getY());
    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        pressed = inside;
        return inside;
      case MotionEvent.ACTION_UP:
        tapped = pressed && inside;
        pressed = false;
        return tapped;
      case MotionEvent.ACTION_CANCEL:
        pressed = false;
        return false;
    }
    return pressed;
  }

  /** A tap that handleTouch saw goes to the listener. */
  public boolean handleTap (View view) {
    if (!tapped) {
      return false;
    }
    tapped = false;
    return listener != null && listener.onMediaTap(view, this);
  }
}
