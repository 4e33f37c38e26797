package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import org.drinkless.tdlib.TdApi;

/**
 * One custom emoji of a text: its sticker, loaded by id, and the receiver that draws its picture.
 * The caption tells the emoji to a reader.
 */
public class ItemViewContent {
  public final AccountContext account;
  public final long customEmojiId;
  public final int offset;
  public TdApi.Sticker sticker;
  public TdApi.Error error;
  public String caption;
  public ItemTypeTwo receiver;

  public ItemViewContent(AccountContext account, long customEmojiId, int offset) {
    this.account = account;
    this.customEmojiId = customEmojiId;
    this.offset = offset;
  }

  /** Asks for the emoji's sticker; callback hears of it when it came, or when none came. */
  public void load(ItemView view, ItemView.Callback callback) {
    IconEntry.requestSticker(account, customEmojiId, (sticker, error) -> {
      if (sticker != null) {
        this.sticker = sticker;
      } else {
        this.error = error;
      }
      if (callback != null) {
        callback.onContentChanged(view, this);
      }
    });
  }

  /** Shows the sticker's picture in receiver: its file, else its thumbnail, once either is loaded. */
  public void requestFiles(ItemTypeTwo receiver) {
    this.receiver = receiver;
    if (sticker == null) {
      receiver.clear();
    } else if (MimeTypes.isFileLoaded(sticker.sticker)) {
      receiver.requestImage(new ImageFile(account, sticker.sticker));
    } else if (sticker.thumbnail != null && MimeTypes.isFileLoaded(sticker.thumbnail.file)) {
      receiver.requestImage(MimeTypes.thumbnailFile(account, sticker.thumbnail));
    } else {
      receiver.clear();
    }
  }

  public TdApi.Sticker getSticker() {
    return sticker;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public void stopAnimation() {
    if (receiver != null) {
      receiver.stop();
    }
  }

  /** The square that the emoji takes in its text: a ring until its picture is there. */
  public class Square extends ReplacementSpan {
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
      if (fm != null) {
        fm.ascent = metrics.ascent;
        fm.descent = metrics.descent;
        fm.top = metrics.top;
        fm.bottom = metrics.bottom;
      }
      return metrics.descent - metrics.ascent;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      if (receiver == null || !receiver.isReady()) {
        float r = (bottom - top) / 2f - 1;
        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x + r + 1, top + r + 1, r, paint);
        paint.setStyle(style);
      }
    }
  }
}
