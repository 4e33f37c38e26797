package unnamed;

import android.content.Context;
import android.view.View;

/** A view of the account's screens: it keeps the account context that it was made for. */
public abstract class TransitionProvider extends View {
  protected final AccountContext accountContext;

  public TransitionProvider(Context context, AccountContext accountContext) {
    super(context);
    this.accountContext = accountContext;
  }
}
