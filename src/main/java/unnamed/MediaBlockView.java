/*
 * Lays out and paints one media page block as a tinted box in the media's proportions, labelled
 * with its kind, with an optional caption block beneath it. layoutHeight must run before drawing,
 * since it stores the width and box height that getTotalHeight and drawCells use. prepareMedia
 * links photos, videos and animations into a shared gallery list, so their labels can show their
 * place in it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import java.util.List;

import org.drinkless.tdlib.TdApi;

/**
 * A media block of a rich message (photo, video, animation, audio, document…): a box in the
 * media's proportions with its kind written in it, its caption below. Photos, videos and
 * animations are counted in the message's gallery.
 */
public class MediaBlockView extends BlockView {
  public static final int VIEW_TYPE = 121;

  private final TextBlockView caption;
  private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final TextPaint labelPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
  private List<MediaBlockView> gallery;
  private int galleryIndex = -1;
  private int width;
  private int boxHeight;

  public MediaBlockView(DrawableTintCallback parent, TdApi.PageBlock block, ItemView.ClickCallback callback) {
    super(parent, block, 0);
    TdApi.PageBlockCaption blockCaption = captionOf(block);
    // The caption block exists only when the caption and its text are present; this block lays it
    // out and draws it under the box.
    this.caption = blockCaption != null && blockCaption.text != null ? new TextBlockView(parent, block, null, blockCaption.text, 14f, false, callback) : null;
    boxPaint.setColor(Color.rgb(0xc8, 0xd6, 0xe5));
    labelPaint.setColor(Color.rgb(0x20, 0x3a, 0x5c));
    labelPaint.setTextSize(DensityUtils.dp(15f));
  }

  public static boolean isMedia(TdApi.PageBlock block) {
    // Collages and slideshows count as media even with a null caption; other kinds count only when
    // captionOf finds a non-null caption.
    return captionOf(block) != null || block instanceof TdApi.PageBlockCollage || block instanceof TdApi.PageBlockSlideshow;
  }

  private static TdApi.PageBlockCaption captionOf(TdApi.PageBlock block) {
    switch (block.getConstructor()) {
      case TdApi.PageBlockPhoto.CONSTRUCTOR: return ((TdApi.PageBlockPhoto) block).caption;
      case TdApi.PageBlockVideo.CONSTRUCTOR: return ((TdApi.PageBlockVideo) block).caption;
      case TdApi.PageBlockAnimation.CONSTRUCTOR: return ((TdApi.PageBlockAnimation) block).caption;
      case TdApi.PageBlockAudio.CONSTRUCTOR: return ((TdApi.PageBlockAudio) block).caption;
      case TdApi.PageBlockVoiceNote.CONSTRUCTOR: return ((TdApi.PageBlockVoiceNote) block).caption;
      case TdApi.PageBlockDocument.CONSTRUCTOR: return ((TdApi.PageBlockDocument) block).caption;
      case TdApi.PageBlockMap.CONSTRUCTOR: return ((TdApi.PageBlockMap) block).caption;
      case TdApi.PageBlockEmbedded.CONSTRUCTOR: return ((TdApi.PageBlockEmbedded) block).caption;
      case TdApi.PageBlockCollage.CONSTRUCTOR: return ((TdApi.PageBlockCollage) block).caption;
      case TdApi.PageBlockSlideshow.CONSTRUCTOR: return ((TdApi.PageBlockSlideshow) block).caption;
      default: return null;
    }
  }

  /**
   * Readies the block to show: a photo, video or animation takes the next place in gallery (the
   * message's media prepared so far) and answers true; other media answer false.
   */
  public boolean prepareMedia(DrawableTintCallback owner, TdApi.Message message, List<MediaBlockView> gallery) {
    TdApi.PageBlock block = getBlock();
    if (block instanceof TdApi.PageBlockPhoto || block instanceof TdApi.PageBlockVideo || block instanceof TdApi.PageBlockAnimation) {
      this.gallery = gallery;
      // The index is the list's size at this moment, so the first block prepared gets 0; the
      // label's total is read from the same list later, so it counts media prepared after this one
      // too.
      this.galleryIndex = gallery.size();
      return true;
    }
    return false;
  }

