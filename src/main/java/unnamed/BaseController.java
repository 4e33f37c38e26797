package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.vkryl.android.widget.FrameLayoutFix;

/**
 * An edit screen: a title bar with a done button over a list, the arguments it was opened with, and
 * the in-progress state of its save request. The done button and the keyboard's action both end in
 * onDoneClick; a finished save closes the screen.
 */
public abstract class BaseController<T> extends DrawableTintCallback {
  private boolean inProgress;
  private boolean doneVisible;
  private boolean showKeyboard;
  private int selectionStart;
  private InputAction inputAction = InputAction.DONE_BUTTON;
  private TextView doneButton;

  public BaseController(Context context, AccountContext client) {
    super(context, client);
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
    contentView.addView(recyclerView, FrameLayoutFix.M0(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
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
