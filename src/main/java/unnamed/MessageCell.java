package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The button drawn under a message's bubble content: its text, or three dots while its request
 * runs. A tap inside it goes to the listener's onClick, a long press to onLongClick.
 */
public class MessageCell {
  /** Hears of taps on a message's buttons. */
  public interface Listener {
    void onClick (View view, MessageCell cell, ViewSet button);

    boolean onLongClick (View view, MessageCell cell, ViewSet button);
  }

  /** One button: its id, text and progress state, and where it was drawn last. */
  public static class ViewSet {
    public final int id;
    public final String text;
    public final RectF bounds = new RectF();
    private boolean inProgress;
    private Runnable onChange;

    public ViewSet (int id, String text) {
      this.id = id;
      this.text = text;
    }

    public boolean isInProgress () {
      return inProgress;
    }

    public void showProgress () {
      setProgress(true);
    }

    public void hideProgress () {
      setProgress(false);
    }

    private void setProgress (boolean inProgress) {
      if (this.inProgress != inProgress) {
        this.inProgress = inProgress;
        if (onChange != null) {
          onChange.run();
        }
      }
    }
  }

  public final UiContext parent;
  private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  private Runnable updateListener;
  private ViewSet button;
  private ViewSet pressed;
  private Listener listener;
  private int width;

  public MessageCell (UiContext parent, boolean animated) {
    this.parent = parent;
    fill.setColor(0xff3a8ee6);
    textPaint.setColor(0xffffffff);
    textPaint.setTextSize(DensityUtils.dp(15f));
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  public static int getButtonHeight () {
    return DensityUtils.dp(40f);
  }

  /** Run when the buttons' look changes (a progress shown or hidden). */
  public void setUpdateListener (Runnable updateListener) {
    this.updateListener = updateListener;
  }

  /** One button with id and text across width; no button when text is null. */
  public void layout (int id, String text, int width, boolean animated, Listener listener) {
    this.width = width;
    this.listener = listener;
    if (text == null) {
      button = null;
    } else if (button == null || button.id != id || !text.equals(button.text)) {
      button = new ViewSet(id, text);
      button.onChange = () -> {
        if (updateListener != null) {
          updateListener.run();
        }
      };
    }
  }

  public ViewSet button () {
    return button;
  }

  public void draw (View view, Canvas c, int x, int y) {
    if (button == null) {
      return;
    }
    int inset = DensityUtils.dp(8f);
    button.bounds.set(x + inset, y, x + width - inset, y + getButtonHeight());
    float radius = DensityUtils.dp(6f);
    fill.setAlpha(pressed == button ? 0xb0 : 0xff);
    c.drawRoundRect(button.bounds, radius, radius, fill);
    String label = button.inProgress ? "\u2026" : button.text;
    c.drawText(label, button.bounds.centerX(), button.bounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
  }

  /** A press that starts and ends inside the button is a tap. */
  public boolean onTouchEvent (View view, MotionEvent e) {
    boolean inside = button != null && button.bounds.contains(e.getX(), e.getY());
    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        pressed = inside ? button : null;
        view.invalidate();
        return inside;
      case MotionEvent.ACTION_MOVE:
        return pressed != null;
      case MotionEvent.ACTION_UP: {
        ViewSet tapped = pressed;
        pressed = null;
        view.invalidate();
        if (tapped != null && inside && listener != null) {
          listener.onClick(view, this, tapped);
          return true;
        }
        return tapped != null;
      }
      case MotionEvent.ACTION_CANCEL:
        pressed = null;
        view.invalidate();
        return false;
    }
    return false;
  }

  /** A long press on the pressed button; it ends the press. */
  public boolean performLongPress (View view) {
    ViewSet target = pressed;
    pressed = null;
    return target != null && listener != null && listener.onLongClick(view, this, target);
  }
}
