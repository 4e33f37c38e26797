package unnamed;

import android.content.Context;

import org.thunderdog.challegram.v.EditText;

/** One block's text field that a selection across blocks can cover. */
public class SelectableTextView extends EditText {
  public SelectableTextView(Context context) {
    super(context);
  }
}
