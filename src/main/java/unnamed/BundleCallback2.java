/*
 * Callback interface that can be carried over Binder IPC and hands one Bundle to its implementer.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback2 extends IInterface {
  void onBundle(Bundle bundle);
}
