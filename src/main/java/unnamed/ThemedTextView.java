package unnamed;

import android.content.Context;
import android.widget.TextView;

/** A label of an account's screen that lets go of what it shows once destroyed. */
public class ThemedTextView extends TextView implements Destroyable {
  public final AccountContext client;

  public ThemedTextView(Context context, AccountContext client) {
    super(context);
    this.client = client;
  }

  @Override
  public void performDestroy() {
    setOnClickListener(null);
    setOnLongClickListener(null);
  }
}
