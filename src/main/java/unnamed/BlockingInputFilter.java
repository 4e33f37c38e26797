package unnamed;

import android.text.InputFilter;

/** An input filter that tells a callback about each character it keeps out. */
public interface BlockingInputFilter extends InputFilter {
  interface Callback {
    /**
     * c was kept out of input[start, end), typed over count characters of the field.
     */
    void onBlockedChar(BlockingInputFilter filter, CharSequence input, int start, int end, int count, char c);
  }
}
