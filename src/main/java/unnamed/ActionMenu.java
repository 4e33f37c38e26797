package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A small menu of actions shown over a view, and the rounded surfaces and icon actions of sheets. */
public final class ActionMenu {
  private final Context context;
  private final List<Integer> titles = new ArrayList<>();
  private final List<Runnable> actions = new ArrayList<>();
  /** Per item: null when it can't be checked, else whether it is. */
  private final List<Boolean> checked = new ArrayList<>();
  private final List<Integer> groups = new ArrayList<>();
  private int group;

  public ActionMenu(Context context) {
    this.context = context;
  }

  /** Adds an action named by the string titleRes; iconRes is the action's icon. */
  public ActionMenu addItem(int iconRes, int titleRes, Runnable action) {
    titles.add(titleRes);
    actions.add(action);
    checked.add(null);
    groups.add(group);
    return this;
  }

  /** An action that shows a check when isChecked. */
  public ActionMenu addCheckedItem(int iconRes, int titleRes, boolean isChecked, Runnable action) {
    addItem(iconRes, titleRes, action);
    checked.set(checked.size() - 1, isChecked);
    return this;
  }

  /** A heading level's action: the heading title with the number. */
  public ActionMenu addNumberedItem(int iconRes, int number, boolean isChecked, Runnable action) {
    addCheckedItem(iconRes, R.string.BlockHeading, isChecked, action);
    numbers.put(titles.size() - 1, number);
    return this;
  }

  private final java.util.Map<Integer, Integer> numbers = new java.util.HashMap<>();

  /** The items after it stand in a group of their own. */
  public ActionMenu addSeparator() {
    group++;
    return this;
  }

  /** Shows the actions over anchor; the picked one runs. */
  public PopupMenu show(View anchor) {
    PopupMenu popup = new PopupMenu(context, anchor);
    for (int i = 0; i < titles.size(); i++) {
      android.view.MenuItem item = numbers.containsKey(i)
        ? popup.getMenu().add(groups.get(i), i, i, context.getString(titles.get(i)) + " " + numbers.get(i))
        : popup.getMenu().add(groups.get(i), i, i, titles.get(i));
      if (checked.get(i) != null) {
        item.setCheckable(true);
        item.setChecked(checked.get(i));
      }
    }
    popup.setOnMenuItemClickListener(item -> {
      actions.get(item.getItemId()).run();
      return true;
    });
    popup.show();
    return popup;
  }

  /** A surface filled with color, its corners rounded by radiusDp. */
  public static Drawable createRoundedBackground(int color, int radiusDp) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(color);
    drawable.setCornerRadius(DensityUtils.dp(radiusDp));
    return drawable;
  }

  /** The colour of a panel on a sheet. */
  public static int getSurfaceColor() {
    return RippleDrawables.isDarkTheme() ? 0xff243240 : 0xffeef1f5;
  }

  /** A tappable icon (iconRes) that says what it does (descriptionRes) and runs action. */
  public static View createIconAction(Context context, int iconRes, int descriptionRes, Runnable action) {
    TextView view = new TextView(context);
    view.setGravity(Gravity.CENTER);
    view.setBackgroundResource(iconRes);
    view.setContentDescription(context.getString(descriptionRes));
    view.setOnClickListener(v -> action.run());
    return view;
  }

  /** Same as createRoundedBackground. */
  public static Drawable roundedBackground(int color, int radiusDp) {
    return createRoundedBackground(color, radiusDp);
  }

  /** Same as getSurfaceColor. */
  public static int surfaceColor() {
    return getSurfaceColor();
  }

  /** A 44dp icon button (iconRes) that says what it does (descriptionRes) and runs action. */
  public static android.widget.ImageView createButton(Context context, int iconRes, int descriptionRes, Runnable action) {
    android.widget.ImageView button = new android.widget.ImageView(context);
    button.setImageResource(iconRes);
    button.setContentDescription(context.getString(descriptionRes));
    button.setScaleType(android.widget.ImageView.ScaleType.CENTER);
    button.setColorFilter(DialogTheme.textColor());
    button.setOnClickListener(view -> action.run());
    return button;
  }
}
