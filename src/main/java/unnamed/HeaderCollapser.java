package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header of a user picker: how many users are picked and the last one tapped, a status line,
 * and a button that collapses it to the count alone. Its buttons report to the row callback.
 */
public class HeaderCollapser extends LinearLayout {
  private final TextView counterView;
  private final TextView detailView;
  private final TextView statusView;
  private boolean collapsed;

  public HeaderCollapser(Context context) {
    this(context, null);
  }

  /** The collapse state of a screen's header view, shown over the same picker rows. */
  private HeaderCollapser(Context context, HeaderView header) {
    super(context);
    this.header = header;
    setOrientation(VERTICAL);
    int padding = DensityUtils.dp(16f);
    setPadding(padding, DensityUtils.dp(4f), padding, DensityUtils.dp(4f));
    counterView = new TextView(context);
    counterView.setTextColor(Color.BLACK);
    addView(counterView);
    detailView = new TextView(context);
    addView(detailView);
    statusView = new TextView(context);
    statusView.setTextColor(Color.rgb(0x2e, 0x7d, 0x32));
    addView(statusView);
    setCounter(0);
  }

  public final void setCounter(int count) {
    counterView.setText(LayoutDirection.formatString(R.string.UsersSelected, count));
  }

  public final void setLastSelected(CharSequence name) {
    detailView.setText(name);
  }

  public final void setStatus(CharSequence status) {
    statusView.setText(status);
  }

  /** Leaves only the count shown. */
  public final void collapse() {
    collapsed = true;
    detailView.setVisibility(GONE);
  }

  public final boolean isCollapsed() {
    return collapsed;
  }

  /** Puts this header at the top of root. */
  public final void addHeaderLayout(LinearLayout root, RowViewCallback callback) {
    if (getParent() == null) {
      root.addView(this);
    }
  }

  /** Puts the collapse button into root; its clicks go to callback.bindView. */
  public final void addHeaderView(LinearLayout root, RowViewCallback callback) {
    TextView button = new TextView(getContext());
    button.setId(ResourceIds.btnCollapseHeader);
    button.setText(R.string.CollapseHeader);
    button.setPadding(DensityUtils.dp(16f), DensityUtils.dp(4f), DensityUtils.dp(16f), DensityUtils.dp(4f));
    button.setOnClickListener(v -> callback.bindView(v.getId(), v));
    root.addView(button);
  }

  /** Fills a screen's header: the options item at its start. */
  public void bindHeader(LinearLayout wrapper, MenuItemHandler handler) {
    wrapper.addView(item(wrapper, handler, R.id.btn_options, R.string.Options));
  }

  /** Fills a screen's footer: the share item at its end. */
  public void bindFooter(LinearLayout wrapper, MenuItemHandler handler) {
    wrapper.addView(item(wrapper, handler, R.id.btn_done, R.string.Share));
  }

  private static View item(LinearLayout wrapper, MenuItemHandler handler, int id, int text) {
    Button button = new Button(wrapper.getContext());
    button.setId(id);
    button.setText(text);
    button.setOnClickListener(v -> handler.onMenuItemClick(id, v));
    return button;
  }
  public final HeaderView header;
  private int currentHeaderOffset;
  private int animationMode;
  private boolean animating;
  private DrawableTintCallback animatingScreen;

  public HeaderCollapser(HeaderView header) {
    this(header.getContext(), header);
  }

  /** Room that a sheet keeps above itself: the header's height, with the status bar's when asked. */
  public static int getHeaderOffset(boolean withTopOffset) {
    return HeaderMetrics.getHeight() + (withTopOffset ? getTopOffset() : 0);
  }

  /** Room above the header that the window keeps for the status bar. */
  public static int getTopOffset() {
    return HeaderMetrics.getTopOffset();
  }

  public static HeaderView getHeader(HeaderCollapser collapser) {
    return collapser.header;
  }

  public static void setAnimationMode(HeaderCollapser collapser, int mode) {
    collapser.animationMode = mode;
  }

  public static void setAnimating(HeaderCollapser collapser, boolean animating) {
    collapser.animating = animating;
  }

  public int getAnimationMode() {
    return animationMode;
  }

  public boolean isAnimating() {
    return animating;
  }

  /** Starts a header animation of mode for screen. */
  public void startAnimation(DrawableTintCallback screen, int mode) {
    animatingScreen = screen;
    animationMode = mode;
    animating = true;
  }

  public DrawableTintCallback getAnimatingScreen() {
    return animatingScreen;
  }

  /** The animation that screen started has ended. */
  public void onAnimationFinished(DrawableTintCallback screen) {
    if (animatingScreen == screen) {
      animatingScreen = null;
    }
  }

  public int getCurrentHeaderOffset() {
    return currentHeaderOffset;
  }

  public void setCurrentHeaderOffset(int offset) {
    this.currentHeaderOffset = offset;
  }

  // Header buttons of a screen's bar

  /** Adds an icon button id to parent that calls callback's bindView when clicked. */
  public final void addButton(LinearLayout parent, int id, int iconRes, int colorId, RowViewCallback callback, int width) {
    android.widget.ImageView button = new android.widget.ImageView(parent.getContext());
    button.setId(id);
    button.setImageResource(iconRes);
    button.setColorFilter(RippleDrawables.getThemeColorById(colorId));
    button.setScaleType(android.widget.ImageView.ScaleType.CENTER);
    button.setOnClickListener(v -> callback.bindView(id, v));
    parent.addView(button, new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT));
  }

  public final void addSearchButton(LinearLayout parent, RowViewCallback callback) {
    addButton(parent, ResourceIds.menuSearch, Dimens.icSearch, 33, callback, DensityUtils.dp(49f));
  }

  /** Closes the search of callback's screen. */
  public final void addClearButton(LinearLayout parent, RowViewCallback callback) {
    addButton(parent, ResourceIds.menuClear, Dimens.icClear, 33, callback, DensityUtils.dp(49f));
    if (callback instanceof DrawableTintCallback) {
      parent.findViewById(ResourceIds.menuClear).setOnClickListener(v -> ((DrawableTintCallback) callback).closeSearchMode());
    }
  }
}
