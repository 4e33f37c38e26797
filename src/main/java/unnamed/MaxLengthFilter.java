package unnamed;

import android.text.InputFilter;

/** Keeps a text field at no more than maxLength characters: what goes over is cut. */
public class MaxLengthFilter extends InputFilter.LengthFilter {
  public MaxLengthFilter(int maxLength) {
    super(maxLength);
  }
}
