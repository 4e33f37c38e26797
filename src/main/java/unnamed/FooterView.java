package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** A list's closing row with one line of text. */
public class FooterView extends TextView {
  public FooterView(Context context) {
    super(context);
    setGravity(Gravity.CENTER);
  }

  public void setTitle(CharSequence title) {
    setText(title);
  }
}
