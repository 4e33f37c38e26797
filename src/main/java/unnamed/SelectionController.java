package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.thunderdog.challegram.v.CustomRecyclerView;

/**
 * The option selection screen for the app's theme: one row per built-in theme, the chosen one
 * checked, and the chosen theme's name above them. Each row's press goes through its
 * SelectionDelegate, keyed by the theme id.
 */
public class SelectionController extends RecyclerViewController implements SelectionController2, View.OnClickListener {
  public static final int THEME_COUNT = 11;

  private final SparseArray<SelectionDelegate> delegates = new SparseArray<>();
  private final int[] rowIds = new int[THEME_COUNT];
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
    if (prevValue == value) {
      return;
    }
    client.settings().setThemeId(value);
    if (adapter != null) {
      adapter.getItems().set(0, currentItem());
      adapter.notifyItemChanged(0);
      adapter.updateItemById(rowIds[prevValue - 1]);
      adapter.updateItemById(rowIds[value - 1]);
    }
    if (listener != null) {
      listener.onChanged(prevValue, value);
    }
  }

  @Override
  public void setListener(OnChangeListener listener) {
    this.listener = listener;
  }

  private ListItem currentItem() {
    return new ListItem(24, R.id.theme_current, 0, LayoutDirection.formatString(R.string.ThemeCurrent, formatValue(String.valueOf(getSelection()))));
  }

  @Override
  public void initContent(Context context, CustomRecyclerView recyclerView) {
    adapter = new SettingsAdapter(this) {
      @Override
      public void bindItem(ListItem item, SettingView itemView, boolean isUpdate) {
        for (int i = 0; i < THEME_COUNT; i++) {
          if (rowIds[i] == item.getId()) {
            itemView.getToggler().setChecked(getSelection() == i + 1, isUpdate);
          }
        }
      }
    };
    List<ListItem> items = new ArrayList<>();
    items.add(currentItem());
    for (int themeId = 1; themeId <= THEME_COUNT; themeId++) {
      int rowId = View.generateViewId();
      rowIds[themeId - 1] = rowId;
      delegates.put(rowId, new SelectionDelegate(this, String.valueOf(themeId)));
      items.add(new ListItem(7, rowId, 0, formatValue(String.valueOf(themeId))));
    }
    adapter.setItems(items, false);
    recyclerView.setAdapter(adapter);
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
    if (host.isDestroyed() || position == -1) {
      return false;
    }
    host.setSelection(Integer.parseInt(key));
    return true;
  }
}
