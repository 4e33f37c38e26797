/*
 * Binder interface exposing a result code and a WrappedObject of details.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
      public abstract int getCode();
      public abstract WrappedObject getDetails();
    
}
