package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.thunderdog.challegram.v.EditText;

/**
 * A settings text input: the field, with its hint above it, and, when a length limit is set, the
 * count of characters left.
 */
public class TextInputView extends LinearLayout {
  private final TextView hintView;
  private final EditText editText;
  private final TextView counterView;
  private int maxLength;
  private TextWatcher watcher;

  public TextInputView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    int padding = DensityUtils.dp(16f);
    setPadding(padding, DensityUtils.dp(8f), padding, DensityUtils.dp(8f));
    hintView = new TextView(context);
    hintView.setTextSize(13f);
    addView(hintView);
    editText = new EditText(context);
    addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    counterView = new TextView(context);
    counterView.setTextSize(12f);
    counterView.setVisibility(GONE);
    addView(counterView);
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) { }

      @Override
      public void afterTextChanged(Editable s) {
        updateCounter();
      }
    });
  }

  public final EditText getEditText() {
    return editText;
  }

  public final Editable getText() {
    return editText.getText();
  }

  public final void setHint(CharSequence hint) {
    hintView.setText(hint);
  }

  /** Shows how many of maxLength characters are left; 0 or less shows nothing. */
  public final void setMaxLength(int maxLength) {
    this.maxLength = maxLength;
    counterView.setVisibility(maxLength > 0 ? VISIBLE : GONE);
    updateCounter();
  }

  public final int getMaxLength() {
    return maxLength;
  }

  private void updateCounter() {
    if (maxLength > 0) {
      counterView.setText(String.valueOf(maxLength - editText.length()));
    }
  }

  /** The one watcher of the text that the list set; a new one replaces it. */
  final void setTextWatcher(TextWatcher watcher) {
    if (this.watcher != null) {
      editText.removeTextChangedListener(this.watcher);
    }
    this.watcher = watcher;
    if (watcher != null) {
      editText.addTextChangedListener(watcher);
    }
  }
}
