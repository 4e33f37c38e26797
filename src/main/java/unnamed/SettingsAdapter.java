/*
 * A RecyclerView adapter that turns a list of ListItems into rows by their view type.
 * onCreateViewHolder makes the view for each type. bindRow sends user, footer and media rows,
 * sheet rows and all other rows down three separate binding paths. The overridable bind hooks let
 * screens fill in rows. Selection is kept as a set of items that setItems trims to the current
 * list. Input rows report edits through the TextChangeListener, and disabled and focusOwner affect
 * inputs on their next bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The list of a settings screen: builds each row's view from its item (see ListItem for the
 * types), sends row clicks to the screen when it listens for them, and tells the text change
 * listener about each edit of an input. Lists of users (27), footers (42) and media cells (40) have
 * the item as each row's tag, send those rows' clicks to the owner, and can be in select mode.
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.Holder> {
  /** Told about each edit of an input row. */
  public interface TextChangeListener {
    void onInputChanged(int id, SettingItem item, TextInputView input);
  }

  /**
   * A payload marker; any non-empty payload list makes the next bind count as an update.
   */
  private static final Object UPDATE = new Object();

  /**
   * The screen that owns the list: it supplies the client for text rows, may receive clicks on
   * toggle rows and may set input focus and selection.
   */
  private final ChatContext callback;
  private final List<ListItem> items = new ArrayList<>();
  private TextChangeListener textChangeListener;
  private ChatContext focusOwner;
  private boolean disabled;

  /**
   * This is null when the callback is not a DrawableTintCallback.
   */
  public final DrawableTintCallback context;
  /**
   * The click target for user, media, icon and user-item rows; it defaults to the callback when
   * the callback listens for clicks.
   */
  private View.OnClickListener owner;
  private View.OnTouchListener touchListener;
  /**
   * Items are compared with equals and hashCode, so selection follows the item objects rather than
   * their positions.
   */
  private final Set<ListItem> selected = new HashSet<>();
  /**
   * -1 means there is no pending scroll; any other position is applied when the adapter attaches.
   */
  private int scrollPosition = -1;
  private RecyclerView recyclerView;

  public SettingsAdapter(ChatContext callback) {
    this.callback = callback;
    this.context = callback instanceof DrawableTintCallback ? (DrawableTintCallback) callback : null;
    if (callback instanceof View.OnClickListener) {
      this.owner = (View.OnClickListener) callback;
    }
  }

  public void setOwner(View.OnClickListener owner) {
    this.owner = owner;
  }

  /** Media cells take their touches through listener (taps, long presses). */
  public void setTouchListener(View.OnTouchListener listener) {
    this.touchListener = listener;
  }

  public boolean isInSelectMode() {
    return !selected.isEmpty();
  }

  /** Selects item, or unselects it when selected; the list is in select mode while any is. */
  public void toggleSelected(SettingItem item) {
    // remove returns false when the item was not selected, and only then is the item added, so
    // each call flips its state.
    if (!selected.remove(item)) {
      selected.add(item);
    }
    int index = items.indexOf(item);
    // An item no longer in the list keeps its new state in the set, but no row is redrawn.
    if (index != -1) {
      notifyItemChanged(index);
    }
  }

  /** Scrolls the list to position, now or once it is attached. */
  public void scrollToPosition(int position) {
    scrollPosition = position;
    // Until the list is attached, the position is only stored, and onAttachedToRecyclerView
    // applies it later.
    if (recyclerView != null && position != -1) {
      recyclerView.scrollToPosition(position);
    }
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    if (scrollPosition != -1) {
      recyclerView.scrollToPosition(scrollPosition);
    }
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    // Only the list this adapter is attached to clears the reference, so a detach from another
    // list leaves it in place.
    if (this.recyclerView == recyclerView) {
      this.recyclerView = null;
    }
  }

  public void bindUserItem(SettingItem item, int position, UserView userView, boolean isUpdate) { }

  public void bindIconItem(SettingItem item, IconView iconView, boolean isUpdate) { }

  public void bindFooterItem(SettingItem item, int position, FooterView footer) { }

  /** A sheet's rows: 132 its head, 100 and 28 texts, 4 buttons with an icon, 58 a nested list, 59 a user. */
  public void bindActionItem(SettingItem item, int position, ActionItemView actionItemView) { }

  public void bindTextItem(SettingItem item, ProgressStyle view, boolean isUpdate) {
    view.setText(item.getText());
  }

  public void bindIconItem(SettingItem item, IconItemView iconItemView, boolean isUpdate) { }

  public void bindRecyclerView(SettingItem item, RecyclerView recyclerView, boolean isUpdate) { }

  public void bindItemView(SettingItem item, UserItemView view) { }

  public final void setItems(ListItem[] items, boolean animated) {
    setItems(Arrays.asList(items), animated);
  }

  public final void setItems(List<? extends ListItem> items, boolean animated) {
    this.items.clear();
    this.items.addAll(items);
    // Selections whose items are no longer in the new list are dropped, so select mode ends if
    // none of them remain.
    this.selected.retainAll(this.items);
    notifyDataSetChanged();
  }

  public final void replaceItems(List<? extends ListItem> items, boolean animated) {
    setItems(items, animated);
  }

  @SuppressWarnings("rawtypes")
  public final List getItems() {
    // This is the adapter's own list, not a copy; changes made through it bypass the notify calls.
    return items;
  }

  public final int indexOfViewById(int id) {
    // Returns the first match, so with duplicate ids only the earliest row is found; -1 means no
    // item has the id.
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).getId() == id) {
        return i;
      }
    }
    return -1;
  }

  /** Binds the item with id again, as an update. */
  public final void updateItemById(int id) {
    int index = indexOfViewById(id);
    if (index != -1) {
      // Passing the UPDATE payload makes bindRow run with isUpdate set to true.
      notifyItemChanged(index, UPDATE);
    }
  }

  /** Sets the value of the item with id, without binding it again. */
  public final void setItemValue(int id, CharSequence value) {
    int index = indexOfViewById(id);
    if (index != -1) {
      // Without a notify, the new value shows only when the row is bound again, for example by a
      // later updateItemById.
      items.get(index).setValue(value);
    }
  }

  public final void updateItemValue(int id, CharSequence value) {
    setItemValue(id, value);
  }

  /** Flips the toggler of the row view v and returns its new state. */
  public final boolean toggleView(View v) {
    // v must be a row created for view type 7, which is a SettingView; any other view throws a
    // ClassCastException.
    return ((SettingView) v).getToggler().toggle();
  }

  public final void setTextChangeListener(TextChangeListener listener) {
    this.textChangeListener = listener;
  }

  /** The owner's input takes the focus when shown. */
  public final void setFocusOwner(ChatContext owner, boolean focus) {
    // Passing false clears the focus owner, whichever owner is given.
    this.focusOwner = focus ? owner : null;
  }

  /** Inputs shown by owner take no edits while disabled. */
  public final void setDisabledState(ChatContext owner, boolean disabled) {
    this.disabled = disabled;
    // All rows are bound again so that existing inputs take the new enabled state.
    notifyDataSetChanged();
  }

  /** Sets a toggle row's state from the screen's data. */
  public void bindItem(ListItem item, SettingView itemView, boolean isUpdate) {
  }

  /** Sets up an input row's field. */
  public void onConfigureInput(SettingItem item, ViewGroup parent, TextInputView view) {
    bindInputView(item, parent, view);
  }

  public void bindInputView(SettingItem item, ViewGroup parent, TextInputView view) {
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getViewType();
  }

  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view;
    switch (viewType) {
      case 7:
        view = new SettingView(parent.getContext());
        // Toggle rows send clicks straight to the callback; bind then sets each row's id so the
        // callback can tell them apart.
        if (callback instanceof View.OnClickListener) {
          view.setOnClickListener((View.OnClickListener) callback);
        }
        break;
      case 31:
      case 62:
        view = new TextInputView(parent.getContext());
        break;
      case 27:
        view = new UserView(parent.getContext());
        break;
      case 42:
        view = new FooterView(parent.getContext());
        break;
      case 132:
        view = new ActionItemView(parent.getContext());
        break;
      case 100:
      case 28:
        view = new ProgressStyle(parent.getContext(), callback.client);
        view.setPadding(DensityUtils.dp(16f), DensityUtils.dp(8f), DensityUtils.dp(16f), DensityUtils.dp(8f));
        ((TextView) view).setTextSize(viewType == 28 ? 13f : 15f);
        break;
      case 4:
        view = new IconItemView(parent.getContext());
        break;
      case 58: {
        RecyclerView list = new RecyclerView(parent.getContext());
        list.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.VERTICAL, false));
        view = list;
        break;
      }
      case 59:
        view = new UserItemView(parent.getContext());
        break;
      case 40:
        view = new MediaCellView(parent.getContext());
        break;
      case TextBlockView.VIEW_TYPE:
      case MediaBlockView.VIEW_TYPE:
        view = new BlockRowView(parent.getContext());
        break;
      case 2:
      case 3:
        view = new View(parent.getContext());
        // Types 2 and 3 are blank spacers: type 2 has a minimum height of 6 dp, and type 3 gets
        // the fixed height set below.
        view.setMinimumHeight(DensityUtils.dp(6f));
        break;
      default: {
        TextView textView = new TextView(parent.getContext());
        int padding = DensityUtils.dp(16f);
        // Type 9 rows are smaller, with 13 sp text and 4 dp top padding; every other unlisted type
        // gets 15 sp and 12 dp.
        textView.setPadding(padding, DensityUtils.dp(viewType == 9 ? 4f : 12f), padding, DensityUtils.dp(4f));
        textView.setTextSize(viewType == 9 ? 13f : 15f);
        view = textView;
        break;
      }
    }
    // Only user, footer and type 3 rows take their height from ViewSizes; all other rows wrap
    // their content.
    boolean fixed = viewType == 27 || viewType == 42 || viewType == 3;
    view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fixed ? ViewSizes.getItemHeight(viewType) : ViewGroup.LayoutParams.WRAP_CONTENT));
    return new Holder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
    // Any payload counts as an update, while a full rebind, such as after notifyDataSetChanged,
    // passes false.
    bindRow(holder, position, !payloads.isEmpty());
  }

  @Override
  public void onBindViewHolder(@NonNull Holder holder, int position) {
    bindRow(holder, position, false);
  }

  private void bindRow(Holder holder, int position, boolean isUpdate) {
    ListItem listItem = items.get(position);
    int type = listItem.getViewType();
    // User, footer and media rows carry the item as their tag so click handlers can read it;
    // footers get no click listener from the owner.
    if (type == 27 || type == 42 || type == 40) {
      SettingItem item = (SettingItem) listItem;
      View view = holder.itemView;
      view.setTag(item);
      view.setId(item.getId() != 0 ? item.getId() : View.NO_ID);
      if (owner != null && type != 42) {
        view.setOnClickListener(owner);
        if (owner instanceof View.OnLongClickListener) {
          view.setOnLongClickListener((View.OnLongClickListener) owner);
        }
      }
      if (type == 40 && touchListener != null) {
        view.setOnTouchListener(touchListener);
      }
      // A selected row is shown at half opacity.
      view.setAlpha(selected.contains(item) ? 0.5f : 1f);
      if (type == 27) {
        bindUserItem(item, position, (UserView) view, false);
      } else if (type == 42) {
        bindFooterItem(item, position, (FooterView) view);
      } else {
        ((MediaCellView) view).setMedia((MediaPreviewItem) item.getData());
      }
      return;
    }
    if (type == 132 || type == 100 || type == 28 || type == 4 || type == 58 || type == 59) {
      bindSheetRow(holder.itemView, (SettingItem) listItem, position, isUpdate);
      return;
    }
    // All remaining rows carry the item as their tag. A type 3 spacer goes through bind too, but
    // as a plain View it only gets an id.
    holder.itemView.setTag(listItem);
    bind(holder, listItem, isUpdate);
  }

  private void bindSheetRow(View view, SettingItem item, int position, boolean isUpdate) {
    view.setTag(item);
    view.setId(item.getId() != 0 ? item.getId() : View.NO_ID);
    switch (item.getViewType()) {
      case 132:
        bindActionItem(item, position, (ActionItemView) view);
        break;
      case 100:
      case 28:
        bindTextItem(item, (ProgressStyle) view, isUpdate);
        break;
      // An icon row sets its text and icon itself before the hook runs, so the hook can adjust
      // them.
      case 4:
        ((IconItemView) view).setText(item.getText());
        ((IconItemView) view).setIcon(item.getIconResource());
        view.setOnClickListener(owner);
        bindIconItem(item, (IconItemView) view, isUpdate);
        break;
      case 58:
        bindRecyclerView(item, (RecyclerView) view, isUpdate);
        break;
      // Only type 59 reaches this branch, and its view is a UserItemView.
      default:
        view.setOnClickListener(owner);
        bindItemView(item, (UserItemView) view);
        break;
    }
  }

  private void bind(Holder holder, ListItem item, boolean isUpdate) {
    View view = holder.itemView;
    view.setId(item.getId() != 0 ? item.getId() : View.NO_ID);
    // A block row's item must hold a BlockView in its data.
    if (view instanceof BlockRowView) {
      ((BlockRowView) view).setBlock((BlockView) ((SettingItem) item).getData(), owner);
    } else if (view instanceof SettingView) {
      ((SettingView) view).setName(item.getString());
      bindItem(item, (SettingView) view, isUpdate);
    } else if (view instanceof TextInputView) {
      bindInput((TextInputView) view, (SettingItem) item);
    } else if (view instanceof TextView) {
      TextView textView = (TextView) view;
      textView.setText(item.getString());
      // Types 9 and 24 are drawn in grey, type 8 in blue, and all others in black.
      textView.setTextColor(item.getViewType() == 9 || item.getViewType() == 24 ? Color.GRAY : item.getViewType() == 8 ? Color.rgb(0x3a, 0x7b, 0xd5) : Color.BLACK);
    }
  }

  private void bindInput(TextInputView view, SettingItem item) {
    // The old watcher is removed first so that filling in the text during a rebind does not report
    // an edit.
    view.setTextWatcher(null);
    view.setHint(item.getString());
    // Filters are set before the value, so the starting text passes through them as well; an item
    // without filters clears any filters a recycled view had.
    view.getEditText().setFilters(item.getFilters() != null ? item.getFilters() : new InputFilter[0]);
    view.getEditText().setOnEditorActionListener(item.getOnEditorActionListener());
    onConfigureInput(item, (ViewGroup) view.getParent(), view);
    view.getEditText().setText(item.getValue());
    view.getEditText().setEnabled(!disabled);
    // Focus is requested when a focus owner is set or when the callback is a BaseController asking
    // for the keyboard.
    if (focusOwner != null || (callback instanceof BaseController && ((BaseController<?>) callback).shouldShowKeyboard())) {
      view.getEditText().requestFocus();
    }
    int selectionStart = callback instanceof BaseController ? ((BaseController<?>) callback).getSelectionStart() : 0;
    // A start of 0 puts the cursor at the end; any other start is capped at the text length, so a
    // start of 10 in a four-character text becomes 4.
    view.getEditText().setSelection(selectionStart != 0 ? Math.min(selectionStart, view.getText().length()) : view.getText().length());
    view.setTextWatcher(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) { }

      @Override
      public void afterTextChanged(Editable s) {
        if (textChangeListener != null) {
          // Reports the item's id, the item itself and the input, but not the new text, which the
          // listener reads from the input.
          textChangeListener.onInputChanged(item.getId(), item, view);
        }
      }
    });
  }

  public static class Holder extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
      super(itemView);
    }
  }
}
