/*
 * Holds an integer selection, formats value strings and notifies a listener with previous and next
 * values.
 */
package unnamed;

public interface SelectionController2 {
  int getSelection();

  interface OnChangeListener {
    void onChanged(int prevValue, int nextValue);
  }

  String formatValue(String value);

  void setSelection(int value);

  void setListener(OnChangeListener listener);
}
