/*
 * Lists the app themes to pick from and stores the pick in the account settings. initContent
 * builds a header row naming the current theme, then rows for themes 1 to THEME_COUNT, then rows
 * for custom themes from -2 downward. Each row gets a generated view id: rowIds maps theme id to
 * row id, and delegates maps row id to a SelectionDelegate, so a click finds its delegate by the
 * view's id. bindItem uses rowIds to check the selected theme's row. setSelection saves the new
 * id, replaces the header row and rebinds the old and new rows.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.thunderdog.challegram.v.CustomRecyclerView;

/**
 * The option selection screen for the app's theme: one row per built-in theme, then one per stored
 * custom theme (ids -2, -3, ...), the chosen one checked, and the chosen theme's name above them.
 * Each row's press goes through its SelectionDelegate, keyed by the theme id.
 */
public class SelectionController extends RecyclerViewController implements SelectionController2, View.OnClickListener {
  /**
   * Built-in theme ids run from 1 to this count; custom ones are negative, starting at -2.
   */
  public static final int THEME_COUNT = 11;

  private final SparseArray<SelectionDelegate> delegates = new SparseArray<>();
  /**
   * Maps theme id to generated row id; bindItem searches its values to get from a row back to its
   * theme.
   */
  private final SparseIntArray rowIds = new SparseIntArray();
  private SettingsAdapter adapter;
  private OnChangeListener listener;

  public SelectionController(Context context, AccountContext client) {
    super(context, client);
  }

  @Override
  public CharSequence getName() {
    return LayoutDirection.getString(R.string.Theme);
  }

  @Override
  public int getSelection() {
    return client.settings().getThemeId();
  }

  @Override
  public String formatValue(String value) {
    return ThemeResolver.getThemeName(Integer.parseInt(value));
  }

  @Override
  public void setSelection(int value) {
    int prevValue = getSelection();
    // An unchanged value returns early, so the listener only hears of real changes.
    if (prevValue == value) {
      return;
    }
    client.settings().setThemeId(value);
    if (adapter != null) {
      // The header row at index 0 is replaced because its text holds the theme name, and the old
      // and new theme rows are rebound so the check moves. Before initContent the adapter is null
      // and only the setting and listener are updated.
      adapter.getItems().set(0, currentItem());
      adapter.notifyItemChanged(0);
      adapter.updateItemById(rowIds.get(prevValue));
      adapter.updateItemById(rowIds.get(value));
    }
    if (listener != null) {
      listener.onChanged(prevValue, value);
    }
  }

  @Override
  public void setListener(OnChangeListener listener) {
    this.listener = listener;
  }

  /** The row of themeId, whose press goes through its SelectionDelegate. */
  private ListItem themeItem(int themeId) {
    int rowId = View.generateViewId();
    rowIds.put(themeId, rowId);
    delegates.put(rowId, new SelectionDelegate(this, String.valueOf(themeId)));
    return new ListItem(7, rowId, 0, formatValue(String.valueOf(themeId)));
  }

  private ListItem currentItem() {
    return new ListItem(24, R.id.theme_current, 0, LayoutDirection.formatString(R.string.ThemeCurrent, formatValue(String.valueOf(getSelection()))));
  }

  @Override
  public void initContent(Context context, CustomRecyclerView recyclerView) {
    adapter = new SettingsAdapter(this) {
      @Override
      public void bindItem(ListItem item, SettingView itemView, boolean isUpdate) {
        // Linear scan from row id back to theme id; rows missing from rowIds, such as the header,
        // are left unchanged.
        for (int i = 0; i < rowIds.size(); i++) {
          if (rowIds.valueAt(i) == item.getId()) {
            itemView.getToggler().setChecked(getSelection() == rowIds.keyAt(i), isUpdate);
          }
        }
      }
    };
    List<ListItem> items = new ArrayList<>();
    items.add(currentItem());
    for (int themeId = 1; themeId <= THEME_COUNT; themeId++) {
      items.add(themeItem(themeId));
    }
    // Custom ids go -2, -3, and so on; the loop stops at the first id with no stored theme, so a
    // gap ends the list.
    for (int themeId = -2; client.settings().loadCustomTheme(ThemeManager.toCustomThemeId(themeId)) != null; themeId--) {
      items.add(themeItem(themeId));
    }
    adapter.setItems(items, false);
    recyclerView.setAdapter(adapter);
    // The section decoration starts at index 1, after the header row, and runs to the list's end.
    recyclerView.addItemDecoration(new SectionDecoration(recyclerView, null).addRange(1, items.size()));
  }

  @Override
  public void onClick(View v) {
    SelectionDelegate delegate = delegates.get(v.getId());
    if (delegate != null) {
      delegate.canHandleView(v, adapter.indexOfViewById(v.getId()));
    }
  }

  /** A press on the row of the option key: it becomes the selection. */
  public static boolean canHandleView(SelectionController host, String key, View view, int position) {
    // A position of -1 (no row found for the view) or a destroyed screen refuses the press.
    if (host.isDestroyed() || position == -1) {
      return false;
    }
    host.setSelection(Integer.parseInt(key));
    return true;
  }
}
