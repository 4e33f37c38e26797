package unnamed;

import android.content.Context;
import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A screen (see {@link ChatContext}) that also tints drawables for itself and shows popups of items. */
public abstract class DrawableTintCallback extends ChatContext {
  /** One row of a popup: id, text, colour style and icon. */
  public static class Item {
    public final int id;
    public final CharSequence text;
    public final int color;
    public final int icon;

    public Item(int id, CharSequence text, int color, int icon) {
      this.id = id;
      this.text = text;
      this.color = color;
      this.icon = icon;
    }
  }

  /** A popup's rows: items to pick and info rows that only tell. */
  public static class Popup {
    public final List<Item> items;
    public final List<Item> infoItems;
    public CharSequence title, body;

    Popup(List<Item> items, List<Item> infoItems) {
      this.items = items;
      this.infoItems = infoItems;
    }

    public static class Builder {
      private final List<Item> items = new ArrayList<>();
      private final List<Item> infoItems = new ArrayList<>();
      private CharSequence title, body;

      public Builder title(CharSequence title) {
        this.title = title;
        return this;
      }

      public Builder body(CharSequence body) {
        this.body = body;
        return this;
      }

      public Builder item(Item item) {
        items.add(item);
        return this;
      }

      public Builder infoItem(Item item) {
        infoItems.add(item);
        return this;
      }

      public Popup build() {
        Popup popup = new Popup(new ArrayList<>(items), new ArrayList<>(infoItems));
        popup.title = title;
        popup.body = body;
        return popup;
      }
    }
  }

  public DrawableTintCallback(Context context, AccountContext client) {
    super(context, client);
  }

  /**
   * Shows popup in a dialog over the screen: its title, body, info rows, then its items; a tap on
   * an item closes it and hands the item's view and id to handler (none: the items only close it).
   */
  public Dialog showPopup(Popup popup, ItemStateProvider handler) {
    Dialog dialog = new Dialog(context);
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    int padding = DensityUtils.dp(16f);
    layout.setPadding(padding, padding, padding, padding);
    if (popup.title != null) {
      TextView title = new TextView(context);
      title.setText(popup.title);
      title.setTypeface(Typeface.DEFAULT_BOLD);
      layout.addView(title);
    }
    if (popup.body != null) {
      TextView body = new TextView(context);
      body.setText(popup.body);
      layout.addView(body);
    }
    for (Item item : popup.infoItems) {
      layout.addView(popupRow(item));
    }
    for (Item item : popup.items) {
      TextView row = popupRow(item);
      row.setId(item.id);
      row.setOnClickListener(v -> {
        dialog.dismiss();
        if (handler != null) {
          handler.canHandleView(v, item.id);
        }
      });
      layout.addView(row);
    }
    if (popup.items.isEmpty()) {
      Button close = new Button(context);
      close.setText(R.string.popup_close);
      close.setOnClickListener(v -> dialog.dismiss());
      layout.addView(close);
    }
    dialog.setContentView(layout);
    dialog.show();
    return dialog;
  }

  private TextView popupRow(Item item) {
    TextView row = new TextView(context);
    row.setText(item.text);
    row.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
    row.setCompoundDrawablePadding(DensityUtils.dp(8f));
    row.setPadding(0, DensityUtils.dp(8f), 0, DensityUtils.dp(8f));
    return row;
  }

  /** A drawable tinted with theme colour colorId for this screen. */
  public void onDrawableTinted(Drawable drawable, int colorId) { }

  /** The screen's title, as a pager's tab shows it. */
  public CharSequence getTitle() {
    return getName();
  }

  /** Whether a swipe from the edge may close the screen. */
  public boolean canSwipeBack() {
    return true;
  }

  /** An id that stays the same for the same screen, as lists of screens key them. */
  public long getStableId(boolean flag) {
    return getId();
  }

  /** The header's animations tell the screen when they end; mode 1 is the header, 2 search, 3 selection. */
  public void onHeaderCloseFinished() { }

  public void onHeaderClosed() { }

  public void onSearchOpenFinished(boolean opened, boolean animated) { }

  public void onSearchCloseFinished() { }

  public void onSelectOpenFinished(boolean opened) { }

  public void onSelectCloseFinished() { }

  // Screen header: menus, search and size

  /** The screen's context, as its views are built with. */
  public final Context host = context;
  /** The viewport width last told to the screen. */
  public int currentWidth;
  private boolean searchMode;

  public int getSearchMenuId() {
    return 0;
  }

  public boolean canSearch() {
    return false;
  }

  /** The colour id of the header's icons. */
  public int getHeaderIconColorId() {
    return 33;
  }

  public void onViewportChanged(int width, int height, boolean init) {
    currentWidth = width;
  }

  public final boolean isSearchMode() {
    return searchMode;
  }

  /** The header that shows the screen's bar, told when search mode opens or closes. */
  public ScreenHeader header;

  public void openSearchMode() {
    searchMode = canSearch();
    if (header != null) {
      header.refresh();
    }
  }

  public void closeSearchMode() {
    searchMode = false;
    onSearchInputChanged("");
    if (header != null) {
      header.refresh();
    }
  }

  public void setSearchInput(String query) {
    if (header != null) {
      header.setSearchText(query);
    }
    onSearchInputChanged(query);
  }

  public void clearSearchInput() {
    if (header != null) {
      header.setSearchText("");
    }
    onSearchInputChanged("");
  }

  public void onSearchInputChanged(String query) { }

  public void onLanguageChanged(int oldLanguage, int newLanguage) { }

  public final void updateThemeTextColorListener(android.widget.TextView view, int colorId) {
    view.setTextColor(RippleDrawables.getThemeColorById(colorId));
  }

  public final void addThemeDrawableTintListener(android.widget.TextView view, int colorId) {
    view.setCompoundDrawableTintList(android.content.res.ColorStateList.valueOf(RippleDrawables.getThemeColorById(colorId)));
  }

  // A screen that shows as a preview popup: its view is createContentView's, the popup tells it
  // onDestroy when it closes.

  @Override
  public View onCreateView(Context context) {
    return createContentView(context);
  }

  public View createContentView(Context context) {
    throw new UnsupportedOperationException();
  }

  /** The context that the screen's views are made in. */
  public final Context business() {
    return context;
  }

  /** Whether a swipe closes the popup. */
  public boolean shouldDismissOnSwipe() {
    return true;
  }

  /** The popup's title; 0 for none. */
  public int getTitleResId() {
    return 0;
  }

  /** The content is built: the popup may show it. */
  public void onContentReady() { }

  /** The popup closed: the screen ends. */
  public void onDestroy() {
    destroy();
  }
}
