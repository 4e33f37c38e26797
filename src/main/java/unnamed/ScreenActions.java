/*
 * Callbacks for the start, cancel, update and finish of an action.
 */
package unnamed;

public interface ScreenActions {
  void onActionStart ();

  void onActionCancel ();

  void onActionUpdate ();

  void onActionFinish ();
}
