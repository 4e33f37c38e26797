/*
 * Backs a RecyclerView settings list with a fixed row list built in the constructor, and with
 * values read from and written to a ColorSettings. Rows of type 0 get a ValueSliderView, type 1 a
 * ColorPickerView and type 2 a ValueSelectorView, each with this adapter as listener. bindItem
 * tags each view with its ColorItem, which the callbacks read back. The list reports no rows until
 * setColorSettings is called. A picker row with id 11 or 13 is followed by a row (primaryItem,
 * secondaryItem) whose colorId mirrors the picked value, with 0 replaced by 374.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ColorListAdapter extends RecyclerView.Adapter implements ColorPickerView.Listener, ValueSliderView.Callback, ValueSelectorView.Listener {
  /**
   * One row: type picks the view class, id is the key passed to ColorSettings, resId is the label
   * string and colorId is the color handed to slider views.
   */
  public static class ColorItem {
    public int id, type, colorId;
    public int resId;

    public ColorItem (int type, int id, int resId) {
      this.type = type;
      this.id = id;
      this.resId = resId;
      this.colorId = 374;
    }

    public int getColorId () {
      return colorId;
    }

    public int getId () {
      return id;
    }

    public String getText () {
      // A resId of 0 gives an empty label, as for primaryItem and secondaryItem.
      return resId != 0 ? LayoutDirection.getString(resId) : "";
    }

    public int getType () {
      return type;
    }

    /**
     * Returns true only when the stored color actually changed.
     */
    public boolean updateColorId (int colorId) {
      if (this.colorId != colorId) {
        this.colorId = colorId;
        return true;
      }
      return false;
    }
  }

  public static class ColorViewHolder extends RecyclerView.ViewHolder {
    public ColorViewHolder (View itemView) {
      super(itemView);
    }
  }

  public final Context context;
  public final RecyclerView.LayoutManager layoutManager;

  public final ArrayList<ColorItem> items;

  public ColorSettings colorSettings;

  public ColorListAdapter (Context context, RecyclerView.LayoutManager layoutManager) {
    this.context = context;
    this.layoutManager = layoutManager;

    this.items = new ArrayList<>();
    this.items.add(new ColorItem(0, 0, StringIds.settingLabel0));
    this.items.add(new ColorItem(0, 1, StringIds.settingLabel1));
    this.items.add(new ColorItem(0, 2, StringIds.settingLabel2));
    this.items.add(new ColorItem(0, 3, StringIds.settingLabel3));
    this.items.add(new ColorItem(0, 4, StringIds.settingLabel4));
    this.items.add(new ColorItem(1, 11, StringIds.settingLabel11));
    this.items.add(primaryItem = new ColorItem(0, 10, 0));
    this.items.add(new ColorItem(1, 13, StringIds.settingLabel13));
    this.items.add(secondaryItem = new ColorItem(0, 12, 0));
    this.items.add(new ColorItem(0, 5, StringIds.settingLabel5));
    this.items.add(new ColorItem(0, 6, StringIds.settingLabel6));
    this.items.add(new ColorItem(0, 7, StringIds.settingLabel7));
    this.items.add(new ColorItem(0, 8, StringIds.settingLabel8));
  }

  public static interface SelectionListener {
    boolean canChangeSelection ();
    void onItemSelected (int colorId);
  }

  public SelectionListener listener;

  public void setListener (SelectionListener listener) {
    this.listener = listener;
  }

  /**
   * canToggle, canSelect and canDrag all defer to the listener's canChangeSelection, and allow
   * everything when no listener is set.
   */
  @Override
  public boolean canToggle () {
    return listener == null || listener.canChangeSelection();
  }

  @Override
  public boolean canSelect () {
    return listener == null || listener.canChangeSelection();
  }

  @Override
  public boolean canDrag () {
    return listener == null || listener.canChangeSelection();
  }

  @Override
  public void onColorRecycled (ValueSliderView view) {

  }

  @Override
  public void onViewRecycled (ValueSliderView view) {

  }

  @Override
  public void onColorChanged (ValueSliderView view, int colorId) {
    // The tag is the ColorItem set in bindItem, so this relies on the view having been bound.
    ColorItem item = (ColorItem) view.getTag();
    if (colorSettings.setValue(item.id, colorId) && listener != null) {
      listener.onItemSelected(item.id);
    }
  }

  @Override
  public void onDataBound (ValueSelectorView view, int value) {

  }

  @Override
  public void onSliderChanged (ColorPickerView view, int value) {
    ColorItem item = (ColorItem) view.getTag();
    // The follower row sits right after the picker. Example: picker id 11 is at position 5, so
    // position 6, primaryItem (id 10), takes the new color, or 374 when value is 0.
    int i = findItemPosition(item.id);
    if (i != -1) {
      i++;
      items.get(i).updateColorId(value != 0 ? value : 374);
      // A row that has a laid-out view is updated in place; otherwise it is marked changed, so its
      // next bind reads the updated colorId.
      View hView = layoutManager.findViewByPosition(i);
      if (hView != null) {
        ValueSliderView colorView = (ValueSliderView) hView;
        colorView.setColorId(value != 0 ? value : 374);
      } else {
        notifyItemChanged(i);
      }
    }
    // The setting is written even when the picker id is not in the list.
    if (colorSettings.setValue(item.id, value) && listener != null) {
      listener.onItemSelected(item.id);
    }
  }

  @Override
  public int getItemCount () {
    // Zero until colorSettings is set, since bindItem reads values from it.
    return colorSettings != null ? items.size() : 0;
  }

  @Override
  public int getItemViewType (int position) {
    return items.get(position).getType();
  }

  @Override
  public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
    bindItem((ColorViewHolder) holder, position);
  }

  /**
   * Linear search returning the first row with this id, or -1.
   */
  public int findItemPosition (int colorId) {
    int i = 0;
    for (ColorItem item : items) {
      if (item.id == colorId) {
        return i;
      }
      i++;
    }
    return -1;
  }

  public void bindItem (ColorViewHolder holder, int position) {
    ColorItem item = items.get(position);
    View v = holder.itemView;
    v.setTag(item);
    switch (holder.getItemViewType()) {
      case 0: {
        String text = item.getText();
        int colorId = item.getId();
        // The slider gets the raw value and value / 100f (e.g. 75 and 0.75f), plus 1 or 0 from
        // hasAltMode for this id.
        int value = colorSettings.getValue(colorId);
        boolean switchValue = ColorSettings.hasAltMode(colorId);

        ((ValueSliderView) v).bind(text, value, value / 100f, switchValue ? 1 : 0, item.getColorId(), true);
        break;
      }
      case 1: {
        String text = item.getText();
        int colorId = item.getId();
        int value = colorSettings.getValue(colorId);
        // Id 13 picks from ALT_COLORS; every other picker row picks from COLORS.
        int[] colors = colorId == 13 ? ColorSettings.ALT_COLORS : ColorSettings.COLORS;

        ((ColorPickerView) v).bind(text, colors, value);
        break;
      }
      case 2: {
        int colorId = item.getId();
        int value = colorSettings.getValue(colorId);
        ((ValueSelectorView) v).setData(value);
        break;
      }
    }
  }

  public ColorItem primaryItem;
  public ColorItem secondaryItem;

  public void setColorSettings (ColorSettings colorSettings) {
    // Read before assigning colorSettings because getItemCount depends on it; on the first call
    // this is 0.
    final int oldItemCount = getItemCount();
    this.colorSettings = colorSettings;

    // The follower rows take their colors from settings 13 and 11, with 0 mapped to 374 as in
    // onSliderChanged.
    int secondaryColorId = colorSettings.getValue(13);
    secondaryItem.updateColorId(secondaryColorId != 0 ? secondaryColorId : 374);
    int primaryColorId = colorSettings.getValue(11);
    primaryItem.updateColorId(primaryColorId != 0 ? primaryColorId : 374);
    GeometryUtils.notifyItemCountChanged(this, oldItemCount);
  }

  @Override
  public ColorViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
    View v;
    switch (viewType) {
      case 0: {
        final ValueSliderView colorView = new ValueSliderView(context);
        colorView.setCallback(this);
        v = colorView;
        break;
      }
      case 1: {
        ColorPickerView slider = new ColorPickerView(context);
        slider.setListener(this);
        v = slider;
        break;
      }
      case 2: {
        ValueSelectorView selector = new ValueSelectorView(context);
        selector.setListener(this);
        v = selector;
        break;
      }
      // An unknown view type is reported and yields no holder.
      default: {
        ErrorReporter.report("viewType == ", viewType);
        return null;
      }
    }
    return new ColorViewHolder(v);
  }
}
