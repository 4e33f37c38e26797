/*
 * Binder-style listener interface that receives each UpdateMessage through onUpdate.
 */
package unnamed;

import android.os.IInterface;

public interface IStatusListener extends IInterface {
    void onUpdate(UpdateMessage message);
}
