/*
 * Callbacks for start, resume, pause and saving instance state into a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface LifecycleListener {
  void onStart ();

  void onResume ();

  void onPause ();

  void onSaveInstanceState (Bundle outState);
}
