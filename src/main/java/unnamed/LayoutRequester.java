/*
 * Callback interface whose one method, requestLayout, takes no arguments.
 */
package unnamed;

public interface LayoutRequester {
  void requestLayout ();
}
