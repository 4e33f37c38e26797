package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.vkryl.android.widget.FrameLayoutFix;

import org.thunderdog.challegram.BaseActivity;

/**
 * An edit screen: a title bar with a done button over a list, the arguments it was opened with, and
 * the in-progress state of its save request. The done button and the keyboard's action both end in
 * onDoneClick; a finished save closes the screen. A screen that is a MenuItemHandler or a
 * WebViewListener gets instead the header items of the one and the page of the other; it also has
 * its window, account, active and hidden state and an options menu.
 */
public abstract class BaseController<T> extends DrawableTintCallback {
  private boolean inProgress;
  private boolean doneVisible;
  private boolean showKeyboard;
  private int selectionStart;
  private InputAction inputAction = InputAction.DONE_BUTTON;
  private TextView doneButton;
  public final BaseActivity context;
  public final AccountContext tdlib;
  private boolean active, hidden;

  public BaseController(Context context, AccountContext client) {
    super(context, client);
    this.context = context instanceof BaseActivity ? (BaseActivity) context : null;
    this.tdlib = client;
  }

  public final boolean isActive() {
    return active;
  }

  public final boolean isHidden() {
    return hidden;
  }

  public void onResume() {
    active = true;
    hidden = false;
  }

  public void onPause() {
    active = false;
    hidden = true;
  }

  public void onDestroy() {
    active = false;
  }

  @Override
  public void destroy() {
    if (isDestroyed()) {
      return;
    }
    super.destroy();
    onDestroy();
  }

  public boolean canSwipeBack(NavigationHost navigation, float x, float y) {
    return true;
  }

  /** Shows the options; the chosen one goes to onActionSelected. */
  public final void showMenu(int[] ids, String[] titles, int selected) {
    new AlertDialog.Builder(context)
      .setItems(titles, (dialog, which) -> onActionSelected(ids[which]))
      .show();
  }

  public void onActionSelected(int actionId) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public T getArguments() {
    return (T) super.getArguments();
  }

  /** The arguments; the screen can't work without them. */
  public final T getArgumentsStrict() {
    T args = getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments");
    }
    return args;
  }

  public int getTitleResId() {
    return 0;
  }

  @Override
  public int getId() {
    return getTitleResId();
  }

  public CharSequence getDescriptionText() {
    return null;
  }

  @Override
  public boolean showsName() {
    return true;
  }

  @Override
  public CharSequence getName() {
    return getDescriptionText();
  }

  /** Fills the list; the default hands on to buildContent. */
  public void initView(Context context, FrameLayoutFix contentView, RecyclerView recyclerView) {
    buildContent(context, contentView, recyclerView);
  }

  public void buildContent(Context context, FrameLayoutFix contentView, RecyclerView recyclerView) {
  }

  @Override
  public View onCreateView(Context context) {
    if (!(this instanceof MenuItemHandler) && !(this instanceof WebViewListener)) {
      return onCreateEditView(context);
    }
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    if (this instanceof MenuItemHandler) {
      MenuItemHandler handler = (MenuItemHandler) this;
      LinearLayout header = new LinearLayout(context);
      header.setOrientation(LinearLayout.HORIZONTAL);
      header.setMinimumHeight(HeaderMetrics.getHeight());
      handler.addItemView(handler.getMenuId(), new HeaderCollapser(context), header);
      content.addView(header);
    }
    if (this instanceof WebViewListener) {
      WebAppHeader header = new WebAppHeader(context);
      // The page: a WebView whose links open outside and whose loading state hides when it has loaded.
      FullscreenWebView page = new FullscreenWebView(context, this);
      page.onCreateView(new WebEmbed(null, null, 0, 0, 0));
      content.addView(header);
      content.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
      addDestroyable(page::destroyWebView);
      ((WebViewListener) this).onWebViewReady(header, page.webView);
    }
    return content;
  }

  private View onCreateEditView(Context context) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    LinearLayout bar = new LinearLayout(context);
    bar.setPadding(DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f), DensityUtils.dp(12f));
    TextView title = new TextView(context);
    title.setTextSize(20f);
    bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    doneButton = new TextView(context);
    doneButton.setId(R.id.btn_done);
    doneButton.setText(R.string.Done);
    doneButton.setTextSize(18f);
    doneButton.setVisibility(doneVisible ? View.VISIBLE : View.GONE);
    doneButton.setOnClickListener(this::onDoneClick);
    bar.addView(doneButton);
    layout.addView(bar);
    FrameLayoutFix contentView = new FrameLayoutFix(context);
    RecyclerView recyclerView = new RecyclerView(context);
    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    contentView.addView(recyclerView, FrameLayoutFix.newParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    layout.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    initView(context, contentView, recyclerView);
    title.setText(getName());
    return layout;
  }

  public final void setDoneVisible(boolean visible) {
    doneVisible = visible;
    if (doneButton != null) {
      doneButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  /** The done button's click, or the keyboard's action when view is null. */
  public final void onDoneClick(View view) {
    if (view != null) {
      inputAction = InputAction.DONE_BUTTON;
    }
    onDoneClick();
  }

  public boolean onDoneClick() {
    return saveDescription();
  }

  /** Sends what was entered; true when the click is taken. */
  public boolean saveDescription() {
    return false;
  }

  /** Where the last done came from. */
  public final InputAction getInputAction() {
    return inputAction;
  }

  public final boolean isInProgress() {
    return inProgress;
  }

  public final void setInProgress(boolean inProgress) {
    this.inProgress = inProgress;
    if (doneButton != null) {
      doneButton.setEnabled(!inProgress);
    }
  }

  /** The save went through: the screen closes. */
  public void onSaveCompleted() {
    if (context instanceof Activity) {
      ((Activity) context).finish();
    }
  }

  /** Keeps the entered text in the input's item (when done), or drops it. */
  public void onDoneStateChanged(boolean isDone) {
    applyText(isDone);
  }

  public void applyText(boolean applied) {
  }

  public final void setShowKeyboard(boolean showKeyboard) {
    this.showKeyboard = showKeyboard;
  }

  public final boolean shouldShowKeyboard() {
    return showKeyboard;
  }

  public final void setSelectionStart(int selectionStart) {
    this.selectionStart = selectionStart;
  }

  public final int getSelectionStart() {
    return selectionStart;
  }

  /** The keyboard's action actionId on an input ends in done. */
  public static class EditorActionHandler implements TextView.OnEditorActionListener {
    private final int actionId;
    private final BaseController<?> controller;

    public EditorActionHandler(int actionId, BaseController<?> controller) {
      this.actionId = actionId;
      this.controller = controller;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      if (actionId == this.actionId) {
        controller.inputAction = InputAction.KEYBOARD;
        controller.onDoneClick(null);
        return true;
      }
      return false;
    }
  }
}
