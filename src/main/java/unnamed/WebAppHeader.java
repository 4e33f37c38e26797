/*
 * Stacks two text views vertically, an 18sp title above a default-sized subtitle, and reads or
 * writes their text directly.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The title and subtitle above a web app's page. */
public class WebAppHeader extends LinearLayout {
  private final TextView title, subtitle;

  public WebAppHeader(Context context) {
    super(context);
    // The vertical orientation and the order of the two addView calls below put the subtitle under
    // the title.
    setOrientation(VERTICAL);
    title = new TextView(context);
    title.setTextSize(18f);
    subtitle = new TextView(context);
    addView(title);
    addView(subtitle);
  }

  public void setTitle(CharSequence text) {
    title.setText(text);
  }

  public void setSubtitle(CharSequence text) {
    subtitle.setText(text);
  }

  public CharSequence getTitle() {
    return title.getText();
  }

  public CharSequence getSubtitle() {
    return subtitle.getText();
  }
}
