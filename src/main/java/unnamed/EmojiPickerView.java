package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of emoji to pick from; the listener gets the one picked. */
public class EmojiPickerView extends LinearLayout {
  /** Told which emoji was picked. */
  public interface EmojiPickerListener {
    void onEmojiSelected(String emoji);

    void onCustomEmojiSelected(EmojiSelection selection);
  }

  private static final String[] EMOJI = {"\u2728", "\ud83d\ude00", "\ud83d\udc4d", "\ud83c\udf89", "\u2764\ufe0f", "\ud83d\udd25"};

  private EmojiPickerListener listener;

  public EmojiPickerView(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
  }

  /** Fills the picker for owner's screen; listener gets the picks. */
  public void setup(DrawableTintCallback owner, boolean showCustom, EmojiPickerListener listener, DrawableTintCallback themeProvider, boolean animated) {
    this.listener = listener;
    removeAllViews();
    for (String emoji : EMOJI) {
      TextView item = new TextView(getContext());
      item.setText(emoji);
      item.setTextSize(28f);
      item.setGravity(Gravity.CENTER);
      item.setOnClickListener(v -> {
        if (this.listener != null) {
          this.listener.onEmojiSelected(emoji);
        }
      });
      addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
  }

  public void destroy() {
    listener = null;
    removeAllViews();
  }
}
