/*
 * Relays service connect and disconnect callbacks to a ServiceClient. Each callback logs the
 * component name and posts a task to the client's Handler, so the connected or disconnected work
 * runs from that handler's queue rather than inside the callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection
{
    public final ServiceClient owner;
    
    /**
     * The token is not stored or used.
     */
    public ServiceConnectionImpl(final ServiceClient owner, final ConnectionToken token) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        ServiceClient.getLogger(this.owner).d("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        this.owner.getHandler().post(new ConnectedTask(this, binder));
    }
    
    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        ServiceClient.getLogger(this.owner).d("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        this.owner.getHandler().post(new DisconnectedTask(this));
    }
}
