/*
 * Shows one photo's colour adjustments as a list with a status line above it, and keeps that line
 * naming the value changed last. onCreateView gives the shared ColorSettings to the adapter and
 * registers this screen as its selection listener, so each selection comes back through
 * onItemSelected. That method reads the current value from the same settings object that the
 * adapter edits.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The photo adjustments of the media editor: the adjustment sliders and tint pickers of
 * ColorListAdapter over one photo's settings, and a line naming the last value changed.
 */
public class PhotoAdjustScreen extends DrawableTintCallback implements ColorListAdapter.SelectionListener {
  public final ColorSettings settings = new ColorSettings();
  public ColorListAdapter adapter;
  public TextView status;

  public PhotoAdjustScreen(Context context, AccountContext account) {
    super(context, account);
  }

  @Override
  public View onCreateView(Context context) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setBackgroundColor(RippleDrawables.getThemeColorById(1));
    status = new TextView(context);
    status.setPadding(DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f), DensityUtils.dp(12f));
    status.setTextColor(RippleDrawables.getThemeColorById(21));
    layout.addView(status);
    RecyclerView list = new RecyclerView(context);
    LinearLayoutManager manager = new LinearLayoutManager(context);
    list.setLayoutManager(manager);
    adapter = new ColorListAdapter(context, manager);
    adapter.setListener(this);
    adapter.setColorSettings(settings);
    list.setAdapter(adapter);
    // The list has height 0 and weight 1, so it fills whatever height the status line leaves.
    layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    // Sets the first status text; an id with no row in the adapter shows the hint.
    onItemSelected(-1);
    return layout;
  }

  @Override
  public boolean canChangeSelection() {
    // Selection changes are refused once the screen is destroyed.
    return !isDestroyed();
  }

  @Override
  public void onItemSelected(int id) {
    int position = adapter.findItemPosition(id);
    if (position == -1) {
      status.setText(R.string.adjustHint);
      return;
    }
    ColorListAdapter.ColorItem item = adapter.items.get(position);
    int value = settings.getValue(id);
    String label = item.getText();
    // A row with no text of its own takes the label of the row above it; the first row has none to
    // borrow.
    if (label.isEmpty() && position > 0) {
      label = adapter.items.get(position - 1).getText();
    }
    // In alt mode a positive value gets a sign, so 15 shows as "+15", while -15 and 0 show
    // unchanged.
    status.setText(LayoutDirection.formatString(R.string.adjustChanged, label, ColorSettings.hasAltMode(id) && value > 0 ? "+" + value : String.valueOf(value)));
  }
}
