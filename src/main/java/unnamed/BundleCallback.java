/*
 * Binder-capable callback that reports a start and a finish, each carrying a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
  void notifyStarted(Bundle bundle);

  void notifyFinished(Bundle bundle);
}
