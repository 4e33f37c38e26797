/*
 * Builds a sheet with a title, a subtitle, an optional search field and a scrolling list of
 * contact rows, and fills the list through load. The first load runs when the view is built, and
 * each edit of the search field starts another. Each load takes a fresh number from loadId, and
 * only the answer to the latest request replaces the rows. Tapping a row hands its user, as a
 * MessageSender, to the listener. onCreateView reads searchEnabled, titleRes and subtitle once, so
 * their setters take effect only when called before the view is built.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/** A sheet that lists the account's contacts to pick from, with an optional search field. */
public class BottomSheet extends DrawableTintCallback {
  private int listMode;
  private boolean searchEnabled;
  private int titleRes;
  private CharSequence subtitle;
  private SenderClickListener listener;
  private LinearLayout list;
  private int loadId;

  public BottomSheet(Context context, AccountContext client) {
    super(context, client);
  }

  /** The kind of rows listed; 10 lists users. */
  public void setListMode(int mode) {
    listMode = mode;
  }

  public void setSearchEnabled(boolean enabled) {
    searchEnabled = enabled;
  }

  /** Whether rows can be ticked (several at once): a tap picks one row here. */
  public void setSelectOptions(boolean selectable, boolean multiple) { }

  public void setHeader(int titleRes, CharSequence subtitle) {
    this.titleRes = titleRes;
    this.subtitle = subtitle;
  }

  public void setSenderClickListener(SenderClickListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean showsName() {
    return true;
  }

  @Override
  public CharSequence getName() {
    // A titleRes of 0 gives no name, and the title view then shows nothing.
    return titleRes != 0 ? LayoutDirection.getString(titleRes) : null;
  }

  @Override
  public View onCreateView(Context context) {
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(RippleDrawables.getBackgroundColor());
    int pad = DensityUtils.dp(16f);
    root.setPadding(pad, pad, pad, pad);
    TextView title = new TextView(context);
    title.setText(getName());
    title.setTextSize(20f);
    root.addView(title);
    TextView sub = new TextView(context);
    sub.setText(subtitle);
    root.addView(sub);
    if (searchEnabled) {
      EditText search = new EditText(context);
      search.setHint(R.string.SearchContacts);
      search.addTextChangedListener(new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override public void afterTextChanged(Editable s) {
          load(s.toString());
        }
      });
      root.addView(search);
    }
    ScrollView scroll = new ScrollView(context);
    // list must exist before load("") below, since showUsers writes into it when the answer comes.
    list = new LinearLayout(context);
    list.setOrientation(LinearLayout.VERTICAL);
    scroll.addView(list);
    // A height of 0 with weight 1 lets the scroll view take whatever height the title, subtitle
    // and search field leave.
    root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    load("");
    return root;
  }

  /** Lists the contacts whose names hold query. */
  private void load(String query) {
    // Answers can arrive out of order. For example, the first load gets 1, typing "a" gets 2 and
    // "ab" gets 3; if the answer for 2 comes after the one for 3, 2 != 3 and it is dropped.
    final int id = ++loadId;
    // Asks for at most 50 contacts; the answer is handled on the UI thread and skipped once the
    // screen is destroyed.
    client.send(new TdApi.SearchContacts(query, 50), (users, error) -> runOnUiThreadOptional(() -> {
      if (id == loadId) {
        showUsers(users);
      }
    }));
  }

  private void showUsers(TdApi.Users users) {
    // Old rows go first, so a failed request (null users) leaves the list empty rather than stale.
    list.removeAllViews();
    if (users == null) {
      return;
    }
    for (long userId : users.userIds) {
      // Each row captures its own sender, so a click reports the user of that row.
      TdApi.MessageSender sender = new TdApi.MessageSenderUser(userId);
      TextView row = new TextView(list.getContext());
      row.setText(client.senderName(sender));
      row.setTextSize(17f);
      row.setMinHeight(DensityUtils.dp(48f));
      row.setGravity(android.view.Gravity.CENTER_VERTICAL);
      row.setOnClickListener(view -> {
        if (listener != null) {
          listener.onSenderClick(this, view, sender);
        }
      });
      list.addView(row);
    }
  }
}
