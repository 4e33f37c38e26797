/*
 * Builds a scrolling list of the account's contacts and hands a tapped contact to the delegate.
 * setPickerArguments must come before the view is built, because getName and the row clicks read
 * args.delegate. onCreateView asks the client for contacts, then requests each user separately and
 * adds a row as each reply arrives. A row click passes a MessageSenderUser to the delegate and
 * navigates back only when the delegate returns true.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/** A screen that lists the account's contacts to pick one; the delegate gets the pick. */
public class SenderPickerController extends ChatContext {
  /**
   * Carries the delegate and the flags that open the picker; setFlags returns the same instance so
   * calls can be chained.
   */
  public static final class Args {
    public final SenderPickerDelegate delegate;
    public int flags;

    public Args(SenderPickerDelegate delegate) {
      this.delegate = delegate;
    }

    public Args setFlags(int flags) {
      this.flags = flags;
      return this;
    }
  }

  private int selectMode;
  private Args args;
  private LinearLayout list;

  public SenderPickerController(Context context, AccountContext client) {
    super(context, client);
  }

  /** 1: one sender is picked. */
  public void setSelectMode(int mode) {
    this.selectMode = mode;
  }

  public void setPickerArguments(Args args) {
    this.args = args;
  }

  @Override
  public boolean showsName() {
    return true;
  }

  @Override
  public CharSequence getName() {
    // Fails if setPickerArguments has not been called, since args would still be null.
    return args.delegate.getPickerTitle();
  }

  @Override
  public View onCreateView(Context context) {
    ScrollView scroll = new ScrollView(context);
    list = new LinearLayout(context);
    list.setOrientation(LinearLayout.VERTICAL);
    scroll.addView(list);
    TextView title = new TextView(context);
    title.setText(getName());
    title.setTextSize(20f);
    list.addView(title);
    // An empty query with a limit of 100 asks for up to 100 contacts; if the reply has no users,
    // the list stays with just the title.
    client.send(new TdApi.SearchContacts("", 100), (users, error) -> runOnUiThreadOptional(() -> {
      if (users == null) {
        return;
      }
      for (long userId : users.userIds) {
        // Each user is requested on its own, so rows appear in the order the replies come back,
        // which may differ from the order of userIds.
        client.send(new TdApi.GetUser(userId), (user, userError) -> runOnUiThreadOptional(() -> {
          if (user != null) {
            addUser(context, user);
          }
        }));
      }
    }));
    return scroll;
  }

  private void addUser(Context context, TdApi.User user) {
    TextView row = new TextView(context);
    row.setText(MimeTypes.getUserName(user));
    row.setTextSize(16f);
    int padding = DensityUtils.dp(12f);
    row.setPadding(padding, padding, padding, padding);
    row.setOnClickListener(view -> {
      // The delegate decides whether to keep the pick; a false return leaves the picker open for
      // another choice.
      if (args.delegate.onSenderPicked(this, view, new TdApi.MessageSenderUser(user.id))) {
        navigateBack();
      }
    });
    list.addView(row);
  }
}
