package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Senders shown as a centred, wrapping row of SenderLabel chips (avatar and name). A tap on a chip
 * hands its sender to the listener.
 */
public class AvatarGroup {
  private final AccountContext tdlib;
  private final Runnable invalidate;
  private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  private final List<SenderLabel> labels = new ArrayList<>();
  private DataCallback listener;
  private SenderLabel touched;
  private int width, height, drawX, drawY;

  public AvatarGroup (AccountContext tdlib, Runnable invalidate) {
    this.tdlib = tdlib;
    this.invalidate = invalidate;
    paint.setTextSize(DensityUtils.dp(14f));
  }

  /** Adds sender's chip, its name cut to fit maxWidth. */
  public void add (TdApi.MessageSender sender, int maxWidth) {
    SenderLabel label = new SenderLabel(null, tdlib, paint, sender, maxWidth);
    label.setOnClickListener(v -> {
      if (listener != null) {
        listener.handle(sender);
      }
    });
    labels.add(label);
  }

  public void setListener (DataCallback listener) {
    this.listener = listener;
  }

  /** Places the chips in centred rows within width. */
  public void setWidth (int width) {
    this.width = width;
    int spacing = DensityUtils.dp(6f);
    int y = 0, start = 0;
    while (start < labels.size()) {
      int end = start, rowWidth = 0;
      while (end < labels.size() && (end == start || rowWidth + spacing + labels.get(end).getWidth() <= width)) {
        rowWidth += (end == start ? 0 : spacing) + labels.get(end).getWidth();
        end++;
      }
      int x = (width - rowWidth) / 2;
      for (int i = start; i < end; i++) {
        labels.get(i).setOffset(x, y);
        x += labels.get(i).getWidth() + spacing;
      }
      y += labels.get(start).getDiameter() + spacing;
      start = end;
    }
    this.height = labels.isEmpty() ? 0 : y - spacing;
  }

  public int getHeight () {
    return height;
  }

  /** Loads each chip's avatar into pool's receivers. */
  public void setReceiver (ViewItemPool pool) {
    for (SenderLabel label : labels) {
      label.openSender(pool);
    }
  }

  public void draw (Canvas c, ViewItemPool pool, int x, int y) {
    drawX = x;
    drawY = y;
    for (SenderLabel label : labels) {
      label.draw(c, pool, width, x, y);
    }
  }

  /** A press goes to the chip under it until it ends. */
  public boolean onTouchEvent (View view, MotionEvent e) {
    if (e.getAction() == MotionEvent.ACTION_DOWN) {
      touched = null;
      for (SenderLabel label : labels) {
        int left = drawX + label.getOffsetX(), top = drawY + label.getOffsetY();
        if (e.getX() >= left && e.getX() < left + label.getWidth() && e.getY() >= top && e.getY() < top + label.getDiameter()) {
          touched = label;
          break;
        }
      }
    }
    if (touched == null) {
      return false;
    }
    boolean handled = touched.onTouchEvent(view, e);
    if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
      touched = null;
    }
    invalidate.run();
    return handled;
  }

  /** A long press ends the chip's press without a tap. */
  public boolean performLongPress (View view) {
    if (touched != null) {
      touched.cancelPress(view);
      touched = null;
    }
    return false;
  }
}