  /** The kind of media and, for the gallery's media, its place in it ("Photo 1/2"). */
  public String getLabel() {
    // Dropping the prefix from the class name turns PageBlockPhoto into "Photo".
    String kind = getBlock().getClass().getSimpleName().replace("PageBlock", "");
    return galleryIndex >= 0 ? kind + " " + (galleryIndex + 1) + "/" + gallery.size() : kind;
  }

  /** The media's height over its width, from its largest size; 0 where it has none. */
  private float aspect() {
    TdApi.PageBlock block = getBlock();
    int w = 0, h = 0;
    if (block instanceof TdApi.PageBlockPhoto && ((TdApi.PageBlockPhoto) block).photo != null && ((TdApi.PageBlockPhoto) block).photo.sizes.length > 0) {
      TdApi.PhotoSize[] sizes = ((TdApi.PageBlockPhoto) block).photo.sizes;
      // The last entry of sizes is taken as the largest.
      w = sizes[sizes.length - 1].width;
      h = sizes[sizes.length - 1].height;
    } else if (block instanceof TdApi.PageBlockVideo && ((TdApi.PageBlockVideo) block).video != null) {
      w = ((TdApi.PageBlockVideo) block).video.width;
      h = ((TdApi.PageBlockVideo) block).video.height;
    } else if (block instanceof TdApi.PageBlockAnimation && ((TdApi.PageBlockAnimation) block).animation != null) {
      w = ((TdApi.PageBlockAnimation) block).animation.width;
      h = ((TdApi.PageBlockAnimation) block).animation.height;
    }
    // A 1280 by 720 photo gives 720 / 1280 = 0.5625; a zero or missing side gives 0, which
    // layoutHeight reads as having no proportions.
    return w > 0 && h > 0 ? (float) h / w : 0f;
  }

  @Override
  public int getViewType() {
    return VIEW_TYPE;
  }

  @Override
  public int getTopPadding() {
    return DensityUtils.dp(6f);
  }

  @Override
  public int layoutHeight(View view, int width) {
    this.width = width;
    int boxWidth = width - 2 * DensityUtils.dp(16f);
    float aspect = aspect();
    // With dp(x) equal to x and width 360, boxWidth is 328: an aspect of 0.5625 gives 184, which
    // is capped at 180; no aspect gives 56; a width of 32 or less gives 0.
    this.boxHeight = boxWidth <= 0 ? 0 : aspect > 0 ? Math.min((int) (boxWidth * aspect), DensityUtils.dp(180f)) : DensityUtils.dp(56f);
    if (caption != null) {
      caption.layoutHeight(view, width);
    }
    return getTotalHeight();
  }

  @Override
  public int getTotalHeight() {
    // Without a caption, a second top padding serves as the bottom space.
    return getTopPadding() + boxHeight + (caption != null ? caption.getTotalHeight() : getTopPadding());
  }

  @Override
  public int getContentWidth() {
    return width;
  }

  @Override
  public void drawCells(View view, Canvas c, ClickContext context, ClickContext selectionContext, ViewItemPool pool) {
    int left = DensityUtils.dp(16f);
    int top = getTopPadding();
    c.drawRect(left, top, width - left, top + boxHeight, boxPaint);
    String label = getLabel();
    // Subtracting half of ascent plus descent from the box's middle centres the text vertically;
    // the x centres it by its measured width.
    c.drawText(label, (width - labelPaint.measureText(label)) / 2f, top + boxHeight / 2f - (labelPaint.ascent() + labelPaint.descent()) / 2f, labelPaint);
    if (caption != null) {
      c.save();
      // The caption draws from its own origin, so the canvas moves to the bottom of the box and is
      // restored afterwards.
      c.translate(0, top + boxHeight);
      caption.drawCells(view, c, context, selectionContext, pool);
      c.restore();
    }
  }
}
