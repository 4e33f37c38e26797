package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the maps marker delegate binder interface, with the calls that MarkerWrapper makes. */
public interface MarkerDelegate extends IInterface {
    void remove() throws RemoteException;

    void setPosition(LatLng position) throws RemoteException;

    void setRotation(float rotation) throws RemoteException;

    void setAlpha(float alpha) throws RemoteException;

    void setIcon(IconBinder icon) throws RemoteException;

    void setTag(IObjectWrapper tag) throws RemoteException;

    IObjectWrapper getTag() throws RemoteException;

    boolean equalsRemote(MarkerDelegate other) throws RemoteException;

    int hashCodeRemote() throws RemoteException;
}
