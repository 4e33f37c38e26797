/*
 * Binder interface for delivering bundles by request id and registering callbacks against a binder
 * and a SessionCallback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface ISessionBinder extends IInterface {
  void onBundleReceived(int requestId, Bundle bundle);

  void registerCallback(int callbackId, IBinder binder, SessionCallback callback);

  void onBundleRelay(int requestId, IBinder binder, Bundle bundle);
}
