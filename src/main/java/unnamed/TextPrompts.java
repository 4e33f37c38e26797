/*
 * Builds a dialog around one plain text field, shows it and returns it already visible. Done reads
 * the field only when pressed, so any edits made before then reach the callback. Colours and
 * labels come from DialogTheme and LayoutDirection.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import java.util.function.Consumer;

/** A dialog with one text field, prefilled; Done hands the entered text on, Cancel nothing. */
public final class TextPrompts {
  private TextPrompts() { }

  public static Dialog create(Context context, String text, Consumer<String> callback) {
    EditText input = new EditText(context);
    input.setText(text);
    // Places the cursor after the prefilled text, so typing adds to its end.
    input.setSelection(input.length());
    input.setTextColor(DialogTheme.textColor());
    return new AlertDialog.Builder(context, DialogTheme.dialogTheme())
      .setView(input)
      .setPositiveButton(LayoutDirection.getString(R.string.Done), (dialog, which) -> callback.accept(input.getText().toString()))
      .setNegativeButton(LayoutDirection.getString(R.string.Cancel), null)
      .show();
  }
}
