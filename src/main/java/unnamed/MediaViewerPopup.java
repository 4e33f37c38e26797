/*
 * Builds a dialog that shows a copy of one grid item large, with the date and time it was sent
 * beneath it. show and isShowing pass through to that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

import java.util.concurrent.TimeUnit;

/** The media viewer: one found media item, large, with when it was sent. */
public class MediaViewerPopup {
  public final MediaPreviewItem item;
  public final TdApi.SearchMessagesFilter filter;
  private final Dialog dialog;

  public MediaViewerPopup(Context host, MediaPreviewItem item, TdApi.SearchMessagesFilter filter) {
    this.item = item;
    this.filter = filter;
    LinearLayout layout = new LinearLayout(host);
    layout.setOrientation(LinearLayout.VERTICAL);
    MediaPreviewView preview = new MediaPreviewView(host);
    // keepLayout false copies the crop settings and the load state, but not the grid's size, scale
    // type or overlay. The preview works on a copy, not the grid's own item.
    preview.setMedia(MediaPreviewItem.duplicate(item, false));
    layout.addView(preview);
    TextView date = new TextView(host);
    // getDate is read as seconds, and the date and time are joined by a space.
    date.setText(LayoutDirection.date(item.getDate(), TimeUnit.SECONDS) + " " + LayoutDirection.time(item.getDate(), TimeUnit.SECONDS));
    layout.addView(date);
    dialog = new Dialog(host);
    dialog.setContentView(layout);
  }

  public void show() {
    dialog.show();
  }

  public boolean isShowing() {
    return dialog.isShowing();
  }
}
