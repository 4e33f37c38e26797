package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/** The content of a tooltip that shows a rich text, such as a reference's note. */
public final class RichTextTooltip {
  private RichTextTooltip() { }

  /** A view with text's plain text at textSize pixels, for a tooltip over layout's anchor. */
  public static TextView create(DrawableTintCallback owner, ItemView.ClickCallback callback, TdApi.RichText text, int textSize, ThemeSource theme, ChatMessageCallbacks.ItemLayout layout, Object extra) {
    TextView view = new TextView(owner.context);
    view.setText(RichTextUtils.toPlainText(text));
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    int padding = DensityUtils.dp(8f);
    view.setPadding(padding, padding, padding, padding);
    return view;
  }
}
