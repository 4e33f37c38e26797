package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows a list of SettingItems, one view a row by the item's view type: 27 a user, 42 a footer,
 * 9 a hint text, 3 a separator, 40 a media cell, others their text. Each row's view has the item
 * as its tag and id, and sends its clicks to the owner.
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.Holder> {
  public static class Holder extends RecyclerView.ViewHolder {
    public Holder(View view) {
      super(view);
    }
  }

  public final DrawableTintCallback context;
  private final List<SettingItem> items = new ArrayList<>();
  private View.OnClickListener owner;
  private View.OnTouchListener touchListener;
  private final Set<SettingItem> selected = new HashSet<>();
  private int scrollPosition = -1;

  public SettingsAdapter(DrawableTintCallback context) {
    this.context = context;
    if (context instanceof View.OnClickListener) {
      this.owner = (View.OnClickListener) context;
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
    if (!selected.remove(item)) {
      selected.add(item);
    }
    int index = items.indexOf(item);
    if (index != -1) {
      notifyItemChanged(index);
    }
  }

  public List<SettingItem> getItems() {
    return items;
  }

  public void setItems(SettingItem[] items, boolean animated) {
    this.items.clear();
    this.items.addAll(Arrays.asList(items));
    this.selected.retainAll(this.items);
    notifyDataSetChanged();
  }

  /** Scrolls the list to position, now or once it is attached. */
  public void scrollToPosition(int position) {
    scrollPosition = position;
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    if (scrollPosition != -1) {
      recyclerView.scrollToPosition(scrollPosition);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getViewType();
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context c = parent.getContext();
    View view;
    switch (viewType) {
      case 27:
        view = new UserView(c);
        break;
      case 42:
        view = new FooterView(c);
        break;
      case 40:
        view = new MediaCellView(c);
        break;
      case 3:
        view = new View(c);
        view.setBackgroundColor(Color.LTGRAY);
        break;
      default:
        TextView text = new TextView(c);
        int padding = DensityUtils.dp(16f);
        int vertical = DensityUtils.dp(viewType == 9 ? 4f : 8f);
        text.setPadding(padding, vertical, padding, vertical);
        if (viewType == 9) {
          text.setTextSize(12f);
        }
        view = text;
        break;
    }
    int height = viewType == 40 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewSizes.getItemHeight(viewType);
    view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    return new Holder(view);
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    SettingItem item = items.get(position);
    View view = holder.itemView;
    view.setTag(item);
    view.setId(item.getId() != 0 ? item.getId() : View.NO_ID);
    if (owner != null && (item.getViewType() == 27 || item.getViewType() == 40)) {
      view.setOnClickListener(owner);
      if (owner instanceof View.OnLongClickListener) {
        view.setOnLongClickListener((View.OnLongClickListener) owner);
      }
    }
    if (item.getViewType() == 40 && touchListener != null) {
      view.setOnTouchListener(touchListener);
    }
    view.setAlpha(selected.contains(item) ? 0.5f : 1f);
    switch (item.getViewType()) {
      case 27:
        bindUserItem(item, position, (UserView) view, false);
        break;
      case 42:
        bindFooterItem(item, position, (FooterView) view);
        break;
      case 40:
        ((MediaCellView) view).setMedia((MediaPreviewItem) item.getData());
        break;
      case 3:
        break;
      default:
        ((TextView) view).setText(item.getText());
        break;
    }
  }

  public void bindUserItem(SettingItem item, int position, UserView userView, boolean isUpdate) { }

  public void bindIconItem(SettingItem item, IconView iconView, boolean isUpdate) { }

  public void bindFooterItem(SettingItem item, int position, FooterView footer) { }
}
