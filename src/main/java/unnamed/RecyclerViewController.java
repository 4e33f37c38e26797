/*
 * Builds a vertical screen with a title over a list that fills the rest of the height, and hands
 * the list to the subclass's initContent while the view is being created. getRecyclerView returns
 * null until onCreateView has run. The content-ready flag is set only through notifyContentReady
 * and is never cleared here. destroy calls the subclass's onDestroy hook after the base teardown,
 * and only when the screen is not already destroyed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.thunderdog.challegram.v.CustomRecyclerView;

/**
 * A screen that is one list under its title: subclasses fill the list in initContent.
 */
public abstract class RecyclerViewController extends DrawableTintCallback {
  private CustomRecyclerView recyclerView;
  private boolean contentReady;

  public RecyclerViewController(Context context, AccountContext client) {
    super(context, client);
  }

  public abstract void initContent(Context context, CustomRecyclerView recyclerView);

  public int getTitleRes() {
    return 0;
  }

  @Override
  public int getId() {
    // The id is the title resource, so every subclass that keeps the default title of 0 also
    // reports id 0.
    return getTitleRes();
  }

  public boolean isSwipeBackEnabled() {
    return false;
  }

  public final CustomRecyclerView getRecyclerView() {
    return recyclerView;
  }

  @Override
  public boolean showsName() {
    return true;
  }

  @Override
  public View onCreateView(Context context) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    TextView title = new TextView(context);
    title.setText(getName());
    title.setTextSize(20f);
    title.setPadding(DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f), DensityUtils.dp(12f));
    layout.addView(title);
    recyclerView = new CustomRecyclerView(context);
    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    // A height of 0 with weight 1 makes the list take the height left under the title instead of
    // sizing itself to its content.
    layout.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    // initContent runs after the list has its layout manager and is in the layout, so a subclass
    // can set its adapter right away.
    initContent(context, recyclerView);
    return layout;
  }

  /** Runs action on the UI thread, after what is already queued there. */
  public final void postOnUi(Runnable action) {
    client.ui().post(action);
  }

  /** The list holds its loaded content now. */
  public final void notifyContentReady() {
    contentReady = true;
  }

  public final boolean isContentReady() {
    return contentReady;
  }

  public void onDestroy() {
  }

  @Override
  public void destroy() {
    // The base teardown runs first and onDestroy second, so subclass cleanup sees the screen
    // already torn down; a screen that is already destroyed skips both.
    if (!isDestroyed()) {
      super.destroy();
      onDestroy();
    }
  }
}
