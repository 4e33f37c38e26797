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

  public ActionMenu(Context context) {
    this.context = context;
  }

  /** Adds an action named by the string titleRes; iconRes is the action's icon. */
  public ActionMenu addItem(int iconRes, int titleRes, Runnable action) {
    titles.add(titleRes);
    actions.add(action);
    return this;
  }

  /** Shows the actions over anchor; the picked one runs. */
  public PopupMenu show(View anchor) {
    PopupMenu popup = new PopupMenu(context, anchor);
    for (int i = 0; i < titles.size(); i++) {
      popup.getMenu().add(0, i, i, titles.get(i));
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
}
