package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** A panel of emoji to pick from; a tap hands the emoji to the listener. */
public class EmojiPickerView extends ScrollView {
  public interface EmojiPickerListener {
    void onEmojiSelected(String emoji);

    void onCustomEmojiSelected(EmojiSelection selection);
  }

  private static final String[] EMOJI = {
    "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83E\uDD14", "\uD83D\uDE22", "\uD83D\uDE21", "\uD83D\uDC4D",
    "\uD83D\uDC4E", "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83D\uDCAA", "\u2764\uFE0F", "\uD83D\uDD25", "\u2B50", "\u2728",
    "\uD83C\uDF89", "\u2705", "\u274C", "\u26A0\uFE0F", "\uD83D\uDCCC", "\uD83D\uDCC5", "\uD83D\uDCA1", "\uD83D\uDE80"
  };

  private final GridLayout grid;
  private EmojiPickerListener listener;

  public EmojiPickerView(Context context) {
    super(context);
    grid = new GridLayout(context);
    grid.setColumnCount(8);
    addView(grid);
  }

  /** Fills the panel; owner and parent are the screens that host it. */
  public void init(ChatContext owner, boolean compact, EmojiPickerListener listener, ChatContext parent, boolean animated) {
    this.listener = listener;
    grid.removeAllViews();
    for (String emoji : EMOJI) {
      TextView cell = new TextView(getContext());
      cell.setText(emoji);
      cell.setTextSize(24f);
      cell.setGravity(Gravity.CENTER);
      int size = DensityUtils.dp(44f);
      GridLayout.LayoutParams params = new GridLayout.LayoutParams();
      params.width = size;
      params.height = size;
      cell.setOnClickListener(view -> {
        if (this.listener != null) {
          this.listener.onEmojiSelected(emoji);
        }
      });
      grid.addView(cell, params);
    }
  }

  public void destroy() {
    listener = null;
    grid.removeAllViews();
  }
}
