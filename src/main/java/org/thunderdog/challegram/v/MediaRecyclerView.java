/*
 * A RecyclerView that passes its new width and height to one registered callback after a size
 * change, so a grid can size its columns from real dimensions.
 */
package org.thunderdog.challegram.v;

import android.content.Context;

/** The media grid's list: tells a callback its size whenever that changes. */
public class MediaRecyclerView extends CustomRecyclerView {
  public interface MeasureCallback {
    void onMeasure(MediaRecyclerView view, int width, int height);
  }

  private MeasureCallback measureCallback;

  public MediaRecyclerView(Context context) {
    super(context);
  }

  public void setMeasureCallback(MeasureCallback callback) {
    this.measureCallback = callback;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // A change to zero width or height is not reported, nor is any change while no callback is
    // set.
    if (measureCallback != null && w > 0 && h > 0) {
      measureCallback.onMeasure(this, w, h);
    }
  }
}
