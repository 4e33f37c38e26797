/*
 * Paints one grid cell for a media preview item: a square, or a circle for video notes, filled by
 * the media type, with a sign on top. setMedia stores the item and invalidates; nothing is drawn
 * until an item is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * One cell of the media grid: a square in the media kind's colour (photo blue, video green, GIF
 * orange, video note violet) with its sign, a play triangle or a download ring while not loaded.
 */
public class MediaCellView extends View {
  private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint sign = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path triangle = new Path();
  private MediaPreviewItem media;

  public MediaCellView(Context context) {
    super(context);
    sign.setColor(Color.WHITE);
    sign.setTextAlign(Paint.Align.CENTER);
    sign.setTextSize(DensityUtils.dp(14f));
    sign.setStrokeWidth(DensityUtils.dp(2f));
  }

  public void setMedia(MediaPreviewItem media) {
    this.media = media;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // An exact or at-most width is used as given; only an unspecified width falls back to the
    // item's own size, and the height always equals the width.
    if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && media != null) {
      width = media.getSize();
    }
    setMeasuredDimension(width, width);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (media == null) {
      return;
    }
    float cx = getWidth() / 2f, cy = getHeight() / 2f, r = DensityUtils.dp(14f);
    switch (media.getType()) {
      case MediaPreviewItem.TYPE_PHOTO: fill.setColor(0xff3f7fbf); break;
      case MediaPreviewItem.TYPE_VIDEO: fill.setColor(0xff3f9f5f); break;
      case MediaPreviewItem.TYPE_GIF: fill.setColor(0xffcf7f2f); break;
      default: fill.setColor(0xff7f5faf); break;
    }
    if (media.getType() == MediaPreviewItem.TYPE_VIDEO_NOTE) {
      // A radius of min(cx, cy) fits the circle to the shorter side.
      canvas.drawCircle(cx, cy, Math.min(cx, cy), fill);
    } else {
      canvas.drawRect(0, 0, getWidth(), getHeight(), fill);
    }
    if (media.getType() == MediaPreviewItem.TYPE_GIF) {
      // Moving the baseline down a third of the text size roughly centres the centre-aligned text
      // on cy.
      canvas.drawText("GIF", cx, cy + sign.getTextSize() / 3f, sign);
    } else if (media.getType() != MediaPreviewItem.TYPE_PHOTO) {
      // Unloaded media that asks for an overlay gets a ring with a vertical bar; photos get no
      // sign at all.
      if (!media.isLoaded() && media.needsOverlay()) {
        sign.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r, sign);
        canvas.drawLine(cx, cy - r / 2f, cx, cy + r / 2f, sign);
        // The style goes back to FILL so that the triangle and the text are filled.
        sign.setStyle(Paint.Style.FILL);
      } else {
        triangle.reset();
        // With r = 14, the corners are (cx-7, cy-8.4), (cx+9.8, cy) and (cx-7, cy+8.4), a play
        // sign pointing right.
        triangle.moveTo(cx - r / 2f, cy - r * 0.6f);
        triangle.lineTo(cx + r * 0.7f, cy);
        triangle.lineTo(cx - r / 2f, cy + r * 0.6f);
        triangle.close();
        canvas.drawPath(triangle, sign);
      }
    }
  }
}
