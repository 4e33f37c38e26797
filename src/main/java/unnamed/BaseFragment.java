package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.drinkless.tdlib.TdApi;

/**
 * A picker sheet over a host (ChatHandler): a title bar with a search field and send and close
 * buttons, the host's header, and a content frame that shows progress, the list, an empty state
 * or an error. Subclasses fill the list in createContentView.
 */
public abstract class BaseFragment extends DrawableTintCallback {
  /** The host that opened the picker. */
  public final ChatHandler chatHandler;
  /** The host's header, once the picker took it. */
  public HeaderCollapser headerView;
  /** The list. */
  public RecyclerView listView;
  /** The content frame: the list with its progress, empty and error states. */
  public FrameLayout contentFrame;
  private final int titleRes;
  private boolean headerEnabled;
  private View progressView;
  private TextView stateView;

  public BaseFragment(ChatHandler chatHandler, int titleRes) {
    super(chatHandler.context(), chatHandler.account());
    this.chatHandler = chatHandler;
    this.titleRes = titleRes;
  }

  public abstract View createContentView(Context context);

  public int getHeaderLayoutId() {
    return 0;
  }

  public int getContentLayoutId() {
    return 0;
  }

  public int getEmptyLayoutId() {
    return 0;
  }

  public int getTitleColor() {
    return Color.BLACK;
  }

  public void onSearchQueryChanged(String query) {
  }

  public void onSearchCleared() {
  }

  /** The list shows its content: its scroll position can be taken up again. */
  public void onScrollRestore() {
  }

  /** The send button: send what was picked. */
  public void onSendOptions(View view, TdApi.MessageSendOptions options, boolean rootMessage) {
  }

  @Override
  public boolean showsName() {
    return true;
  }

  @Override
  public CharSequence getName() {
    return LayoutDirection.getString(titleRes);
  }

  @Override
  public View onCreateView(Context context) {
    contentFrame = new FrameLayout(context);
    listView = new RecyclerView(context);
    listView.setVisibility(View.GONE);
    contentFrame.addView(listView);
    progressView = CanvasUtils.createProgressView(context, new FrameLayout.LayoutParams(DensityUtils.dp(48f), DensityUtils.dp(48f), android.view.Gravity.CENTER));
    contentFrame.addView(progressView);
    stateView = new TextView(context);
    stateView.setId(getEmptyLayoutId());
    stateView.setVisibility(View.GONE);
    contentFrame.addView(stateView);
    int padding = DensityUtils.dp(16f);
    stateView.setPadding(padding, padding, padding, padding);
    View content = createContentView(context);

    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    if (headerEnabled) {
      LinearLayout bar = new LinearLayout(context);
      bar.setPadding(padding, DensityUtils.dp(8f), padding, DensityUtils.dp(8f));
      TextView title = new TextView(context);
      title.setText(getName());
      title.setTextSize(20f);
      title.setTextColor(getTitleColor());
      bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
      TextView send = button(context, R.id.btn_send, R.string.Send);
      send.setOnClickListener(v -> onSendOptions(v, new TdApi.MessageSendOptions(), false));
      bar.addView(send);
      TextView close = button(context, ResourceIds.btnDismiss, R.string.Close);
      close.setOnClickListener(v -> {
        if (this instanceof RowViewCallback) {
          ((RowViewCallback) this).bindView(v.getId(), v);
        } else {
          dismiss();
        }
      });
      bar.addView(close);
      root.addView(bar);
      EditText search = new EditText(context);
      search.setId(R.id.search_input);
      search.setHint(R.string.Search);
      search.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
          if (s.length() == 0) {
            onSearchCleared();
          } else {
            onSearchQueryChanged(s.toString());
          }
        }
      });
      root.addView(search);
    }
    if (this instanceof RowViewCallback) {
      headerView = chatHandler.getHeaderView();
      ((RowViewCallback) this).addItemView(getHeaderLayoutId(), headerView, root);
      ((RowViewCallback) this).addItemView(getContentLayoutId(), headerView, root);
    }
    root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    return root;
  }

  private static TextView button(Context context, int id, int textRes) {
    TextView button = new TextView(context);
    button.setId(id);
    button.setText(textRes);
    button.setTextSize(16f);
    button.setPadding(DensityUtils.dp(12f), 0, 0, 0);
    return button;
  }

  public final void setHeaderEnabled(boolean enabled) {
    headerEnabled = enabled;
  }

  public final Context getHostContext() {
    return context;
  }

  public final void setLayoutManager(RecyclerView.LayoutManager manager) {
    listView.setLayoutManager(manager);
  }

  public final RecyclerView.LayoutManager getLayoutManager() {
    return listView.getLayoutManager();
  }

  public final void setRecyclerAdapter(RecyclerView.Adapter<?> adapter) {
    listView.setAdapter(adapter);
  }

  public final void runOnUiThread(Runnable action) {
    MainHandler.get().post(action);
  }

  /** Takes away the placeholder (progress, or the empty state or error before it). */
  public final void hideProgress() {
    progressView.setVisibility(View.GONE);
    stateView.setVisibility(View.GONE);
  }

  /** Shows the list with adapter in it. */
  public final void showContent(RecyclerView.Adapter<?> adapter) {
    if (listView.getAdapter() != adapter) {
      listView.setAdapter(adapter);
    }
    progressView.setVisibility(View.GONE);
    stateView.setVisibility(View.GONE);
    listView.setVisibility(View.VISIBLE);
    onScrollRestore();
  }

  /** Shows textRes in place of the list (hiding the list too when hideContent). */
  public final void showEmptyState(int textRes, int iconRes, CharSequence detail, boolean hideContent) {
    showState(LayoutDirection.getString(textRes) + (detail != null ? "\n" + detail : ""), hideContent);
  }

  public final void hideEmptyState() {
    stateView.setVisibility(View.GONE);
  }

  /** Shows message as an error in place of the list (hiding the list too when hideContent). */
  public final void showError(CharSequence message, CharSequence detail, Runnable retry, boolean hideContent) {
    showState(detail != null ? message + "\n" + detail : message, hideContent);
  }

  private void showState(CharSequence text, boolean hideContent) {
    progressView.setVisibility(View.GONE);
    stateView.setText(text);
    stateView.setVisibility(View.VISIBLE);
    if (hideContent) {
      listView.setVisibility(View.GONE);
    }
  }

  /** Closes the picker. */
  public final void dismiss() {
    navigateBack();
  }
}
