package unnamed;

import android.location.Location;
import android.os.IInterface;

/**
 * Declares a binder-style service interface for fetching last locations, switching a mock mode,
 * and adding or removing location update listeners.
 */
public interface LocationService extends IInterface {
    Location getLastLocation(String str);

    void setMockMode(boolean z);

    Location getLastKnownLocation();

    void requestLocationUpdates(LocationRequestParams locationRequestParams, LocationListener locationListener, String str);

    void removeUpdates(LocationCallback locationCallback);
}
