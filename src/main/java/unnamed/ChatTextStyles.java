package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.thunderdog.challegram.widget.EmojiTextView;

/** The colour styles of list options and the look of a list's header row. */
public final class ChatTextStyles {
  private ChatTextStyles() { }

  public static final int COLOR_NORMAL = 0;
  public static final int COLOR_RED = 1;
  public static final int COLOR_BLUE = 2;
  public static final int COLOR_GREEN = 3;

  /** The theme colour id of an option's colour style. */
  public static int colorIdOf(int color) {
    switch (color) {
      case COLOR_RED:
        return 26;
      case COLOR_BLUE:
        return 27;
      case COLOR_GREEN:
        return 24;
      default:
        return 21;
    }
  }

  /** A header row: secondary text, 15dp, 16dp padding. */
  public static EmojiTextView createTextView(Context context) {
    EmojiTextView view = new EmojiTextView(context);
    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
    view.setGravity((LayoutDirection.isRtl() ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL);
    view.setPadding(DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f), DensityUtils.dp(12f));
    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /** Shows name in the colour style's colour, with the icon (if any) tinted by iconColor. */
  public static void applyStyle(EmojiTextView view, CharSequence name, int icon, int color, int iconColor, ColorProvider colorProvider, ChatContext context) {
    int colorId = colorIdOf(color);
    view.setTextColor(DialogTheme.getThemeColorById(colorId));
    if (colorProvider != null) {
      colorProvider.applyTextColor(view, colorId);
    }
    Drawable drawable = icon != 0 ? DrawableCombiner.getDrawable(view.getResources(), icon) : null;
    if (drawable != null) {
      drawable.setColorFilter(ColorStateUtils.toColorFilter(DialogTheme.getThemeColorById(iconColor)));
      view.setCompoundDrawablePadding(DensityUtils.dp(18f));
    }
    view.setCompoundDrawablesWithIntrinsicBounds(LayoutDirection.isRtl() ? null : drawable, null, LayoutDirection.isRtl() ? drawable : null, null);
    view.setText(name);
  }
}
