package org.thunderdog.challegram.v;

import android.content.Context;

/** The app's text field. */
public class EditText extends android.widget.EditText {
  public EditText(Context context) {
    super(context);
  }

  /** The field's text as a plain value that later edits don't change; null stays null. */
  public static CharSequence toCharSequence(CharSequence text) {
    return text != null ? text.toString() : null;
  }
}
