package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup menu of actions at an anchor view, built item by item; a separator starts a new group,
 * checked items show a check. Also the round icon buttons and backgrounds of the editor's bars.
 */
public final class ActionMenu {
  private final Context context;
  private final List<Object[]> items = new ArrayList<>();
  private int group;

  public ActionMenu(Context context) {
    this.context = context;
  }

  public ActionMenu addItem(int iconRes, int labelRes, Runnable action) {
    items.add(new Object[] {group, LayoutDirection.getString(labelRes), null, action});
    return this;
  }

  public ActionMenu addCheckedItem(int iconRes, int labelRes, boolean checked, Runnable action) {
    items.add(new Object[] {group, LayoutDirection.getString(labelRes), checked, action});
    return this;
  }

  /** An item labelled with number (a heading level). */
  public ActionMenu addNumberedItem(int iconRes, int number, boolean checked, Runnable action) {
    items.add(new Object[] {group, LayoutDirection.getString(R.string.BlockHeading) + " " + number, checked, action});
    return this;
  }

  public ActionMenu addSeparator() {
    group++;
    return this;
  }

  public PopupMenu show(View anchor) {
    PopupMenu popup = new PopupMenu(context, anchor);
    for (int i = 0; i < items.size(); i++) {
      Object[] item = items.get(i);
      MenuItem menuItem = popup.getMenu().add((Integer) item[0], i, i, (CharSequence) item[1]);
      if (item[2] != null) {
        menuItem.setCheckable(true);
        menuItem.setChecked((Boolean) item[2]);
      }
    }
    popup.setOnMenuItemClickListener(menuItem -> {
      ((Runnable) items.get(menuItem.getItemId())[3]).run();
      return true;
    });
    popup.show();
    return popup;
  }

  /** A 44dp icon button with a content description that runs action on a tap. */
  public static ImageView createButton(Context context, int iconRes, int descRes, Runnable action) {
    ImageView button = new ImageView(context);
    button.setImageResource(iconRes);
    button.setContentDescription(LayoutDirection.getString(descRes));
    button.setScaleType(ImageView.ScaleType.CENTER);
    button.setColorFilter(DialogTheme.textColor());
    button.setOnClickListener(view -> action.run());
    return button;
  }

  public static Drawable roundedBackground(int color, int radiusDp) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(color);
    drawable.setCornerRadius(DensityUtils.dp(radiusDp));
    return drawable;
  }

  /** The colour of the bars' surfaces. */
  public static int surfaceColor() {
    return 0xfff1f3f5;
  }
}
