/*
 * Wraps another screen under a 56dp header bar and passes its name, chat id, back presses, focus
 * and destroy on to it. onCreateView stacks the bar over the screen's view, then refresh fills the
 * bar with an optional back button, either a title or a search field whose edits go to the
 * screen's onSearchInputChanged, and the screen's menu items. refresh does nothing until
 * onCreateView has made the bar, and it rebuilds the bar from scratch on each call.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen shown under its header bar: a back button, the screen's name (or, in search mode, the
 * search field) and the items that the screen adds to its menu. Focus and destroy go on to the
 * screen.
 */
public final class ScreenHeader extends DrawableTintCallback {
  public final DrawableTintCallback screen;
  private LinearLayout bar;
  private EditText searchField;

  public ScreenHeader(Context context, AccountContext client, DrawableTintCallback screen) {
    super(context, client);
    this.screen = screen;
    // Links the wrapped screen back to this header through its header field.
    screen.header = this;
  }

  @Override
  public View onCreateView(Context context) {
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    bar = new LinearLayout(context);
    bar.setGravity(Gravity.CENTER_VERTICAL);
    bar.setMinimumHeight(DensityUtils.dp(56f));
    bar.setBackgroundColor(RippleDrawables.getBackgroundColor());
    root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp(56f)));
    // Height 0 with weight 1 lets the screen's view take all the height left below the bar.
    root.addView(screen.getValue(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    refresh();
    return root;
  }

  /** Builds the bar again for the screen's current mode. */
  public void refresh() {
    if (bar == null) {
      return;
    }
    // Clearing first lets refresh run again on a mode change without doubling the views.
    bar.removeAllViews();
    // The back button and menu items need the screen to be a RowViewCallback; other screens get
    // only the title or search field.
    RowViewCallback items = screen instanceof RowViewCallback ? (RowViewCallback) screen : null;
    HeaderCollapser collapser = new HeaderCollapser(bar.getContext());
    if (screen.getBackButton() != 0 && items != null) {
      collapser.addButton(bar, ResourceIds.menuBack, Dimens.icBack, screen.getHeaderIconColorId(), items, DensityUtils.dp(56f));
    }
    if (screen.isSearchMode()) {
      searchField = new EditText(bar.getContext());
      searchField.setSingleLine(true);
      searchField.setHint(R.string.Search);
      addThemeTextColorListener(searchField, 21);
      searchField.setHintTextColor(RippleDrawables.getHintTextColor());
      searchField.addTextChangedListener(new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override public void afterTextChanged(Editable s) {
          screen.onSearchInputChanged(s.toString());
        }
      });
      bar.addView(searchField, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    } else {
      // Dropping the field turns setSearchText into a no-op outside search mode.
      searchField = null;
      TextView title = new TextView(bar.getContext());
      title.setText(screen.getName());
      title.setTextSize(19f);
      addThemeTextColorListener(title, 21);
      title.setSingleLine(true);
      bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }
    if (items != null) {
      items.addItemView(screen.isSearchMode() ? screen.getSearchMenuId() : screen.getMenuId(), collapser, bar);
    }
  }

  /** Puts text into the search field, when search mode shows it. */
  public void setSearchText(String text) {
    // Equal text is skipped because setText would fire afterTextChanged and report an unchanged
    // query to the screen.
    if (searchField != null && !searchField.getText().toString().equals(text)) {
      searchField.setText(text);
    }
  }

  @Override
  public boolean showsName() {
    return true;
  }

  @Override
  public CharSequence getName() {
    return screen.getName();
  }

  @Override
  public long getChatId() {
    return screen.getChatId();
  }

  @Override
  public void onFocus() {
    super.onFocus();
    // The wrapped screen is focused after this header; onBlur and destroy reverse the order and
    // handle the screen first.
    screen.onFocus();
  }

  @Override
  public void onBlur() {
    screen.onBlur();
    super.onBlur();
  }

  @Override
  public boolean onBackPressed(boolean isBack, boolean fromTop) {
    return screen.onBackPressed(isBack, fromTop);
  }

  @Override
  public void destroy() {
    screen.destroy();
    super.destroy();
  }
}
